package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPINFragment;

public interface VerifyPinInjector extends AndroidInjector<VerifyPINFragment> {
    interface VerifyPinInjectorFactory extends AndroidInjector.Factory<VerifyPINFragment> {}
}
