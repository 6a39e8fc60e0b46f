package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionMockUpFragment; Factory creates it.
 */
public interface FaceRecognitionMockUpSubcomponent extends AndroidInjector<FaceRecognitionMockUpFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionMockUpFragment> {
    }
}
