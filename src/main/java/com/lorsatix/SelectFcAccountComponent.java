package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;

public interface SelectFcAccountComponent extends FragmentInjector<SelectFCAccountFragment> {

    interface SelectFcAccountComponentBuilder extends FragmentInjector.Builder<SelectFCAccountFragment> { }
}
