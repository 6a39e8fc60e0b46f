package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View holder of the list cells built by the item creators (menu headers and menu items).
 */
public class BaseItemViewHolder extends GroupieViewHolder {

    public BaseItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
