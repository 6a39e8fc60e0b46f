package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNPreviewScreenFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NewSBNPreviewScreenFragment; Factory creates it.
 */
public interface NewSBNPreviewScreenFragmentSubcomponent extends AndroidInjector<NewSBNPreviewScreenFragment> {
    interface Factory extends AndroidInjector.Factory<NewSBNPreviewScreenFragment> {
    }
}
