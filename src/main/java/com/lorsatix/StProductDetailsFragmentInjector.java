package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;

public interface StProductDetailsFragmentInjector extends tc<StProductDetailsFragment> {
    interface Factory extends tc.a<StProductDetailsFragment> {

    }
}
