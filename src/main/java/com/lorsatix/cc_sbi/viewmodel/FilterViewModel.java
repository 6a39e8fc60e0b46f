/*
 * Adds access to the provider's locale and passes the provider to BaseViewModel.
 */
package com.lorsatix.cc_sbi.viewmodel;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;

import java.util.Locale;

public class FilterViewModel extends BaseViewModel {
    public FilterViewModel(CcSbiProvider provider) {
        super(provider);
    }

    public Locale getLocale() {
        return provider.getLocale();
    }
}
