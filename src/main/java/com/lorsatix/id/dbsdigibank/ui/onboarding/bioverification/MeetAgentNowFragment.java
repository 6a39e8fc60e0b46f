/*
 * Lets the user enter an address, city, postal code and note so an agent can meet them. The
 * address and city are chosen in dialog fragments that report back through onActivityResult with
 * request codes 100 and 103. The address pick asks the presenter for place details, and onData
 * fills the postal code from a PostalCodeResponse. The Lanjut button validates all fields, then
 * either sends a credit-card onboarding update through presenter55 (IS_NTBCC_FLOW) or creates an
 * appointment through presenter. Either result (onData with UpdateApplicationIBResponse, or
 * onAppointmentCreated) stores the response in preferences and replaces the screen with
 * ConfirmAgentFragment, using the same bundle keys.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.CreateAppointmentRequest;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BoothPresenter;
import com.lorsatix.ContentContract;
import com.lorsatix.DetailsResponse;
import com.lorsatix.FingerBioAppointmentRequest;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BioVerificationView2;
import com.lorsatix.ListContract;
import com.lorsatix.Logger5;
import com.lorsatix.PermissionHelper;
import com.lorsatix.StringUtils4;
import com.lorsatix.TaggedValue;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presentation screen to capture the address of the user
 *
 */
