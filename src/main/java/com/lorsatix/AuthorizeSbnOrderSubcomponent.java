package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AuthorizeSBNOrderFragment; Builder creates it.
 */
public interface AuthorizeSbnOrderSubcomponent extends AndroidInjector<AuthorizeSBNOrderFragment> {
    interface Builder extends AndroidInjector.Factory<AuthorizeSBNOrderFragment> {
    }
}
