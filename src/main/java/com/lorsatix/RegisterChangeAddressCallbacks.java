package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegisterChangeAddressFragment;

/**
 * Injector for RegisterChangeAddressFragment. Callback is its builder type.
 */
public interface RegisterChangeAddressCallbacks extends AndroidInjector<RegisterChangeAddressFragment> {

    public interface Callback extends AndroidInjector.Builder<RegisterChangeAddressFragment> { }
}
