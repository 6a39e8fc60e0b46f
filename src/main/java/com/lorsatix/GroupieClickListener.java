package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Told of a tap on a row, with the row's item and the tapped view.
 */
public interface GroupieClickListener {
    void onItemClick(@NonNull Item item, @NonNull View view);
}
