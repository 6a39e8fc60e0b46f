package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionFragment; Factory creates it.
 */
public interface FaceRecognitionSubcomponent extends AndroidInjector<FaceRecognitionFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionFragment> {
    }
}
