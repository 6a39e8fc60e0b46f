/*
 * Lets a user pick the name to emboss on a debit card from suggestions in the login response, then
 * routes the choice by flow. setUpFragmentUI splits the suggestions into suggestedNames and hands
 * them to a list adapter whose taps arrive in onAddressClick. When IS_NTB_FLOW is set and
 * dc_req_post_login is not, a tap builds a DebitCardRequest from the mailing address found by
 * loadMailingAddress and sends it. A failure opens OTP verification with this fragment as target,
 * and onVerifyOtpResponse moves on to the acknowledgement screen. Other users have the tapped
 * index stored and products reloaded, and onData opens the address screen with the name at that
 * index.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseNetworkFragment;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardDetailsListener;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DebitCardRequest;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ProfileUpdateView;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressListAdapter;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class DebitCardNameSelectionFragment extends BaseNetworkFragment<ProfileUpdateView> implements DebitCardResponseListener, AddressListAdapter.OnAddressClickListener, CardDetailsListener {

    @Inject
    CardActivationPresenter cardActivationPresenter;
    @BindView(com.lorsatix.digiRM.R.id.cr_debit_card_random_name_rv)
    RecyclerView mDebitCardSuggNamesRecyclerView;
    @BindView(com.lorsatix.digiRM.R.id.tv_header)
    DBSTextView tvHeader;

    /**
     * Filled once per setUpFragmentUI from the login response; adapter positions index straight
     * into it, so its order must match what the adapter shows.
     */
    private final ArrayList<String> suggestedNames = new ArrayList<>();
    /**
     * Set only on the branch of onAddressClick that reloads products, and read by onData; until
     * then it stays 0, the first suggestion.
     */
    private int selectedIndex;
    /**
     * Set on every tap; used as the emboss name and as the name handed to the acknowledgement
     * screen.
     */
    private String selectedName;
    /**
     * Start as empty strings so a request can still be built when no mailing address matches;
     * loadMailingAddress overwrites them only when an address matches.
     */
    String addressLine1 = "", addressLine2 = "", addressLine3 = "", city = "", postalCode = "", state = "", fullAddress = "";

    /**
     * Scans every customer address and copies the matching one into the address fields; with no
     * break, the last match wins. With no login response the activity logs out instead, and the
     * fields keep their earlier values.
     */
    private void loadMailingAddress() {
        LoginResponse loginResponse = getLoginResponse();

        if (loginResponse != null) {
            for (int i = 0; i < loginResponse.getCustAddr().size(); i++) {
                // NTB customers are matched on the internal address id, existing customers on the address type
                if ((appPreferences.getBoolean("IS_NTB_FLOW", false) && loginResponse.getCustAddr().get(i).getAddrInternalId().equalsIgnoreCase("Mailing"))
                        || (!appPreferences.getBoolean("IS_NTB_FLOW", false) && loginResponse.getCustAddr().get(i).getAddrType().equalsIgnoreCase("Mail"))) {
                    addressLine1 = loginResponse.getCustAddr().get(i).getAddrLine1();
                    addressLine2 = loginResponse.getCustAddr().get(i).getAddrLine2();
                    addressLine3 = loginResponse.getCustAddr().get(i).getAddrLine3();
                    city = loginResponse.getCustAddr().get(i).getCity();
                    postalCode = loginResponse.getCustAddr().get(i).getPostalCode();
                    state = loginResponse.getState();
                    // Joins the six parts with commas and keeps empty parts, so parts 'Jl A', '',
                    // '', 'Kota', '12345' and 'S' give 'Jl A,,,Kota,12345,S'; the state comes from
                    // the login response itself, not from the address entry.
                    fullAddress = String.format("%s,%s,%s,%s,%s,%s", addressLine1, addressLine2, addressLine3, city, postalCode, state);
                }
            }
        } else {
            ((AppBaseActivity) getActivity()).logout();
        }
    }

    /**
     * Compares the page key, which setUpFragmentUI copies from the flow preference, with
     * digisavings ignoring case; an empty key gives false.
     */
    private boolean isDigiSavingsFlow() {
        return StringUtils2.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey());
    }

    public static DebitCardNameSelectionFragment newInstance(Bundle bundle) {
        DebitCardNameSelectionFragment fragment = new DebitCardNameSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
    }

    @Override
    public void onValidateOtpResponse(ValidateDCSMSOTPResponse validateDCSMSOTPResponse) {
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        if (isDigiSavingsFlow()) {
            // Formats the simple class name, a '.' and 'FRO CASA' with the pattern
            // StringUtils2.repeat builds from 3 and '%s', replacing the base screen name only in
            // the digisavings flow.
            String screenName = String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getClass().getSimpleName(), '.', "FRO CASA");
            setScreenName(screenName);
        }
    }

    @Override
    public void onData(Object response) {
        Bundle bundle = new Bundle();
        if (appPreferences.getBoolean("IS_NTB_FLOW", false)) {
            bundle.putString("debit_card_name", suggestedNames.get(selectedIndex));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardAddressFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
        } else {
            bundle.putString("debit_card_name", suggestedNames.get(selectedIndex));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardAddressFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
        }
    }

    @Override
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void doBackButtonAction() {
        // The result depends only on FLOW_TYPE: bukaSavingAccountFlow logs out, matching the close
        // icon set in setUpFragmentUI, and any other flow takes the base back action.
        if (getArguments() != null && getArguments().getBoolean("IS_ETB_CC") || appPreferences.getBoolean("dc_req_post_login", false)) {
            if (appPreferences.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
                ((AppBaseActivity) getActivity()).logout();
            } else {
                super.doBackButtonAction();
            }
        } else {
            if (appPreferences.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
                ((AppBaseActivity) getActivity()).logout();
            } else {
                super.doBackButtonAction();
            }
        }
    }

    @Override
    public void onCardDetailsResult(boolean isFailure, int apiId, RetrievePartyProductsLiteResponse.CreditCardDetl card, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
    }

    @Override
    public int getNavigationType() {
        // Returns 1 for bukaSavingAccountFlow and 0 otherwise, whatever IS_ETB_CC or
        // dc_req_post_login hold.
        if (getArguments() != null && getArguments().getBoolean("IS_ETB_CC") || appPreferences.getBoolean("dc_req_post_login", false)) {
            if (appPreferences.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (appPreferences.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558918;
    }

    @Override
    public void onAddressClick(int position) {
        selectedName = suggestedNames.get(position);
        // Runs before the request is built so the address fields hold the mailing address.
        loadMailingAddress();
        if (isDigiSavingsFlow()) {
            trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "name selected"));
        }
        // Only IS_NTB_FLOW users outside the post-login request path send the card request here;
        // everyone else goes through a product reload and onData.
        if (appPreferences.getBoolean("IS_NTB_FLOW", false) && !appPreferences.getBoolean("dc_req_post_login", false)) {
            DebitCardRequest loanDetailsResponse = new DebitCardRequest();
            // The emboss name sent is the tapped name, which also goes to the acknowledgement
            // screen.
            loanDetailsResponse.setEmbossName(selectedName);
            loanDetailsResponse.setAddress1(addressLine1);
            loanDetailsResponse.setAddress2(addressLine2);
            loanDetailsResponse.setAddress3(addressLine3);
            loanDetailsResponse.setCity(city);
            loanDetailsResponse.setPostalCode(postalCode);
            // The request type is one of two string resources, chosen by the skip_for_now
            // preference flag.
            if (PreferenceUtils.getBoolean(getContext(), "skip_for_now", false))
                loanDetailsResponse.setDebitCardRequestType(getString(2131887171));
            else
                loanDetailsResponse.setDebitCardRequestType(getString(2131887172));
            presenter.requestDebitCard(loanDetailsResponse);
        } else {
            // Stored before the reload so that onData, which indexes suggestedNames with it, sees
            // the tapped position.
            selectedIndex = position;
            cardActivationPresenter.reloadProducts();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(cardActivationPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        trackAdobeAnalytic(getScreenName());

        // Must run before trackPageDisplay at the end of this method, since isDigiSavingsFlow
        // reads the page key.
        setPageKey(appPreferences.getString("flow", ""));

        if (PreferenceUtils.getFlag(getContext(), "skip_for_now") || !PreferenceUtils.getFlag(getContext(), "APPLY_DEBIT_CARD")) {
            tvHeader.setText(getString(2131891395));
        }

        LoginResponse loginResponse = getLoginResponse();

        if (loginResponse != null) {
            // Splits on a literal pipe, escaped because split takes a regex; 'NAME ONE|NAME TWO'
            // gives two entries, and trailing empty pieces are dropped.
            suggestedNames.addAll(Arrays.asList(loginResponse.getEmbossNameSuggestions().split("\\|")));
            // The address list adapter is reused for names, with this fragment as listener so taps
            // land in onAddressClick.
            AddressListAdapter mAdapter = new AddressListAdapter(getContext());
            mAdapter.setListener(this);
            mAdapter.setData(suggestedNames);
            mDebitCardSuggNamesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mDebitCardSuggNamesRecyclerView.setAdapter(mAdapter);
        } else {
            ((AppBaseActivity) getActivity()).logout();
        }
        if (appPreferences.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        trackPageDisplay();
    }

    @Override
    public void onVerifyOtpResponse(BaseResponse baseResponse) {
        LoginResponse loginResponse = getLoginResponse();
        // Stays null if no address has prefAddr equal to true ignoring case; if several do, the
        // last one wins.
        String preferedAddr = null;
        for (int i = 0; i < loginResponse.getCustAddr().size(); i++) {
            // The three address lines are concatenated with no separator, so 'Jl A', 'No 1' and ''
            // give 'Jl ANo 1'.
            if (loginResponse.getCustAddr().get(i).getPrefAddr().equalsIgnoreCase("true")) {
                preferedAddr = loginResponse.getCustAddr().get(i).getAddrLine1() + loginResponse.getCustAddr().get(i).getAddrLine2() + loginResponse.getCustAddr().get(i).getAddrLine3();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("debit_card_name", selectedName);
        bundle.putString("debit_card_address", preferedAddr);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardAddressAckFragment.newInstance(bundle), getFragmentManager(), true, true);
    }

    @Override
    public void onBaseFailure(BaseResponse errorResult) {
        // Any failed card request leads to OTP verification for the login phone number under
        // serviceID requestDebitCard.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNo", getLoginResponse().getPhoneNum());
        bundle.putString("serviceID", "requestDebitCard");
        bundle.putString("flow", "digisavings provision");
        Fragment fragment = VerifyOtpFragment.newInstance(bundle);
        // Setting this fragment as target lets the OTP screen reach it through getTargetFragment.
        fragment.setTargetFragment(this, 0);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
    }

}
