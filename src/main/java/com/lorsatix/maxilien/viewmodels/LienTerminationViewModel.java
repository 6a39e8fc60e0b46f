/*
 * Exposes lien termination to the UI by handing a MaxiLienDataModel to the injected
 * MaxiLienProvider and returning its LiveData unchanged.
 */
package com.lorsatix.maxilien.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.maxilien.base.MaxiLienProvider;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;

public class LienTerminationViewModel extends ViewModel {

    MaxiLienProvider provider;

    public LienTerminationViewModel(MaxiLienProvider provider) {
        this.provider = provider;
    }

    public LiveData<MaxiLienDataModel> terminateMaxiLien(MaxiLienDataModel uiModel) {
        // The provider alone decides what this LiveData emits.
        return provider.terminateMaxiLien(uiModel);
    }
}
