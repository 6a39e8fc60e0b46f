/*
 * Shows and checks the mother's maiden name, NPWP and latest-education fields of a loan
 * application, prefilled from the LOAN_DATA object in preferences2 and written back to it on
 * continue. setUpFragmentUI parses the education list from an asset JSON file, picks web or masked
 * NPWP input from the "title" argument, and installs a watcher that reformats every NPWP edit.
 * onClickContinue validates all three fields through validateField(null); if the
 * IS_NPWP_VALIDATION preference is set it clears it and sends an NPWP update through the
 * presenter, otherwise it opens ResidentialDetailsFragment. onAlterAddressUpdated treats status
 * "0" as success, merges the response into loanData, sets the flag again and opens
 * ConfirmationFragment. The education picker dialog returns its choice through onActivityResult
 * with request code 0.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.DigibankRepositoryImpl;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.FileUtils2;
import com.lorsatix.Logger2;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.PersonalDetails2;
import com.lorsatix.ProfileUpdateLoansEmpDetailsView;
import com.lorsatix.ProfileUpdateNpwpRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.UnsecuredLoanView;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.digiprime_extn.R2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;

public class PersonalDetailsFragment extends AppBaseFragment<ProfileUpdateLoansEmpDetailsView> implements UnsecuredLoanView {

	/**
	 * Registered with the base class in onCreate and used in onAlterAddressUpdated to merge
	 * response data into loanData.
	 */
	@Inject
	EtbLoanPresenter etbLoanPresenter;

	@BindView(R2.id.edt_education_list)
	DBSTextInputLayout mEducationList;

	@BindView(R2.id.npwp_mothermaidenname_dropdwn)
	DBSTextInputLayout mEditTextMaidenName;
	@BindView(R2.id.npwp_num_dropdwn)
	DBSTextInputLayout mEditTextNPWP;

	@BindView(R2.id.ip_npwp_web_view)
	DBSCustomWebview webViewNpwp;
	@BindView(R2.id.ip_npwp_num_notice)
	DBSTextView npwpNoticeText;

	/**
	 * Created fresh in setUpFragmentUI; gets the education when one is matched, and the NPWP and
	 * maiden name on continue, before it is attached to loanData.
	 */
	PersonalDetails2 personalDetails;
	/**
	 * Kept in a field so afterTextChanged can remove and re-add this same watcher around its own
	 * setText call.
	 */
	TextWatcher npwpTextWatcher;

	/**
	 * Read from preferences2 under LOAN_DATA during setup and stored back there on continue and on
	 * a successful update.
	 */
	LoanApplicationData loanData;

	/**
	 * Stays null if the asset JSON throws JsonSyntaxException, since that exception is only
	 * logged.
	 */
	EducationListResponse educationList;
	/**
	 * Null until a stored key or a picked display value matches an entry; read when building the
	 * NPWP request.
	 */
	EducationListResponse.Education selectedEducation;

	private void loadEducationList() {
		try {
			// Only JsonSyntaxException is caught here, so other failures from reading or parsing
			// reach the caller.
			String educationListData = FileUtils2.readAssetFile(getContext(), "educationlist.json");

			educationList = new Gson().fromJson(educationListData, EducationListResponse.class);
		} catch (JsonSyntaxException e) {
			Logger2.errorChunked(PersonalDetailsFragment.class.getSimpleName(), "GetEducationList Failed:" + e.getMessage());
		}
	}

	/**
	 * Linear, case-insensitive search on the finacle key that returns the first matching entry, or
	 * null when none matches.
	 */
	private EducationListResponse.Education findEducationByKey(String educationKey) {
		EducationListResponse.Education education = null;
		for (int i = 0; i < educationList.getEducationList().size(); i++) {
			EducationListResponse.Education edu = educationList.getEducationList().get(i);
			if (edu.getFinacleKey().equalsIgnoreCase(educationKey)) {
				education = edu;
				break;
			}

		}
		return education;
	}


	/**
	 * Same search as findEducationByKey but returns the entry's display value, which is what the
	 * education field shows.
	 */
	private String findEducationValueByKey(String educationKey) {
		String educationValue = null;
		for (int i = 0; i < educationList.getEducationList().size(); i++) {
			EducationListResponse.Education edu = educationList.getEducationList().get(i);
			if (edu.getFinacleKey().equalsIgnoreCase(educationKey)) {
				educationValue = edu.getEduValue();
				break;
			}

		}
		return educationValue;
	}

	 public static PersonalDetailsFragment newInstance(Bundle bundle) {
		PersonalDetailsFragment fragment = new PersonalDetailsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int layoutId() {
		return 2131559043;
	}

	/**
	 * A null view validates all three fields; a non-null layout validates only the field with the
	 * same id. Each validator call is placed before "&& result" so it still runs after an earlier
	 * failure, letting every error show at once: an empty maiden name and a bad NPWP both get
	 * error text and the method returns false.
	 */
	private boolean validateField(DBSTextInputLayout view) {
		boolean result = true;

		if (isSameLayout(view, mEditTextMaidenName)) {
			result = validateMaidenName();
		} else if (view == null) {
			result = validateMaidenName() && result;
		}

		if (isSameLayout(view, mEditTextNPWP)) {
			result = validateNpwp() && result;
		} else if (view == null) {
			result = validateNpwp() && result;
		}

		if (isSameLayout(view, mEducationList)) {
			result = validateEducationList() && result;
		} else if (view == null) {
			result = validateEducationList() && result;
		}

		return result;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
		// The web flow caps NPWP input at 16 characters, while the masked flow allows 20; dots are
		// stripped from the text on continue.
		boolean isWebFlow = isWebNpwpFlow();
		mEditTextNPWP.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(
				isWebFlow ? 16 : 20)});
		// setupNpwpWebView loads the tooltip page and returns VISIBLE, so the web view is only
		// loaded in the web flow.
		webViewNpwp.setVisibility(isWebFlow ? setupNpwpWebView() : View.GONE);
		npwpNoticeText.setVisibility(isWebFlow ? View.GONE : View.VISIBLE);
		personalDetails = new PersonalDetails2();
		loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
		loadEducationList();
		// Fields are prefilled only when the stored loan data carries customer input; otherwise
		// they stay empty.
		if (loanData.getCustomerInputData() != null) {
			mEditTextMaidenName.setText(StringUtils2.isNotEmpty(loanData.getCustomerInputData().getPersonalMotherMaidenName()) ? loanData.getCustomerInputData().getPersonalMotherMaidenName() : "");
			String npwp = StringUtils2.isNotEmpty(loanData.getCustomerInputData().getPersonalNPWP()) ? loanData.getCustomerInputData().getPersonalNPWP() : "";
			// Only the non-web flow shows the mask, matching the format the text watcher applies
			// on later edits.
			if (!isWebFlow) {
				npwp = DigibankUtils.formatIpMask(npwp);
			}
			mEditTextNPWP.setText(npwp);
			mEducationList.setText(findEducationValueByKey(StringUtils2.isNotEmpty(loanData.getCustomerInputData().getPersonalNpwpLatestEducation()) ? loanData.getCustomerInputData().getPersonalNpwpLatestEducation() : ""));
			selectedEducation = findEducationByKey(loanData.getCustomerInputData().getPersonalNpwpLatestEducation());
			selectEducationByValue(loanData.getCustomerInputData().getPersonalNpwpLatestEducation());
		}
		final EditText npwpFinalEditText = mEditTextNPWP.getEditText();

		// Logs the screen name through the overridden trackPageDisplay.
		trackPageDisplay();
		npwpFinalEditText.addTextChangedListener(npwpTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence ss, int s, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence ss, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable editable) {
				// Removing the listener first stops the setText calls below from re-entering
				// afterTextChanged; it is added back at the end.
				npwpFinalEditText.removeTextChangedListener(npwpTextWatcher);
				String npwpString = editable.toString();
				if (isWebNpwpFlow()) {
					// In the web flow, text is only set again when it passes isValidAccountNumber;
					// the cursor moves to the end either way.
					if (ValidationUtils2.isValidAccountNumber(npwpString)) {
						npwpFinalEditText.setText(npwpString);
					}
					npwpFinalEditText.setSelection(npwpString.length());
				} else {
					// Strips every non-digit, re-applies the mask, then cuts the result to the
					// edit text's max length before setting it and moving the cursor to the end.
					npwpString = DigibankUtils.formatIpMask(npwpString.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
					if (npwpString.length() > ((DBSEditText) npwpFinalEditText).getMaxLength()) {
						npwpString = npwpString.substring(0, ((DBSEditText) npwpFinalEditText).getMaxLength());
					}
					npwpFinalEditText.setText(npwpString);
					npwpFinalEditText.setSelection(npwpString.length());
				}

				npwpFinalEditText.addTextChangedListener(npwpTextWatcher);
			}
		});

		// Under DeepLinkActivity, the BACK_BTN_ACTION preference is cleared.
		if (getActivity() instanceof DeepLinkActivity) {
			preferences2.putData("BACK_BTN_ACTION", "");
		}
	}

	@OnClick(R2.id.edt_education_list)
	public void doLatestEducationSelection() {
		// The picker gets every education display value and a target fragment with request code 0,
		// so the chosen item comes back through onActivityResult case 0.
		SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
		Bundle bundle = new Bundle();
		bundle.putBoolean("ETBFlow",true);
		bundle.putStringArray("itemsList", getEducationValues());
		bundle.putString("title", getString(2131889553));
		selectItemFragment.setArguments(bundle);
		selectItemFragment.setTargetFragment(this, 0);
		selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
	}

	/**
	 * Keeps list order, so index i of the array is entry i of the parsed education list.
	 */
	private String[] getEducationValues() {
		String[] educationArray = new String[educationList.getEducationList().size()];
		for (int i = 0; i < educationList.getEducationList().size(); i++) {
			educationArray[i] = educationList.getEducationList().get(i).getEduValue();
		}

		return educationArray;
	}

	@Override
	public void onLoanDetailsUpdated(ULDetailsUpdateResponse response) {
		//Not Required Here
	}

	@Override
	public void onAlterAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response) {
		// Only status code "0" counts as success; any other code shows a generic error dialog
		// instead.
		if (response.getStatusCode().equals("0")) {
			loanData = etbLoanPresenter.parseCustomerInput(loanData, response.getCustomerInputData());
			loanData = etbLoanPresenter.parseLoanDetails(loanData, response.getLoanDetails());
			preferences2.putData("LOAN_DATA", loanData);
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_MENU", false);
			// The title is NTB or ETB depending on IS_NTB_FLOW, the same two values isWebNpwpFlow
			// checks.
			if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
				bundle.putString("title", "NTB");
			} else {
				bundle.putString("title", "ETB");
			}
			// Setting this flag makes the next continue from this screen send an NPWP update
			// instead of moving to residential details.
			preferences2.putData("IS_NPWP_VALIDATION", Boolean.TRUE);

			ConfirmationFragment confirmationFragment = ConfirmationFragment.newInstance(bundle);
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, confirmationFragment, getFragmentManager(), true, false);
		} else {
			showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471), getString(com.lorsatix.qris.R.string.ok), 2);
		}
	}

	/**
	 * Reads the "title" argument on every call: NTB and ETB each depend on their own feature
	 * switch, and any other title gives false.
	 */
	private boolean isWebNpwpFlow() {
		String title = "";
		boolean isWebNpwp = false;
		if (getArguments() != null) {
			title = getArguments().getString("title");
		}
		if (title.equals("NTB")) {
			isWebNpwp = DigibankUtils.isUlNtbNikWithNpwpEnabled();
		} else if (title.equals("ETB")) {
			isWebNpwp = DigibankUtils.isUlEtbNikWithNpwpEnabled();
		}
		return isWebNpwp;
	}

	/**
	 * This button click action will navigate to next screen.
	 */

	@OnClick(R2.id.btn_next)
	public void onClickContinue() {
		// The keyboard is hidden before validation so error text on the fields is not covered.
		hideKeyboard(getView().getRootView().getWindowToken());
		if (validateField(null)) {
			trackEvents(getScreenName(), "button click", getString(2131886919));
			// Logs a click label built from three pieces: the screen name value, an underscore,
			// and "lanjut".
			trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "lanjut"));
			// Dots from the masked text are removed, so the NPWP is stored without separators.
			String startDateString = mEditTextNPWP.getText().toString().replaceAll("\\.", "");
			personalDetails.setNPWP(startDateString);
			personalDetails.setMotherMaidenName(mEditTextMaidenName.getText().toString());
			personalDetails.setSelectedEducation(selectedEducation);
			loanData.setPersonalDetails(personalDetails);
			preferences2.putData("LOAN_DATA", loanData);
			Bundle bundle = new Bundle();
			if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
				bundle.putString("title", "NTB");
			} else {
				bundle.putString("title", "ETB");
			}

			// The flag is reset before the request is sent, so one continue sends one update; a
			// later success sets it again.
			boolean isNpwpFlow = preferences2.getBoolean("IS_NPWP_VALIDATION", false);
			if (isNpwpFlow) {
				preferences2.putData("IS_NPWP_VALIDATION", Boolean.FALSE);
				ProfileUpdateNpwpRequest npwpRequest = buildNpwpRequest();
				presenter.updateNpwp(npwpRequest);
			} else {
				ResidentialDetailsFragment residentialDetailsFragment = ResidentialDetailsFragment.newInstance(bundle);
				replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, residentialDetailsFragment, getFragmentManager(), true, false);
			}
		}

	}

	/**
	 * Builds the NPWP update from the current fields and the dedup response's loan reference. If
	 * no education was matched, it falls back to the stored key, and it leaves the education
	 * fields unset when that also finds nothing.
	 */
	private ProfileUpdateNpwpRequest buildNpwpRequest() {
		ProfileUpdateNpwpRequest npwpRequest = new ProfileUpdateNpwpRequest();
		npwpRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
		npwpRequest.setPersonalNPWP(mEditTextNPWP.getText().toString().replaceAll("\\.", ""));
		npwpRequest.setPersonalMotherMaidenName(mEditTextMaidenName.getText().toString());
        if (selectedEducation == null) {
            selectedEducation = findEducationByKey(loanData.getCustomerInputData().getPersonalNpwpLatestEducation());
        }
        if (selectedEducation != null) {
            npwpRequest.setPersonalNpwpLatestEducation(selectedEducation.getFinacleKey());
            npwpRequest.setPersonalNpwpLatestEducationValue(selectedEducation.getEduValue());
        }
		return npwpRequest;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pan mode is set while this screen lives and switched to resize in onDestroy.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setPresenters(etbLoanPresenter);
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results with extras are handled; request code 0 is the education picker started
        // in doLatestEducationSelection.
        if (resultCode == Activity.RESULT_OK) {
            if (data.getExtras() == null)
                return;
            switch (requestCode) {

                // request code of the latest education picker
                case 0: {
                    String selectedItem = data.getStringExtra("selectedItem");
                    mEducationList.setText(selectedItem);
                    selectEducationByValue(selectedItem);
                    break;
                }

            }
        }


    }

	/**
	 * Case-insensitive match on the display value that sets both selectedEducation and
	 * personalDetails; with no match, the earlier selection stays.
	 */
	private void selectEducationByValue(String selectedItem) {
		for (int i = 0; i < educationList.getEducationList().size(); i++) {
			EducationListResponse.Education edu = educationList.getEducationList().get(i);
			if (edu.getEduValue().equalsIgnoreCase(selectedItem)) {
				selectedEducation = edu;
				personalDetails.setSelectedEducation(edu);
				break;
			}

		}
	}


	/**
	 * Turns off zoom and its controls, loads the tooltip URL, and returns VISIBLE so the caller
	 * can pass the result straight to setVisibility.
	 */
	private int setupNpwpWebView() {
		webViewNpwp.getSettings().setSupportZoom(false);
		webViewNpwp.getSettings().setBuiltInZoomControls(false);
		webViewNpwp.setURL(DigibankRepositoryImpl.getToolTipUrl());
		return View.VISIBLE;
	}

	/**
	 * Clears the old error first. An empty NPWP passes in both flows; non-empty text must pass
	 * isValidAccountNumber in the web flow, or isValidNpwp on the masked text otherwise.
	 */
	private boolean validateNpwp() {
		String npwpErrorText = null;
		mEditTextNPWP.setErrorEnabled(false);
		if (isWebNpwpFlow()) {
			if (StringUtils2.isNotEmpty(mEditTextNPWP.getText().toString()) && !ValidationUtils2.isValidAccountNumber(mEditTextNPWP.getText().toString())) {
				npwpErrorText = getString(2131892810);
			}
		} else {
			if (StringUtils2.isNotEmpty(mEditTextNPWP.getText().toString()) && !ValidationUtils2.isValidNpwp(mEditTextNPWP.getText().toString())) {
				npwpErrorText = getString(2131892811);
			}
		}

		if (npwpErrorText != null) {
			mEditTextNPWP.setError(npwpErrorText);
			return false;
		}
		return true;
	}

	/**
	 * Blank or whitespace-only text gets the required-field message; other text must pass
	 * isValidNameWithSpaces on the untrimmed value.
	 */
	private boolean validateMaidenName() {
		String maidenNameErrorText = null;
		mEditTextMaidenName.setErrorEnabled(false);
		if (StringUtils2.isEmptyOrNull(mEditTextMaidenName.getText().toString().trim())) {
			maidenNameErrorText = getString(2131893584);
		} else if (!ValidationUtils2.isValidNameWithSpaces(mEditTextMaidenName.getText().toString())) {
			maidenNameErrorText = getString(2131889677);
		}

		if (maidenNameErrorText != null) {
			mEditTextMaidenName.setError(maidenNameErrorText);
			return false;
		}
		return true;
	}

	/**
	 * Checks only that the field text is non-empty, not that it matched an entry in the education
	 * list.
	 */
	private boolean validateEducationList() {
		String educationErrorText = null;
		mEducationList.setErrorEnabled(false);
		if (StringUtils2.isEmptyOrNull(mEducationList.getText().toString())) {
			educationErrorText = getString(2131893584);
		}

		if (educationErrorText != null) {
			mEducationList.setError(educationErrorText);
			return false;
		}
		return true;
	}

	/**
	 * Layouts are compared by view id, and a null on either side gives false, which sends
	 * validateField(null) into its else branches.
	 */
	private boolean isSameLayout(DBSTextInputLayout view1, DBSTextInputLayout view2) {
		return view1 != null && view2 != null && view1.getId() == view2.getId();
	}

	/**
	 * Losing focus validates just that field, and gaining focus hides its error; the education
	 * field has no focus binding.
	 */
	@OnFocusChange({R2.id.npwp_mothermaidenname_dropdwn, R2.id.npwp_num_dropdwn})
	public void doFocusChangeAction(View view, boolean hasFocus) {
		DBSTextInputLayout currentEdittext = (DBSTextInputLayout) view;

		if (!hasFocus) {
			validateField(currentEdittext);
		} else {
			currentEdittext.setErrorEnabled(false);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Restores the resize mode replaced in onCreate.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void trackPageDisplay() {
		super.trackPageDisplay();
		logScreenName();
	}

	/**
	 * An "others" argument takes precedence over "title"; without arguments the page type is null.
	 */
	@Override
	public String getPageType() {
		if (getArguments() != null) {
			String other = getArguments().getString("others");
			return other == null ? getArguments().getString("title") : other;
		}
		return null;
	}
}
