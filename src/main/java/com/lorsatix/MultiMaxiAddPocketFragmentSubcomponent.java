/*
 * Dagger Android subcomponent that injects a MultiMaxiAddPocketFragment, with a nested factory
 * interface that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiAddPocketFragment;
import dagger.android.AndroidInjector;

public interface MultiMaxiAddPocketFragmentSubcomponent extends
        AndroidInjector<MultiMaxiAddPocketFragment> {

    interface MultiMaxiAddPocketFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<MultiMaxiAddPocketFragment> {
    }
}
