/*
 * Passes the provider to BaseViewModel and adds nothing of its own.
 */
package com.lorsatix.cc_sbi.viewmodel;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;

public class CompletedInstallmentViewModel extends BaseViewModel {
    public CompletedInstallmentViewModel(CcSbiProvider ccSbiProvider) {
        super(ccSbiProvider);
    }
}
