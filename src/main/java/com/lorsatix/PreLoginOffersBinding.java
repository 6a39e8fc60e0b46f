package com.lorsatix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the pre-login offers layout (pre_login_offers): its one view is the offers list.
 */
public abstract class PreLoginOffersBinding extends RecyclerViewBinding {

    protected PreLoginOffersBinding(Object component, View root, int localFieldCount, RecyclerView offersRecyclerView) {
        super(component, root, localFieldCount, offersRecyclerView);
    }
}
