package com.oblalio.dbsunittrustlanding.modules;

import com.oblalio.dbsunittrustlanding.viewmodel.purchase.PurchaseFragmentViewModel;

/**
 * Module that hands out the landing screens' view models.
 */
public class ViewModelModule {

    /**
     * Each call returns a new view model; nothing is cached.
     */
    PurchaseFragmentViewModel providePurchaseFragmentViewModel() {
        return new PurchaseFragmentViewModel();
    }
}
