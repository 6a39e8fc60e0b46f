/*
 * Static hooks that mirror the create, start, resume, pause, stop and destroy callbacks of a
 * DefaultLifecycleObserver. Each takes the observer and its LifecycleOwner, but none reads or
 * changes either argument. Because they keep no state, they can be called in any order and any
 * number of times.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// No-op lifecycle callbacks for a DefaultLifecycleObserver.
public final class LifecycleObserverHelper {

    public static void onObserverCreate(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner){
    }
    public static void onObserverStart(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner){
    }
    public static void onObserverResume(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner){
    }
    public static void onObserverPause(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner){
    }
    public static void onObserverStop(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner){
    }
    public static void onObserverDestroy(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner){
    }
}
