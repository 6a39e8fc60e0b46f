package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;

public interface SaveMoneySubcomponent extends tc<SaveMoneyFragment> {
    interface Factory extends tc.a<SaveMoneyFragment> {

    }
}
