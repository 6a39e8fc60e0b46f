/*
 * A view model whose only member forwards the Locale of the CcLocProvider passed to BaseViewModel.
 */
package com.lorsatix.cc_loc.viewmodel;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;

import java.util.Locale;

public class FilterViewModel extends BaseViewModel {

    public FilterViewModel(CcLocProvider provider) {
        super(provider);
    }

    public Locale getLocale() {
        return provider.getLocale();
    }

}
