package com.lorsatix;

import dagger.android.AndroidInjector;

import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;

/**
 * Dagger Android injector for ReviewEktpImageFragment, created through the nested Builder acting
 * as its factory.
 */
public interface ReviewEktpImageSubcomponent extends AndroidInjector<ReviewEktpImageFragment> {
    interface Builder extends AndroidInjector.Factory<ReviewEktpImageFragment> {}
}
