/*
 * Extends LoginView with callbacks for a successful document upload response and for an error
 * message.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadResponse;

public interface DocumentUploadView extends LoginView {
    void onDocumentUploadSuccess(DocumentUploadResponse response);

    void showError(String error);
}
