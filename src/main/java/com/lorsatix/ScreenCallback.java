package com.lorsatix;

/**
 * Injector for ScreenFragment, with Listener as its builder type.
 */
public interface ScreenCallback extends FragmentInjector<ScreenFragment> {
    interface Listener extends FragmentInjector.Builder<ScreenFragment> {


    }
}
