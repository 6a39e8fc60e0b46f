/*
 * Holds the QR merchant payment minimum and maximum as LiveData strings and passes limit requests
 * through to the provider. The scanner fragment scopes it to the hosting activity and fills both
 * values from the limit response.
 */
package com.lorsatix.qris.ui.landing;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.qris.base.BaseViewModel;
import com.lorsatix.qris.base.QrisPaymentsMFEProvider;
import com.lorsatix.qris.ui.account.PaymentLimitResponse;

public class QrisScannerViewModel extends BaseViewModel {


    /**
     * Public and mutable as well as exposed through the getters; the setters use setValue, so they
     * must run on the main thread.
     */
    public MutableLiveData<String> minValue = new MutableLiveData<>();
    public MutableLiveData<String> maxValue = new MutableLiveData<>();

    public QrisScannerViewModel(Context context, QrisPaymentsMFEProvider provider) {
        super(context, provider);
    }

    public LiveData<PaymentLimitResponse> getLimitMinMax() {
        return provider.getLimitMinMax();
    }

    public LiveData<String> getMaxData() {
        return maxValue;
    }

    public LiveData<String> getMinData() {
        return minValue;
    }

    public void setMaxData(String maxString) {
        maxValue.setValue(maxString);
    }

    public void setMinData(String minString) {
        minValue.setValue(minString);
    }
}
