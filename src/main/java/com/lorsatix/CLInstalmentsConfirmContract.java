/*
 * Dagger Android injector for CLInstalmentsConfirmFragment, paired with a nested factory interface
 * that declares nothing beyond AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstalmentsConfirmFragment;
import dagger.android.AndroidInjector;

public interface CLInstalmentsConfirmContract extends AndroidInjector<CLInstalmentsConfirmFragment> {

    interface CLInstalmentsConfirmCallbacks extends AndroidInjector.Factory<CLInstalmentsConfirmFragment> {

    }

}
