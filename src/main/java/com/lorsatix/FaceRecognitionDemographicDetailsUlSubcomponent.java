package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FaceRecognitionDemographicDetailsULFragment; Factory creates it.
 */
public interface FaceRecognitionDemographicDetailsUlSubcomponent extends AndroidInjector<FaceRecognitionDemographicDetailsULFragment> {
    interface Factory extends AndroidInjector.Factory<FaceRecognitionDemographicDetailsULFragment> {
    }
}
