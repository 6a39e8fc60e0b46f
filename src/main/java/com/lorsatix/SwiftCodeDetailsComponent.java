/*
 * Dagger Android injector for SwiftCodeDetailsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails.SwiftCodeDetailsFragment;
import dagger.android.AndroidInjector;

public interface SwiftCodeDetailsComponent extends AndroidInjector<SwiftCodeDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<SwiftCodeDetailsFragment> {

    }
}
