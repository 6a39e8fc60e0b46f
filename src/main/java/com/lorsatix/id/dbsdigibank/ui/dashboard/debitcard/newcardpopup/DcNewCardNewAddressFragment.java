/*
 * Collects a new card delivery address (street address, a short note, a city and a postal code),
 * pre-filled from the fragment arguments, and hands it back to the target fragment. During setup
 * it builds the allowed city list from the state and city JSON in the app init response, and it
 * keeps a pre-filled city only when that city is in the list. The city field is not focusable. It
 * opens a searchable picker, and the picker's choice comes back through onActivityResult. Address,
 * city and postal code are checked when they lose focus and again all together on submit, which
 * then pops this screen and passes the four values on with RESULT_OK.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own focus listener for the three validated fields, so onFocusChange receives only
 * input layouts.
 */
public class DcNewCardNewAddressFragment extends AppBaseFragment<ValueCallback2> implements View.OnFocusChangeListener {

    @BindView(2131366412)
    DBSTextInputLayout mDebitCardAddressEditText;

    @BindView(2131362821)
    DBSTextView counterText;

    @BindView(2131366418)
    DBSTextInputLayout mDebitCardNoteEditText;

    @BindView(2131366414)
    DBSTextInputLayout mDebitCardCityEditText;

    @BindView(2131366420)
    DBSTextInputLayout mDebitCardPostalCodeEditText;

    private String address;

    private String note;

    private String city;

    private String postalCode;


    /**
     * Fields checked on submit, in the order address, city, postal code. The note field is never
     * added, so it is never validated.
     */
    private ArrayList<DBSTextInputLayout> inputFields = new ArrayList<>();

    /**
     * Flattened city names in state order. The same array feeds the membership check in setup and
     * the picker. It is null when the JSON cannot be parsed.
     */
    private String[] cityList;


    private AppInitResponse appInitResponse;
    private LoginResponse loginResponse;

    public static DcNewCardNewAddressFragment newInstance(Bundle args) {
        DcNewCardNewAddressFragment fragment = new DcNewCardNewAddressFragment();
        fragment.setArguments(args);
        return fragment;

    }


