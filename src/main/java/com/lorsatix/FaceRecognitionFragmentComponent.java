package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;

public interface FaceRecognitionFragmentComponent extends FragmentInjector<FaceRecognitionFragment> {

    interface Builder extends FragmentInjector.Builder<FaceRecognitionFragment> {
    }
}
