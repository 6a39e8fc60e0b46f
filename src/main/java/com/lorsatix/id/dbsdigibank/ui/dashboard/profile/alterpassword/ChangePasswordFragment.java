package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsTracker3;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.ChangePasswordRequest;
import com.lorsatix.ChangePasswordResponse;
import com.lorsatix.CharArrayVisitor;
import com.lorsatix.DataResponse;
import com.lorsatix.DeviceKeyUtils;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.Logger5;
import com.lorsatix.OnboardingView;
import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.UpdateEmailResponse;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

/**
 * Password change screen. Three fields are validated on focus loss and while typing, and the
 * change is sent only when all three flags are true.
 */
public class ChangePasswordFragment extends AppBaseFragment<CharArrayVisitor> implements OnboardingView {

    @BindView(2131365311)
    DBSTextInputLayout oldPassword;

    @BindView(2131361964)
    DBSTextInputLayout alternatePassword;

    @BindView(2131362773)
    DBSTextInputLayout confirmAlternatePassword;

    @BindView(2131362658)
    DBSButton changePasswordButton;

    /**
     * These flags gate submitPasswordChange. Each is set only by its own validate method, and all
     * three are reset on status "8012".
     */
    boolean oldPasswordValid;

    boolean alternatePasswordValid;

    boolean confirmPasswordValid;

    /**
     * Set in setUpFragmentUI before the text watchers are attached, because validateNewPassword
     * needs it to decrypt the stored user id.
     */
    private String deviceId;

