/*
 * Dagger Android injector for VerifyPINFragment, whose nested factory creates an injector per
 * fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPINFragment;
import dagger.android.AndroidInjector;

public interface VerifyPinInjector extends AndroidInjector<VerifyPINFragment> {
    interface VerifyPinInjectorFactory extends AndroidInjector.Factory<VerifyPINFragment> {}
}
