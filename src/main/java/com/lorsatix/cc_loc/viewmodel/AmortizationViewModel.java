/*
 * A view model that holds only the CcLocProvider passed to BaseViewModel and has no state of its
 * own.
 */
package com.lorsatix.cc_loc.viewmodel;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;

public class AmortizationViewModel extends BaseViewModel {
    public AmortizationViewModel(CcLocProvider provider) {
        super(provider);
    }
}
