/*
 * Shows the user's merchant payees and routes a selection to transaction details. setUpFragmentUI
 * prepares the RecyclerView, and onResume or setUserVisibleHint asks the presenter to load. The
 * presenter reports back through onMerchantsLoaded, which shows either an empty state or a new
 * adapter. A row click reaches onMerchantSelected: a CARInih merchant opens
 * MerchantTransactionDetailsFragment directly, while any other merchant fills the partner fields
 * and sends a request through the presenter, whose success arrives in openTransactionDetails.
 * selectedMerchant carries the chosen row between those two steps.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.MerchantPayeeRequest;
import com.lorsatix.MerchantPayeeView;
import com.lorsatix.ViewContract5;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the adapter's click listener and an app lifecycle listener for
 * background and foreground analytics.
 */
public class MerchantPayeeListFragment extends AppBaseFragment<ViewContract5>
    implements MerchantPayeeView, MerchantPayeeListAdapter.MerchantSelectListener, AppLifecycleListener {

    @BindView(2131365447)
    RecyclerView merchantPayeeListView;
    @BindView(2131365448)
    LinearLayout merchantPayeeListViewParent;
    @BindView(2131363657)
    ScrollView emptyResults;
    @BindView(2131366085)
    View seperator1;
    @BindView(2131366086)
    View seperator2;
    @BindView(com.lorsatix.cc_loc_extn.R.id.new_separator2)
    View newSeparator2;
    @BindView(2131366087)
    View seperator3;
    @BindView(2131366832)
    DBSTextView errorMessage;
    @BindView(2131365223)
    View newMerchantView;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView newBillerTitle;

    @BindView(2131364051) View mStatusBarLayout;
    @BindView(R.id.dbid_text_title_textview) DBSTextView mStatusBarTitle;
    @BindView(2131367059) DBSTextView mOtherBillersTitle;
    @BindView(2131363883) FrameLayout mSearchBillerLayout;
    @BindView(2131363733) DBSEditText mSearchBillerEditText;

     /**
      * Replaced by the response list on each successful load; the adapter holds that same list.
      */
     List<MerchantResponse> merchants =  new ArrayList<>();
    /**
     * Set on every selection and read later by openTransactionDetails; reset to an empty object in
     * setUpFragmentUI.
     */
    MerchantResponse selectedMerchant =  new MerchantResponse();
    List<GetPartnerMerchantPayeeResponse.GetPartnerMerchantPayeeModel> partnerMerchantPayees = new ArrayList<>();

    /**
     * Filled only for non-CARInih selections and read by submitPartnerRequest; they keep the last
     * selection's values.
     */
    private String partnerName = "", registrationReference = "", merchantId = "";
    private String retrieveType = "";

    public static MerchantPayeeListFragment newInstance(Bundle args) {
        MerchantPayeeListFragment fragment = new MerchantPayeeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyState() {
        merchantPayeeListViewParent.setVisibility(View.GONE);
        emptyResults.setVisibility(View.VISIBLE);
        errorMessage.setText(getString(2131890482));
    }

    /**
     * Case-insensitive match; null entries are skipped, and an empty list gives false.
     */
    private boolean hasCarinihMerchant(List<MerchantResponse> list) {
        for (MerchantResponse m : list) {
            if (m != null && "CARInih".equalsIgnoreCase(m.getMerchantName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int layoutId() {
        return 2131559040;
    }

    @Override
    public void showErrorMessage(String error) {
        // The error text passed in is not shown; a fixed string resource is used instead.
        showSnackbarMessage(getString(2131892385));
    }

    @Override
    public void openTransactionDetails(GetPartnerMerchantPayeeResponse getPartnerMerchantPayeeResponse) {
        // The bundle carries selectedMerchant, stored at selection time, under the same "data" key
        // as the direct CARInih path; the response argument is not read.
        trackAdobeAnalytic(getScreenName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", selectedMerchant);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,MerchantTransactionDetailsFragment.newInstanceWithArgs(bundle),
                getActivity().getSupportFragmentManager(),true,false);

    }

    @Override public void onConfirm(int requestCode, int statusCode) {
        super.onConfirm(requestCode, statusCode);
        trackEvents(getScreenName(),"button click",getString(2131886472));
    }

    // recycler item click listener
    @Override
    public void onMerchantSelected(MerchantResponse merchant) {
        // Stored before branching, so both paths record the chosen merchant's name.
        preferences2.put("merchant_name", merchant.getMerchantName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", merchant);
        selectedMerchant = merchant;
        if (!"CARInih".equalsIgnoreCase(merchant.getMerchantName())) {
            partnerName = merchant.getMerchantName();
            merchantId = merchant.getMerchantId();
            registrationReference = merchant.getRegistrationReference();
            // Set on every non-CARInih selection, before the request is built.
            retrieveType = "SINGLE";
            submitPartnerRequest();
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,MerchantTransactionDetailsFragment.newInstanceWithArgs(bundle),
                    getActivity().getSupportFragmentManager(),true,false);
        }
    }

    @Override
    public void onMerchantsLoaded(MerchantPayeeResponse response) {
        // Every entry is checked. With the flag off, the list is shown when any entry is CARInih,
        // and the adapter hides the others.
        if(CollectionUtils.isEmpty(response.getMerchant()) || (!AnalyticsTracker.isPaymentDanaEnabled() && response.getMerchant().size()>=1 && !hasCarinihMerchant(response.getMerchant()))){
            trackAdobeAnalytic(getString(2131886417));
            showEmptyState();
        }
        else {
            trackAdobeAnalytic(getScreenName());
            merchants = response.getMerchant();
            // A new adapter is created per load with this fragment as listener, so row clicks
            // return to onMerchantSelected.
            MerchantPayeeListAdapter merchantPayeeListAdapter =new MerchantPayeeListAdapter(getActivity(),merchants,this);
            merchantPayeeListView.setAdapter(merchantPayeeListAdapter);
        }
    }


    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Adds the account type to each event passed through before it is sent.
        event.setAppUserAccounttype(getAccountType3());
        return event;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View view) {
        trackAdobeAnalytic(getScreenName());
        showEventDialog(this);
        // Passing false installs the LinearLayoutManager that RecyclerView needs before
        // onMerchantsLoaded sets an adapter.
        configureList(false);
        selectedMerchant = new MerchantResponse();

    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading starts only when the fragment is both visible and resumed; whichever of this and
        // onResume happens last triggers it.
        if (isVisibleToUser && isResumed()) {
           presenter.showLoading();
        }
    }

    @Override public void appInBackground() {
        // Only an attached, visible instance reports, so hidden fragments send no background
        // event.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, getString(2131886271));
        }
    }

    @Override public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(getScreenName(), event, getString(2131886380));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()){
           presenter.showLoading();
        }
    }

    /**
     * Built entirely from the fields set in onMerchantSelected, so it must follow a non-CARInih
     * selection.
     */
    public void submitPartnerRequest() {
        MerchantPayeeRequest merchantPayeeRequest = new MerchantPayeeRequest();
        merchantPayeeRequest.setPartner(partnerName);
        merchantPayeeRequest.setRegistrationReference(registrationReference);
        merchantPayeeRequest.setMerchantId(merchantId);
        merchantPayeeRequest.setRetrieveType(retrieveType);
        this.presenter.showData(merchantPayeeRequest);
    }

    /**
     * Passing true only asks for loading and skips the layout manager; either path hides
     * newMerchantView.
     */
    public void configureList(boolean showLoading) {

            if (showLoading) {
                this.presenter.showLoading();
            } else {
                merchantPayeeListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                merchantPayeeListView.setNestedScrollingEnabled(false);
            }
            newMerchantView.setVisibility(View.GONE);

    }
}
