/*
 * Dagger Android injector for FaceRecognitionFragment; the nested Builder is the factory Dagger
 * uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import dagger.android.AndroidInjector;

public interface FaceRecognitionFragmentComponent extends AndroidInjector<FaceRecognitionFragment> {

    interface Builder extends AndroidInjector.Factory<FaceRecognitionFragment> {
    }
}
