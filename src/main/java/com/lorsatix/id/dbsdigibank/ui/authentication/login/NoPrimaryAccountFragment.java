/*
 * Dialog fragment using the app theme whose open-account, later and close buttons each only
 * dismiss it; it sets up no view state of its own.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.qris.R;

public class NoPrimaryAccountFragment extends AppDialogFragment<ValueCallback2> {

    public static NoPrimaryAccountFragment newInstance() {
        return new NoPrimaryAccountFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_no_primary_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate; the app theme replaces the default dialog look.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @OnClick(com.lorsatix.fd_create_extn.R.id.btn_open_account)
    public void doOpenAccountButtonAction() {
        dismiss();
    }

    @OnClick(com.lorsatix.fd_create_extn.R.id.btn_later)
    public void doLaterButtonAction() {
        dismiss();
    }

    @OnClick(com.lorsatix.fd_create_extn.R.id.btn_close)
    public void doCloseButtonAction() {
        dismiss();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

    }
}
