package com.lorsatix;

/**
 * Presenter contract of the splash screen: the start-up calls (public key, app init, AES key and
 * the performance configuration), each reported to SetupView.
 */
public interface SplashContract extends BasePresenterContract<SetupView> {

    /** Requests the server's random number and public key. */
    void initSession();

    /** Requests the app init configuration. */
    void clearSessionState();

    void submitAesPassword(SetAesPasswordRequest request, String aesKey);

    /** Requests the configuration version. */
    void warmUpCache();

    /** Requests the journey configuration of the given version. */
    void fetchConfigVersion(String version);
}
