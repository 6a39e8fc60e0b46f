/*
 * Describes a detector that turns a FeatureInput into an asynchronous Task holding a list of
 * Feature results. Because close is bound to ON_DESTROY, a lifecycle owner that registers this
 * observer closes the detector when it is destroyed.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

public interface DetectorApi extends Closeable, LifecycleObserver, OptionalModuleApi {

    @NonNull
    Task<List<Feature>> fetchFeatures(@NonNull FeatureInput inputImage);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
