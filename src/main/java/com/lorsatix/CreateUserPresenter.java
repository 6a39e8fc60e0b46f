/*
 * Checks a new username and password, reports each problem to the view as a message, then builds
 * and sends a create-prospect request. The password is RSA-encrypted using the server key and
 * random number from the app-init response. Device token data comes from the token manager, or
 * from the session store for the DFP hash. On success the response is saved in sessionStore under
 * "createProspectComposite" and passed to the view; on failure the error text is shown.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateProspectCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class CreateUserPresenter extends BasePresenter<CreateUserView> implements CreateUserSuccessPresenter<CreateUserView> {

    /**
     * Obtained when the presenter is constructed and reused for the provisioning status and both
     * DFP hash fields.
     */
    private final SecureTokenManager deviceTokenHelper = SecureTokenManager.getInstance2();

    @Inject
    public CreateUserPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /*validates the credentials, then sends the create prospect request*/
    public void createUser(String username, char[] password, char[] confirmPassword, String refreshToken) {
        // Doing username validation
        byte usernameError = ValidationUtils2.validateAlphanumeric(username);
        // Codes not listed here, including 0, show nothing. Showing a message does not return from
        // the method, so the password checks and the request below still run.
        switch (usernameError) {
            case 1:
                getMvpView().showInfoMessage(2131893584);
                break;
            case 2:
                getMvpView().showInfoMessage(2131893606);
                break;
            case 3:
                getMvpView().showInfoMessage(2131893604);
                break;
        }

        // Doing password matching
        byte passwordMatchError =
                ValidationUtils2.validatePasswordMatch(
                        password, confirmPassword);
        // Only codes 1, 2, 3, 6 and 8 map to messages; codes 1 and 2 show the same text at
        // different severities.
        switch (passwordMatchError) {
            case 1:
                getMvpView().showWarningMessage(2131893584);
                break;
            case 2:
                getMvpView().showErrorMessage(2131893584);
                break;
            case 3:
                getMvpView().showErrorMessage(2131893601);
                break;
            case 6:
                getMvpView().showWarningMessage(2131893596);
                break;
            case 8:
                getMvpView().showWarningMessage(2131893597);
                break;
        }

        // Compares character by character, so the warning appears only when the password is
        // exactly the username.
        if(Arrays.equals(username.toCharArray(), password)){
            getMvpView().showWarningMessage(2131893663);
        }

        // Preparing request and calling API
        CreateProspectCompositeRequest request = new CreateProspectCompositeRequest();
        request.setUserId(username);
        //encrypt the password with the server public key from the app init response
        AppInitResponse appInitResponse = getAppInitResponse();
        // The key and the random number come from the same app-init response, and the random
        // number is also sent in plain form in the request.
        RsaPinEncryptor rsaPinEncryptor = new RsaPinEncryptor(appInitResponse.getServerPublicKey());

        String pin = null;
        try {
            // If encryption throws, the error is logged and no request is sent.
            pin = rsaPinEncryptor.encryptPin(password, appInitResponse.getServerRandom());
        } catch (Exception e) {
            Logger5.printTrace(e);
            return;
        }
        request.setPasswordEncrypt(pin);
        // The length falls back to 0 when the encryptor returns null instead of throwing.
        request.setPasswordEncryptLen(pin != null ? pin.length() : 0);
        request.setRandomNumber(appInitResponse.getServerRandom());
        request.setDeviceProvisoningStatus(deviceTokenHelper.getProvisioningStatus());
        // A DFP hash stored in sessionStore takes precedence for the new hash. The old hash always
        // comes from the token manager, so the two values can differ.
        if (sessionStore.getData("DFPHash") != null) {
            request.setTokenDFPHash(sessionStore.getData("DFPHash").toString());
        } else {
            request.setTokenDFPHash(deviceTokenHelper.getDfpHash());
        }
        request.setOldTokenDFPHash(deviceTokenHelper.getDfpHash());
        request.setTokenSerial("");
        request.setPushToken(refreshToken);
        request.setFlowName("onboarding");
        request.setServiceID();

        addSubscription(apiService.createProspectComposite(request)
                    .subscribe(new ApiResponseHandler<CreateProspectCompositeResponse>(request, true, getMvpView()) {
                        @Override
                        public void process(@NonNull CreateProspectCompositeResponse createProspectResponse) {
                            Logger5.debugFormat("CreateProspectComposite:: response %s", createProspectResponse.toString());
                            // Stored before the view is notified, so the view can read it from
                            // sessionStore while showProspectCreated runs.
                            CreateUserPresenter.this.sessionStore.putData( "createProspectComposite",createProspectResponse);
                            CreateUserPresenter.this.getMvpView().showProspectCreated(createProspectResponse);

                        }
                    }, new ApiErrorHandler(getMvpView()) {
                        @Override
                        public void accept(Throwable error) throws Exception {
                            // Base error handling runs first; the raw error text is then shown
                            // through showMessage.
                            super.accept(error);
                            Logger5.errorChunked("CreateProspectComposite:: failed %s", error.toString());
                            CreateUserPresenter.this.getMvpView().showMessage(error.toString());
                        }
                    }));
    }
}
