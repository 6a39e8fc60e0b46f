/*
 * Presenter for debit-card PIN creation. createPin sends the request and hands either the response
 * or the error to the CreatePinView. onCreatePinResult validates the PIN locally and makes no
 * call.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Debit Card Create Pin Presenter to handle response
 *
 */
public class DebitCardCreatePinPresenter extends BasePresenter<CreatePinView> implements CreatePinPresenter<CreatePinView>
{
    @Inject
    public DebitCardCreatePinPresenter(@Named("api") ApiClient apiService)
    {
        super(apiService);
    }

    @Override
    public void createPin(DcCreatePinRequest createPinRequest)
    {
        addDisposable(apiService.createDcPin(createPinRequest).subscribe(new ApiResponseHandler<DCCreatePinResponse>(true, createPinRequest, DCCreatePinResponse.class, getView())
        {
            @Override
            public void process(@NonNull final DCCreatePinResponse response)
            {
                DebitCardCreatePinPresenter.this.getView().showPinCreated(response);
            }
        }, new ApiErrorHandler(getView())
        {
            @Override
            public void accept(Throwable e) throws Exception
            {
                // The base handler runs first, and then the view receives the same throwable so it
                // can show its own failure state.
                super.accept(e);
                DebitCardCreatePinPresenter.this.getView().showFailure(e);
            }
        }));
    }

    @Override
    public void onCreatePinResult(String pin, String confirmPin, boolean allowOnlyNumberPIN)
    {
        // No network call here: ValidationUtils2 compares pin with confirmPin, and only its result
        // code reaches the view, together with the number-only flag.
        ValidationUtils2 validationResult = ValidationUtils2.createValidation(pin, confirmPin);
        getView().setPinState(allowOnlyNumberPIN, validationResult.getResultCode());
    }
}
