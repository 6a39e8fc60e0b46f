/*
 * Shows one merchant's header and transaction history, choosing between two back-end sources by a
 * test on the merchant name. setUpFragmentUI reads the merchant from the "data" argument, fills
 * the icon and name, and asks the presenter for either the personal-finance history or the partner
 * history. The success callback for each response type filters and sorts the items, groups them
 * under date header rows and hands them to an adapter. mechantDetails uses the same name test to
 * request payee or partner-limit data, and the callbacks for those results replace this fragment
 * with a payee detail fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetMerchantPayeeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.PartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.MerchantPayeeContract;
import com.lorsatix.MerchantPayeeView2;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.PaymentLimitsRequest;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

/**
 * @Description to display merchant payee
 */

public class MerchantTransactionDetailsFragment extends AppBaseFragment<MerchantPayeeContract> implements MerchantPayeeView2, AppLifecycleListener {


    @BindView(concrete.dbs.id.dbsdigibank.R.id.merchantImageIv)
    ImageView merchantIcon;
    @BindView(com.lorsatix.qris_extn.R.id.merchant_name)
    DBSTextView merchantName;
    @BindView(concrete.dbs.id.dbsdigibank.R.id.tranHistoryRecyclerView)
    RecyclerView recyclerView;
    @BindView(2131366832)
    DBSTextView mEmptyMsg;
    @BindView(concrete.dbs.id.dbsdigibank.R.id.merchantDetailsTv)
    DBSTextView merchantDetails;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;
    @BindView(concrete.dbs.id.dbsdigibank.R.id.empty_list_view)
    View emptyResults;
    /**
     * Set only in setUpFragmentUI from the arguments. The click handler and both detail callbacks
     * read it without a null check, so they rely on the fragment having been created with a
     * merchant.
     */
    private MerchantResponse merchantResponse;

    /**
     * Keeps only items whose tranCode is exactly "" and drops null codes, then sorts by natural
     * ordering, which toSortedList requires to be Comparable. The predicate also sets each item's
     * formatted date, including on items it drops. toBlocking().single() runs the whole chain on
     * the calling thread and returns the one sorted list.
     */
    private List<RetrievePersonalFinanceTransactionsResponse.Transaction> filterAndSortTransactions(ArrayList<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions) {
        return Observable.from(transactions)
                .filter(MerchantTransactionDetailsFragment::isBlankTranCode)
                .toSortedList()
                .toBlocking()
                .single();
    }


    /**
     * getIdentifier returns 0 when the app's package has no drawable of that name, which
     * setUpFragmentUI treats as the signal to use the default icon.
     */
    public static Integer getDrawableId(Context context, String imageName) {
        return context.getResources().getIdentifier(imageName,
                "drawable", context.getPackageName());
    }

    /**
     * Same pipeline for partner items, except the filter keeps the opposite set: items whose
     * transactionCode is non-null and non-empty.
     */
    private List<PartnerMerchantTransHistoryResponse.Transactions> filterAndSortPartnerTransactions(ArrayList<PartnerMerchantTransHistoryResponse.Transactions> transactions) {
        return Observable.from(transactions)
                .filter((PartnerMerchantTransHistoryResponse.Transactions t) -> isNonBlankTranCode(t))
                .toSortedList()
                .toBlocking()
                .single();
    }

    /**
     * Only the header flag and text are set on the new item, so it serves purely as a date row in
     * the list.
     */
    private PartnerMerchantTransHistoryResponse.Transactions createPartnerHeader(String dateString) {
        PartnerMerchantTransHistoryResponse.Transactions transactions = new PartnerMerchantTransHistoryResponse.Transactions();
        transactions.setIsHeader(true);
        transactions.setHeaderText(dateString);
        return transactions;
    }

    /**
     * The header branch of MerchantTransactionAdapter.bindTransaction renders such items using
     * only getIsHeader and getHeaderText.
     */
    private RetrievePersonalFinanceTransactionsResponse.Transaction createHeader(String dateString) {
        RetrievePersonalFinanceTransactionsResponse.Transaction transaction = new RetrievePersonalFinanceTransactionsResponse.Transaction();
        transaction.setIsHeader(true);
        transaction.setHeaderText(dateString);
        return transaction;
    }

    /**
     * Walks the already sorted list and inserts a header before each run of equal display dates.
     * Only adjacent items are compared, so equal dates that are not next to each other get
     * separate headers. For dates A, A, B the result is header A, item, item, header B, item.
     * Lists of zero or one item are returned unchanged, so a single transaction shows no header.
     */
    private List<RetrievePersonalFinanceTransactionsResponse.Transaction> insertDateHeaders(List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions) {
        if (transactions.size() <= 1) {
            return transactions;
        }
        ArrayList<RetrievePersonalFinanceTransactionsResponse.Transaction> tList = new ArrayList<>();
        String previousDate = null;
        for (RetrievePersonalFinanceTransactionsResponse.Transaction i : transactions) {
            if (previousDate == null || !previousDate.equals(i.getDisplayTranDetailDate())) {
                previousDate = i.getDisplayTranDetailDate();
                tList.add(createHeader(previousDate));
            }
            tList.add(i);
        }
        return tList;
    }

