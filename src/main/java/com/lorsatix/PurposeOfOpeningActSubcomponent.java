package com.lorsatix;

import dagger.android.AndroidInjector;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragment;

/**
 * Dagger Android injector for PurposeOfOpeningActFragment, created through the nested Builder
 * acting as its factory.
 */
public interface PurposeOfOpeningActSubcomponent extends AndroidInjector<PurposeOfOpeningActFragment> {
    interface Builder extends AndroidInjector.Factory<PurposeOfOpeningActFragment> {}
}
