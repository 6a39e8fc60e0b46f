package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;

/**
 * Injector bound to ChangeEmailFragment, and its builder uses the same type.
 */
public interface ChangeEmailView extends FragmentInjector<ChangeEmailFragment> {

    interface ChangeEmailBuilder extends FragmentInjector.Builder<ChangeEmailFragment> {
    }
}
