/*
 * Shows a branch information screen. Its done button replaces the content frame with
 * RegistrationSuccessFragment created with null arguments. UI setup is left entirely to the base
 * class.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.ViewCallbacks;

public class RegistrationLocateBranchInfoFragment extends BaseMvpFragment2<ViewCallbacks> {
    @Override
    public int layoutId() {
        return 2131558990;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(arguments, savedInstanceState, rootView);
    }

    /**
     * Pushes the success screen with flags true, false, matching the other forward steps in this
     * flow.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_done)
    public void onDoneClicked() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationSuccessFragment.newInstance(null), getFragmentManager(), true, false);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_locate_branch)
    public void onLocaterClicked() {

    }
}
