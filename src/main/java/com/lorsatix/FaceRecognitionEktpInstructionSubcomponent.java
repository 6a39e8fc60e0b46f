package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionEktpInstructionFragment; Factory creates it.
 */
public interface FaceRecognitionEktpInstructionSubcomponent extends AndroidInjector<FaceRecognitionEktpInstructionFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionEktpInstructionFragment> {
    }
}
