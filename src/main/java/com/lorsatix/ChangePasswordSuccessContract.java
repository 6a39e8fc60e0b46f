/*
 * Declares a dependency-injection contract for ChangePasswordSuccessFragment: an Android injector
 * for it, and nested inside, a factory for that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;
import dagger.android.AndroidInjector;

public interface ChangePasswordSuccessContract extends AndroidInjector<ChangePasswordSuccessFragment> {
    interface ViewCallback extends AndroidInjector.Factory<ChangePasswordSuccessFragment> {
    }
}
