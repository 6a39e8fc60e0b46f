/*
 * Abstract AndroidViewModel base implementing the empty MfcViewModelContract and adding an
 * injected Gson field.
 */
package com.lorsatix.fd_manage.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.lorsatix.fd_manage.base.contract.MfcViewModelContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public abstract class MfeBaseViewModel extends AndroidViewModel implements MfcViewModelContract {

    /**
     * Filled by field injection after construction, so it is still null inside constructors.
     */
    @Inject
    public Gson gson;

    public MfeBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
