/*
 * Declares a Dagger Android injector for FaceRecognitionDemographicDetailsFragment, with a nested
 * Builder that Dagger uses as its factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicDetailsFragment;
import dagger.android.AndroidInjector;

public interface FaceRecognitionComponent extends AndroidInjector<FaceRecognitionDemographicDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<FaceRecognitionDemographicDetailsFragment> {
    }
}
