/*
 * Dagger Android injector for PLNTokenEnquiryFragment; the nested Builder is its factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken.PLNTokenEnquiryFragment;
import dagger.android.AndroidInjector;

public interface PlnTokenEnquiryInjector extends AndroidInjector<PLNTokenEnquiryFragment> {

    interface Builder extends AndroidInjector.Factory<PLNTokenEnquiryFragment> {

    }
}
