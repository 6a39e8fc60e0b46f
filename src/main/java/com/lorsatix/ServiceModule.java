/*
 * Factory methods for app services. The SecurePreferences2 passed in is returned unchanged as both
 * Preferences and ResourceProvider, so one object serves both. EventBus, PreLoginRouter and
 * AppExecutors2 are created new per call, while createDefaultStore returns
 * SecureTokenManager.getInstance2().
 */
package com.lorsatix;

import android.app.Application;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class ServiceModule {

    /**
     * Marked as needing API level 18 (JELLY_BEAN_MR2) or above, as are the other
     * SecurePreferences2 methods.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public Preferences bindStoreProvider(SecurePreferences2 securePreferences) {
        return securePreferences;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public SecurePreferences2 createPreferenceStore(Application application) {
        return new SecurePreferences2(application);
    }

    public EventBus createHelper() {
        return new EventBus();
    }

    public SecureTokenManager createDefaultStore() {
        return SecureTokenManager.getInstance2();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public ResourceProvider bindPreferenceStore(SecurePreferences2 securePreferences){
        return  securePreferences;
    }

    public Router createRecorder(){
        return new PreLoginRouter();
    }

    public AppExecutors2 createSession(){
        return   new AppExecutors2();
    }


}