    /**
     * Only an empty list is returned unchanged here, so unlike insertDateHeaders a single item
     * still gets a header. Items are grouped by their date reformatted with the "yyyy-MM-dd"
     * pattern, and the header text is that value passed through formatDateDdMMM.
     */
    private List<PartnerMerchantTransHistoryResponse.Transactions> insertPartnerDateHeaders(List<PartnerMerchantTransHistoryResponse.Transactions> transactions) {
        if (transactions.size() < 1) {
            return transactions;
        }
        ArrayList<PartnerMerchantTransHistoryResponse.Transactions> tList = new ArrayList<>();
        String previousDate = null;
        for (PartnerMerchantTransHistoryResponse.Transactions i : transactions) {
            // getTransactionDate() must be non-null for each item, as in the filter. The
            // reformatting is repeated on the next line only when a new group starts.
            if (previousDate == null || !previousDate.equals(DigibankUtils.reformatDate(i.getTransactionDate().getValue(), "yyyy-MM-dd"))) {
                previousDate = DigibankUtils.reformatDate(i.getTransactionDate().getValue(), "yyyy-MM-dd");
                tList.add(createPartnerHeader(DigibankUtils.formatDateDdMMM(previousDate)));
            }
            tList.add(i);
        }
        return tList;
    }

    /**
     * Sets the formatted date from trandate before testing the code, so the filter has a side
     * effect. Returns true only for an empty-string code; null and non-empty codes are filtered
     * out.
     */
    private static Boolean isBlankTranCode(RetrievePersonalFinanceTransactionsResponse.Transaction transactions) {
        transactions.setFormattedDate(DigibankUtils.convertDateToDdMmYyyy(transactions.getTrandate()));
        if (transactions.getTranCode() != null) {
            return transactions.getTranCode().equals("");
        } else {
            return false;
        }
    }

    /**
     * Stores the reformatted transaction date on the item, then returns true only for a non-null,
     * non-empty code.
     */
    private static Boolean isNonBlankTranCode(PartnerMerchantTransHistoryResponse.Transactions transactions) {
        transactions.setFormattedDate(DigibankUtils.reformatDate(transactions.getTransactionDate().getValue(), "yyyy-MM-dd"));
        if (transactions.getTransactionCode() != null) {
            return !transactions.getTransactionCode().equals("");
        } else {
            return false;
        }
    }

    public static MerchantTransactionDetailsFragment newInstance() {
        return new MerchantTransactionDetailsFragment();
    }

    public static MerchantTransactionDetailsFragment newInstanceWithArgs(Bundle args) {
        MerchantTransactionDetailsFragment fragment = new MerchantTransactionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559008;
    }

