/*
 * Collects a meeting address, city and postal code for an agent appointment and, once all are
 * valid, asks the presenter for the agent's schedule. The address and city fields open pickers
 * whose results come back through onActivityResult. A chosen address also starts a postal-code
 * lookup whose reply lands in onData and fills the postal field. All values collect in one
 * BoothBookingRequest created in setUpFragmentUI, which must run before any picker result or
 * button tap. When the schedule arrives, onScheduleLoaded passes the response and the request to
 * AgentScheduleFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.BoothBookingRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ItemListView;
import com.lorsatix.AgentScheduleView;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;

import java.util.List;

public  class MeetAgentLaterFragment extends AppBaseFragment<ItemListView> implements AgentScheduleView
{
    /**
     * Request filled in by the pickers, the postal-code lookup and the continue button, then
     * passed on to the schedule screen.
     */
    BoothBookingRequest createAppointmentRequest;
    @BindView(R.id.edittext_layout_address)
    DBSTextInputLayout mEditTextAddress;
    @BindView(R.id.edittext_layout_city)
    DBSTextInputLayout mEditTextCity;
    @BindView(R.id.edittext_layout_postal_code)
    DBSTextInputLayout mEditTextPostalCode;
    @BindView(R.id.edittext_layout_location_details)
    DBSTextInputLayout mEditTextLocationDetails;

    @OnClick(R.id.button_continue)
    public void onContinueButtonClick() {

        // Passing null checks every field, so errors can show on several fields at once.
        if(validateFields(null))
        {
            trackEvents(getScreenName(),"button click",getString(R.string.btn_RequestConsultation));
            // The text in the fields overwrites whatever the pickers stored, so the request
            // matches what the user sees.
            createAppointmentRequest.setAddrLine1(mEditTextAddress.getText().toString());
            createAppointmentRequest.setCity(mEditTextCity.getText().toString());
            createAppointmentRequest.setPostalCode(mEditTextPostalCode.getText().toString());
            // When IS_NTBCC_FLOW is set, the application date comes from the login's
            // access-granted date, reformatted from dd/MM/yyyy to yyyy-MM-dd. If there are no
            // channel access details, the date is left unset.
            boolean isNtbFlow = preferences2.getBoolean("IS_NTBCC_FLOW", false);
            if(isNtbFlow)
            {
                LoginResponse loginResponse = getLoginResponse();
                if(loginResponse.getChannelAccessDetailsInstance()!= null)
                    createAppointmentRequest.setApplicationDate(DigibankUtils
                            .reformatDateLogged(loginResponse
                                            .getChannelAccessDetailsInstance()
                                            .getAccessGrantedDate(),
                                    "dd/MM/yyyy",
                                    "yyyy-MM-dd"));
            }
            // The reply arrives later, in onScheduleLoaded or onScheduleError.
            presenter.fetchAgentSchedule(createAppointmentRequest);

        }


    }



    /**
     * Compares layouts by view id and treats a null on either side as no match, which is how a
     * null view reaches the validate-all branches.
     */
    private boolean isSameLayout(DBSTextInputLayout layout1, DBSTextInputLayout layout2) {
        return layout1 != null && layout2 != null && layout1.getId() == layout2.getId();
    }

    // Validates only the given field, or every field when view is null
    private boolean validateFields(DBSTextInputLayout view)
    {
        // In validate-all mode, address and city failures only clear this flag, so checking goes
        // on. In single-field mode the first failure returns at once. For example, with view null,
        // a blank address, a filled city and a bad postal code, the address and postal errors both
        // show and the result is false.
        boolean isAll = true;

        if(isSameLayout(view,mEditTextAddress))
        {
            String address = mEditTextAddress.getText().toString().trim();
            if (!ValidationUtils2.isValidTextStrict(address)) {
                showAddressError(getString(R.string.msg_address_blank));
                return false;
            }
        }
        else if(view==null)
        {

            String address = mEditTextAddress.getText().toString().trim();
            if (!ValidationUtils2.isValidTextStrict(address)) {
                showAddressError(getString(R.string.msg_address_blank));
                isAll = false;
            }
        }


        // A non-null view that matches neither branch skips this field, so losing focus on the
        // address field never checks the city.
        if(isSameLayout(view,mEditTextCity))
        {
            String city = mEditTextCity.getText().toString().trim();
            if (!StringUtils4.isNotEmpty(city)) {
                showCityError(getString(R.string.msg_city_blank));
                return false;
            }
        }
        else if(view == null)
        {
            String city = mEditTextCity.getText().toString().trim();
            if (!StringUtils4.isNotEmpty(city)) {
                showCityError(getString(R.string.msg_city_blank));
                isAll = false;
            }
        }


        if(isSameLayout(view,mEditTextPostalCode))
        {
            String postalCode = mEditTextPostalCode.getText().toString().trim();
            // A postal-code failure sets its error directly on the layout rather than through a
            // show helper.
            if (!ValidationUtils2.isValidFiveDigitCode(postalCode)) {
                mEditTextPostalCode.setError(getString(R.string.msg_blank_postal_code));
                return false;
            }
        }
        else if(view==null)
        {
            String postalCode = mEditTextPostalCode.getText().toString().trim();
            if (!ValidationUtils2.isValidFiveDigitCode(postalCode)) {
                mEditTextPostalCode.setError(getString(R.string.msg_blank_postal_code));
                return false;
            }
        }



        return isAll;

    }
    /**
     * The arguments are an empty Bundle; nothing in this fragment reads them.
     */
    public static MeetAgentLaterFragment newInstance() {

        Bundle args = new Bundle();

        MeetAgentLaterFragment fragment = new MeetAgentLaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showAddressError(String error) {

        mEditTextAddress.setError(error);


    }

    private void showCityError(String error) {

        mEditTextCity.setError(error);

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_booth_meet_agent_later;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View rootView) {

        // Each UI setup starts a new request and drops the values of any earlier one.
        createAppointmentRequest = new BoothBookingRequest();
    }

    @OnFocusChange(value = {R.id.edittext_layout_address, R.id.edittext_layout_city,R.id.edittext_layout_postal_code})
    public void doFocusChangeAction(View view,boolean hasFocus){
        DBSTextInputLayout dbsTextInputLayout = (DBSTextInputLayout) view;
        // Losing focus validates just that field; gaining focus turns its error off so the user
        // can edit without the message.
        if (!hasFocus ) {
            validateFields(dbsTextInputLayout);
        } else {
            dbsTextInputLayout.setErrorEnabled(false);
        }

    }

    /**
     * Opens a searchable city list built from the app-init response. Request code 101 routes the
     * chosen city back to onActivityResult.
     */
    @OnClick(value = {R.id.edittext_layout_city})
    public void doEditCitySearch()
    {
        hideKeyboard(mEditTextCity.getWindowToken());
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", DigibankUtils.getIndonesiaCities(getAppInitResponse()));
        bundle.putString("title", getString(R.string.search_city_title));
        bundle.putString("hint",getString(R.string.search_city_hint));
        bundle.putBoolean("searchable", true);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, 101);
        selectItemFragment .show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Opens the address search with request code 100, which onActivityResult matches.
     */
    @OnClick(value = {R.id.edittext_layout_address})
    public void doEditAddressSearch()
    {
        hideKeyboard(mEditTextAddress.getWindowToken());
        AddressSearchFragment fragment = AddressSearchFragment.newInstance();
        Bundle bundle = new Bundle();

        bundle.putString("type", "address");
        bundle.putString("title",getString(R.string.meet_agent_title));
        bundle.putString("hint",getString(R.string.meet_agent_address_hint));
        fragment.setArguments(bundle);

        fragment.setTargetFragment(this, 100);
        fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
    }

    @Override
    public void onData(Object data) {

        // Walks every address component and each of its types, looking for "postal_code" in any
        // letter case. The break leaves only the type loop, so a later component with a postal
        // code can still overwrite an earlier one. A component tagged postal_code with no long
        // name clears the field instead.
        if(data instanceof PostalCodeResponse)
        {
            PostalCodeResponse.Result result = ((PostalCodeResponse) data).getResult();
            List<PostalCodeResponse.Result.AddressComponent> listAddressComponent = result.getAddressComponents();
            for (PostalCodeResponse.Result.AddressComponent comp:listAddressComponent)
            {

                List<String> listType  = comp.getTypes();
                for(String type: listType)
                {
                    if(type!= null && type.equalsIgnoreCase("postal_code"))
                    {
                        String postalcode = comp.getLongName();
                        if(postalcode!= null)
                        {
                            createAppointmentRequest.setPostalCode(postalcode);
                            mEditTextPostalCode.setText(postalcode);
                            mEditTextPostalCode.setErrorEnabled(false);
                            break;
                        }
                        else
                        {
                            mEditTextPostalCode.setText("");
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored, and the fields stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode)
            {
                case 100:
                    // The trimmed description and the placeId both go into the request. The
                    // placeId then feeds the postal-code lookup, whose reply fills the postal
                    // field through onData.
                    PlacesResponse.Prediction address = data.getParcelableExtra("address");
                    if (address != null) {

                        String addressLine1 = address.description.trim();
                        String placeId = address.placeId;
                        createAppointmentRequest.setAddrLine1(addressLine1);
                        createAppointmentRequest.setPlaceID(placeId);
                        mEditTextAddress.setText(addressLine1);
                        mEditTextAddress.setErrorEnabled(false);
                        presenter.fetchPostalCode(placeId);

                    }
                    break;
                case 101:
                    String city = data.getStringExtra("selectedItem");
                    if (city != null) {
                        createAppointmentRequest.setCity(city);
                        mEditTextCity.setText(city);
                        mEditTextCity.setErrorEnabled(false);

                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onScheduleLoaded(AgentScheduleResponse scheduleResponse) {

        // The free-text location details are saved to preferences under "note", not put into the
        // request.
        preferences2.put("note",mEditTextLocationDetails.getText().toString());

        Bundle bundle = new Bundle();
        bundle.putParcelable("agentscheduleresponse",scheduleResponse);
        // The request travels as a Serializable and the schedule response as a Parcelable.
        bundle.putSerializable("createAppointmentRequest",createAppointmentRequest);

        AgentScheduleFragment fragment = AgentScheduleFragment.newInstance(bundle);
        replaceFragmentInternal(R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    @Override
    public void onScheduleError(String message) {

    }



}
