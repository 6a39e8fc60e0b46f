package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionDemographicDetailsFragment; Factory creates it.
 */
public interface FaceRecognitionDemographicDetailsSubcomponent extends AndroidInjector<FaceRecognitionDemographicDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionDemographicDetailsFragment> {
    }
}
