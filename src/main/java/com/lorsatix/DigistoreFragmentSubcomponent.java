/*
 * Dagger subcomponent that injects DigistoreFragment; its nested Builder is the
 * AndroidInjector.Factory whose create builds one for a given fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import dagger.android.AndroidInjector;

public interface DigistoreFragmentSubcomponent extends AndroidInjector<DigistoreFragment> {
    public interface Builder extends AndroidInjector.Factory<DigistoreFragment> {
    }
}