    public static ChangePasswordFragment newInstance(Bundle bundle) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnFocusChange
    public void onFocusChanged(View view, boolean hasFocus) {
        // The cast holds because the binding attaches this handler only to DBSTextInputLayout
        // views.
        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateField(textInputLayout);
        } else {
            // Gaining focus on the confirm field re-checks it. Errors are then hidden until focus
            // leaves again.
            if (textInputLayout.getId() == 2131362773) {
                validateConfirmPassword();
            }
            textInputLayout.setErrorEnabled(false);
        }
    }

    @OnFocusChange
    public void onFocusChangedOldPwd(View view, boolean hasFocus) {
        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateField(textInputLayout);
        } else {
            if (textInputLayout.getId() == 2131362773) {
                validateOldPassword();
            }
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showDetails(UpdateEmailResponse response) {
    }

    @Override
    public void handleResponse(BaseResponse response) {
        super.handleResponse(response);
    }

    private void validateOldPassword() {
        char[] oldPasswordChars = getPasswordChars(oldPassword);
        // A null result marks the old password valid. Any other result is shown as the field
        // error.
        String result = presenter.toHexString(oldPasswordChars);
        if (result != null) {
            oldPassword.setError(result);
            oldPasswordValid = false;
        } else {
            oldPasswordValid = true;
        }
    }

    private void validateNewPassword() {
        char[] oldPasswordChars = getPasswordChars(oldPassword);
        char[] alternatePasswordChars = getPasswordChars(alternatePassword);
        String userId = PreferenceUtils.getString(getActivity(), "USER_NAME");

        // The user id stored under "USER_NAME" is decrypted with the device key before the new
        // password is checked against it.
        String uid = AesCipherUtils2.decryptString(deviceId, userId);

        // Checks run in order and stop at the first error: user id, then old password. The third
        // check never fails the field; its text, or a default when null, is shown as a success
        // hint.
        String result = presenter.replaceChars(alternatePasswordChars, uid);
        if (result != null) {
            alternatePassword.setError(result);
            alternatePasswordValid = false;
        } else {
            result = presenter.concatChars(oldPasswordChars, alternatePasswordChars);
            if (result != null) {
                alternatePassword.setError(result);
                alternatePasswordValid = false;
            } else {
                result = presenter.trimChars(getPasswordChars(alternatePassword));
                if (result == null) {
                    alternatePassword.setErrorEnabled(false);
                    alternatePassword.setSuccess(getString(2131892488));
                } else {
                    alternatePassword.setSuccess(result);
                }
                alternatePasswordValid = true;
            }
        }
    }

    private void validateConfirmPassword() {
        char[] confirmAlternatePasswordChars = getPasswordChars(confirmAlternatePassword);
        char[] alternatePasswordChars = getPasswordChars(alternatePassword);

        // A null result means both fields match.
        String result = presenter.compareChars(alternatePasswordChars, confirmAlternatePasswordChars);
        if (result == null) {
            confirmPasswordValid = true;
            confirmAlternatePassword.setErrorEnabled(false);
            confirmAlternatePassword.setSuccess(getString(2131891042));
        } else {
            confirmAlternatePassword.setError(result);
            confirmPasswordValid = false;
        }
    }

    @Override
    @OnClick
    public void doBackButtonAction() {
        // In the secure-password flow, back removes the key stored under "gcm_key" instead of
        // popping this screen.
        if (getArguments() != null && getArguments().getBoolean("UPDATE_SECURE_PWD_FLOW")) {
            String gcm_key = PreferenceUtils.getString(getContext(), "gcm_key");
            presenter.removeSecureKey(gcm_key);
        } else {
            popFragment(getFragmentManager());
        }
    }

    /**
     * Returns a fresh char array on every call, e.g. an empty field gives a zero-length array.
     */
    private char[] getPasswordChars(DBSTextInputLayout pwdTextInputLayout) {
        int length = pwdTextInputLayout.getText().length();
        char[] pwdChars = new char[length];
        pwdTextInputLayout.getText().getChars(0, length, pwdChars, 0);
        return pwdChars;
    }

    private void validateField(DBSTextInputLayout textInputLayout) {
        // Leaving the new-password field also re-validates the old password, since the new one is
        // compared against it.
        if (textInputLayout.getId() == 2131365311) {
            validateOldPassword();
        }
        if (textInputLayout.getId() == 2131361964) {
            validateOldPassword();
            validateNewPassword();
        }
        if (textInputLayout.getId() == 2131362773) {
            validateConfirmPassword();
        }
    }

    @Override
    public int layoutId() {
        return 2131558883;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // One shared filter array caps all three fields at 20 characters.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(20);
        oldPassword.getEditText().setFilters(filterArray);
        alternatePassword.getEditText().setFilters(filterArray);
        confirmAlternatePassword.getEditText().setFilters(filterArray);

        deviceId = DeviceKeyUtils.generateDeviceKey(getActivity());

        // Long-press is off on all three password fields, so the long-press text menu does not
        // open.
        oldPassword.getEditText().setLongClickable(false);
        alternatePassword.getEditText().setLongClickable(false);
        confirmAlternatePassword.getEditText().setLongClickable(false);

        // Re-validated on every edit, so the hint updates while the user types.
        alternatePassword.setExternalTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateNewPassword();
            }
        });

        confirmAlternatePassword.setExternalTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateConfirmPassword();
            }
        });


        // The close icon here matches the different back behaviour of this flow in
        // doBackButtonAction.
        if (getArguments() != null && getArguments().getBoolean("UPDATE_SECURE_PWD_FLOW")) {
            mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the focused field above the keyboard without resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick
    public void onChangePasswordButtonClick() {
        // All three checks run even if an earlier one fails, so every field shows its error at
        // once.
        validateOldPassword();
        validateNewPassword();
        validateConfirmPassword();
        if (oldPasswordValid && alternatePasswordValid && confirmPasswordValid) {
            submitPasswordChange();
        }
    }

    @Override
    public void handleStatusResponse(BaseResponse response) {

    }

    @Override
    public void handleSuccess(BaseResponse response) {

    }

    private void submitPasswordChange() {

        ChangePasswordRequest request = new ChangePasswordRequest();

        AppInitResponse appInitResponse = getAppInitResponse();
        String encryptedRandom = appInitResponse.getServerPublicKey();
        String serverRandom = appInitResponse.getServerRandom();

        // If either server value is missing, nothing is sent and no error is shown.
        if (encryptedRandom != null && serverRandom != null) {
            RsaPinEncryptor pinEncryptor = new RsaPinEncryptor(encryptedRandom);
            try {
                String encryptedOldPin = pinEncryptor.encryptPin(getPasswordChars(oldPassword), serverRandom);
                // The new password is encrypted together with the old one, using the same server
                // random.
                String encryptedNewPin = pinEncryptor.encryptPinPair(getPasswordChars(oldPassword), getPasswordChars(alternatePassword), serverRandom);
                request.setRandomNumber(serverRandom);
                request.setOTPTitle("Top secret");
                request.setEncryptedOldPin(encryptedOldPin);
                request.setEncryptedOldPinLength(getPasswordChars(oldPassword).length);
                request.setEncrptedNewPin(encryptedNewPin);
                request.setEncryptedNewPinLength(getPasswordChars(alternatePassword).length);
                presenter.visitDe(request);
            } catch (Exception e) {
                Logger5.printTrace(e);
            }
        }
    }

    @Override
    public void showFailure(DataResponse failureResponse) {

    }


    @Override
    public <E extends BaseResponse> void onSuccess2(E successResponse) {
        super.onSuccess2(successResponse);
        // Status "8012": the old password is marked wrong and the new field is cleared. The
        // confirm field is cleared only if the new field had an error showing. All flags reset so
        // the next tap validates again.
        if (successResponse.getStatusCode().equals("8012")) {
            oldPassword.setError(getString(2131893681));
            alternatePassword.setText("");
            if (alternatePassword.isErrorEnabled()) {
                alternatePassword.setErrorEnabled(false);
                confirmAlternatePassword.setText("");
            }
            oldPasswordValid = false;
            alternatePasswordValid = false;
            confirmPasswordValid = false;
        }
    }

    @Override
    public void showError(ChangePasswordResponse errorResponse) {
        // The biometric flag, "PASSWORD" and "gcid" are cleared before the screen is popped.
        PreferenceUtils.putBoolean(getActivity(), "TOUCH_ID_ENABLED", false);
        PreferenceUtils.putString(getActivity(), "PASSWORD", null);
        PreferenceUtils.remove(getActivity(), "gcid");
        AnalyticsTracker3.trackEvent("BioAuth");
        popFragment(getFragmentManager());
        Intent data = new Intent();
        data.putExtra("response", errorResponse);
        // Result goes to the target fragment with request code 1002. The caller must set a target
        // fragment, or this call throws NullPointerException.
        getTargetFragment().onActivityResult(1002, Activity.RESULT_OK, data);
    }
}
