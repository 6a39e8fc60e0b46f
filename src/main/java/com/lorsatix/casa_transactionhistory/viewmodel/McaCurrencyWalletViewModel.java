/*
 * Holds two observable values for a wallet screen: a board-rate string pushed in by the caller,
 * and the wallet currency list pulled from the provider inherited from BaseViewModel. Observers
 * subscribe through the read-only LiveData getters, and each fetch call replaces the value they
 * see.
 */
package com.lorsatix.casa_transactionhistory.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactionhistory.base.BaseViewModel;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFEProvider;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;

import java.util.List;

public class McaCurrencyWalletViewModel extends BaseViewModel {

    private MutableLiveData<List<McaWalletModel>> mcaWalletCurrencyList;
    private MutableLiveData<String> mcaBoardRateModelList;

    public McaCurrencyWalletViewModel(CasaTransactionMFEProvider provider) {
        super(provider);
        mcaWalletCurrencyList = new MutableLiveData<>();
        mcaBoardRateModelList = new MutableLiveData<>();
    }

    public void fetchMcaBoardRates(String boardRates) {
        // LiveData.setValue must run on the main thread, so this method must be called from the UI
        // thread.
        mcaBoardRateModelList.setValue(boardRates);
    }

    public void fetchWalletCurrencyList(){
        // The list is only published when it is non-empty, so a null or empty provider list leaves
        // the last published value in place and sends observers no update.
        if (provider.getWalletCurrencyList() != null && provider.getWalletCurrencyList().size() > 0) {
            mcaWalletCurrencyList.setValue(provider.getWalletCurrencyList());
        }
    }

    public LiveData<String> getBoardRates(){
        return mcaBoardRateModelList;
    }

    public LiveData<List<McaWalletModel>> getWalletCurrencyList() {
        return mcaWalletCurrencyList;
    }
}
