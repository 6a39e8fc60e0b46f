/*
 * Dagger injector for CommonSuccessDialogFragment, with a nested factory type used to create the
 * injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.CommonSuccessDialogFragment;
import dagger.android.AndroidInjector;

public interface CommonSuccessDialogComponent extends AndroidInjector<CommonSuccessDialogFragment> {

    interface Builder extends AndroidInjector.Factory<CommonSuccessDialogFragment> {
    }
}
