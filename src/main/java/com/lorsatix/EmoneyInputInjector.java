package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyInputFragment;

/**
 * Binds tc to EmoneyInputFragment; the nested Builder uses the same type argument.
 */
public interface EmoneyInputInjector extends tc<EmoneyInputFragment> {

    interface Builder extends tc.a<EmoneyInputFragment> {
    }
}
