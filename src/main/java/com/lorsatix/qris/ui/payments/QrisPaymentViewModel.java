/*
 * Holds the payment flow's shared state as four LiveData fields (transaction, merchant,
 * credit-account and MPAN lookup details) and passes MPAN and other-account lookups to the
 * inherited provider. The review screen gets this model from the activity's ViewModelProvider, so
 * values set here earlier in the flow can be read there later. The lookup methods return the
 * provider's LiveData and never write to mpanDetailsResponse; a caller that wants the result kept
 * must pass it to setMpanDetailsResponse.
 */
package com.lorsatix.qris.ui.payments;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.qris.base.BaseViewModel;
import com.lorsatix.qris.base.QrisPaymentsMFEProvider;
import com.lorsatix.qris.ui.account.AccountsListResponse;
import com.lorsatix.qris.ui.account.MPANDetailsResponse;
import com.lorsatix.qris.ui.account.model.CreditAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;

public class QrisPaymentViewModel extends BaseViewModel {

    /**
     * The fields are public, so callers read getValue() from them directly; a value stays null
     * until its setter runs.
     */
    public MutableLiveData<TransactionDetailsModel> trxDetails = new MutableLiveData<>();
    public MutableLiveData<MerchantDetailsModel> merchantDetails = new MutableLiveData<>();
    public MutableLiveData<CreditAccountDetailsModel> creditDetails = new MutableLiveData<>();
    public MutableLiveData<MPANDetailsResponse> mpanDetailsResponse = new MutableLiveData<>();

    public QrisPaymentViewModel(Context context, QrisPaymentsMFEProvider provider) {
        super(context, provider);
    }

    /**
     * Passes both arguments to the provider unchanged and returns its LiveData. A result seen by
     * an observer is not copied into mpanDetailsResponse.
     */
    public LiveData<MPANDetailsResponse> getMPANDetails(MerchantDetailsModel merchantDetailsModel, final String string) {
        return provider.getMPANDetails(merchantDetailsModel, string);
    }

    public LiveData<MPANDetailsResponse> getMpanDetailsResponse() {
        return mpanDetailsResponse;
    }

    public LiveData<AccountsListResponse.AcctDetl> getOtherAccounts() {
        return provider.getOtherAccounts();
    }

    /**
     * Each setter uses LiveData.setValue, which must be called on the main thread and notifies
     * active observers at once.
     */
    public void setCreditDetails(CreditAccountDetailsModel creditDetails) {
        this.creditDetails.setValue(creditDetails);
    }

    public void setMerchantDetails(MerchantDetailsModel merchantDetails) {
        this.merchantDetails.setValue(merchantDetails);
    }

    public void setMpanDetailsResponse(MPANDetailsResponse mpanDetailsResponse) {
        this.mpanDetailsResponse.setValue(mpanDetailsResponse);
    }

    public void setTrxDetails(TransactionDetailsModel trxDetails) {
        this.trxDetails.setValue(trxDetails);
    }
}
