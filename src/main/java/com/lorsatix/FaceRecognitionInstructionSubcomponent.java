package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionInstructionFragment; Factory creates it.
 */
public interface FaceRecognitionInstructionSubcomponent extends AndroidInjector<FaceRecognitionInstructionFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionInstructionFragment> {
    }
}
