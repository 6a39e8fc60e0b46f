package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragment;

public interface ReviewDocumentSubcomponent extends AndroidInjector<ReviewDocumentFragment> {

    interface Builder extends AndroidInjector.Builder<ReviewDocumentFragment> {}
}
