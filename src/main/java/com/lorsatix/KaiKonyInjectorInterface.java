package com.lorsatix;

import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.KaiMobileKony.KaiKonyActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects KaiKonyActivity; Factory creates it.
 */
public interface KaiKonyInjectorInterface extends AndroidInjector<KaiKonyActivity> {
    interface Factory extends AndroidInjector.Factory<KaiKonyActivity> {
    }
}
