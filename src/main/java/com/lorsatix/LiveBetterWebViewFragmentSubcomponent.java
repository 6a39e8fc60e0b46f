/*
 * Dagger subcomponent that injects LiveBetterWebViewFragment; its nested Builder is the
 * AndroidInjector.Factory whose create builds one for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import dagger.android.AndroidInjector;

public interface LiveBetterWebViewFragmentSubcomponent extends AndroidInjector<LiveBetterWebViewFragment> {
    public interface Builder extends AndroidInjector.Factory<LiveBetterWebViewFragment> {
    }
}
