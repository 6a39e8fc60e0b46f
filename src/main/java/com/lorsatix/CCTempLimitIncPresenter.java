package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncFragment;

public interface CCTempLimitIncPresenter extends FragmentInjector<CCTempLimitIncFragment> {

    public interface CCTempLimitIncPresenterFactory extends FragmentInjector.Factory<CCTempLimitIncFragment> {
    }
}
