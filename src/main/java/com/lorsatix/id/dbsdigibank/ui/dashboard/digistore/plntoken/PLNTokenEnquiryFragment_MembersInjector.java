/*
 * Writes the presenter straight into the fragment's package-visible presenter11 field, which this
 * class can reach from the same package.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken;

import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter;

public final class PLNTokenEnquiryFragment_MembersInjector implements MembersInjector<PLNTokenEnquiryFragment> {

    public static void injectPresenter(PLNTokenEnquiryFragment instance, RechargePresenter presenter) {
        instance.presenter11 = presenter;
    }
}
