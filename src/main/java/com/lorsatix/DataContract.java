package com.lorsatix;

/**
 * Injection contract for PreLoginOffersFragment. Callback is its builder type.
 */
public interface DataContract extends FragmentInjector<PreLoginOffersFragment>{

    interface Callback extends FragmentInjector.Builder<PreLoginOffersFragment> {
    }
}
