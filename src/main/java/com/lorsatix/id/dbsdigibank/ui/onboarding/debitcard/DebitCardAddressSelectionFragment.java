/*
 * Lets a customer enter or confirm the delivery address for a debit card and then submits the
 * request. Setup loads the app-init and login data, builds the city list from two JSON strings,
 * limits the inputs, pre-fills them from an address held in the session store, and dims and
 * disables them when any stored credit card carries a block code. Submit validates address, city
 * and postal code, asks for confirmation in a dialog, then sends either a plain or a 3FA debit
 * card request through the presenter. A base response or a verified OTP leads to the
 * acknowledgement screen; a failure leads there or to OTP verification, depending on the session
 * flow type.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AuthResultHolder;
import com.lorsatix.BaseNetworkFragment;
import com.lorsatix.CardRules;
import com.lorsatix.DebitCardRequest;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.DialogCallback;
import com.lorsatix.Logger2;
import com.lorsatix.ProfileUpdateView;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the focus listener for the address, city and postal code layouts, and receives
 * debit card results through the listener callbacks below.
 */
public class DebitCardAddressSelectionFragment extends BaseNetworkFragment<ProfileUpdateView> implements DebitCardResponseListener, View.OnFocusChangeListener {
    @BindView(R.id.debitCardAddressEditText)
    DBSTextInputLayout mDebitCardAddressEditText;
    @BindView(R.id.debitCardCityEditText)
    DBSTextInputLayout mDebitCardCityEditText;
    @BindView(R.id.debitCardAddressNoteEditText)
    DBSTextInputLayout mDebitCardNoteEditText;
    @BindView(R.id.debitCardPostalCodeEditText)
    DBSTextInputLayout mDebitCardPostalCodeEditText;

    /**
     * The three fields checked by submit, in this order; the note field is never added, so it is
     * never validated.
     */
    private ArrayList<DBSTextInputLayout> inputLayouts = new ArrayList<>();
    /**
     * Normalized address plus note, built by buildDebitCardRequest and passed on by navigateToAck,
     * so it only holds a value once a request has been built.
     */
    private String addressText;
    private AppInitResponse appInitResponse;
    private LoginResponse loginResponse;
    private LoginResponse.CustAddr custAddr;
    private String selectedCity;
    /**
     * Cities from loadCityList, used to accept a pre-filled city and as the list shown by the city
     * picker.
     */
    private String[] cityList;

