package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.AccountSelectionFragment;

/**
 * Injector for AccountSelectionFragment; its Builder adds nothing to the base builder.
 */
public interface AccountSelectionComponent extends FragmentInjector<AccountSelectionFragment> {
    public interface Builder extends FragmentInjector.Builder<AccountSelectionFragment> {
    }
}
