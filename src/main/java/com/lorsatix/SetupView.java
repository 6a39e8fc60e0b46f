/*
 * Callbacks for the app setup steps, one per response: config loaded, AES set, public key
 * generated, app initialized, and a redirect carrying a journey list and a string, beyond
 * LoginView's callbacks.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;

public interface SetupView extends LoginView {

    void onConfigLoaded(ConfigDataResponse input);

    void onAesSet(SetAESResponse response);

    void onPublicKeyGenerated(GenerateRandomPublicKeyResponse response);

    void onAppInitialized(AppInitResponse response);

    void onRedirect(JourneyListResponse eligibilityStatus, String response);

}
