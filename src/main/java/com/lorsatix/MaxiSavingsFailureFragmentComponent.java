package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;

public interface MaxiSavingsFailureFragmentComponent extends FragmentInjector<MaxiSavingsFailureFragment> {

    interface Builder extends FragmentInjector.Builder<MaxiSavingsFailureFragment> {
    }
}