    /**
     * Any merchant whose name differs, ignoring case, from the fixed name in the comparison is
     * treated as a partner, and its limit is requested by merchant id. That one name instead
     * fetches the payee record by id and name. The tracking call after the branch lowercases the
     * merchant name, so it needs a non-null name.
     */
    @OnClick
    public void mechantDetails() {
        if (!"CARInih".equalsIgnoreCase(merchantResponse.getMerchantName())) {
            PaymentLimitsRequest paymentLimitsRequest = new PaymentLimitsRequest();
            paymentLimitsRequest.setPartnerId(merchantResponse.getMerchantId());
            presenter.retrievePartnerMerchantLimit(paymentLimitsRequest);
        } else {
            GetMerchantPayeeRequest getMerchantPayeeRequest = new GetMerchantPayeeRequest();
            getMerchantPayeeRequest.setMerchantId(merchantResponse.getMerchantId());
            getMerchantPayeeRequest.setMerchantName(merchantResponse.getMerchantName());
            presenter.getMerchantPayee(getMerchantPayeeRequest);
        }
        trackEvents(getScreenName(), "button click", getString(2131886454), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886481)));
    }

    /**
     * Replaces this screen with the payee detail screen, passing the fetched record plus the icon
     * name and registration reference of the merchant this screen shows. Unlike the partner
     * callback, it does not pass the merchant under "data".
     */
    @Override
    public void onMerchantPayeeSuccess(MerchantResponse merchantResponses) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("merchantpayeelist", merchantResponses);
        bundle.putString("Activation", getString(2131887252));
        bundle.putString("merchantImage", merchantResponse.getImageName());
        bundle.putString("merchant_ref", merchantResponse.getRegistrationReference());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MerchantPayeeDetailFragment.newInstance(bundle), getFragmentManager(), true, false);

    }

    /**
     * Passes the limit response under its own key, together with the merchant under "data", and
     * replaces this fragment in the same container as the payee callback.
     */
    @Override
    public void onPartnerMerchantLimitSuccess(PartnerMerchantLimitResponse mpLimitResponses) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("partnerMerchantPayeelist", mpLimitResponses);
        bundle.putString("Activation", getString(2131887252));
        bundle.putString("merchantImage", merchantResponse.getImageName());
        bundle.putString("merchant_ref", merchantResponse.getRegistrationReference());
        bundle.putParcelable("data", merchantResponse);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MerchantPayeeDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Reports a background event only while this fragment is attached and visible, so a fragment
     * hidden behind another stays silent. appInForeground mirrors this with the restore flag.
     */
    @Override
    public void appInBackground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent pauseEvent = new AnalyticsEvent();
            pauseEvent.setAppActionBackground("1");
            trackWithVb(getScreenName(), pauseEvent, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent resumeEvent = new AnalyticsEvent();
            resumeEvent.setAppActionRestore("1");
            trackWithVb(getScreenName(), resumeEvent, getString(2131886380));
        }
    }

    /**
     * The parent back action runs first. The event is tracked afterwards and only when a merchant
     * was loaded, since its screen name is built from the lowercased merchant name.
     */
    @Override
    public void doBackButtonAction() {
        super.doBackButtonAction();
        if (merchantResponse != null) {
            trackEvents(getScreenName(), "button click", getString(2131886445), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886481)));
        }
    }


    /**
     * Adds merchant fields to each event and returns the same object; without a merchant the event
     * passes through unchanged. The screen name and hierarchy come from two format resources, each
     * filled with the lowercased merchant name and a second resource string.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        if (merchantResponse != null) {
            analyticsEvent.setAppBillerName(merchantResponse.getMerchantName());
            analyticsEvent.setAppUserAccounttype(getAccountType3());
            analyticsEvent.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886481)));
            analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886481)));
        }
        return analyticsEvent;
    }

    /**
     * Writes to the bound views, so it must run after binding. The merchant comes from the "data"
     * argument, the key the hosting activity uses.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent i, @Nullable Bundle data, @NonNull View view) {
        showEventDialog(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            merchantResponse = bundle.getParcelable("data");
        }
        toolBarTitle.setText(getString(2131890477));
        if (merchantResponse != null) {
            // A null or empty image name, or a name with no matching drawable, falls back to the
            // default drawable. Otherwise every ".png" is stripped before the lookup, so
            // "icon.png" is looked up as "icon".
            if (StringUtils4.isEmptyOrNull(merchantResponse.getImageName())) {
                merchantIcon.setImageDrawable(getResources().getDrawable(2131230957));
            } else {
                int resId = getDrawableId(merchantIcon.getContext(), merchantResponse.getImageName().replace(".png", ""));
                if (resId != 0) {
                    merchantIcon.setImageResource(resId);
                } else {
                    merchantIcon.setImageDrawable(getResources().getDrawable(2131230957));
                }
            }
            // An empty name leaves the name view untouched.
            if (StringUtils4.isNotEmpty(merchantResponse.getMerchantName())) {
                merchantName.setText(merchantResponse.getMerchantName());
            }
            // equalsIgnoreCase returns false for a null name, so a merchant without a name takes
            // the partner path.
            if (!"CARInih".equalsIgnoreCase(merchantResponse.getMerchantName()))
                loadPartnerTransactions();
            else
                loadPersonalFinanceHistory();
            trackAdobeAnalytic(getScreenName());
        }
    }

    /**
     * Sets up the list, then requests this merchant's history with amount search off, an amount
     * range of "0" to "0", payee search and merchant history on, and no further records.
     * onMerchantTransHistorySuccess handles this response type.
     */
    public void loadPersonalFinanceHistory() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);

        MerchantTransHistoryRequest merchantTransHistoryRequest = new MerchantTransHistoryRequest();
        merchantTransHistoryRequest.setRelatedRecId(merchantResponse.getMerchantId());
        merchantTransHistoryRequest.setAmtFrom("0");
        merchantTransHistoryRequest.setAmtTo("0");
        merchantTransHistoryRequest.setIsAmtSearch("false");
        merchantTransHistoryRequest.setIsLookingForMoreRecords("false");
        merchantTransHistoryRequest.setIsPayeeSearch("true");
        merchantTransHistoryRequest.setOTPTitle("SECRET CODE PAGE");
        merchantTransHistoryRequest.setIsMerchantHistory("true");
        presenter.retrieveMerchantTransHistory(merchantTransHistoryRequest);
    }

    @Override
    public void onMerchantTransHistorySuccess(RetrievePersonalFinanceTransactionsResponse response) {

        // The empty check looks at the raw list before filtering. If every item is filtered out,
        // the adapter gets an empty list and the empty state is not shown.
        if (CollectionUtils.isEmpty(response.getTransactionList())) {
            showEmptyState();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            mEmptyMsg.setVisibility(View.GONE);
            // The cast needs the response list to be an ArrayList at runtime, otherwise it throws
            // ClassCastException. Filtering and sorting must come before header insertion, because
            // insertDateHeaders groups only adjacent dates.
            List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactionList = insertDateHeaders(filterAndSortTransactions((ArrayList<RetrievePersonalFinanceTransactionsResponse.Transaction>) response.getTransactionList()));
            MerchantTransactionAdapter adapter = new MerchantTransactionAdapter(transactionList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The success paths make the list visible and hide the message, but leave emptyResults as it
     * is.
     */
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyResults.setVisibility(View.VISIBLE);
        mEmptyMsg.setVisibility(View.VISIBLE);
        mEmptyMsg.setText(getContext().getString(2131888953));
    }

    /**
     * The account id comes from the primary account in the cached "viewOtherAccounts" data, or is
     * "" when none is found. Paging starts at cursor "0" with "1" as the count per page. The
     * merchant id fills both relatedRecId and tranParticular2, and the range runs from the
     * computed start date to today, both in dd/MM/yyyy.
     */
    public void loadPartnerTransactions() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        PartnerMerchantTransHistoryRequest partnerMerchantTransHistoryRequest = new PartnerMerchantTransHistoryRequest();
        OtherAccountsResponse.AcctDetl accountDetail = DigibankUtils.getPrimaryAccount((OtherAccountsResponse) preferences2.getData("viewOtherAccounts"));
        partnerMerchantTransHistoryRequest.setGlobalAccountId(accountDetail != null && accountDetail.getAcctId() != null ? accountDetail.getAcctId() : "");
        partnerMerchantTransHistoryRequest.setCountPerPage("1");
        partnerMerchantTransHistoryRequest.setCursorID("0");
        partnerMerchantTransHistoryRequest.setRelatedRecId(merchantResponse.getMerchantId());
        // Start date two years back; the month is bumped by one because Calendar months are zero-based
        PartnerMerchantTransHistoryRequest.FromDateModel fromDateModel = new PartnerMerchantTransHistoryRequest.FromDateModel();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -2);
        calendar.add(Calendar.MONTH, 1);
        // The string is built as year-month-day without zero padding. A current zero-based MONTH
        // of 4 becomes 5 after the add and is printed as 5, the one-based number of that same
        // month. Calendar.add may also clamp the day to the last day of a shorter month.
        String formattedDate = DigibankUtils.convertDateToDdMmYyyy(calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DATE));
        fromDateModel.setFormat("dd/MM/yyyy");
        fromDateModel.setValue(formattedDate);
        partnerMerchantTransHistoryRequest.setFromDate(fromDateModel);
        PartnerMerchantTransHistoryRequest.ToDateModel toDateModel = new PartnerMerchantTransHistoryRequest.ToDateModel();
        toDateModel.setFormat("dd/MM/yyyy");
        toDateModel.setValue(DigibankUtils.convertDateToDdMmYyyy(DigibankUtils.getTodayDate()));
        partnerMerchantTransHistoryRequest.setToDate(toDateModel);
        partnerMerchantTransHistoryRequest.setTransactionStatus("");
        partnerMerchantTransHistoryRequest.setTranParticular2(merchantResponse.getMerchantId());
        presenter.retrievePartnerMerchantTransHistory(partnerMerchantTransHistoryRequest);
    }

    /**
     * Follows the same flow as the personal-finance callback, but uses the partner filter, the
     * header variant that also labels a single item, and the partner adapter. The ArrayList cast
     * applies here too.
     */
    @Override
    public void onPartnerMerchantTransHistorySuccess(PartnerMerchantTransHistoryResponse response) {

        if (CollectionUtils.isEmpty(response.getTransactions())) {
            showEmptyState();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            mEmptyMsg.setVisibility(View.GONE);
            List<PartnerMerchantTransHistoryResponse.Transactions> transactionList = insertPartnerDateHeaders(filterAndSortPartnerTransactions((ArrayList<PartnerMerchantTransHistoryResponse.Transactions>) response.getTransactions()));
            PartnerMerchantTransactionAdapter adapter = new PartnerMerchantTransactionAdapter(transactionList);
            recyclerView.setAdapter(adapter);

        }
    }
}
