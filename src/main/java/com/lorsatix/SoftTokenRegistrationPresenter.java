/*
 * Drives soft-token setup for a BotChatView. A state string either triggers a view callback or
 * starts provisioning. Provisioning runs on an IO thread, and its result code decides whether the
 * user's registration is checked. Registration then posts a device request to the API. Every step
 * uses the one SecureTokenManager instance and reports failures through the view's error methods.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.softtoken.STRegisterResponse;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SoftTokenRegistrationPresenter extends BasePresenter<BotChatView> implements SoftTokenRegistrationMvpPresenter<BotChatView>, CCProcessFinalStepPresenter<BotChatView> {

    /**
     * One manager instance is used by provisioning, the PIN checks and registration alike.
     */
    private final SecureTokenManager secureTokenManager = SecureTokenManager.getInstance2();

    @Inject
    public SoftTokenRegistrationPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    private Integer provisionFirmware(String stPK1, String stPK2, String stMK, String dummy) {
        return secureTokenManager.provisionToken(stPK1, stPK2, stMK);
    }

    /**
     * Maps each known state to one view callback. Only BEGIN_PROVISION_WITH_ONBOARD starts
     * provisioning, with an empty first argument, and with no default case an unknown state does
     * nothing.
     */
    public void handleProvisionAction(String stAction, String stPK1, String stPK2){

        switch(stAction) {
            case "BEGIN_PROVISION":
                getMvpView().onRetry();
                break;
            case "ACCOUNT_LOCKED":
                getMvpView().onBotDisconnected();
                break;
            case "SEAMLESS":
                getMvpView().onBotReady();
                break;
            case "SEAMLESS_BY_PRO_SUCCESS_NEED_REG_CALL":
                getMvpView().onBotConnected();
                break;
            case "USER_CHANGE_DEVICE":
                getMvpView().hideLoading();
                break;
            case "BEGIN_PROVISION_WITH_ONBOARD":
                startProvisioning("", stPK1, stPK2);
                break;

        }
    }

    /**
     * Shows loading, then computes the provisioning code off the main thread and handles it on the
     * main thread, where Android requires view access to happen.
     */
    public void startProvisioning(String stMK, String stPK1, String stPK2){
        getMvpView().showLoading2();
        Observable.just("").map(value -> provisionFirmware(stMK, stPK1, stPK2, value))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An exception thrown during provisioning shows the same message as an
                    // unexpected code.
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideProgress();
                        getMvpView().showError2("Unable to load firmware");
                    }

                    @Override
                    public void onNext(Integer response) {
                        getMvpView().hideProgress();
                        // 40608 is the only code that continues to the registration check; any
                        // other code sends troubleshooting logs and shows the firmware error.
                        if (response == 40608) {
                            checkRegistrationStatus(response);
                        } else {
                            if (secureTokenManager != null) {
                                secureTokenManager.sendTroubleshootingLogs();
                            }
                            getMvpView().showError2("Unable to load firmware");

                        }
                    }
                });
    }



    /**
     * Builds the registration request from the manager's troubleshooting id, a fresh TOTP and the
     * provisioning status, then sends it, handing the subscription to addSubscription.
     */
    @VisibleForTesting
    void registerSoftToken() {
        DeviceRegistrationRequest deviceRequest = new DeviceRegistrationRequest();
        deviceRequest.setTokenDFPHash(secureTokenManager.getTroubleshootingId());
        String totp = secureTokenManager.getTotp(1);
        // The TOTP is stored under "VKEYTOTP" only when it is non-null and shorter than eight
        // characters; it goes into the request either way.
        if (totp!=null && totp.length() < 8 )
            PreferenceUtils.putString(appResources, "VKEYTOTP", totp);
        deviceRequest.setTransactionOTP(totp);
        deviceRequest.setTroubleShootID(secureTokenManager.getTroubleshootingId());
        deviceRequest.setDeviceProvisoningStatus(String.valueOf(secureTokenManager.getProvisioningStatus2()));
        addSubscription(apiService.registerSt(deviceRequest)
                .subscribe(new ApiResponseHandler<STRegisterResponse>(false,  deviceRequest, STRegisterResponse.class, getMvpView()) {
                    // On success, a non-empty IAM NG token is saved to RemoteConfig, provSuccess
                    // and coolOff go into sessionStore, and the chat is cleared.
                    @Override
                    public void process(@NonNull STRegisterResponse stRegisterResponse) {
                        Logger5.debugFormat("invoke stRegister:: response %s", stRegisterResponse.toString());
                        if (StringUtils4.isNotEmpty(stRegisterResponse.getIamNGToken())) {
                            RemoteConfig.getInstance().setIamNgToken(stRegisterResponse.getIamNGToken());
                        }
                        sessionStore.putData("provSuccess", Boolean.TRUE);
                        sessionStore.putData("coolOff", stRegisterResponse.getCoolOff());
                        getMvpView().clearChat();
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    // The base handler runs first; then the failure is logged, troubleshooting
                    // logs are sent and the view shows a message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger5.errorChunked("invoke stRegister:: failed %s", throwable.toString());
                        secureTokenManager.sendTroubleshootingLogs();
                        getMvpView().showMessage2(totp, throwable.toString());
                    }
                }));
    }

    /**
     * Registers directly when the manager reports the user as registered. Otherwise a PIN is
     * created and checked first, and registration goes ahead only when the create status is 40700
     * and the check status is 40800.
     */
    @VisibleForTesting
    void checkRegistrationStatus(int response) {
        try {
            boolean isRegisteredStatus = secureTokenManager.isUserRegistered2(response);
            Logger5.debugFormat("UserRegistered", "isUserRegistered value is:" + isRegisteredStatus);
            if (!isRegisteredStatus) {
                // Prefixing "" turns each status into a string, so the comparisons below are plain
                // string matches on the codes.
                String createPinStatus = "" + secureTokenManager.createPin();
                String checkPinStatus = "" + secureTokenManager.checkPin(secureTokenManager.pin);
                if ("40700".equals(createPinStatus) && "40800".equals(checkPinStatus)) {
                    registerSoftToken();
                } else {
                    getMvpView().showError2("Wrong pin status");
                }
            } else {
                registerSoftToken();
            }
        } catch (Exception e) {
            // Any exception, including one thrown while the registration request is built, shows
            // the generic registration error.
            Logger5.debugFormat("isUserRegistered", "getting the error in isUserRegistered function" + e);
            getMvpView().showError2("Unable to register soft token");
        }
    }

    /**
     * Despite its name, this overload only passes the state to handleProvisionAction and sends
     * nothing itself.
     */
    public void registerSoftToken(String softTokenState, String stPK1, String stPK2) {
        handleProvisionAction(softTokenState, stPK1, stPK2);
    }

    /**
     * Entry point that starts provisioning directly and skips the state dispatch.
     */
    public void provisionSoftToken(String stMK, String stPK1, String stPK2) {
        startProvisioning(stMK, stPK1, stPK2);
    }
}
