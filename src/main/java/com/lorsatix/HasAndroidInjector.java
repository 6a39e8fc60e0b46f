package com.lorsatix;

/**
 * Implementers expose a FragmentInjector that accepts any Object.
 */
public interface HasAndroidInjector {
    FragmentInjector<Object> androidInjector();
}