    /**
     * Turns the address hint into a count of characters left against the 120-character limit set
     * in setUpFragmentUI; the buffer is reused and emptied on each change.
     */
    TextWatcher addressWatcher = new TextWatcher() {
        final StringBuffer buffer = new StringBuffer();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence newVal, int start, int before, int count) {
            buffer.setLength(0);
            String string = getString(R.string.address_editable_characters);
            // Example: 30 characters typed gives 90, so '{0}' in the template becomes '90'; an
            // empty field gives 120 and restores the plain address hint.
            int current = 120 - newVal.length();
            buffer.append(string.replace("{0}", Integer.toString(current)));
            if (current == 120) {
                mDebitCardAddressEditText.setHintForTextInputLayout(getString(R.string.address));
            } else {
                mDebitCardAddressEditText.setHintForTextInputLayout(buffer.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public DebitCardAddressSelectionFragment() {
    }

    public static DebitCardAddressSelectionFragment newInstance(Bundle bundle) {
        DebitCardAddressSelectionFragment fragment = new DebitCardAddressSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.debit_card_address_layout;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Both must be read before loadCityList, which takes the city and state JSON from
        // appInitResponse.
        appInitResponse = getAppInitResponse();
        loginResponse = getLoginResponse();
        cityList = loadCityList();

        // Address text is capped at 120 characters and the note at 15; the postal code takes at
        // most 5 digits, with a numeric keyboard and a key listener that accepts only 0 to 9.
        mDebitCardNoteEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        mDebitCardAddressEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        mDebitCardAddressEditText.setExternalTextWatcher(addressWatcher);
        mDebitCardAddressEditText.setOnFocusChangeListener(this);
        mDebitCardCityEditText.setOnFocusChangeListener(this);
        mDebitCardPostalCodeEditText.setOnFocusChangeListener(this);
        mDebitCardPostalCodeEditText.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        mDebitCardPostalCodeEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        mDebitCardPostalCodeEditText.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        inputLayouts.add(mDebitCardAddressEditText);
        inputLayouts.add(mDebitCardCityEditText);
        inputLayouts.add(mDebitCardPostalCodeEditText);

        // The city field cannot take focus, so a tap goes to selectCity and the picker instead of
        // opening the keyboard.
        mDebitCardCityEditText.setFocusable(false);

        // Pre-fills the form from an address saved under this session key, if there is one.
        AuthResultHolder authResultHolder = (AuthResultHolder) sessionStore.get("debit_card_selected_address");

        if (authResultHolder != null) {
            custAddr = authResultHolder.getCustAddr();
            // The three lines are joined with no separator; text past 120 characters goes to the
            // note field, e.g. 150 characters give 120 in the address and the last 30 in the note.
            String concatenatedAddress = String.format("%s%s%s", custAddr.getAddrLine1(), custAddr.getAddrLine2(), custAddr.getAddrLine3());
            if (concatenatedAddress.length() < 120) {
                mDebitCardAddressEditText.setText(concatenatedAddress);
            } else {
                mDebitCardAddressEditText.setText(concatenatedAddress.substring(0, 120));
                mDebitCardNoteEditText.setText(concatenatedAddress.substring(120));
            }

            // The city is shown only if, after word capitalization, it exactly matches an entry of
            // cityList; otherwise the field is left empty so the user must pick one.
            selectedCity = AnalyticsTracker.capitalizeWords(custAddr.getCity());
            if (Arrays.asList(cityList).contains(selectedCity)) {
                mDebitCardCityEditText.setText(selectedCity);
            } else {
                mDebitCardCityEditText.setText("");
            }

            mDebitCardPostalCodeEditText.setText(custAddr.getPostalCode());
        }

        checkCardBlock();
    }

    /**
     * Scans the stored product list and disables the address inputs as soon as one credit card has
     * a block code in any of its three block fields; nothing happens when the list is absent.
     */
    private void checkCardBlock() {
        RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) sessionStore.get("retrievePartyProductsLite");
        if (retrievePartyProductsLiteResponse != null) {
            for (RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl : retrievePartyProductsLiteResponse.getCreditCardDetls()) {
                if (CardRules.hasBlockCode(creditCardDetl.getAccLevelBlockCodeAuto(), creditCardDetl.getAccLevelBlockCodeManual(), creditCardDetl.getCrBlockCode())) {
                    disableAddressFields();
                    break;
                }
            }
        }
    }

    /**
     * Dims all four inputs, the note included, to 40% opacity and disables them.
     */
    void disableAddressFields() {
        mDebitCardAddressEditText.setAlpha(0.4f);
        mDebitCardCityEditText.setAlpha(0.4f);
        mDebitCardPostalCodeEditText.setAlpha(0.4f);
        mDebitCardNoteEditText.setAlpha(0.4f);

        mDebitCardAddressEditText.setEnabled(false);
        mDebitCardCityEditText.setEnabled(false);
        mDebitCardPostalCodeEditText.setEnabled(false);
        mDebitCardNoteEditText.setEnabled(false);
    }

    /**
     * A verified OTP and a base response both end on the acknowledgement screen.
     */
    @Override
    public void onVerifyOtpResponse(BaseResponse response) {
        navigateToAck();
    }

    @Override
    public void onBaseResponse(BaseResponse tpinResponse) {
        navigateToAck();
    }

    @Override
    public void onValidateOtpResponse(ValidateDCSMSOTPResponse validateOTPResponse) {
    }

    /**
     * Proceed after getting response from Server call
     */
    @Override
    public void onBaseFailure(BaseResponse response) {
        FragmentManager fragmentManager;
        Bundle bundle;
        Fragment fragment;

        // Savings-account onboarding goes straight to the acknowledgement unless its sub-flow is
        // regCC or regCashline; every other case opens OTP verification with the login phone
        // number, the requestDebitCard service id and this fragment as target.
        String flowType = sessionStore.getString("FLOW_TYPE", "");
        if (flowType.equalsIgnoreCase("bukaSavingAccountFlow") && !sessionStore.getString("subFlowType", "").equalsIgnoreCase("regCC") && !sessionStore.getString("subFlowType", "").equalsIgnoreCase("regCashline")) {
            navigateToAck();
        } else {
            fragmentManager = getFragmentManager();
            bundle = getArguments();
            bundle.putString("phoneNo", loginResponse.getPhoneNum());
            bundle.putString("serviceID", "requestDebitCard");
            fragment = VerifyOtpFragment.newInstance(bundle);
            fragment.setTargetFragment(this, 0);
            replaceFragmentInternal(R.id.content_frame, fragment, fragmentManager, true, true);
        }
    }

    /**
     * Adds the entered address, city and postal code to this fragment's own argument bundle, hands
     * that bundle to the acknowledgement fragment that replaces the content frame, then logs the
     * success event with the current date.
     */
    public void navigateToAck() {
        FragmentManager fragmentManager = getFragmentManager();
        Bundle bundle = getArguments();

        bundle.putString("debit_card_address", addressText);
        bundle.putString("debit_card_city", mDebitCardCityEditText.getText().toString());
        bundle.putString("debit_card_postalcode", mDebitCardPostalCodeEditText.getText().toString());

        Fragment fragment = DebitCardAddressAckFragment.newInstance(bundle);
        replaceFragmentInternal(R.id.content_frame, fragment, fragmentManager, true, true);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("softokensuccess", map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries a non-null selectedItem extra replaces the city
        // text.
        if (resultCode == Activity.RESULT_OK) {
            String selectedItem = data.getStringExtra("selectedItem");
            if (selectedItem != null) {
                mDebitCardCityEditText.setText(selectedItem);
            }
        }
    }

    /**
     * CCCL accounts always take the 3FA request path in confirmDebitCard.
     */
    private boolean isCcclAccount() {
        return sessionStore.getString("AccountType", "").equalsIgnoreCase("CCCL");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inputLayouts.clear();
        inputLayouts = null;
    }

    /**
     * Builds a flat city list ordered by state: each state in stateList is looked up by its
     * stateCode in the city JSON, its cities are appended in order, and states without an entry
     * are skipped. Any JSON error is logged and null is returned instead of a partial list.
     */
    private String[] loadCityList() {
        ArrayList<String> cityListArray = new ArrayList<>();
        String cityListJSONStr = appInitResponse.getIndonesiaCitiesInfo();
        String stateListJSONStr = appInitResponse.getIndonesiaStatesInfo();

        try {
            JSONObject cityListJSON = new JSONObject(cityListJSONStr);
            JSONObject stateListJSON = new JSONObject(stateListJSONStr);
            JSONArray stateListArray = stateListJSON.getJSONArray("stateList");

            for (int i = 0; i < stateListArray.length(); i++) {
                JSONObject state = stateListArray.getJSONObject(i);
                JSONArray cityArray = cityListJSON.optJSONArray(state.getString("stateCode"));
                if (cityArray != null) {
                    for (int j = 0; j < cityArray.length(); j++) {
                        cityListArray.add(cityArray.getString(j));
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.printTrace(e);
            return null;
        }
        return cityListArray.toArray(new String[cityListArray.size()]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the address, city and postal code layouts register this listener, so the cast
        // holds; gaining focus hides the error and losing focus validates the field.
        DBSTextInputLayout editText = (DBSTextInputLayout) v;
        if (hasFocus) {
            editText.setErrorEnabled(false);
        } else {
            validateField(editText);
        }

    }

    /**
     * Returns whether one of the three checked fields passes and shows the matching error if not;
     * any other id passes. The error is cleared first so a field that is now valid loses its old
     * message.
     */
    private boolean validateField(DBSTextInputLayout editText) {
        boolean valid = true;
        editText.setErrorEnabled(false);
        switch (editText.getId()) {
            case R.id.debitCardAddressEditText:
                if (ValidationUtils2.isEmptyExact(editText.getText().toString())) {
                    editText.setError(getString(R.string.com_err_mandatory));
                    return false;
                } else {
                    // Newlines become spaces, the ends are trimmed and runs of spaces collapse to
                    // one before checking, e.g. 'Jl  Mawar\n5 ' is checked as 'Jl Mawar 5', the
                    // same form buildDebitCardRequest sends.
                    String text = editText.getText().toString().replace("\n", " ").trim().replaceAll(" +", " ");
                    boolean validAddressLine = ValidationUtils2.isValidAddressLine(text);
                    if (!validAddressLine) {
                        editText.setError(getString(R.string.dc_inv_add));
                    }
                    return validAddressLine;
                }

            case R.id.debitCardPostalCodeEditText:
                String postalCode = editText.getText().toString().trim();
                // The trimmed value must pass the five-digit check.
                valid = ValidationUtils2.isValidFiveDigitCode(postalCode);
                if (!valid) {
                    editText.setError(getString(R.string.invalid_postal_code));
                }
                break;

            case R.id.debitCardCityEditText:
                if (ValidationUtils2.isEmptyExact(editText.getText().toString())) {
                    editText.setError(getString(R.string.com_err_mandatory));
                    return false;
                }
                break;
        }
        return valid;
    }

    /**
     * Pop up city selection list
     */
    @OnClick(R.id.debitCardCityEditText)
    public void selectCity() {
        // Clears any old error, then shows a searchable picker over cityList, with this fragment
        // set as its target under request code 0.
        mDebitCardCityEditText.setErrorEnabled(false);
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();

        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", cityList);
        bundle.putString("title", getString(R.string.common_city));
        bundle.putBoolean("searchable", true);

        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, 0);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    @OnClick(R.id.debitCardSubmitBtn)
    public void submit() {
        boolean valid = true;
        for (DBSTextInputLayout input : inputLayouts) {
            // validateField runs before the && so every field is checked and shows its error even
            // after an earlier one fails.
            valid = validateField(input) && valid;
        }
        if (!valid)
            return;

        // Nothing is sent until the user confirms the entered address in the dialog; cancel does
        // nothing.
        showDialogWithCallbackId(R.drawable.ic_card, getString(R.string.common_delivery_address), mDebitCardAddressEditText.getText().toString(), getString(R.string.common_submit), getString(R.string.common_cancel), new DialogCallback() {
            @Override
            public void onPositiveClick() {
                confirmDebitCard();
            }

            @Override
            public void onNegativeClick() {
            }
        });

    }

    private void confirmDebitCard() {
        // Non-CCCL accounts without the post-login request flag use the plain request; all others
        // use the 3FA request, each with the service id matching its call.
        if (!isCcclAccount() && !sessionStore.getBoolean("dc_req_post_login", false)) {
            presenter.requestDebitCard(buildDebitCardRequest("requestDebitCard"));
        } else {
            presenter.requestDebitCard3FA(buildDebitCardRequest("requestDebitCard3FA"));
        }
    }

    /**
     * Fills a request from the screen: the emboss name comes from the 'debit_card_name' argument
     * when present, otherwise from the login first and last names combined by
     * combineNameTruncated.
     */
    private DebitCardRequest buildDebitCardRequest(String requestDebitCard) {
        DebitCardRequest request = new DebitCardRequest();

        if (getArguments() != null && getArguments().containsKey("debit_card_name")) {
            request.setEmbossName(getArguments().getString("debit_card_name"));
        } else {
            request.setEmbossName(AnalyticsTracker.combineNameTruncated(getLoginResponse().getFirstName(), getLoginResponse().getLastName()));
        }

        // The normalized address and the note are joined with no separator, kept in addressText
        // for the acknowledgement screen, and split into three address lines.
        addressText = mDebitCardAddressEditText.getText().toString().replace("\n", " ").trim().replaceAll(" +", " ") + mDebitCardNoteEditText.getText().toString();
        String[] threeAddLines = AnalyticsTracker.splitIntoThreeLines(addressText);
        request.setAddress1(threeAddLines[0]);
        request.setAddress2(threeAddLines[1]);
        request.setAddress3(threeAddLines[2]);

        request.setServiceId(requestDebitCard);
        request.setCity(mDebitCardCityEditText.getText().toString());
        request.setPostalCode(mDebitCardPostalCodeEditText.getText().toString());

        String newRequestType = getString(R.string.dc_req_type_new);
        // The stored 'skip_for_now' preference switches the request type from the new-card string
        // to the skip-for-now string.
        request.setDebitCardRequestType(PreferenceUtils.getBoolean(getContext(), "skip_for_now", false) ? getString(R.string.skip_for_now) : newRequestType);

        return request;
    }
}
