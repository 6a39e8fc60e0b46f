package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members of its own; everything comes from AndroidInjector bound to UploadDocumentFragment.
 */
public interface UploadDocumentSubcomponent extends AndroidInjector<UploadDocumentFragment> {
    interface Builder extends AndroidInjector.Factory<UploadDocumentFragment> {
    }
}
