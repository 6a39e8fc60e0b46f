/*
 * Collects a new password twice, checks it and sends it encrypted. setUpFragmentUI caps the length
 * of both fields, revalidates on every edit through isFormValid, and shows a success hint when the
 * confirm field's done or enter action passes validation. onNextClicked revalidates, encrypts the
 * password with the server key and random value, packs it into a BondDetails with flow
 * "RetrivePassword" and passes it to the presenter. The reply arrives in showDeviceVerification,
 * which on a changed password clears stored touch-login and password settings and opens the
 * success screen.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.AnalyticsTracker3;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ProductView;
import com.lorsatix.ForgotPasswordCallback;
import com.lorsatix.ContactPrefixResponse;
import com.lorsatix.AccountLookupCallback;
import com.lorsatix.BondDetails;
import com.lorsatix.PreferenceUtils;

/**
 * This Fragment lets the user set new Password
 */
public class ForgotPasswordSetNewFragment extends AppBaseFragment<ProductView>
		implements ForgotPasswordCallback {

	/**
	 * Set in setUpFragmentUI; isFormValid dereferences it, so validation must not run before
	 * setup.
	 */
	private AppInitResponse appInitResponse;

	@BindView(2131365226)
	DBSTextInputLayout edNewPassword;

	@BindView(2131362777)
	DBSTextInputLayout edConfirmNewPassword;

	/**
	 * Built anew on each valid submit.
	 */
	private BondDetails bondDetails;

	public static ForgotPasswordSetNewFragment newInstance() {
		return new ForgotPasswordSetNewFragment();
	}

	@Override
	public int layoutId() {
		return 2131558969;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent activityIntent, @Nullable Bundle savedInstanceState, @NonNull View view) {
		super.setUpFragmentUI(activityIntent, savedInstanceState, view);



		// The back button shows a close icon, and doBackButtonAction logs out instead of going
		// back to the code screen.
		mBtnBack.setImageResource( dbs.android.ut_purchase_extn.R.drawable.ic_action_close);

		appInitResponse = getAppInitResponse();
		// The editor action listener captures this flag once, while isFormValid reads it again on
		// every call.
		boolean isEnablePasswordStrong =  appInitResponse.getEnableStrongPassword();


		// Both fields share the same maximum length from ValidationUtils2.
		edNewPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_REFERENCE_LENGTH)});
		edConfirmNewPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_REFERENCE_LENGTH)});

		edConfirmNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

				// Fires on a hardware Enter key or the keyboard's Done action; returning false
				// leaves the default handling in place.
				if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
						actionId == EditorInfo.IME_ACTION_DONE) {
					String userName = (String) preferences2.getData("USER_NAME");

					int passwordErrorType = ValidationUtils2.validatePassword(
							userName,
							getPasswordChars(ForgotPasswordSetNewFragment.this, edNewPassword),
							getPasswordChars(ForgotPasswordSetNewFragment.this, edConfirmNewPassword),
							isEnablePasswordStrong);

					// 0 means valid and shows a success hint; any other value turns off the
					// confirm field's error display.
					if (passwordErrorType == 0) {
						edConfirmNewPassword.setSuccess(getString(2131893579));
					} else {
						edConfirmNewPassword.setErrorEnabled(false);
					}
				}
				return false;
			}
		});

		// Each edit reruns isFormValid so that error messages track typing; its result is ignored
		// here.
		edNewPassword.setExternalTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				isFormValid();
			}
		});

		edConfirmNewPassword.setExternalTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				isFormValid();
			}
		});

	}

	/**
	 * A static wrapper that gives the anonymous listener access to the private toCharArray.
	 */
	static char[] getPasswordChars(ForgotPasswordSetNewFragment passwordSubmitFragment,
										   DBSTextInputLayout editText) {
		return passwordSubmitFragment.toCharArray(editText);
	}

	/**
	 * Copies the field text into a new char array rather than a String; an empty field gives a
	 * length-0 array.
	 */
	private char[] toCharArray(DBSTextInputLayout editText) {
		int len = editText.getText().length();

		char[] values = new char[len];

		editText.getText().getChars(0, len, values, 0);

		return values;
	}

	/**
	 * Validates against the stored "USER_NAME" and the current strength flag. Each listed nonzero
	 * code sets an error on the field it concerns and returns false; code 2, for example, marks
	 * the confirm field. Codes 5, 7 and any unlisted value fall through as valid.
	 */
	boolean isFormValid() {
		boolean enablePasswordStrong = appInitResponse.getEnableStrongPassword();

		String userName = (String) preferences2.getData("USER_NAME");


		int passwordErrorType = ValidationUtils2.validatePassword(
						userName,
                        toCharArray(edNewPassword),
                        toCharArray(edConfirmNewPassword),
                enablePasswordStrong);
		boolean result = true;
		switch (passwordErrorType) {
			case 1:
				edNewPassword.setError(getString(2131893584));
				result = false;
				break;
			case 2:
				edConfirmNewPassword.setError(getString(2131893580));
				result = false;
				break;
			case 3:
				edConfirmNewPassword.setError(getString(2131891046));
				result = false;
				break;
			case 4:
				edNewPassword.setError(getString(2131893605));
				result = false;
				break;
			case 6:
				edNewPassword.setError(getString(2131893585));
				result = false;
				break;
			case 8:
				edNewPassword.setError(getString(2131893601));
				result = false;
				break;
			case 9:
				edNewPassword.setError(getString(2131893663));
				result=false;
				break;
			case 0:
			default:
				result = true;
				break;
		}

		return result;
	}

	/**
	 * Back leaves the whole flow by logging out.
	 */
	@Override
	public void doBackButtonAction() {
		logout();
	}

	@Override
	public void showDeviceVerification(AccountLookupCallback accountLookupCallback) {
		// Only the string "true" (in any case) counts as success; anything else shows a generic
		// error dialog and keeps the user on this screen.
		if (accountLookupCallback.getIsPasswordChanged().equalsIgnoreCase("true"))
		{

			// Turns off touch login, clears the saved password and "gcid", and resets the
			// "BioAuth" entry, so that values tied to the old password are dropped.
			PreferenceUtils.putBoolean(getActivity(), "TOUCH_ID_ENABLED", false);
			PreferenceUtils.putString(getActivity(), "PASSWORD", null);
			PreferenceUtils.remove(getActivity(), "gcid");
			AnalyticsTracker3.reset("BioAuth");

			Bundle bnd = new Bundle();
			// The success screen receives the stored user name as "userid".
			bnd.putString("userid", preferences2.getString("USER_NAME",""));
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
					ForgotPasswordSuccessFragment.newInstance(bnd), getFragmentManager(), true, false);
		}
		else
        {
            showDialog(getString(2131888220), getString(2131892531), getString(2131890925), 2);
        }

	}

	@Override
	public void showEmailIdResult(ForgotPasswordEmailIdResponse forgotPasswordEmailIdResponse) {

	}

	@Override
	public void showOtpResult(ForgotPasswordOTPResponse forgotPasswordOTPResponse) {

	}

	@Override
	public void showKtpResult(ForgotpasswordKTPResponse forgotpasswordKTPResponse) {

	}

	@Override
	public void showSecurityCheck(ContactPrefixResponse securityCheckResponse) {

	}

	@Override
	public void showMotherMaidenResult(MotherMaidenResponse motherMaidenResponse) {

	}

	/**
	 * Does nothing when validation fails, because isFormValid has already shown the error.
	 */
	@OnClick(2131362659)
	public void onNextClicked(View view) {

		if (isFormValid()) {
			AppInitResponse serevrDetails = getAppInitResponse();
			// Encrypts with the server public key and random value from the app init response; the
			// same random value is sent in BondDetails.
			RsaPinEncryptor pinEncryptor = new RsaPinEncryptor(serevrDetails.getServerPublicKey());
			try {
				String encryptedPin = pinEncryptor.encryptPin(
						this.toCharArray(edNewPassword),
						serevrDetails.getServerRandom());

				bondDetails = new BondDetails();
				bondDetails.setEncrptedNewPin(encryptedPin);
				bondDetails.setRandomNumber(serevrDetails.getServerRandom());
				// The pin length is the character count of the new password, so "Abcd1234" gives
				// "8".
				bondDetails.setPinLength(Integer.toString(this.toCharArray(edNewPassword).length));
				bondDetails.setFlowName("RetrivePassword");

				bondDetails.setOTPTitle("SECRET CODE PAGE");
				bondDetails.setMiddlewareURL(null);
				bondDetails.setIsNovCR("true");

				edNewPassword.setErrorEnabled(false);
				edConfirmNewPassword.setErrorEnabled(false);

				presenter.showDetails(bondDetails);

			} catch (Exception e) {
				Logger2.printTrace(e);
			}
		}
	}

}
