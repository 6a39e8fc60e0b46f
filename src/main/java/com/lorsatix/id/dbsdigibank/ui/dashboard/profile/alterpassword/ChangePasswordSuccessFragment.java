/*
 * Shows the success screen after a password change and signs the user out from either button.
 * setUpFragmentUI turns the back button into a close icon, relabels the done button, strips the
 * FAQ text's drawables and sets its size and the description text. The done button also clears the
 * stored IS_WEAK_PWD flag before logging out, while back logs out without touching it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ChangePasswordSuccessFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(2131366853)
    DBSTextView tv_faq;

    @BindView(2131367209)
    DBSTextView tv_success_desc;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;

    @BindView(com.lorsatix.cc_loc.R.id.btn_done)
    DBSButton btn_done;

    public static ChangePasswordSuccessFragment newInstance(Bundle newBundle) {
        ChangePasswordSuccessFragment fragment = new ChangePasswordSuccessFragment();
        fragment.setArguments(newBundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558881;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        btn_back.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        btn_done.setText(getString(2131890925));
        // Context.getColor(int) exists only from API 23, so older devices keep the button's
        // default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            btn_done.setBackgroundColor(getContext().getColor(com.lorsatix.changepin.R.color.dbs_red_dark_color1));
        }
        tv_faq.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        tv_faq.setText(getString(2131891039));
        // COMPLEX_UNIT_PX is needed because getDimension already converts the dimension to pixels.
        tv_faq.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.changepin.R.dimen.textsize_12));
        tv_success_desc.setText(getString(2131892239));
    }

    @OnClick
    public void successBackClick() {
        logout();
    }

    @OnClick
    public void successOKClick() {
        // Cleared only on the done path; the back path leaves the stored value as it is.
        PreferenceUtils.putBoolean(getActivity(), "IS_WEAK_PWD", false);
        logout();
    }

}
