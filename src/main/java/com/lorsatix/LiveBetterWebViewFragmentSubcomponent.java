package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;

/**
 * FragmentInjector for LiveBetterWebViewFragment; its Builder declares no members of its own.
 */
public interface LiveBetterWebViewFragmentSubcomponent extends FragmentInjector<LiveBetterWebViewFragment> {
    public interface Builder extends FragmentInjector.Builder<LiveBetterWebViewFragment> {
    }
}
