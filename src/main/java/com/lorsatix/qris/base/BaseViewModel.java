/*
 * Base view model holding the context and the provider its subclasses use, both set once at
 * construction.
 */
package com.lorsatix.qris.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public QrisPaymentsMFEProvider provider;
    protected Context context;
    public BaseViewModel(Context context, QrisPaymentsMFEProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}
