/*
 * Takes a new mobile number from the user and moves it through a duplicate check, an update
 * request and an OTP step, then hands the outcome back to the profile screen. Submitting validates
 * the field and, if the number is valid, sends a VerifyDuplicateRequest through presenter35. When
 * showFailure receives status "0", it builds a PhoneUpdateRequest and passes it to the inherited
 * presenter. onBaseResponse opens VerifyOtpFragment with this fragment as target, and
 * onVerifyOtpResponse and handleResponse return the response to ProfileFragment under request code
 * 1003. Field validation runs both on focus loss and on submit through validatePhoneNumber.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BaseResponseView;
import com.lorsatix.DataResponse;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DetailsEvent;
import com.lorsatix.ErrorEvent;
import com.lorsatix.OnboardingView;
import com.lorsatix.PhoneUpdateRequest;
import com.lorsatix.ProfileSettingsPresenter;
import com.lorsatix.SbnView;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.VerifyDuplicateRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.qris.R2;

import javax.inject.Inject;

public class UpdateMobileNumberFragment extends AppBaseFragment<SbnView>
        implements BaseResponseView, OnboardingView, DebitCardResponseListener {
    @BindView(R2.id.update_phone_number)
    DBSTextInputLayout updatePhoneNumber;
    @BindView(R2.id.submit)
    DBSButton updatePhoneNumberSubmit;
    /**
     * Set by UpdateMobileNumberFragment_MembersInjector. It sends only the duplicate check; the
     * PhoneUpdateRequest goes to the separate inherited presenter field.
     */
    @Inject
    ProfileSettingsPresenter presenter35;

    public static UpdateMobileNumberFragment newInstance() {
        return new UpdateMobileNumberFragment();
    }

    @Override
    public int layoutId() {
        // Raw layout resource id. The layout must contain the update_phone_number and submit
        // views, because the view binding requires both and throws if either is missing.
        return 2131559138;
    }

    @OnClick(R2.id.submit)
    public void onViewClicked() {
        // The request is built before validation but sent only when the number is valid. Document
        // and email fields are sent as empty strings. The country code, internal id and type match
        // the constants in buildPhoneUpdateRequest.
        VerifyDuplicateRequest duplicateRequest = new VerifyDuplicateRequest();
        duplicateRequest.setPhoneNumber(updatePhoneNumber.getText().toString().trim());
        duplicateRequest.setPhoneCountryCode("62");
        duplicateRequest.setPhoneInternalId("4");
        duplicateRequest.setPrefPhone("true");
        duplicateRequest.setPhoneType("04");
        duplicateRequest.setEvInternal("1");
        duplicateRequest.setEvExternal("0");
        duplicateRequest.setDocNum("");
        duplicateRequest.setDocType("");
        duplicateRequest.setEmailAddress("");
        // Passing null makes validatePhoneNumber check the phone field and show its error, so an
        // invalid submit leaves the error visible and sends nothing.
        if (validatePhoneNumber(null)) {
            updatePhoneNumber.setErrorEnabled(false);
            presenter35.invokeDuplicateEmailCheck(duplicateRequest);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands presenter35 to the base class after super.onCreate. The field must already be
        // injected here, since its current value is what gets registered.
        this.setPresenters(presenter35);
    }

    private PhoneUpdateRequest buildPhoneUpdateRequest() {
        PhoneUpdateRequest phoneUpdateRequest = new PhoneUpdateRequest();
        // Reads the profile stored in the session under "viewProfileWithRemittanceLimits". If it
        // is absent or lists no phones, prefPhone is left unset.
        ProfileDetailsResponse profileDetailsResponse = (ProfileDetailsResponse) sessionStore.getData("viewProfileWithRemittanceLimits");
        if (profileDetailsResponse != null && profileDetailsResponse.getPhoneDetails().size() > 0) {
            // prefPhone becomes "true" when the profile has exactly one phone, or when it has
            // several and at least one is preferred. Example: two phones with neither preferred
            // leave prefPhone unset; three phones with the second preferred set it, and the loop
            // stops there.
            if (profileDetailsResponse.getPhoneDetails().size() == 1) {
                phoneUpdateRequest.setPrefPhone("true");
            } else {
                for (ProfileDetailsResponse.PhoneDetail phoneDetail : profileDetailsResponse.getPhoneDetails())
                    if (phoneDetail.isPreferedPhone()) {
                        phoneUpdateRequest.setPrefPhone("true");
                        break;
                    }
            }
        }
        // Uses the trimmed field text, the same text the duplicate check sent, and sends the area
        // code as an empty string.
        phoneUpdateRequest.setPhoneNum(updatePhoneNumber.getText().toString().trim());
        phoneUpdateRequest.setPhoneAreaCode("");
        phoneUpdateRequest.setPhoneCtryCode("62");
        phoneUpdateRequest.setPhoneInternalId("4");
        phoneUpdateRequest.setPhoneType("04");
        return phoneUpdateRequest;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View parentView) {
        // Caps typed input at ValidationUtils2.MAX_TEXT_LENGTH characters. setFilters replaces any
        // filters already on the EditText, and this runs before the base setup.
        updatePhoneNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_TEXT_LENGTH)});
        super.setUpFragmentUI(arguments, savedInstanceState, parentView);
    }

    @Override
    public void showDetails(DetailsEvent event) {

    }

    @Override
    public void showError(ErrorEvent event) {

    }

    @OnFocusChange(R2.id.update_phone_number)
    public void doFocusChangeAction(View view, boolean b) {
        DBSTextInputLayout v = (DBSTextInputLayout) view;
        if (!b) {
            validatePhoneNumber(v);
        } else {
            v.setErrorEnabled(false);
        }
    }

    /**
     * Returns true when the relevant field passes. The trimmed phone text is checked in two cases:
     * when v has the phone field's id, and when v is null, as on submit. Any other layout is not
     * checked and counts as valid. A rejected number shows the first message if its trimmed text
     * is empty and the second message otherwise; for example, input of only spaces trims to empty
     * and gets the first message.
     */
    private boolean validatePhoneNumber(DBSTextInputLayout v) {
        boolean isValid = false;
        if (isSameLayout(v, updatePhoneNumber)) {
            if (!ValidationUtils2.isValidPhoneNumber(updatePhoneNumber.getText().toString().trim())) {
                if (com.lorsatix.StringUtils2.isEmpty(updatePhoneNumber.getText().toString().trim())) {
                    showPhoneError(2131893584);
                } else {
                    showPhoneError(2131893588);
                }
            } else {
                isValid = true;
            }
        } else if (v == null) {
            if (!ValidationUtils2.isValidPhoneNumber(updatePhoneNumber.getText().toString().trim())) {
                if (com.lorsatix.StringUtils2.isEmpty(updatePhoneNumber.getText().toString().trim())) {
                    showPhoneError(2131893584);
                } else {
                    showPhoneError(2131893588);
                }
            } else {
                isValid = true;
            }
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Compares view ids, not references. Returns false when either argument is null, so a null v
     * in validatePhoneNumber reaches its own branch.
     */
    private boolean isSameLayout(DBSTextInputLayout dbsTextInputLayout, DBSTextInputLayout phone)
    {
        if (dbsTextInputLayout != null && phone != null) {
            return dbsTextInputLayout.getId() == phone.getId();
        }
        return false;
    }

    public void showPhoneError(int errId)
    {
        updatePhoneNumber.setError(getString(errId));
    }

    @Override
    public void showFailure(DataResponse response) {
        // Only status code "0" continues the flow by building the phone update request for the
        // inherited presenter. Any other status is ignored here.
        if (response.getStatusCode().equalsIgnoreCase("0")) {
            PhoneUpdateRequest phoneUpdateRequest = buildPhoneUpdateRequest();
            presenter.onSbnDataLoaded(phoneUpdateRequest);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Status "S992" stops the flow with a dialog built from three strings and the value 2.
        // Every other case, including a null response, pops back to ProfileFragment with the
        // response.
        if (response != null && StringUtils4.isNotEmpty(response.getStatusCode()) && "S992".equals(response.getStatusCode())) {
            showDialog(getString(2131890574),
                    getString(2131890572),
                    getString(2131890925),
                    2);
        } else {
            returnResultToProfile(response);
        }
    }

    @Override
    public void handleSuccess(BaseResponse response) {

    }

    @Override
    public void onVerifyOtpResponse(BaseResponse response) {
        // Calls clearFragments on this fragment's manager before handing the OTP result back to
        // ProfileFragment.
        clearFragments(getFragmentManager());
        returnResultToProfile(response);
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        // phoneNo carries the untrimmed field text, while the update request used trimmed text.
        // The OTP service id is fixed to "updateMobileNumberPostElevation".
        Bundle args = new Bundle();
        args.putString("phoneNo", updatePhoneNumber.getText().toString());
        args.putString("serviceID", "updateMobileNumberPostElevation");
        new VerifyOtpFragment();
        Fragment verifyOtpFragment = VerifyOtpFragment.newInstance(args);
        // Makes this fragment the target, with request code 0, so the OTP fragment can reach its
        // caller.
        verifyOtpFragment.setTargetFragment(this, 0);
        this.replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, verifyOtpFragment, getActivity().getSupportFragmentManager(), true, true);
    }

    @Override
    public void handleStatusResponse(BaseResponse response) {

    }

    private void returnResultToProfile(BaseResponse response) {
        // The Intent only carries the response. Its extras Bundle is what reaches ProfileFragment,
        // tagged with request code 1003 and RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("response", response);
        popBackStackImmediate2(ProfileFragment.class.getSimpleName(), this.getFragmentManager(),
                1003, Activity.RESULT_OK, intent.getExtras());
    }

    // OnboardingView and DebitCardResponseListener both leave a response passed here unhandled.
    @Override
    public <E extends BaseResponse> void onResponseReceived(E response) {
        OnboardingView.super.onResponseReceived(response);
    }
}
