/*
 * Dagger injector contract for FaceRecognitionSuccessFragment, with a nested factory that creates
 * that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionSuccessFragment;
import dagger.android.AndroidInjector;

public interface FaceRecognitionSuccessInjector extends AndroidInjector<FaceRecognitionSuccessFragment> {

    interface FaceRecognitionSuccessFactory extends AndroidInjector.Factory<FaceRecognitionSuccessFragment> {
    }
}
