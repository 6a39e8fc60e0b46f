/*
 * Runs the splash-time network calls (app init, public key, AES key, config version and
 * instrumentation events) and passes each result to the SetupView. Every subscription goes through
 * addDisposable so the base presenter tracks it. On success, values are stored in sessionStore,
 * preferences or static holders before the view is called. Failures go to errorHandler or, for the
 * two JSON fetches, only clear the journey config. The five one-line SplashContract methods at the
 * end forward to these calls, so both interfaces reach the same code.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The five named ApiClient instances are injected and passed unchanged to BasePresenter, which
 * provides apiService, sessionStore, jsonHelper and errorHandler.
 */
public class AppInitPresenter extends BasePresenter<SetupView> implements AppInitContract<SetupView>, SplashContract {

    @Inject
    public AppInitPresenter(@Named("api") ApiClient onwApiClient, @Named("google") ApiClient onwGlApiClient, @Named("offers") ApiClient onwApiClientOffers, @Named("cconboarding") ApiClient onwApiClientCconboarding, @Named("cmsOffers") ApiClient onwApiClientCmsOffers) {
        super(onwApiClient, onwGlApiClient, onwApiClientOffers, onwApiClientCconboarding, onwApiClientCmsOffers);
    }

    @Override
    public void setAesKey(SetAesPasswordRequest setAesPasswordRequest, String password) {
        // ApiResponseHandler is given the request and the view. process handles a successful
        // response, and errors from the stream go to the shared errorHandler.
        addDisposable(apiService.setAes(setAesPasswordRequest).subscribe(new ApiResponseHandler<SetAESResponse>(false, setAesPasswordRequest, getView()) {
            @Override
            public void process(@NonNull SetAESResponse apiResponse) {

                Logger6.log("AppInit Update bundle Hit setAES Success: ");

                // The password is saved under "PASS_PHRASE" and pushed into SecretKeyProvider and
                // AesCrypto before onAesSet runs, so all three holders are updated by the time the
                // view is notified.
                sessionStore.putData("PASS_PHRASE", password);
                SecretKeyProvider.setAccessToken(password);
                AesCrypto.setEncryptionKey(password);
                getView().onAesSet(apiResponse);
            }
        }, errorHandler));
    }


    @Override
    @SuppressLint("CheckResult")
    public void fetchInstrumentationEvents(String source) {
        // The subscription is passed to addDisposable. On
        // failure the journey config is cleared and the view is not called.
        addDisposable(apiService.getInstrumentationEvents("/id/iwov-resources/media/appcontent/bank-resiliency/IDPDInstrumentationEvents.json").subscribeWith(new io.reactivex.observers.DisposableSingleObserver<JourneyListResponse>() {
            @Override
            public void onSuccess(@NonNull JourneyListResponse response) {
                getView().onRedirect(response, source);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                SplashActivity.clearJourneyConfig();
            }
        }));

    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchConfigVersion() {
        // Same pattern as fetchInstrumentationEvents: the subscription is tracked, and a
        // failure only clears the journey config.
        addDisposable(apiService.getConfigData("/id/iwov-resources/media/appcontent/bank-resiliency/IDPDConfigVersion.json").subscribeWith(new io.reactivex.observers.DisposableSingleObserver<ConfigDataResponse>() {
            @Override
            public void onSuccess(@NonNull ConfigDataResponse response) {
                getView().onConfigLoaded(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                SplashActivity.clearJourneyConfig();
            }
        }));

    }


    @Override
    public void fetchPublicKey() {

        // The header map sets isKongEnabled to "true" and is sent with a new PublicKeyRequest that
        // has no fields set in this code.
        Map<String, String> reqHeaderReq = new HashMap<>();
        reqHeaderReq.put("isKongEnabled", "true");

        PublicKeyRequest pkRequest = new PublicKeyRequest();

        addDisposable(apiService.generateRandomPublicKey(
                reqHeaderReq, pkRequest
        ).subscribe(new ApiResponseHandler<GenerateRandomPublicKeyResponse>(
                false,
                pkRequest, getView()
        ) {
            @Override
            public void process(@NonNull GenerateRandomPublicKeyResponse response) {

                // The stubTMSVkey from the response is kept in the session store before the view
                // receives the full response.
                sessionStore.putData("stubTMSVkey", response.getStubTMSVkey());
                getView().onPublicKeyGenerated(response);
            }
        }, errorHandler));
    }

    @Override
    public void fetchAppInit() {
        AppInitRequest appInitRequest = new AppInitRequest();

        addDisposable(apiService.initApp(appInitRequest).subscribe(new ApiResponseHandler<AppInitResponse>(false, appInitRequest, getView()) {
            @Override
            public void process(@NonNull AppInitResponse response) {

                Logger6.log("AppInit Update bundle Hit Appinit Success: ");
                // The whole response is serialized to JSON and saved in preferences under
                // "appInitializationnew". The Kasisto URL, licence key and full response go to the
                // KasistoManager singleton, and the AA serialization ID goes into the session, all
                // before onAppInitialized.
                PreferenceUtils.saveToPrefs(getView().getContext2(), "appInitializationnew", jsonHelper.toJson(response));
                KasistoManager.getInstance().setGblKasistoKAIVPAUrl(response.getKasistoVPAUrl());
                KasistoManager.getInstance().setGblKasistoLic(response.getKasistoLICKey());
                KasistoManager.getInstance().setAppInitResponse(response);
                sessionStore.putData("aaserialId", response.getAASerializationID());
                getView().onAppInitialized(response);
            }
        }, new ApiErrorHandler(getView()) {
                    // Logs the failure and then passes the error to the shared errorHandler, so
                    // handling matches the other calls apart from the log line.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger6.log("AppInit Update bundle Appinit Failed: ");


                        errorHandler.accept(e);

                    }
                }
        ));

    }

    /**
     * initSession starts the public-key fetch, and clearSessionState sends the app-init request;
     * neither clears any state in this class.
     */
    @Override
    public void initSession() { fetchPublicKey(); }

    @Override
    public void clearSessionState() { fetchAppInit(); }

    /**
     * Forwards to setAesKey with the arguments unchanged, so the aesKey string becomes the stored
     * pass phrase.
     */
    @Override
    public void submitAesPassword(SetAesPasswordRequest request, String aesKey) { setAesKey(request, aesKey); }

    @Override
    public void warmUpCache() { fetchConfigVersion(); }

    /**
     * The version argument becomes the source passed to fetchInstrumentationEvents, which hands it
     * back to the view through onRedirect.
     */
    @Override
    public void fetchConfigVersion(String version) { fetchInstrumentationEvents(version); }
}
