package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives a non-null list of banner items and hides the loader.
 */
public interface AccountsView extends LoginView {


    void showBanners(@NonNull List<MutualFundItem> list);

    void hideLoader();

    /** A bonds answer (holdings, order details, order status): handed to onData, where the screens take it. */
    default void onResponse(Object response) {
        onData(response);
    }
}
