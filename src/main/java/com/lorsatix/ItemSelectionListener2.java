package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemSelectionListener2 {
    /**
     * Called when item is selected
     * @param view Item view
     * @param item Selected item
     */
    void onItemSelected(@NonNull View view, @NonNull String item);
}
