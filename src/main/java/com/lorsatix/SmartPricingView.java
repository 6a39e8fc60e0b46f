/*
 * View contract that extends LoginView with callbacks for the smart pricing intro and charges
 * inquiry responses.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPrincingIntroAPIResponse;

public interface SmartPricingView extends LoginView {
    void onIntroLoaded(SmartPrincingIntroAPIResponse response);

    void onChargesInquiryLoaded(SmartPricingChargesInquiryResponse response);
}
