/*
 * Dagger injector contract for OriBuyFragment; the nested Factory creates one injector per
 * fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import dagger.android.AndroidInjector;

public interface OriBuyFragmentComponent extends AndroidInjector<OriBuyFragment> {

    interface Factory extends AndroidInjector.Factory<OriBuyFragment> {
    }
}
