package com.lorsatix;

/**
 * Injector for InjectedFragment; its Builder adds nothing to the base builder.
 */
public interface InjectedFragmentComponent extends FragmentInjector<InjectedFragment> {
    public interface Builder extends FragmentInjector.Builder<InjectedFragment> {
    }
}
