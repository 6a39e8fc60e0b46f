package com.lorsatix;

/**
 * Presenter contract of the app's start-up calls: the AES key, the server's public key, the app
 * init configuration and the two bank-resiliency config files, each reported to the SetupView.
 */
public interface AppInitContract<V extends SetupView> extends BasePresenterContract<V> {

    void setAesKey(SetAesPasswordRequest setAesPasswordRequest, String password);

    void fetchInstrumentationEvents(String source);

    void fetchConfigVersion();

    void fetchPublicKey();

    void fetchAppInit();
}
