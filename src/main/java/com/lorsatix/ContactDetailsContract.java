/*
 * Dagger Android injector for ContactDetailsFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import dagger.android.AndroidInjector;

public interface ContactDetailsContract extends AndroidInjector<ContactDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<ContactDetailsFragment> {
    }
}
