package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstalmentsConfirmFragment;

/**
 * Injects CLInstalmentsConfirmFragment; the nested builder declares nothing further.
 */
public interface CLInstalmentsConfirmContract extends FragmentInjector<CLInstalmentsConfirmFragment> {

    interface CLInstalmentsConfirmCallbacks extends FragmentInjector.Builder<CLInstalmentsConfirmFragment> {

    }

}
