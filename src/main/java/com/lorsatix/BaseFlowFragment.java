package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

/**
 * A step of an application flow (onboarding, face recognition, loans). The flow's data lives in
 * the session data store, which the steps reach as dataStore once the fragment is attached (and
 * injected).
 */
public abstract class BaseFlowFragment<P extends BasePresenterContract> extends AppBaseFragment<P> {

    protected EventBus dataStore;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dataStore = preferences2;
    }
}
