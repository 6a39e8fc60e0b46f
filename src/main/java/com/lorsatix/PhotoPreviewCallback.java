/*
 * Dagger injector contract for PhotoPreviewDialogFragment; the nested Factory is the
 * AndroidInjector.Factory that Dagger uses to build it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto.PhotoPreviewDialogFragment;
import dagger.android.AndroidInjector;

public interface PhotoPreviewCallback extends AndroidInjector<PhotoPreviewDialogFragment> {
    interface Factory extends AndroidInjector.Factory<PhotoPreviewDialogFragment> {
    }
}
