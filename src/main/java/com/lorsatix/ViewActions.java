/*
 * Presenter contract for a PIN-change view: it extends BasePresenterContract with one generic
 * request factory and further methods, each taking a specific card request type.
 */
package com.lorsatix;

public interface ViewActions<V extends DCPinChangeView> extends BasePresenterContract<V> {
    <T extends SetPinRequest> T getViewModel(String first, String second, Class<T> cls);
    CardPinVerifyRequest createRequest(String first, String second, String third, String fourth);
    void showError(CardBlockRequest request);
    void showDialog(VerifyCardCvvRequest verifyCardCvvRequest);
    void showProgress(CreditCardPinUpdateRequest creditCardPinUpdateRequest);
    void showMessage(String message, int i);
    void handleResponse(CardPinVerifyRequest cardPinVerifyRequest);
    void navigate(PinUpdateRequest pinUpdateRequest);
    void showFragment(RetrieveCardDetailsRequest retrieveCardDetailsRequest);
    void handleEvent(ForgotCardPinUpdateRequest forgotCardPinUpdateRequest);
    void showDetails(CardActivationRequest cardActivationRequest);
}
