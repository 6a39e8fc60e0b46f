/*
 * Holds the CcSbiProvider passed in so subclasses can reach data through provider.
 */
package com.lorsatix.cc_sbi.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    protected CcSbiProvider provider;

    public BaseViewModel(CcSbiProvider provider) {
        this.provider = provider;
    }
}
