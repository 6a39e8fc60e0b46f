package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsOffersFragment;

/**
 * Binds tc to DealsOffersFragment; the nested Builder uses the same type argument.
 */
public interface DealsOffersInjector extends tc<DealsOffersFragment> {

    interface Builder extends tc.a<DealsOffersFragment> {
    }
}
