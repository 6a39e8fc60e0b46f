package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Implementers expose a FragmentInjector that accepts any Object; dagger-android's injection helpers
 * (AndroidSupportInjection) find them as its own HasAndroidInjector.
 */
public interface HasAndroidInjector extends dagger.android.HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
