/*
 * Dagger injector for EktpCaptureActivity, with a nested factory interface through which the
 * injector is built.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.EktpCaptureActivity;
import dagger.android.AndroidInjector;

public interface EktpCaptureActivityComponent extends AndroidInjector<EktpCaptureActivity> {

    interface Builder extends AndroidInjector.Factory<EktpCaptureActivity> {
    }

}
