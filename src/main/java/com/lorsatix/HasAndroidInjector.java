package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Implementers expose a FragmentInjector that accepts any Object.
 */
public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