public class MeetAgentNowFragment extends AppBaseFragment<ListContract>
        implements BioVerificationView2, ContentContract {

    @BindView(com.lorsatix.qris_extn.R.id.et_address)
    DBSTextInputLayout mEditTextAddress;

    @BindView(com.lorsatix.qris_extn.R.id.et_city)
    DBSTextInputLayout mEditTextCity;

    @BindView(com.lorsatix.qris_extn.R.id.et_code)
    DBSTextInputLayout mEditTextCode;

    @BindView(com.lorsatix.qris_extn.R.id.et_note)
    DBSTextInputLayout mEditTexNote;

    /**
     * Sends the credit-card onboarding update. It is registered with setPresenters in onCreate
     * together with featureFlags.
     */
    @Inject
    BoothPresenter presenter55;
    /**
     * Supplies the bio type and the empty check that choose the EVENT value in the credit-card
     * request.
     */
    @Inject
    BioTypeViewModel featureFlags;

    /**
     * Created fresh in setUpFragmentUI and then filled piece by piece: place id and address from
     * the address picker, city from the city picker, postal code from onData or from the typed
     * field, and the rest when Lanjut is pressed.
     */
    private CreateAppointmentRequest appointmentRequest;

    /**
     * The latest values from the city picker, the address picker and the place lookup. Each stays
     * null until its source delivers. A null postalCode makes Lanjut fall back to the typed code.
     */
    String city, placeId, postalCode;

    private AppInitResponse appInitResponse;

    private PermissionHelper permissionHelper;

    private FusedLocationProviderClient locationClient;

    /**
     * Stays null unless the last-known-location request returns a location. It is read only for
     * STORE_LAT and STORE_LON in the credit-card path.
     */
    private Location currentLocation;

    public static MeetAgentNowFragment newInstance() {
        MeetAgentNowFragment fragment = new MeetAgentNowFragment();
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559108;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Schedules the fingerprint appointment first (this does nothing unless IS_UL_FRO_FLOW is
     * set), logs a MeetAnAgent event stamped with the current date, then builds the arguments for
     * the confirmation screen.
     */
    @Override
    public void onAppointmentCreated(CreateAppointmentResponse response) {

        sendBiometricAppointment(response);

        Map<String, String> events = new HashMap<>();
        events.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("MeetAnAgent", events);

        new ConfirmAgentFragment();
        Fragment confirmAgentFragment = ConfirmAgentFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("agentName", response.getAgtName());

        List<CustApptDetailsResponse> custApptDetailsResponseList = response.getCustApptDetails();

        bundle.putString("userAddress", custApptDetailsResponseList.get(0).getAddrLine1());
        bundle.putString("note", response.getNote());
        bundle.putString("lat", response.getAgtLat());
        bundle.putString("lng", response.getAgtLon());
        bundle.putString("userLat", response.getLat());
        bundle.putString("userLng", response.getLon());
        bundle.putString("phone", response.getAgtPhoneNum());
        bundle.putString("agentCity", response.getCity());
        bundle.putString("agentPostalCode", response.getPostalCode());
        confirmAgentFragment.setArguments(bundle);
        // The response is saved under this key before navigation, alongside the values passed in
        // the bundle.
        preferences2.putData("CREATE_APPOINTMENT_RESPONSE", response);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, confirmAgentFragment, getFragmentManager(), true, false);
    }

    @SuppressWarnings("unchecked")
    private void sendBiometricAppointment(CreateAppointmentResponse response) {
        if(preferences2.getBoolean("IS_UL_FRO_FLOW", false) && response != null) {
            String env = (preferences2.getBoolean("IS_NTB_FLOW", false)) ? "LOAN-NTB" : "LOAN-ETB";
            FingerBioAppointmentRequest fingerBioAppointmentRequest = new FingerBioAppointmentRequest();
            BiometricAppointmentScheduleRequest biometricAppointmentScheduleRequest = new BiometricAppointmentScheduleRequest();
            StoreAddressRequest storeAddressRequest = new StoreAddressRequest();
            List<CustApptDetailsResponse> listInitStoreInfoItems = response.getCustApptDetails();
            CustApptDetailsResponse initStoreInfoItem;
            fingerBioAppointmentRequest.setApplicationId(AnalyticsTracker.getLoanRefNumber(preferences2));
            fingerBioAppointmentRequest.setEvent("fingerBioAppointment");
            fingerBioAppointmentRequest.setBioType("FINGER");

            biometricAppointmentScheduleRequest.setBioref(response.getCustRef());
            biometricAppointmentScheduleRequest.setAppointmentDate(response.getBookingDate());
            biometricAppointmentScheduleRequest.setAppointmentType("FOS");
            // Remarks are added only for a non-empty note. Otherwise the schedule request leaves
            // them unset.
            if(StringUtils4.isNotEmpty(response.getNote())) {
                biometricAppointmentScheduleRequest.setRemarks(response.getNote());
            }

            // The address is attached only when appointmentRequest is set, the detail list exists
            // and its first entry is non-null. If any of these fails, the schedule is still sent,
            // just without an address. The city comes from the response; the other address parts
            // come from the first entry.
            if(appointmentRequest != null && response.getCustApptDetails() != null) {
                    initStoreInfoItem = listInitStoreInfoItems.get(0);
                    if (initStoreInfoItem != null) {
                        storeAddressRequest.setLat(initStoreInfoItem.getCustLat());
                        storeAddressRequest.setLon(initStoreInfoItem.getCustLon());
                        storeAddressRequest.setCity(response.getCity());
                        storeAddressRequest.setZip(initStoreInfoItem.getPostalCode());
                        storeAddressRequest.setLine1(initStoreInfoItem.getAddrLine1());
                        storeAddressRequest.setLine2(initStoreInfoItem.getAddrLine2());
                        storeAddressRequest.setLine3(initStoreInfoItem.getAddrLine3());
                        biometricAppointmentScheduleRequest.setAddress(storeAddressRequest);
                    }
            }
            fingerBioAppointmentRequest.setBiometricAppointmentSchedule(biometricAppointmentScheduleRequest);
            presenter.scheduleFingerBioAppointment(env, fingerBioAppointmentRequest);
        }
    }

    @Override
    public void showDetails(DetailsResponse detailsResponse) {

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle state, @NonNull View layout) {
        appointmentRequest = new CreateAppointmentRequest();
        appInitResponse = getAppInitResponse();
        permissionHelper = new PermissionHelper(getActivity(), this, null);
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        ArrayList<TaggedValue> permissions = new ArrayList<>();
        permissions.add(new TaggedValue(Manifest.permission.ACCESS_COARSE_LOCATION, false));
        permissions.add(new TaggedValue(Manifest.permission.ACCESS_FINE_LOCATION, false));

        if (permissionHelper.checkPermissions(permissions)) { // Get the location
            requestLocation(); // Using FusedLocationAPI
        }
    }

    @Override
    public void onData(Object data) {
        if (data instanceof PostalCodeResponse) {
            PostalCodeResponse postalCodeResponse = (PostalCodeResponse) data;
            List<PostalCodeResponse.Result.AddressComponent> addressComponents = postalCodeResponse.getResult().getAddressComponents();
            for (PostalCodeResponse.Result.AddressComponent addressComponent : addressComponents) {
                for (int j = 0; j < addressComponent.getTypes().size(); j++) {
                    String type = addressComponent.getTypes().get(j);
                    if (type != null && type.equalsIgnoreCase("postal_code")) {
                        postalCode = addressComponent.getLongName();
                        if (postalCode != null) {
                            appointmentRequest.setPostalCode(postalCode);
                            mEditTextCode.setText(postalCode);
                            mEditTextCode.setErrorEnabled(false);
                            break;
                        } else {
                            mEditTextCode.setText("");
                        }
                    }
                }
            }
        } else if (data instanceof UpdateApplicationIBResponse) {
            UpdateApplicationIBResponse response = (UpdateApplicationIBResponse) data;
            Logger5.debugFormat("bio status: ", response.getState());
            new ConfirmAgentFragment();
            Fragment confirmAgentFragment = ConfirmAgentFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("agentName", response.getAgentName());
            bundle.putString("userAddress", response.getCustomerAddressInstance().getLine1());
            bundle.putString("note", response.getRemarks());
            bundle.putString("lat", response.getAgentLat());
            bundle.putString("lng", response.getAgentLon());
            bundle.putString("userLat", response.getCustomerAddressInstance().getLat());
            bundle.putString("userLng", response.getCustomerAddressInstance().getLon());
            bundle.putString("phone", response.getAgentPhone());
            bundle.putString("agentCity", response.getCustomerAddressInstance().getCity());
            bundle.putString("agentPostalCode", response.getCustomerAddressInstance().getZip());
            confirmAgentFragment.setArguments(bundle);
            preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", response);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, confirmAgentFragment, getFragmentManager(), true, false);
        }
    }

    /**
     * Opens the address search dialog with this fragment as target and request code 100. The
     * chosen prediction is handled in onActivityResult.
     */
    @OnClick
    public void doEditAddressAction() {
        hideKeyboard(mEditTextAddress.getWindowToken());
        AddressSearchFragment addressSearchFragment = AddressSearchFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", "address");
        bundle.putString("title", getString(2131889544));
        bundle.putString("hint", getString(2131892218));
        addressSearchFragment.setArguments(bundle);
        addressSearchFragment.setTargetFragment(this, 100);
        addressSearchFragment.show(getFragmentManagerSafe(), addressSearchFragment.getClass().getSimpleName());
    }

    /**
     * Opens a searchable picker over presenter.getCities() with request code 103. The chosen item
     * arrives in onActivityResult.
     */
    @OnClick
    public void doEditCityAction() {
        hideKeyboard(mEditTextCity.getWindowToken());
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", presenter.getCities());
        bundle.putString("title", getString(2131888240));
        bundle.putString("hint", getString(2131892222));
        bundle.putBoolean("searchable", true);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, 103);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    @OnFocusChange
    public void doFocusChangeAction(View v, boolean hasFocus) {
        DBSTextInputLayout dbsTextInputLayout = (DBSTextInputLayout) v;
        if (!hasFocus) {
            validateFields(dbsTextInputLayout);
        } else {
            dbsTextInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Compares view ids. A null on either side gives false, which is how validateFields tells
     * single-field mode from the all-fields mode.
     */
    private boolean isSameLayout(DBSTextInputLayout layout1, DBSTextInputLayout layout2) {
        return layout1 != null && layout2 != null && ((layout1.getId() == layout2.getId()));
    }

    /**
     * With a view, only the matching field is checked, and the method returns false at the first
     * failure. With null, all three fields are checked and each failing field shows its own error.
     * Example: null view, a blank city and code "123" show two errors and return false. The note
     * field is never validated. The postal code must pass the five-digit check.
     */
    private boolean validateFields(DBSTextInputLayout view) {
        boolean validated = true;
        if (isSameLayout(view, mEditTextAddress)) {
            if (!ValidationUtils2.isValidTextStrict(mEditTextAddress.getText().toString().trim())) {
                mEditTextAddress.setError(getString(2131889676));
                return false;
            }
        } else if (view == null && !ValidationUtils2.isValidTextStrict(mEditTextAddress.getText().toString().trim())) {
            mEditTextAddress.setError(getString(2131889676));
            validated = false;
        }
        if (isSameLayout(view, mEditTextCity)) {
            if (!StringUtils4.isNotEmpty(mEditTextCity.getText().toString().trim())) {
                mEditTextCity.setError(getString(2131889683));
                return false;
            }
        } else if (view == null && !StringUtils4.isNotEmpty(mEditTextCity.getText().toString().trim())) {
            mEditTextCity.setError(getString(2131889683));
            validated = false;
        }
        if (isSameLayout(view, mEditTextCode)) {
            if (!ValidationUtils2.isValidFiveDigitCode(mEditTextCode.getText().toString().trim())) {
                mEditTextCode.setError(getString(2131889695));
                return false;
            }
        } else if (view == null && !ValidationUtils2.isValidFiveDigitCode(mEditTextCode.getText().toString().trim())) {
            mEditTextCode.setError(getString(2131889695));
            validated = false;
        }
        return validated;
    }

    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doLanjutButtonAction() {
        if (validateFields(null)) {
            trackEvents(getScreenName(), "button click", getString(2131886712));
            LoginResponse loginResponse = (LoginResponse)preferences2.getData("digiSTLogin");
            if(preferences2.getBoolean("IS_NTBCC_FLOW", false)){
                Map<String, String> inputs = new HashMap<>();
                inputs.put("APP_ID", loginResponse.getApplicationId());
                inputs.put("ACTION", "SCHEDULE");
                inputs.put("AddressType", "");
                // placeId and city hold whatever the pickers last delivered. They are null if a
                // picker has not returned.
                inputs.put("geolocationId", placeId);//Address id
                inputs.put("Address1", mEditTextAddress.getText().toString());
                inputs.put("ADDRESS2", "");
                inputs.put("ADDRESS3", "");
                inputs.put("CITY", city);
                inputs.put("", "");
                // Prefers the code found by the place lookup and falls back to the typed field,
                // which then also updates the postalCode field.
                if(StringUtils4.isEmptyOrNull(postalCode)) {
                    postalCode = mEditTextCode.getText().toString().trim();
                }
                inputs.put("POSTAL_CODE", postalCode);
                inputs.put("STATE", "");
                // Without a last-known location both coordinates are sent as empty strings.
                inputs.put("STORE_LAT",  currentLocation != null ? String.valueOf(currentLocation.getLatitude()) : "") ;
                inputs.put("STORE_LON",  currentLocation != null ? String.valueOf(currentLocation.getLongitude()) : "");
                inputs.put("APPOINTMENT_SCHEDULE", "NOW");
                inputs.put("ApptType", "FOS");
                // With no bio type chosen, the event is wetSignAppointment; otherwise it is
                // bioScheduled.
                inputs.put("EVENT",(featureFlags.isBioTypeEmpty()) ? "wetSignAppointment" : "bioScheduled");
                inputs.put("LOCATION_DETAILS", mEditTexNote.getText().toString().trim());
                ApplicationUpdate request = AnalyticsTracker.buildCreditCardOnboardingRequest(inputs, featureFlags.getBioType2());
                // The built update is serialized to a JSON string and sent as the request body
                // string of the wrapper.
                String mfeRequest = gson2.toJson(request);
                ApplicationUpdateRequest applicationUpdateRequest = new ApplicationUpdateRequest();
                applicationUpdateRequest.setRequestBodyUpdate(mfeRequest);
                presenter55.updateApplication(applicationUpdateRequest);
            }else {
                appointmentRequest.setApptType(getString(2131887407));
                // onData has already put a looked-up code on the request, so the typed value is
                // used only when the lookup produced none.
                if (StringUtils4.isEmptyOrNull(postalCode)) {
                    appointmentRequest.setPostalCode(mEditTextCode.getText().toString().trim());
                }
                appointmentRequest.setNote(mEditTexNote.getText().toString().trim());
                // The instruction code is set only when both the NTB flow flag and the asset
                // cross-sell switch are true.
                if (preferences2.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled())
                    appointmentRequest.setInstructionCode("do05");
                // Contact details come from the stored login when one exists, else from the fname,
                // lname, email and phone preference entries. Both branches set the same fixed
                // coordinate literals, not currentLocation.
                if (loginResponse != null) {
                    appointmentRequest.setFirstName(loginResponse.getFullName());
                    appointmentRequest.setLastName(loginResponse.getFullName());
                    appointmentRequest.setEmail(loginResponse.getEmailDetl().get(0).getEmailAddr());
                    appointmentRequest.setPhone(loginResponse.getPhoneNum());
                    appointmentRequest.setLat("-6.2175");
                    appointmentRequest.setLon("106.8384");
                } else {
                    appointmentRequest.setFirstName(preferences2.getData("fname").toString());
                    appointmentRequest.setLastName(preferences2.getData("lname").toString());
                    appointmentRequest.setEmail(preferences2.getData("email").toString());
                    appointmentRequest.setPhone(preferences2.getData("phone").toString());
                    appointmentRequest.setLat("-6.2175");
                    appointmentRequest.setLon("106.8384");
                }
                presenter.createAppointment(appointmentRequest);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    PlacesResponse.Prediction prediction = data.getParcelableExtra("address");
                    if (prediction != null) {
                        String address = prediction.description.trim();
                        placeId = prediction.placeId;
                        appointmentRequest.setPlaceID(placeId);
                        mEditTextAddress.setText(address);
                        appointmentRequest.setAddress1(address);
                        appointmentRequest.setAddrLine2("");
                        mEditTextAddress.setErrorEnabled(false);
                        presenter.fetchPlaceDetails(placeId);
                    }
                    break;
                case 103:
                    // A null selection leaves the city field and the request unchanged.
                    city = data.getStringExtra("selectedItem");
                    if (city != null) {
                        mEditTextCity.setText(city);
                        appointmentRequest.setCity(city);
                        mEditTextCity.setErrorEnabled(false);
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message, String response) {

        if(message.equalsIgnoreCase("S775") ){
            showDialog(getString(2131887416),getString(2131887414),getString(2131887196), 3);

        }
        else if(message.equalsIgnoreCase("S071") ){
            showDialog(getString(2131887415),getString(2131887413),getString(2131887196),3);

        }
        else{
        showDialog(getString(2131887417),getString(2131890864),getString(com.lorsatix.qris.R.string.ok),2);}
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter55, featureFlags);
    }

    @SuppressLint("MissingPermission")
    public void requestLocation() {
        locationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    currentLocation = location;
                }
            }
        });
    }
}
