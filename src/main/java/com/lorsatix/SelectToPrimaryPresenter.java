package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToPrimaryFragment;

public interface SelectToPrimaryPresenter extends FragmentInjector<SelectToPrimaryFragment> {

    public interface SelectToPrimaryPresenterFactory extends FragmentInjector.Factory<SelectToPrimaryFragment> {
    }
}
