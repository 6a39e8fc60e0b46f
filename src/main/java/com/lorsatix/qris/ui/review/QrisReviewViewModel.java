/*
 * Backs the review screen. It passes acquirer-name lookups and payment-order submission to the
 * inherited provider and caches the last answer of each in a LiveData. The provider methods only
 * return LiveData; the fragment writes the results back through setLocalAcquirerName and
 * setOrderResponse.
 */
package com.lorsatix.qris.ui.review;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.qris.base.BaseViewModel;
import com.lorsatix.qris.base.QrisPaymentsMFEProvider;
import com.lorsatix.qris.ui.account.AcquirerNameResponse;
import com.lorsatix.qris.ui.account.MerchantPaymentOrderResponse;
import com.lorsatix.qris.ui.account.model.CreditAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;

public class QrisReviewViewModel extends BaseViewModel {

    /**
     * Both stay null until the fragment stores a result, and both can be read directly because
     * they are public.
     */
    public MutableLiveData<MerchantPaymentOrderResponse> orderResponse = new MutableLiveData<>();
    public MutableLiveData<AcquirerNameResponse> acqName = new MutableLiveData<>();

    public QrisReviewViewModel(Context context, QrisPaymentsMFEProvider provider) {
        super(context, provider);
    }

    /**
     * Passes nns to the provider unchanged, null included; the result does not reach acqName
     * unless setLocalAcquirerName is called.
     */
    public LiveData<AcquirerNameResponse> getAcquirerName(String nns) {
        return provider.getAcquirerName(nns);
    }

    public LiveData<AcquirerNameResponse> getLocalAcquirerName() {
        return acqName;
    }

    public LiveData<MerchantPaymentOrderResponse> getOrderResponse() {
        return orderResponse;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setLocalAcquirerName(AcquirerNameResponse name) {
        acqName.setValue(name);
    }

    public void setOrderResponse(MerchantPaymentOrderResponse orderResponse) {
        this.orderResponse.setValue(orderResponse);
    }

    /**
     * Returns the provider's LiveData for the order. An observer must store the response with
     * setOrderResponse for getOrderResponse to return it.
     */
    public LiveData<MerchantPaymentOrderResponse> submitMerchantPaymentOrder(MerchantDetailsModel model,
                                                                             TransactionDetailsModel trxDetails, CreditAccountDetailsModel creditAccountDetails) {
        return provider.submitMerchantPaymentOrder(model, trxDetails, creditAccountDetails);
    }
}
