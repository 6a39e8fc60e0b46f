/*
 * Declares a Dagger AndroidInjector for RegisterChangeAddressFragment, with the nested Callback
 * interface as its factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegisterChangeAddressFragment;
import dagger.android.AndroidInjector;

public interface RegisterChangeAddressCallbacks extends AndroidInjector<RegisterChangeAddressFragment> {

    public interface Callback extends AndroidInjector.Factory<RegisterChangeAddressFragment> { }
}
