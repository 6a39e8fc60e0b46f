/*
 * Injects a Model into LiveBetterWebViewFragment by writing it straight into the fragment's
 * mfeExtnManager field.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;

public final class LiveBetterMembersInjector implements MembersInjector<LiveBetterWebViewFragment> {
    public static void injectViewModel(LiveBetterWebViewFragment instance, Model Model) {
        instance.mfeExtnManager = Model;
    }
}
