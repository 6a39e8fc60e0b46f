/*
 * Collects a new email address, runs it through a duplicate check, submits the update and then
 * returns to the profile screen. changeEmailButtonClick validates the text with the presenter and
 * sends a VerifyDuplicateRequest. A DataResponse with status "0" arriving at showFailure then
 * sends the UpdateEmailRequest. showDetails stores the resulting ChangeEmailResponse in
 * sessionStore under "updateEmail", then either goes straight back or first pushes the stated
 * preferences screen, passing this fragment so onFinish2 can return afterwards. returnToProfile
 * reads that same session entry, so it only navigates once showDetails has stored a response.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ChangePasswordResponse;
import com.lorsatix.CharArrayVisitor;
import com.lorsatix.DataResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnFinishListener;
import com.lorsatix.OnboardingView;
import com.lorsatix.UpdateEmailRequest;
import com.lorsatix.ChangeEmailResponse;
import com.lorsatix.VerifyDuplicateRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;

public class ChangeEmailFragment extends AppBaseFragment<CharArrayVisitor> implements OnboardingView,
        OnFinishListener {

    @BindView(2131362657)
    DBSButton changeEmailButton;

    @BindView(2131362656)
    DBSTextInputLayout changeEmail;

    /**
     * Arguments may carry an "email" string, which setUpFragmentUI uses to prefill the field.
     */
    public static ChangeEmailFragment newInstance(Bundle data) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void showDetails(ChangeEmailResponse response) {
        // Stored before any navigation so returnToProfile, called now or later through onFinish2,
        // can find it.
        sessionStore.put("updateEmail", response);
        StatePreferenceResponse statePreferenceResponse = (StatePreferenceResponse) sessionStore.get("statedPreferenceComposite");
        // The null check comes first because casting a missing entry to boolean would unbox null
        // and throw; a missing flag counts as not shown.
        boolean result = sessionStore.get("STATED_PREFERENCE_SHOWN") != null && (boolean) sessionStore.get("STATED_PREFERENCE_SHOWN");
        // The stated preferences screen is offered only when it has not been shown yet
        if (result || !DigibankUtils.isStatedPreferenceRequired(statePreferenceResponse)) {
            returnToProfile();
        } else {
            // Pushed onto the back stack over content_frame, so the profile is reached later
            // through onFinish2 rather than here.
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, StatedPreferencesFragment.newInstance(this, "UpdateEmail"),
                    getActivity().getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void onFinish2() {
        returnToProfile();
    }



    @Override
    public void handleResponse(BaseResponse response) {
        // Every response is forwarded to onSuccess2, where only status "S992" has a visible
        // effect.
        onSuccess2(response);
    }

    @OnClick
    public void changeEmailButtonClick() {
        String errorText = presenter.normalizeText(changeEmail.getText().toString());
        if (errorText.equals("")) {
            VerifyDuplicateRequest verifyDuplicateRequest = new VerifyDuplicateRequest();
            // Only the email is checked: phone and document fields are sent blank, and the
            // internal and external flags are fixed at "1" and "0".
            verifyDuplicateRequest.setPhoneNumber("");
            verifyDuplicateRequest.setPhoneCountryCode("");
            verifyDuplicateRequest.setEvInternal("1");
            verifyDuplicateRequest.setEvExternal("0");
            verifyDuplicateRequest.setDocNum("");
            verifyDuplicateRequest.setDocType("");
            verifyDuplicateRequest.setEmailAddress(changeEmail.getText().toString().trim());
            presenter.visitVerifyDuplicate(verifyDuplicateRequest);
        } else {
            changeEmail.setError(errorText);
        }
    }

    @Override
    public int layoutId() {
        return 2131558882;
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E successResponse) {
        // Only status "S992" opens a dialog, built from three string resources with type 2; every
        // other status is ignored.
        if (successResponse.statusCode.equals("S992")) {
            showDialog(getString(2131888854), getString(2131888853), getString(2131892730), 2);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        // setAllCaps only changes how letters are drawn and the text keeps its case. Typed letters
        // therefore reach both requests as typed, while the prefilled value below is uppercased in
        // the text itself.
        changeEmail.getEditText().setAllCaps(true);

        // A missing or empty "email" argument leaves the field blank.
        if (getArguments() != null) {
            String data = getArguments().getString("email");
            if (data != null && !data.isEmpty()) {
                changeEmail.setText(data.toUpperCase());
            }
        }
    }

    @Override
    public void handleStatusResponse(BaseResponse response) {

    }

    /**
     * Does nothing when no response has been stored, for example if onFinish2 arrives before
     * showDetails. Otherwise it pops back to the ProfileFragment entry with request code 1001,
     * RESULT_OK and the response under "response".
     */
    void returnToProfile() {
        ChangeEmailResponse response = null;
        if (sessionStore.get("updateEmail") != null)
            response = (ChangeEmailResponse) sessionStore.get("updateEmail");
        if (response != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("response", response);
            popBackStackImmediate2(ProfileFragment.class.getSimpleName(), getFragmentManager(), 1001, Activity.RESULT_OK, bundle);
        }
    }

    @Override
    public void handleSuccess(BaseResponse successResponse) {

    }

    @Override
    public void showFailure(DataResponse successResponse) {
        // Any status other than "0" is ignored. The update sends the untrimmed field text, unlike
        // the duplicate check, with the internal ID and flag fixed.
        if (successResponse.getStatusCode().equals("0")) {
            UpdateEmailRequest updateEmailRequest = new UpdateEmailRequest();
            updateEmailRequest.setEmailInternalID("55");
            updateEmailRequest.setIsJulyCR("true");
            updateEmailRequest.setUpdatedEmail(changeEmail.getText().toString());
            presenter.visitBe(updateEmailRequest);
        }
    }

    @Override
    public void showError(ChangePasswordResponse errorResponse) {

    }
}
