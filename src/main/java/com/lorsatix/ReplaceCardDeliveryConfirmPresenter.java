/*
 * Dagger injector contract for ReplaceCardDeliveryConfirmFragment; the nested factory type builds
 * such an injector for a given fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;
import dagger.android.AndroidInjector;

public interface ReplaceCardDeliveryConfirmPresenter extends AndroidInjector<ReplaceCardDeliveryConfirmFragment> {

    public interface ReplaceCardDeliveryConfirmPresenterFactory extends AndroidInjector.Factory<ReplaceCardDeliveryConfirmFragment> {
    }
}
