package com.lorsatix;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Gives the fragment screens their context: the one the fragment is attached to. Before the
 * fragment is attached this is null, which FragmentContextFactory rejects.
 */
public final class FragmentContextModule {

    private FragmentContextModule() {
    }

    public static Context provideContext(Fragment fragment) {
        return fragment.getContext();
    }
}
