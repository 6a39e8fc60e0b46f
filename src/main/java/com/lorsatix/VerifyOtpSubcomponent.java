package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects VerifyOtpFragment; Factory creates it.
 */
public interface VerifyOtpSubcomponent extends AndroidInjector<VerifyOtpFragment> {
    interface Factory extends AndroidInjector.Factory<VerifyOtpFragment> {
    }
}
