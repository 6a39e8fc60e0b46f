/*
 * Dagger Android injector for FaceRecognitionDemographicRetryFragment; the nested Builder is the
 * factory type Dagger uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicRetryFragment;
import dagger.android.AndroidInjector;

public interface FaceRecognitionDemographicRetryInjector extends AndroidInjector<FaceRecognitionDemographicRetryFragment> {

    interface Builder extends AndroidInjector.Factory<FaceRecognitionDemographicRetryFragment> {

    }
}
