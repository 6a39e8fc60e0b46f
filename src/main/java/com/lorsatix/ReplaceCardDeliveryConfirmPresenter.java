package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;

public interface ReplaceCardDeliveryConfirmPresenter extends FragmentInjector<ReplaceCardDeliveryConfirmFragment> {

    public interface ReplaceCardDeliveryConfirmPresenterFactory extends FragmentInjector.Factory<ReplaceCardDeliveryConfirmFragment> {
    }
}
