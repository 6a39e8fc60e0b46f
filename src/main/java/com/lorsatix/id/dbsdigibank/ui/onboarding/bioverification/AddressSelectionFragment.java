/*
 * Lets the user pick a stored address for an agent appointment. setUpFragmentUI creates a fresh
 * BoothBookingRequest, attaches the address adapter and fills it from presenter.getItems(). The
 * adapter calls onAddressSelected, which stores the pick and enables the next button. next copies
 * the picked address into the request and hands it to presenter.showDetails. When onScheduleLoaded
 * delivers a schedule, the schedule, the request and the address type go to AgentScheduleFragment.
 * The new-address button opens MeetAgentLaterFragment instead.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddressDetails2;
import com.lorsatix.AgentScheduleView;
import com.lorsatix.BoothBookingRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ItemListView;
import com.lorsatix.Logger5;
import com.lorsatix.qris_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;

import java.util.List;

public class AddressSelectionFragment extends AppBaseFragment<ItemListView> implements AgentScheduleView, AddressListAdapter.OnAddressSelectedListener {

    @BindView(com.lorsatix.qris_extn.R.id.address_list)
    RecyclerView mAdrsListOption;

    @BindView(com.lorsatix.qris_extn.R.id.new_address)
    DBSButton mNewAddressButton;

    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    DBSButton mNextButton;

    public static AddressSelectionFragment newInstance() {

        return new AddressSelectionFragment();
    }

    /**
     * Filled by next and passed along in onScheduleLoaded, so both depend on setUpFragmentUI
     * having created it.
     */
    BoothBookingRequest createAppointmentRequest;

    List<AddressDetails2> addresses;

    AddressListAdapter addressAdapter;

    /**
     * Stays null until a row is picked. next does nothing while it is null, and onScheduleLoaded
     * reads its type.
     */
    AddressDetails2 selectedAddress = null;


    @Override
    public void onAddressSelected(AddressDetails2 selectedAddress) {
        this.selectedAddress = selectedAddress;
        mNextButton.setEnabled(true);
        // Only OFFICE and HOME (case ignored) send an analytics event, each with its own label;
        // any other type still counts as a valid selection.
        if("OFFICE".equalsIgnoreCase(selectedAddress.getAddressType())) {
            trackEvents(getScreenName(), "button click", getString(2131887119));
        }else if("HOME".equalsIgnoreCase(selectedAddress.getAddressType())) {
            trackEvents(getScreenName(), "button click", getString(2131886907));
        }
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onScheduleLoaded(AgentScheduleResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("agentscheduleresponse", response);
        args.putSerializable("createAppointmentRequest", createAppointmentRequest);
        // The AddressType argument is written in upper case whatever the source case, so "home"
        // becomes "HOME". Any other type leaves the key out of the bundle.
        if("OFFICE".equalsIgnoreCase(selectedAddress.getAddressType())) {
            args.putString("AddressType", "OFFICE");
        }else if("HOME".equalsIgnoreCase(selectedAddress.getAddressType())) {
            args.putString("AddressType", "HOME");
        }
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AgentScheduleFragment.newInstance(args), getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return R.layout.bcccb_address_select;
    }

    @Override
    public void onScheduleError(String errorMessage) {

        // A failed schedule load is only logged, and the screen stays where it is.
        Logger5.errorChunked("onAgentScheduleFailure ", errorMessage);

    }

    @OnClick
    public void new_address() {

        // The fragment manager here comes from the activity, whereas onScheduleLoaded uses
        // getFragmentManager().
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MeetAgentLaterFragment.newInstance(), getActivity().getSupportFragmentManager(), true, false);
    }


    @OnClick
    public void next() {
        // The tap is tracked before the null check, so a tap with no address picked is still
        // recorded.
        trackEvents(getScreenName(), "button click", getString(R.string.dbid_button_lanjut));
        if(selectedAddress!= null) {
            createAppointmentRequest.setAddrLine1(selectedAddress.getLine1());
            createAppointmentRequest.setAddrLine2(selectedAddress.getLine2());
            createAppointmentRequest.setAddrLine3(selectedAddress.getLine3());
            createAppointmentRequest.setCity(selectedAddress.getCity());
            createAppointmentRequest.setPostalCode(selectedAddress.getZip());
            // In the NTBCC flow the application date comes from the login's access-granted date,
            // reordered from day/month/year to year-month-day. Without channel access details the
            // date is left unset.
            if(preferences2.getBoolean("IS_NTBCC_FLOW",false)) {
                LoginResponse loginResponse = getLoginResponse();
                if (loginResponse.getChannelAccessDetailsInstance() != null) {
                    createAppointmentRequest.setApplicationDate(DigibankUtils.reformatDateLogged(loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDate(), "dd/MM/yyyy", "yyyy-MM-dd"));
                }
            }
            presenter.showDetails(createAppointmentRequest);
        }
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(arguments, savedInstanceState, rootView);
        // A new request on each UI setup means earlier address choices are not carried over.
        createAppointmentRequest = new BoothBookingRequest();

        addressAdapter = new AddressListAdapter(getContext(), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mAdrsListOption.setLayoutManager(layoutManager);

        mAdrsListOption.setAdapter(addressAdapter);

        addresses = presenter.getItems();

        // For a null or empty result the adapter keeps its null list and shows no rows.
        if(addresses!= null && addresses.size()>0) {
            addressAdapter.setAddresses(addresses);
        }


    }

}
