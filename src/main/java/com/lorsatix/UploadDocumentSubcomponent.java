package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;

/**
 * Adds no members of its own; everything comes from tc bound to UploadDocumentFragment.
 */
public interface UploadDocumentSubcomponent extends tc<UploadDocumentFragment> {
    interface Builder extends tc.a<UploadDocumentFragment> {
    }
}
