/*
 * Shows the card-replacement step of registration. setUpFragmentUI reads the cached login
 * response, shows the cardholder name and mailing address, and builds an AddressDetails3 request.
 * The done button hands that request to the presenter. The change-address button opens
 * RegisterChangeAddressFragment with this fragment as callback, so onAddressSubmitted overwrites
 * the address in the request and flags it modified. A session response with status "0" moves on to
 * RegistrationSuccessFragment. setUpFragmentUI must run before done or onAddressSubmitted, because
 * it is what creates cardData.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddressDetails3;
import com.lorsatix.AddressSubmitListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.HashMap;
import java.util.Map;

public class RegistrationCardReplacementFragment extends BaseMvpFragment2<ViewCallbacks> implements AddressSubmitListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    public ImageView mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.settlement_card_div_name_text_view)
    public DBSTextView mCardNameTextView;

    @BindView(com.lorsatix.digiprime_extn.R.id.settlement_card_div_address_text_value)
    public DBSTextView mCardAddressTextValue;

    /**
     * Request payload built in setUpFragmentUI and changed by onAddressSubmitted; it stays null
     * until setup has run.
     */
    AddressDetails3 cardData;

    public static RegistrationCardReplacementFragment newInstance(Bundle bundle) {
        RegistrationCardReplacementFragment registrationCardReplacementFragment = new RegistrationCardReplacementFragment();
        registrationCardReplacementFragment.setArguments(bundle);
        return registrationCardReplacementFragment;
    }

    @Override

    public int layoutId() {
        return 2131558868;
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {

        // FLOW_TYPE is matched ignoring case, so "REGCC" also yields "credit card". Any other
        // value, including the "" default, leaves the subcategory unset.
        String flowType = preferences2.getStringOrDefault("FLOW_TYPE", "");
        if (flowType.equalsIgnoreCase("regDC"))
            event.setAppScreeninfoSubcategory("debit card");
        else if (flowType.equalsIgnoreCase("regATM"))
            event.setAppScreeninfoSubcategory("dbs atm");
        else if (flowType.equalsIgnoreCase("regCC"))
            event.setAppScreeninfoSubcategory("credit card");
        else if (flowType.equalsIgnoreCase("regCashline"))
            event.setAppScreeninfoSubcategory("cashline card");

        return event;
    }

    @Override
    public void onSessionResponse(BaseResponse response) {
        // Only status "0" advances; any other status leaves this screen as it is.
        if (response.getStatusCode().equals("0")) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationSuccessFragment.newInstance(null), getFragmentManager(), true, false);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        ImageView btnBack = rootView.findViewById(com.lorsatix.digiprime_extn.R.id.btn_back);
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        cardData = new AddressDetails3();
        // The cast requires the object stored under "digiSTLogin" to be a LoginResponse.
        LoginResponse response = (LoginResponse) preferences2.get("digiSTLogin");
        mCardNameTextView.setText(String.format("%s %s %s", response.getFirstName(), response.getMiddleName(), response.getLastName()));
        // Only the first address whose internal id equals "Mailing" exactly is used. If none
        // matches, the address view keeps its layout text and cardData's address fields stay
        // unset.
        for (LoginResponse.CustAddr addr : response.getCustAddr()) {
            if (addr.getAddrInternalId().equals("Mailing")) {
                cardData.setAddress1(addr.getAddrLine1());
                cardData.setAddress2(addr.getAddrLine2());
                cardData.setAddress3(addr.getAddrLine3());
                cardData.setCity(addr.getCity());
                cardData.setPinCode(addr.getPostalCode());
                // The three address lines are joined with no separator, then city, state and
                // postal code follow, comma-separated. For example, "Jl A", " No 5", "" with X, Y,
                // 123 gives "Jl A No 5, X, Y, 123".
                StringBuffer addressLine = new StringBuffer()
                        .append(String.format("%s%s%s, %s, %s, %s",addr.getAddrLine1(), addr.getAddrLine2(), addr.getAddrLine3(), addr.getCity(), addr.getState(), addr.getPostalCode()));
                mCardAddressTextValue.setText(addressLine);
                break;
            }
        }
        // The account id is taken from the savings product that the presenter picks out of the
        // login response.
        cardData.setAccountID(presenter.findSavingsProduct(response).getAcctID());
        cardData.setFullName(String.format("%s %s", response.getFirstName(), response.getLastName()));
        // fullName keeps the first and last names whole, while the emboss name is produced from
        // the same two names by combineNameTruncated.
        cardData.setEmbossName(AnalyticsTracker.combineNameTruncated(response.getFirstName(), response.getLastName()));
        cardData.setSalutation(response.getSalutation());
        // The old address is read back from the screen, so it is the formatted mailing address, or
        // the layout's initial text if no mailing address matched.
        cardData.setOldAddress(mCardAddressTextValue.getText().toString());

        Map<String, String> beginData = new HashMap<>();
        beginData.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("RecardingETB", beginData);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_change_address)
    public void changeAddress() {
        Map<String, String> beginData = new HashMap<>();
        beginData.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("RecardingETBChangeAddress", beginData);
        // The address fragment receives this fragment's own arguments, and its result comes back
        // through onAddressSubmitted.
        RegisterChangeAddressFragment addressFragment = RegisterChangeAddressFragment.newInstance(getArguments());
        addressFragment.setCallback(this);
        // Uses the activity's fragment manager, whereas onSessionResponse uses getFragmentManager.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, addressFragment, getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public void onAddressSubmitted(AddressDetails3 address) {
        cardData.setAddress1(address.getAddress1());
        cardData.setAddress2(address.getAddress2());
        cardData.setAddress3(address.getAddress3());
        cardData.setCity(address.getCity());
        cardData.setPinCode(address.getPinCode());
        // Marks the request so the submitted address is known to differ from the mailing address.
        cardData.setAddressModified(true);

        // Unlike the mailing-address text, this format has no state: the lines are joined, then
        // city and pin code follow.
        StringBuffer addressLine = new StringBuffer()
                .append(String.format("%s%s%s, %s, %s",address.getAddress1(), address.getAddress2(), address.getAddress3(), address.getCity(), address.getPinCode()));
        mCardAddressTextValue.setText(addressLine);
    }

    @OnClick(com.lorsatix.cc_loc.R.id.btn_done)
    public void done() {
        // Sends cardData as it stands, holding either the mailing address or the last submitted
        // replacement.
        presenter.submitCardRequest(cardData);
    }
}
