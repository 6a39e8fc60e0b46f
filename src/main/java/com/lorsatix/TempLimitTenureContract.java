package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitTenureOptionsFragment;

/**
 * Injection contract for CCTempLimitTenureOptionsFragment, with its factory as Callback.
 */
public interface TempLimitTenureContract extends Injector<CCTempLimitTenureOptionsFragment> {

    public interface Callback extends Injector.Factory<CCTempLimitTenureOptionsFragment> {
    }
}
