package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;

public interface SpendingSummarySubcomponent extends tc<SpendingSummaryFragment> {

    interface Builder extends tc.a<SpendingSummaryFragment> {
    }
}
