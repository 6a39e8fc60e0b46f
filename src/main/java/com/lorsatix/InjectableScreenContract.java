package com.lorsatix;

/**
 * Injector contract for InjectableScreen. Builder adds nothing to FragmentInjector.Builder.
 */
public interface InjectableScreenContract extends FragmentInjector<InjectableScreen> {
    interface Builder extends FragmentInjector.Builder<InjectableScreen> {
    }
}
