/*
 * Collects a replacement postal address from a free-text address, a city picked from a searchable
 * list and a five-digit postal code. setUpFragmentUI builds the city list from two JSON payloads
 * in the app-init response, sets length and digit limits, and registers three fields in
 * inputLayouts for validation. Each field is validated when it loses focus, and all three are
 * validated again on submit. Only when all pass does submit split the address into three lines,
 * pass an AddressDetails3 to the listener given through setCallback, and leave through
 * doBackButtonAction. The picked city comes back through onActivityResult from a
 * SelectItemFragment that targets this fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddressDetails3;
import com.lorsatix.AddressSubmitListener;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.Logger2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the focus listener for the address, city and postal code layouts; the
 * note layout gets no listener and is never validated.
 */
public class RegisterChangeAddressFragment extends BaseMvpFragment2<ViewCallbacks> implements View.OnFocusChangeListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.debit_card_address_edt_txt)
    DBSTextInputLayout mDebitCardAddressEditText;
    @BindView(com.lorsatix.digiprime_extn.R.id.debit_card_note_edt_txt)
    DBSTextInputLayout mDebitCardNoteEditText;
    @BindView(com.lorsatix.digiprime_extn.R.id.debit_card_city_edt_txt)
    DBSTextInputLayout mDebitCardCityEditText;
    @BindView(com.lorsatix.digiprime_extn.R.id.debit_card_pincode_edt_txt)
    DBSTextInputLayout mDebitCardPostalCodeEditText;

    /**
     * Fields that submit validates, in the order they are added in setUpFragmentUI; the note field
     * is not among them.
     */
    private ArrayList<DBSTextInputLayout> inputLayouts;

    private LoginResponse loginResponse;
    private AppInitResponse appInitResponse;
    /**
     * Flattened city names for the picker; null when either JSON payload fails to parse.
     */
    private String[] cityNames;
    /**
     * Receives the address after a fully valid submit, so setCallback must run before submit can
     * finish.
     */
    private AddressSubmitListener callback;


    /**
     * The list is created here so it already exists when setUpFragmentUI adds the layouts.
     */
    public RegisterChangeAddressFragment() {
        inputLayouts = new ArrayList<>();
    }

    public static RegisterChangeAddressFragment newInstance(Bundle bundle) {
        RegisterChangeAddressFragment fragment = new RegisterChangeAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Shows the remaining character count of the address field in its hint
    TextWatcher addressCounterWatcher = new TextWatcher() {
        // One buffer is reused across keystrokes and emptied at the start of each change.
        final StringBuffer buffer = new StringBuffer();

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        // Puts the number of characters left out of 120 into the {0} placeholder of a template
        // string; 120 matches the LengthFilter on the address. For example, 30 typed characters
        // give 90. An empty field leaves 120, which shows a plain hint instead of the counter.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            buffer.setLength(0);
            String string = getString(2131888509);
            int lengh = 120 - s.length();
            string = string.replace("{0}", Integer.toString(lengh));
            buffer.append(string);
            if (lengh == 120) {
                mDebitCardAddressEditText.setHintForTextInputLayout(getString(2131888503));
            } else {
                mDebitCardAddressEditText.setHintForTextInputLayout(buffer.toString());
            }
        }
    };

    @Override
    public int layoutId() {
        return 2131558916;
    }

    /**
     * Handles the city chosen in the dialog that selectCity opens. Only RESULT_OK and a non-null
     * selectedItem extra are checked; the request code is not.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            final String selectedItem = data.getStringExtra("selectedItem");
            if (selectedItem != null) {
                mDebitCardCityEditText.setText(selectedItem);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inputLayouts.clear();
        inputLayouts = null;
    }

    /**
     * The view is cast to DBSTextInputLayout, so this listener may only be set on those layouts.
     * Gaining focus hides any old error, and losing focus validates the field and shows its error.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        DBSTextInputLayout inputLayout = (DBSTextInputLayout) view;
        if (hasFocus) {
            inputLayout.setErrorEnabled(false);
        } else {
            validateLayout(inputLayout);
        }
    }

    /**
     * Clears the city error, then opens a searchable dialog listing cityNames. The city layout is
     * made non-focusable in setUpFragmentUI, so its value is set through this picker and not by
     * typing.
     */
    @OnClick(R.id.debit_card_city_edt_txt)
    public void selectCity() {
        mDebitCardCityEditText.setErrorEnabled(false);
        SelectItemFragment fragment = SelectItemFragment.newInstance();
        Bundle args = new Bundle();
        args.putStringArray("itemsList", cityNames);
        args.putString("title", getString(2131888523));
        args.putBoolean("searchable", true);
        fragment.setArguments(args);
        // Targeting this fragment is what routes the dialog's result to onActivityResult.
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View inflatedView) {
        super.setUpFragmentUI(intent, savedInstanceState, inflatedView);
        appInitResponse = getAppInitResponse();
        loginResponse = (LoginResponse) preferences2.get("digiSTLogin");
        // loadCityNames reads appInitResponse, so the assignment above has to come first.
        cityNames = loadCityNames();

        // The note is capped at 15 characters and the address at 120, which is the same limit the
        // counter watcher uses.
        mDebitCardNoteEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        mDebitCardAddressEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        mDebitCardAddressEditText.setExternalTextWatcher(addressCounterWatcher);

        mDebitCardAddressEditText.setOnFocusChangeListener(this);
        mDebitCardCityEditText.setOnFocusChangeListener(this);
        mDebitCardPostalCodeEditText.setOnFocusChangeListener(this);
        // A numeric keyboard, a 5-character cap and a digits-only key listener keep the postal
        // code in line with the five-digit check in validateLayout.
        mDebitCardPostalCodeEditText.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        mDebitCardPostalCodeEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        mDebitCardPostalCodeEditText.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // These adds set the order in which submit validates the fields.
        inputLayouts.add(mDebitCardAddressEditText);
        inputLayouts.add(mDebitCardCityEditText);
        inputLayouts.add(mDebitCardPostalCodeEditText);


        mDebitCardCityEditText.setFocusable(false);
    }


    /**
     * Hides the keyboard and calls clearBackStackByName with this class's simple name. submit also
     * calls this method to leave after it reports the address.
     */
    @Override
    @OnClick(R.id.btn_back)
    public void doBackButtonAction() {
        hideKeyboard(mBtnBack.getWindowToken());
        clearBackStackByName(getClass().getSimpleName(), getActivity().getSupportFragmentManager());

    }


    @OnClick(R.id.btn_submit)
    public void submit() {


        boolean isAnyErrors = false;

        // The loop does not stop at the first failure, so every invalid field shows its error in
        // one pass.
        for (DBSTextInputLayout textInputLayout : inputLayouts) {
            if (!validateLayout(textInputLayout)) {
                isAnyErrors = true;
            }

        }

        if (isAnyErrors) {
            return;
        }

        AddressDetails3 addressDetails = new AddressDetails3();
        // The second and third lines may be null, and the two lines below replace them with empty
        // strings; the first line is used as it is.
        String[] addressLines = AnalyticsTracker.splitIntoThreeLines(mDebitCardAddressEditText.getText().toString());

        addressDetails.setAddress1(addressLines[0]);
        addressDetails.setAddress2(addressLines[1] == null ? "" : addressLines[1]);
        addressDetails.setAddress3(addressLines[2] == null ? "" : addressLines[2]);


        addressDetails.setCity(mDebitCardCityEditText.getText().toString());
        addressDetails.setPinCode(mDebitCardPostalCodeEditText.getText().toString());
        callback.onAddressSubmitted(addressDetails);


        doBackButtonAction();


    }

    /**
     * Reads stateList from the states JSON and, for each entry's stateCode, looks up an array of
     * names under that key in the cities JSON. Names are appended in state order, and states with
     * no array are skipped. For example, states [A, B] with cities {"A":["x","y"]} give ["x","y"].
     * Any JSONException, such as a missing stateList or stateCode, is logged and the method
     * returns null.
     */
    private String[] loadCityNames() {
        ArrayList<String> cityNames = new ArrayList<>();
        String cityList = appInitResponse.getIndonesiaCitiesInfo();
        String stateList = appInitResponse.getIndonesiaStatesInfo();

        try {
            JSONObject object = new JSONObject(cityList);
            JSONObject object2 = new JSONObject(stateList);
            JSONArray stateArray = object2.getJSONArray("stateList");

            for (int i = 0; i < stateArray.length(); i++) {

                JSONObject jsonObject = stateArray.getJSONObject(i);
                JSONArray cities = object.optJSONArray(jsonObject.getString("stateCode"));
                if (cities != null) {
                    for (int j = 0; j < cities.length(); j++) {
                        cityNames.add(cities.getString(j));
                    }
                }
            }
            return cityNames.toArray(new String[cityNames.size()]);
        } catch (JSONException e) {
            Logger2.printTrace(e);

        }
        return null;
    }

    /**
     * Clears the previous error first so an old message never stays after the value changes. The
     * field's view id selects its rule. The address must be non-empty and pass isValidText, and
     * the city only needs to be non-empty. The trimmed postal code must pass isValidFiveDigitCode,
     * and any other id passes.
     */
    private boolean validateLayout(DBSTextInputLayout textInputLayout) {

        textInputLayout.setErrorEnabled(false);
        switch (textInputLayout.getId()) {
            case R.id.debit_card_address_edt_txt: {
                if (ValidationUtils2.isEmptyExact(textInputLayout.getText().toString())) {
                    textInputLayout.setError(getString(2131893584));
                    return false;
                }

                if (!ValidationUtils2.isValidText(textInputLayout.getText().toString())) {
                    textInputLayout.setError(getString(2131889676));
                    return false;
                }


                return true;
            }
            case R.id.debit_card_city_edt_txt: {
                if (ValidationUtils2.isEmptyExact(textInputLayout.getText().toString())) {
                    textInputLayout.setError(getString(2131893584));
                    return false;
                }
            }
            return true;
            case R.id.debit_card_pincode_edt_txt: {
                if (!ValidationUtils2.isValidFiveDigitCode(textInputLayout.getText().toString().trim())) {
                    textInputLayout.setError(getString(2131889695));
                    return false;
                } else {
                    return true;
                }
            }
            default:
                ;

        }
        return true;
    }

    public void setCallback(AddressSubmitListener callback) {
        this.callback = callback;
    }
}
