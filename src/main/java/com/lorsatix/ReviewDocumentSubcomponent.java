/*
 * A Dagger Android injector for ReviewDocumentFragment, with a nested factory that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragment;
import dagger.android.AndroidInjector;

public interface ReviewDocumentSubcomponent extends AndroidInjector<ReviewDocumentFragment> {

    interface Builder extends AndroidInjector.Factory<ReviewDocumentFragment> {}
}
