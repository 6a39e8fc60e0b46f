/*
 * Declares what an implementer must support: attaching a callback of type V, receiving
 * dependencies and a Gson instance, handling an Intent with optional extras, starting a View-based
 * transition and releasing resources.
 */
package com.lorsatix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

public interface ActivityContract<V extends DataCallback> {

    void attachPresenter(V view);

    void injectComponent(AppExecutors2 component);

    void setGson(Gson gson);

    void handleIntent(@NonNull Intent intent, @Nullable Bundle extras);

    void showMessage(EventBus sessionDataStore);

    void releaseResources();
    
    void startTransition(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view);
}
