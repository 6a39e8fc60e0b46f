package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionAddressDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionAddressDetailsFragment; Factory creates it.
 */
public interface FaceRecognitionAddressDetailsSubcomponent extends AndroidInjector<FaceRecognitionAddressDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionAddressDetailsFragment> {
    }
}
