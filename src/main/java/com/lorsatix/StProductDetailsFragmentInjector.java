package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;

public interface StProductDetailsFragmentInjector extends AndroidInjector<StProductDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<StProductDetailsFragment> {

    }
}
