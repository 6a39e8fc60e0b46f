/*
 * Adds callbacks for loaded or updated maxi-lien data, a failed load, and a returned lien inquiry,
 * on top of the login view's callbacks.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.RetrieveMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;

public interface MaxiLienView extends LoginView {

    void onMaxiLienUpdated(RetrieveMaxiLienResponse maxiLienResponse);

    void onMaxiLienLoaded(RetrieveMaxiLienResponse maxiLienResponse);
    void onLoadFailed2();
    void onLienInquiryLoaded(LienInquiryResponse response);
}
