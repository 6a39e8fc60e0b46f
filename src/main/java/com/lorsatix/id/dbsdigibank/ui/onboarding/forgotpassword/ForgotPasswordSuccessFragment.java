/*
 * Shows a closing success screen by restyling a shared layout in setUpFragmentUI. It lets the
 * layout draw without window limits, hides the navigation view, description and cancel button, and
 * sets the icon, background, texts and done label. The done button replaces the content with a
 * LoginFragment built from this fragment's own arguments, so whoever opens this screen decides
 * what login receives.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ForgotPasswordSuccessFragment extends AppBaseFragment<ValueCallback2> {

    /**
     * These ids come from several modules' R classes, and each must resolve to a view in this
     * fragment's layout.
     */
    @BindView(com.lorsatix.qris.R.id.icon)
    public ImageView cardIcon;

    @BindView(com.lorsatix.qris.R.id.nav_view)
    View navView;

    @BindView(com.lorsatix.qris.R.id.container)
    ConstraintLayout container;

    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSTextView header;

    @BindView(com.lorsatix.qris.R.id.txt_info)
    DBSTextView info;

    @BindView(com.lorsatix.changepin.R.id.description_text)
    DBSTextView description;

    @BindView(com.lorsatix.qris.R.id.btn_done)
    DBSButton doneBtn;

    @BindView(com.lorsatix.qris.R.id.btn_cancel)
    DBSButton cancelBtn;

    @Override
    public int layoutId() {
        return 2131558809;
    }

    /**
     * The bundle becomes the fragment's arguments as it is, and onNextClicked later reuses it.
     */
    public static Fragment newInstance(Bundle arguments) {
        ForgotPasswordSuccessFragment fragment = new ForgotPasswordSuccessFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @OnClick(com.lorsatix.qris.R.id.btn_done)
    public void onNextClicked(View view) {
        // The arguments this fragment received are handed unchanged to
        // LoginFragment.newInstance.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(getArguments()),
                getFragmentManager(), true, false);
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Lets window content extend past the screen insets; the flag is added to the activity's
        // window, and nothing here clears it afterwards.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Parts of the shared layout this screen does not use are hidden here and below: the nav
        // view, the description and the cancel button.
        navView.setVisibility(View.GONE);

        cardIcon.setImageResource(2131231668);

        container.setBackground(getResources().getDrawable(2131231722));
        header.setText(getString(2131891043));
        info.setText(getString(2131889292));
        description.setVisibility(View.GONE);
        // Done is the only action left on the screen, so only its label is set.
        doneBtn.setText(getString(2131890925));
        cancelBtn.setVisibility(View.GONE);
    }
}
