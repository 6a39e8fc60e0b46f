/*
 * Sends recurring-delete and future-transfer requests and checks a recurrence count against
 * per-frequency limits. Both send methods register their subscription with addSubscription, pass a
 * successful BaseResponse to the view's onData and leave failures to errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class RecurringFrequencyPresenter extends BasePresenter<CardAccountView> implements PaymentView<CardAccountView> {
    @Inject
    public RecurringFrequencyPresenter(@Named("api") ApiClient apiClient){
        super(apiClient);
    }

    /**
     * The request body also goes to ApiResponseHandler along with the view.
     */
    @Override
    public void displayItems(RecurringDeleteRequest requestBody) {
        addSubscription(apiService.submitRecurringDeleteRequest(requestBody).subscribe(new ApiResponseHandler<BaseResponse>(true, requestBody, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                RecurringFrequencyPresenter.this.getView().onData(response);
            }
        }, errorHandler));
    }

    /**
     * Returns null when the value is accepted, otherwise a localized message. frequency must be
     * non-null for the switch. Parsing comes first, so empty, null or non-numeric text ends in the
     * catch with the invalid message, as does zero or a negative count. Limits are 12 for
     * QUATERLY, 36 for MONTHLY and 156 for WEEKLY: WEEKLY "200" gets error_max_allowed filled with
     * "156"; other frequencies have no upper limit.
     */
    @Override
    public String resolveLabel(Frequency frequency, String frequencyValue) {
        try {
            int recurrence = Integer.parseInt(frequencyValue);
            if (StringUtils2.isEmpty(frequencyValue)||recurrence <= 0) {
                return appResources.getString(R.string.error_frequency_invalid);
            }
            switch (frequency) {
                case QUATERLY:
                    if (!(recurrence <= 12 && recurrence > 0)) {
                        return StringUtils2.replacePlaceholders(appResources.getString(R.string.error_max_allowed), new String[]{"12"});
                    }
                    break;
                case MONTHLY:
                    if (!(recurrence <= 36 && recurrence > 0)) {
                        return StringUtils2.replacePlaceholders(appResources.getString(R.string.error_max_allowed), new String[]{"36"});
                    }
                    break;
                case WEEKLY:
                    if (!(recurrence <= 156 && recurrence > 0)) {
                        return StringUtils2.replacePlaceholders(appResources.getString(R.string.error_max_allowed), new String[]{"156"});
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            return appResources.getString(R.string.error_frequency_invalid);
        }
        return null;
    }

    /**
     * Same flow as displayItems, for a future transfer.
     */
    @Override
    public void showMessage(FutureTransferRequest requestBody) {
        addSubscription(apiService.submitFutureTransfer(requestBody).subscribe(new ApiResponseHandler<BaseResponse>(true, requestBody, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                RecurringFrequencyPresenter.this.getView().onData(response);
            }
        }, errorHandler));
    }
}
