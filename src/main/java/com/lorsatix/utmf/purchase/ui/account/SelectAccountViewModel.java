/*
 * Gives the account selection screen two navigation actions, opening an MCA account and switching
 * to the purchase tab, each passed straight to the UTPurchaseFundContract provider given at
 * construction.
 */
package com.lorsatix.utmf.purchase.ui.account;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.SelectAccountModel;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;

import java.util.List;

public class SelectAccountViewModel extends BaseViewModel {

    MutableLiveData<List<SelectAccountModel>> selectAccountModelLiveData = new MutableLiveData<>();

    public SelectAccountViewModel(Context context, UTPurchaseFundContract provider) {
        super(context, provider);
    }

    public void openMCAAccount() {
        provider.openMCAAccount();
    }

    public void showPurchaseTab() {
        provider.navigateToPurchaseTab();
    }

}
