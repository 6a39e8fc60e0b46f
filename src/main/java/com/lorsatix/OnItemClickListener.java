package com.lorsatix;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
