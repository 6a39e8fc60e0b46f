package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyInputFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to EmoneyInputFragment; the nested Builder uses the same type argument.
 */
public interface EmoneyInputInjector extends AndroidInjector<EmoneyInputFragment> {

    interface Builder extends AndroidInjector.Factory<EmoneyInputFragment> {
    }
}
