/*
 * Shows one fixed deposit's summary and its latest transaction, filled in setUpFragmentUI from the
 * "FDRDDetails", "retrieveFDTransactionHistory", "nickname" and "flowType" arguments and from a
 * history kept in the session store. When flowType is 0, the setup button asks the presenter for
 * the deposit's details using the id stored under "refId". onFdDetailsReceived keeps the answer in
 * fetchedDetails and swaps in FDDetailsFragment. initViews later reuses fetchedDetails, if set, to
 * copy its document content into depositDetails and redraw the logo, so depositDetails must be set
 * whenever fetchedDetails is.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountNavigator;
import com.lorsatix.BitmapUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FdRdDetailsRequest;
import com.lorsatix.PresenterView2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class FDTransactionHistoryFragment extends AppBaseFragment<PresenterView2> implements AccountNavigator {

    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_acnt_name)
    DBSTextView dbidTextAcntName;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_acnt_opened_date)
    DBSTextView mAccountDate;
    @BindView(com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance)
    DBSTextView mAccountBalance;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_tier_textview)
    DBSTextView mNickName;
    @BindView(com.lorsatix.cc_sbi.R.id.tv_account_number)
    DBSTextView mTvNickname;
    @BindView(com.lorsatix.cc_sbi.R.id.list_fd_details)
    LinearLayout listFD;
    @BindView(com.lorsatix.cc_sbi.R.id.include)
    View toolbarLayout;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_icon_logo_icon)
    ImageView mFDIcon;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_membername_textview)
    DBSTextView mInvestedAmount;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_dashboarditembalance_1textview)
    DBSTextView mRate;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_creditstar_textview)
    DBSTextView mDate;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_dashboarditemtype_textview)
    DBSTextView mMatAmt;
    @BindView(com.lorsatix.cc_sbi.R.id.dbid_text_rating_textview)
    DBSTextView mMatInt;


    /**
     * Stays null until onFdDetailsReceived stores the presenter's answer; initViews acts on it
     * only when non-null.
     */
    private FDDetailsResponse fetchedDetails;
    /**
     * Set from the "FDRDDetails" argument and read without null checks, so that argument must be
     * present.
     */
    private FDDetailsResponse depositDetails;

    /**
     * Set at the end of setUpFragmentUI; getInt gives 0 when the key is absent, so a missing
     * argument also lets the setup button send its request.
     */
    private int flowType;

    /**
     * The bundle is attached before the fragment is shown because setUpFragmentUI and
     * onFdDetailsReceived read it through getArguments().
     */
    public static FDTransactionHistoryFragment newInstance(Bundle args) {
        FDTransactionHistoryFragment fragment = new FDTransactionHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No id is given here; the generated binding attaches this method to the button_setup view
     * through a debounced listener.
     */
    @OnClick
    public void btnSetupClick() {
        // Any other flowType makes a click do nothing.
        if (flowType == 0) {
            FdRdDetailsRequest fdRdDetailsRequest = new FdRdDetailsRequest();
            // The account id comes from the session store, where the deposits list left the tapped
            // deposit's id under "refId", not from this fragment's arguments.
            String acctId = (String) sessionStore.getValue("refId");
            fdRdDetailsRequest.setRefID(acctId);
            fdRdDetailsRequest.setProdType("FD");
            presenter.showEntries(fdRdDetailsRequest);

        }
    }

    @Override
    public int layoutId() {
        return 2131558963;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        // fetchedDetails is only set by onFdDetailsReceived, so before that this block is skipped.
        // depositDetails gets the fetched document content so both copies show the same logo.
        if (fetchedDetails != null) {
            depositDetails.setDocContent(fetchedDetails.getDocContent());
            Bitmap logo = BitmapUtils.decodeBase64Bitmap(fetchedDetails.getDocContent());
            // When decoding yields null, a bundled drawable resource is decoded instead.
            if (logo == null) {
                logo = BitmapFactory.decodeResource(getResources(), 2131230956);
            }
            mFDIcon.setBackground(DigibankUtils.roundBitmapDrawable(getContext(), logo));
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent data, @Nullable Bundle arguments, @NonNull View view) {
        ((DBSTextView)toolbarLayout.findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)).setText(getString(2131888583));
        // Both values are cast straight from the bundle; a missing "FDRDDetails" makes the reads
        // below fail, while a missing history is tolerated by the checks further down.
        depositDetails = (FDDetailsResponse) getArguments().get("FDRDDetails");
        FDTransactionHistoryResponse historyResponse =
                (FDTransactionHistoryResponse) getArguments().get("retrieveFDTransactionHistory");

        Bitmap logo = BitmapUtils.decodeBase64Bitmap(depositDetails.getDocContent());
        if (logo == null) {
            logo = BitmapFactory.decodeResource(getResources(), 2131230956);
        }
        mFDIcon.setBackground(DigibankUtils.roundBitmapDrawable(getContext(), logo));

        mInvestedAmount.setText(DigibankUtils.formatRupiah(depositDetails.getInvestment()));
        // Prefixes the formatted investment with a plus, e.g. "1.000.000" becomes "+1.000.000";
        // the same text is set again below when a dated transaction exists.
        mAccountBalance.setText(String.format("+%s", DigibankUtils.formatRupiahNoPrefix(depositDetails.getInvestment())));
        mMatAmt.setText(String.format("%s %s", getString(2131888341), depositDetails.getMaturityAmtFormatted()));
        mMatInt.setText(DigibankUtils.formatRupiah(depositDetails.getInterestAmount()));
        // The rate and the suffix string resource are joined directly, with no space added between
        // them.
        mRate.setText(depositDetails.getInterestRate() + getString(2131889650));
        mDate.setText(depositDetails.getMaturityDateFormatted());
        mNickName.setText((String) getArguments().get("nickname"));
        mTvNickname.setText((String) getArguments().get("nickname"));
        // A history saved earlier in the session can keep the list visible even when the arguments
        // carry none.
        FDTransactionHistoryResponse savedHistoryResponse =
                (FDTransactionHistoryResponse) sessionStore.getValue("retrieveFDTransactionHistory");


        // The list shows if either history has at least one transaction; null or empty lists on
        // both sides hide it.
        if ((null != historyResponse &&
                !CollectionUtils.isEmpty(historyResponse.getTransactionHistory())) ||
                (null != savedHistoryResponse &&
                !CollectionUtils.isEmpty(savedHistoryResponse.getTransactionHistory()))) {
            listFD.setVisibility(View.VISIBLE);
        }
        else {
            listFD.setVisibility(View.GONE);
        }

        // Only the first transaction is shown, and only when its display date is non-null. In that
        // case this history replaces the saved one in the session store, where the lookup above
        // reads it on a later setup.
        if(null != historyResponse && ! CollectionUtils.isEmpty(historyResponse.getTransactionHistory()) &&
                historyResponse.getTransactionHistory().get(0).getDateDisplay() != null) {
            sessionStore.putValue("retrieveFDTransactionHistory",
                    historyResponse);
            // Day and month are joined by one space, e.g. "12" and "Jan" give "12 Jan".
            mAccountDate.setText(String.format("%s %s",
                    historyResponse.getTransactionHistory().get(0).getDateDisplay(),
                    historyResponse.getTransactionHistory().get(0).getMonthDisplay()));
            dbidTextAcntName.setText(historyResponse.getTransactionHistory().get(0).getDescriptionLine1());
            mAccountBalance.setText(String.format("+%s",
                    DigibankUtils.formatRupiahNoPrefix(depositDetails.getInvestment())));
        }


        // Reports the "DepositTransactionSuccess" event with today's date under "af_date_a" each
        // time the screen is set up.
        Map<String, Object> content = new HashMap<>();
        content.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("DepositTransactionSuccess", content);

        // btnSetupClick checks this value; it is read from the arguments on every setup.
        flowType = getArguments().getInt("flowType");
    }

    @Override
    public void onFdDetailsReceived(FDDetailsResponse details) {
        // Kept for initViews, which copies its document content into depositDetails.
        fetchedDetails = details;
        Bundle args = new Bundle();
        // The next screen gets the fetched details and the same nickname this fragment received.
        args.putParcelable("FDRDDetails", fetchedDetails);
        args.putString("nickname", (String) getArguments().get("nickname"));
        // FDDetailsFragment replaces whatever is in content_frame, using this fragment's fragment
        // manager.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FDDetailsFragment.newInstance(args),
                getFragmentManager(), true, false);

    }

    /**
     * Does nothing; this screen takes its history from its arguments and the session store.
     */
    @Override
    public void showTransactionHistory(FDTransactionHistoryResponse response) {

    }

}
