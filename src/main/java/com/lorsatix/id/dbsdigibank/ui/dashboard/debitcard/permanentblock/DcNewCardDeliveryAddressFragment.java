/*
 * Shows the delivery address for a replacement debit card and lets the customer confirm it or
 * enter a new one. The fragment is created with a ReadPartyRequestCardResponse in its arguments.
 * setUpFragmentUI loads that response, the app-init data and the stored login, then
 * populateAddress fills the name and address views from the request's location and the customer's
 * mailing address. Continue checks the shown city against a city list built from the app-init
 * JSON: an unknown city opens DcNewCardNewAddressFragment, and a known one opens
 * DcReplaceCardConfirmFragment. The new-address screen reports back through onActivityResult with
 * request code 100, which overwrites the shown address.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardReplacementView;
import com.lorsatix.Logger2;
import com.lorsatix.ResultPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DcNewCardDeliveryAddressFragment extends AppBaseFragment<ResultPresenter>
        implements CardReplacementView {
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbid_text_title_textview;
    @BindView(com.lorsatix.ut_landing_extn.R.id.full_name_text)
    DBSTextView fullNametext;
    @BindView(com.lorsatix.ut_landing_extn.R.id.address_text)
    DBSTextView addressText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.address2_text)
    DBSTextView address2Text;
    @BindView(com.lorsatix.ut_landing_extn.R.id.address3_text)
    DBSTextView address3Text;
    @BindView(com.lorsatix.ut_landing_extn.R.id.city_text)
    DBSTextView cityText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.postalCode_text)
    DBSTextView postalCodeText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.country_text)
    DBSTextView countryText;

    /**
     * Address values as loaded by populateAddress; buttonContinueClick compares them with the
     * shown text to decide IS_ADDRESS_CHANGED, so they must keep the loaded values after the user
     * edits.
     */
    private String address1 = "";
    private String address2 = "";

    private String address3 = "";
    private String city = "";
    private String postalCode = "";
    private String cityNames[];

    /**
     * Set in setUpFragmentUI; loadCities needs appInitResponse and populateAddress needs
     * loginResponse, so neither may run before it.
     */
    private AppInitResponse appInitResponse;
    private ReadPartyRequestCardResponse readPartyRequestCard;
    private LoginResponse loginResponse;

    /**
     * Stores the response under the "response" key, which setUpFragmentUI requires before it
     * populates anything.
     */
    public static DcNewCardDeliveryAddressFragment newInstance(ReadPartyRequestCardResponse partyRequestCardResponse) {
        DcNewCardDeliveryAddressFragment fragment = new DcNewCardDeliveryAddressFragment();
        Bundle args = new Bundle();
        args.putParcelable("response", partyRequestCardResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a flat city list by walking "stateList" in order and appending the cities stored
     * under each state's "stateCode" key in the city JSON. For example, states [A, B] with cities
     * {A:[X], B:[Y, Z]} give [X, Y, Z]. A state with no entry is skipped because optJSONArray
     * returns null. Returns null when either string fails to parse.
     */
    private String[] loadCities() {
        List<String> list = new ArrayList<>();
        String cityInfo = appInitResponse.getIndonesiaCitiesInfo();
        String stateInfo = appInitResponse.getIndonesiaStatesInfo();
        try {
            JSONObject cityObj = new JSONObject(cityInfo);
            JSONObject stateObj = new JSONObject(stateInfo);
            JSONArray citiesArray;
            JSONArray stateArray = stateObj.getJSONArray("stateList");
            for (int i = 0; i < stateArray.length(); i++) {
                citiesArray = cityObj.optJSONArray(stateArray.getJSONObject(i).getString("stateCode"));
                if (citiesArray != null) {
                    for (int j = 0; j < citiesArray.length(); j++) {
                        list.add(citiesArray.getString(j));
                    }
                }
            }
            return list.toArray(new String[list.size()]);
        } catch (JSONException e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * Required by CardReplacementView; this screen has no work to do on that callback.
     */
    @Override
    public void onCardReplacementSuccess(CardReplacementSuccessResponse cardReplacementSuccessResponse) {
        // do nothing
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fills the views; the name falls back from the request's full name to its last name and then
     * to the login's full name.
     */
    private void populateAddress(ReadPartyRequestCardResponse readPartyRequestCard) {

        dbid_text_title_textview.setText(2131887637);
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils2.isNotEmpty(readPartyRequestCard.getFullName())) {
            stringBuilder.append(readPartyRequestCard.getFullName().trim());
        } else if (StringUtils2.isNotEmpty(readPartyRequestCard.getLastName())) {
            stringBuilder.append(readPartyRequestCard.getLastName().trim());
        } else {
            stringBuilder.append(loginResponse.getFullName().trim());
        }
        fullNametext.setText(stringBuilder);

        // A null location is treated as empty. Stripping a leading "@" matters because split would
        // otherwise yield an empty first element: "@Jl A@Blok B" becomes "Jl A@Blok B" and splits
        // into address1 "Jl A" and address2 "Blok B".
        String location = readPartyRequestCard.getLocation() != null ? readPartyRequestCard.getLocation() : "";
        if (location.startsWith("@")) {
            location = location.substring(1);
        }
        // The location holds the first and second address lines separated by "@"
        String locationArr[] = location.split("@");
        if (locationArr != null & locationArr.length > 0) {
            address1 = locationArr[0];
            if (locationArr.length > 1) {
                address2 = locationArr[1];
            }
        }
        if (StringUtils2.isEmpty(address1)) {
            address1 = getLoginResponse().getCustAddr().get(0).getAddrLine1();
        }
        // A mailing address of the logged-in customer takes precedence
        for (LoginResponse.CustAddr addr : loginResponse.getCustAddr()) {
            // If several addresses match "Mailing", the last one wins. With no match, city, postal
            // code and country are not set here, and the city and postalCode fields stay empty.
            if (addr.getAddrInternalId().equalsIgnoreCase("Mailing")) {
                address1 = addr.getAddrLine1();
                address2 = addr.getAddrLine2();
                address3 = addr.getAddrLine3();
                city = addr.getCity();
                cityText.setText(city);
                postalCode = addr.getPostalCode();
                postalCodeText.setText(postalCode);
                countryText.setText(addr.getCountry());
            }
        }

        // Empty lines are hidden; onActivityResult makes the first two address views visible
        // again.
        if (StringUtils2.isNotEmpty(address1)) {
            addressText.setText(address1);
        } else {
            addressText.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(address2)) {
            address2Text.setText(address2);
        } else {
            address2Text.setVisibility(View.GONE);
        }
        if (StringUtils2.isNotEmpty(address3)) {
            address3Text.setText(address3);
        } else {
            address3Text.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when hosted by DebitCardActivity, closing it with RESULT_OK and an empty intent.
     */
    @OnClick
    public void buttonBackClick() {
        if (getActivity() instanceof DebitCardActivity) {
            Intent returnIntent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }


    /**
     * Sends the shown address to the new-address screen; request code 100 routes its result to
     * onActivityResult.
     */
    @OnClick
    public void buttonCancelClick() {
        Bundle bundle = new Bundle();
        bundle.putString("address1", addressText.getText().toString());
        bundle.putString("address2", address2Text.getText().toString());
        bundle.putString("city", cityText.getText().toString());
        bundle.putString("postalCode", postalCodeText.getText().toString());
        Fragment nextFragment = DcNewCardNewAddressFragment.newInstance(bundle);
        nextFragment.setTargetFragment(this, 100);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, nextFragment,
                getFragmentManager(), true, false);
    }

    /**
     * Rebuilds the city list on each tap and branches on whether the shown city is known. Unknown
     * cities send the user to enter a new address, with the same bundle as the cancel button.
     */
    @OnClick
    public void buttonContinueClick() {
        cityNames = loadCities();
        // The capitalized form is used only for the lookup, so IS_ADDRESS_CHANGED still compares
        // the displayed text with the loaded city.
        String capitalizedCity = DigibankUtils.capitalizeWords(cityText.getText().toString());
        if (!Arrays.asList(cityNames).contains(capitalizedCity)) {

            Bundle bundle = new Bundle();
            bundle.putString("address1", addressText.getText().toString());
            bundle.putString("address2", address2Text.getText().toString());
            bundle.putString("city", cityText.getText().toString());
            bundle.putString("postalCode", postalCodeText.getText().toString());

            Fragment nextFragment = DcNewCardNewAddressFragment.newInstance(bundle);
            nextFragment.setTargetFragment(this, 100);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, nextFragment,
                    getFragmentManager(), true, false);
        } else {
            // The confirm bundle carries the shown text, the mail effective date and the full
            // request. address3 is added only when not empty, so after onActivityResult nulls it
            // the key is absent.
            Bundle bundle = new Bundle();
            bundle.putString("maileffectdate", readPartyRequestCard.getMailEffDate());
            bundle.putString("address1", addressText.getText().toString());
            bundle.putString("address2", address2Text.getText().toString());
            if(StringUtils2.isNotEmpty(address3)){
                bundle.putString("address3", address3);
            }
            bundle.putString("city", cityText.getText().toString());
            bundle.putString("postalCode", postalCodeText.getText().toString());
            bundle.putString("country", countryText.getText().toString());
            // True when the first line, second line, postal code or city text differs from the
            // loaded value. For example, after a new address arrives through onActivityResult,
            // address1 still holds the loaded line, so the flag turns true.
            bundle.putBoolean("IS_ADDRESS_CHANGED", !address1.equals(addressText.getText().toString()) || !address2.equals(address2Text.getText().toString()) || !postalCode.equals(postalCodeText.getText().toString()) || !cityText.getText().toString().equals(city));
            bundle.putParcelable("readPartyRequestCard", readPartyRequestCard);

            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DcReplaceCardConfirmFragment.newInstance(bundle),
                    getFragmentManager(), true, false);
        }
    }

    @Override
    public int layoutId() {
        return 2131558808;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled results and results without extras; only request code 100 is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (data.getExtras() == null) return;
            switch (requestCode) {
                case 100:
                    addressText.setText(data.getStringExtra("address1"));
                    addressText.setVisibility(View.VISIBLE);

                    address2Text.setText(data.getStringExtra("address2"));
                    address2Text.setVisibility(View.VISIBLE);

                    // Clearing address3 drops the loaded third line, since the new-address result
                    // carries only two lines.
                    address3 = null;
                    address3Text.setVisibility(View.GONE);

                    cityText.setText(data.getStringExtra("city"));
                    postalCodeText.setText(data.getStringExtra("postalCode"));

                    break;


                default:
                    break;
            }
        }

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Without the "response" argument nothing is loaded and no view is filled.
        if (getArguments() == null || !getArguments().containsKey("response")) {
            return;
        }
        appInitResponse = getAppInitResponse();
        readPartyRequestCard = getArguments().getParcelable("response");
        loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
        if (readPartyRequestCard != null) {
            populateAddress(readPartyRequestCard);
        }
        // The back button shows a close icon, and buttonBackClick finishes the host activity.
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
    }

}
