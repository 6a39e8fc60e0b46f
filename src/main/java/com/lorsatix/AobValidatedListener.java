/*
 * Dagger Android injector contract for AOBValidatedFragment, whose nested Listener interface is
 * the matching factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBValidatedFragment;
import dagger.android.AndroidInjector;

public interface AobValidatedListener extends AndroidInjector<AOBValidatedFragment> {
    interface Listener extends AndroidInjector.Factory<AOBValidatedFragment> {
    }
}
