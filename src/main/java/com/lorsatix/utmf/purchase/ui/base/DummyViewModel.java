/*
 * A view model with no members of its own that passes context and provider to BaseViewModel;
 * BaseViewModelFactory can build it.
 */
package com.lorsatix.utmf.purchase.ui.base;

import android.content.Context;

import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;

public class DummyViewModel extends BaseViewModel {
    public DummyViewModel(Context context, UTPurchaseFundContract provider) {
        super(context, provider);
    }
}
