/*
 * Keeps the state the check-status screen shares: a flag that turns true two minutes after
 * checkStatusTimer starts, and the last order status saved for the next screen. The live order
 * status itself comes straight from the provider.
 */
package com.lorsatix.qris.ui.status;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.qris.base.BaseViewModel;
import com.lorsatix.qris.base.QrisPaymentsMFEProvider;
import com.lorsatix.qris.ui.account.OrderStatusResponse;

/**
 * A class for Check Status view model
 */
public class QrisCheckStatusViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> statusTimerOver;
    public MutableLiveData<OrderStatusResponse> orderStatus;

    public QrisCheckStatusViewModel(
            Context context, QrisPaymentsMFEProvider provider) {
        super(context, provider);

        statusTimerOver = new MutableLiveData<>();
        orderStatus = new MutableLiveData<>();
    }

    /**
     * Each call sets the flag to false right away and posts its own true update after 120000 ms on
     * the main looper.
     */
    public void checkStatusTimer() {
        statusTimerOver.setValue(false);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> statusTimerOver.setValue(true), 120000); // 2 minutes timer
    }

    /**
     * Returns what setOrderStatus stored, not the provider's live data.
     */
    public LiveData<OrderStatusResponse> getLocalOrderStatus() {
        return orderStatus;
    }

    public LiveData<OrderStatusResponse> getOrderStatus() {
        return this.provider.getOrderStatus();
    }

    public void setOrderStatus(OrderStatusResponse orderStatusResponse) {
        // setValue must be called on the main thread.
        orderStatus.setValue(orderStatusResponse);
    }

}
