/*
 * Dagger-Android injector contract for ChangePasswordFragment, with a nested factory interface
 * Dagger uses to build that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordFragment;
import dagger.android.AndroidInjector;

public interface ChangePasswordCallback extends AndroidInjector<ChangePasswordFragment> {

    interface ChangePasswordCallbackFactory extends AndroidInjector.Factory<ChangePasswordFragment> {}


}
