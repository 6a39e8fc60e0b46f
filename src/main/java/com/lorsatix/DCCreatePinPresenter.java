package com.lorsatix;

/**
 * Presenter contract of the debit card PIN screen: it checks the two PIN entries against each
 * other and sends the card activation with the new PIN.
 */
public interface DCCreatePinPresenter<V extends CreatePinView> extends BasePresenterContract<V> {

    void createPin(DcCreatePinRequest createPinRequest);

    void onCreatePinResult(String pin, String confirmPin, boolean allowOnlyNumberPIN);

    /**
     * Compares the PIN with its repetition; the same check as onCreatePinResult.
     */
    default void validatePins(String pin, String confirmPin, boolean allowOnlyNumberPIN) {
        onCreatePinResult(pin, confirmPin, allowOnlyNumberPIN);
    }

    /**
     * Sends the activation with the encrypted PIN; the same request as createPin.
     */
    default void submitActivation(DCActivationRequest activationRequest) {
        createPin(activationRequest);
    }
}
