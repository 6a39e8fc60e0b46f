/*
 * Dagger Android injector for ChangeEmailFragment, with a nested factory interface that creates
 * that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import dagger.android.AndroidInjector;

public interface ChangeEmailView extends AndroidInjector<ChangeEmailFragment> {

    interface ChangeEmailBuilder extends AndroidInjector.Factory<ChangeEmailFragment> {
    }
}