    /**
     * Walks stateList from the states JSON and, for each stateCode, appends the city array stored
     * under that key in the cities JSON. States with no entry are skipped by optJSONArray. For
     * example, states [{stateCode:"A"},{stateCode:"B"}] with cities {"A":["X","Y"]} give
     * ["X","Y"]. City keys not named by any state are never read, and duplicate names are kept.
     * Malformed JSON or a state without stateCode throws JSONException, which is logged, and the
     * method returns null.
     */
    private String[] loadCityList() {
        final ArrayList<String> finalList = new ArrayList<>();
        String jsonData = appInitResponse.getIndonesiaCitiesInfo();
        String jsonStateData = appInitResponse.getIndonesiaStatesInfo();
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(jsonData);
            JSONObject stateJsonObject = new JSONObject(jsonStateData);
            JSONArray indStateLst = stateJsonObject.getJSONArray("stateList");
            JSONArray m = null;
            for (int i = 0; i < indStateLst.length(); ++i) {
                // cities are grouped by the code of their state
                JSONObject jsonObject1 = indStateLst.getJSONObject(i);
                m = jsonObject.optJSONArray(jsonObject1.getString("stateCode"));
                if (m != null) {
                    for (int j = 0; j < m.length(); j++) {
                        String name = m.getString(j);
                        finalList.add(name);
                    }
                }
            }
            return finalList.toArray(new String[finalList.size()]);
        } catch (JSONException e) {
            Logger2.printTrace(e);
            return null;
        }
    }

    /**
     * On each edit, resets the address hint and refreshes the remaining-count label. For a
     * 45-character address the label shows 75. The 120-character length filter keeps the count
     * between 0 and 120.
     */
    TextWatcher addressTextWatcher = new TextWatcher() {
        final StringBuffer buffer = new StringBuffer();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mDebitCardAddressEditText.setHintForTextInputLayout(getString(2131888503));
            // remaining characters of the 120 allowed
            int counter = 120 - s.length();
            counterText.setText(String.valueOf(counter));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public int layoutId() {
        return 2131558811;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        if (getArguments() != null) {
            address = getArguments().getString("address1");
            note = getArguments().getString("address2");
            postalCode = getArguments().getString("postalCode");
            city = getArguments().getString("city");
            Logger2.debugFormat("city name is  %s", city);
        }
        // Sets the starting count before the watcher exists. Once the watcher is attached, the
        // address setText below recomputes the count for any pre-filled address.
        counterText.setText("120");
        appInitResponse = getAppInitResponse();
        loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
        // Must run before the city membership check below, which reads cityList.
        cityList = loadCityList();
        // The filter is installed before setText, so a pre-filled note longer than 15 characters
        // is cut to 15.
        mDebitCardNoteEditText.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(15)});
        mDebitCardNoteEditText.setText(note);
        // The list lookup uses exact, case-sensitive String equality, so the argument city is
        // normalised with capitalizeWords before the check.
        city = DigibankUtils.capitalizeWords(city);
        // A pre-filled city that is not in the list is blanked, which forces a choice from the
        // picker.
        if (Arrays.asList(cityList).contains(city)) {
            mDebitCardCityEditText.setText(city);
        } else {
            mDebitCardCityEditText.setText("");
        }
        mDebitCardPostalCodeEditText.setText(postalCode);
        mDebitCardAddressEditText.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(120)});
        // The watcher is attached before setText so the counter reflects the pre-filled address.
        mDebitCardAddressEditText.setExternalTextWatcher(addressTextWatcher);
        mDebitCardAddressEditText.setText(address);
        mDebitCardAddressEditText.setOnFocusChangeListener(this);
        mDebitCardCityEditText.setOnFocusChangeListener(this);
        mDebitCardPostalCodeEditText.setOnFocusChangeListener(this);
        mDebitCardPostalCodeEditText.getEditText().setRawInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        inputFields.add(mDebitCardAddressEditText);
        inputFields.add(mDebitCardCityEditText);
        inputFields.add(mDebitCardPostalCodeEditText);
        // Keeps the keyboard off the city field, so it changes only through the picker opened by
        // selectCity or the pre-filled value.
        mDebitCardCityEditText.setFocusable(false);

    }


    /**
     * Receives the picker's choice, since selectCity makes this fragment the picker's target.
     * Results other than RESULT_OK and a null selectedItem leave the city unchanged. The request
     * code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            String cityName = data.getStringExtra("selectedItem");
            if (cityName != null) {
                mDebitCardCityEditText.setText(cityName);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inputFields.clear();
        inputFields = null;
    }


    /**
     * Clears any city error and then shows the searchable picker with cityList, a title and a
     * hint. Request code 0 routes the picker's result to onActivityResult.
     */
    @OnClick
    public void selectCity() {
        mDebitCardCityEditText.setErrorEnabled(false);
        SelectItemFragment bottomSheetFragment = SelectItemFragment.newInstance();

        Bundle arguments = new Bundle();
        arguments.putStringArray("itemsList", cityList);
        arguments.putString("title", getString(2131888483));
        arguments.putString("hint", getString(2131891654));
        arguments.putBoolean("searchable", true);

        bottomSheetFragment.setArguments(arguments);
        bottomSheetFragment.setTargetFragment(this, 0);
        bottomSheetFragment.show(getFragmentManagerSafe(), bottomSheetFragment.getClass().getSimpleName());
    }

    /**
     * Gaining focus hides the field's error, and losing focus validates it, so errors appear as
     * soon as the user leaves a field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        DBSTextInputLayout targetInputLayout = (DBSTextInputLayout) v;
        if (hasFocus) {
            targetInputLayout.setErrorEnabled(false);
        } else {
            validateField(targetInputLayout);
        }
    }

    /**
     * Validates every field without stopping at the first failure, so all errors show at once. The
     * result is sent only when all of them pass.
     */
    @OnClick
    public void submit() {
        boolean isError = false;

        for (DBSTextInputLayout inputLayout : inputFields) {
            if (!validateField(inputLayout)) {
                isError = true;
            }
        }
        if (isError) {
            return;
        }

        Intent data = new Intent();
        data.putExtra("address1", mDebitCardAddressEditText.getText().toString());
        data.putExtra("address2", mDebitCardNoteEditText.getText().toString());
        data.putExtra("postalCode", mDebitCardPostalCodeEditText.getText().toString());
        data.putExtra("city", mDebitCardCityEditText.getText().toString());
        // This screen is popped before the result is delivered. The caller must have set a target
        // fragment, or requireNonNull throws here.
        getFragmentManager().popBackStack();
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);

    }

    /**
     * Clears the previous error first, then applies the rule for the view id and returns false
     * once an error is set. Ids not listed, such as the note, always pass. The address gets one
     * error when empty and another when isValidText rejects it. The city is only checked for
     * emptiness. The postal code is trimmed first, so " 12345 " is checked as "12345".
     */
    private boolean validateField(final DBSTextInputLayout inputLayout) {
        inputLayout.setErrorEnabled(false);
        switch (inputLayout.getId()) {
            case 2131366412: // address
                if (ValidationUtils2.isEmptyExact(inputLayout.getText().toString())) {
                    inputLayout.setError(getString(2131893584));

                    return false;
                } else {
                    if (!ValidationUtils2.isValidText(inputLayout.getText().toString())) {
                        inputLayout.setError(getString(2131889676));
                        return false;
                    }
                }
                break;
            case 2131366414: // city
                if (ValidationUtils2.isEmptyExact(inputLayout.getText().toString())) {
                    inputLayout.setError(getString(2131893584));
                    return false;
                }
                break;
            case 2131366420: // postal code
                if (!ValidationUtils2.isValidFiveDigitCode(inputLayout.getText().toString().trim())) {
                    inputLayout.setError(getString(2131889695));
                    return false;
                }
                break;
        }
        return true;
    }
}
