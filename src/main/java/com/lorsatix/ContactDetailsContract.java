package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;

/**
 * Fragment injector. Builder adds no members of its own.
 */
public interface ContactDetailsContract extends FragmentInjector<ContactDetailsFragment> {
    interface Builder extends FragmentInjector.Builder<ContactDetailsFragment> {
    }
}
