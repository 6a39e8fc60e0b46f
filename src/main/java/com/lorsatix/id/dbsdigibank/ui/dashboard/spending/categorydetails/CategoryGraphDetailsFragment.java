/*
 * Shows the detail screen for one spending category: a bar graph of the category's history, its
 * amounts and percentage, and a list of transactions with a date header on the first row for each
 * date. On setup it asks presenter46 for initial data. When a base response with status "0"
 * arrives, it reads the category name from the "editExpense" argument and requests the graph
 * details. The response then fills the labels, graph and list. Tapping a row asks detailsPresenter
 * for that transaction's details, which are passed to the tracker's handler; the set-limit button
 * stores a budget request in preferences2 and opens the budget screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppConstants;
import com.lorsatix.BudgetCreateRequest;
import com.lorsatix.CategoryDetailsPresenter;
import com.lorsatix.CategoryGraphDetailsRequest;
import com.lorsatix.CategoryGraphView;
import com.lorsatix.MvpPresenter;
import com.lorsatix.Model;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils2;
import com.lorsatix.TransactionDetailsListener;
import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.TransactionHistoryForCategoryAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.TransactionForCategorySubResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements three callbacks: onCategoryGraphDetails receives the category response,
 * onTransactionDetails the result of a row tap, and onItemClick the taps from the list adapter.
 */
public class CategoryGraphDetailsFragment extends AppBaseFragment<MvpPresenter> implements CategoryGraphView, TransactionDetailsListener, OnItemClickListener2 {

    @BindView(2131363995)
    DBSGraphView mGraphView;

    @BindView(2131365937)
    RecyclerView mRvTransactionList;

    @BindView(2131367183)
    DBSTextView mTvSpentAmount;

    @BindView(2131366958)
    DBSTextView mTvFrequency;

    @BindView(2131366826)
    RoundedTextView mTvSetLimit;

    /**
     * Shown only when the response has no transactions, and always swapped with container.
     */
    @BindView(2131367037)
    DBSTextView tv_no_transactionhistory_title;

    /**
     * Filled from the parent percentage of the first history entry, or 0 when that is empty.
     */
    @BindView(2131366182)
    ProgressBar spentProgressBar;

    @BindView(2131366181)
    DBSTextView spentPercentage;

    @BindView(com.lorsatix.qris.R.id.container)
    LinearLayout container;

    /**
     * Serves both the initial-data call and the graph-details request.
     */
    @Inject
    CategoryDetailsPresenter presenter46;

    /**
     * Its transaction details handler receives the details fetched after a row tap.
     */
    @Inject
    Model transactionTracker;

    @Inject
    TransactionDetailsPresenter detailsPresenter;

    /**
     * Despite its name, this holds the distinct transaction dates already seen, so only the first
     * row for each date gets a header.
     */
    private ArrayList<String> categoryNames;
    /**
     * Null until onBaseResponse sees status "0"; used by both the details request and the budget
     * request.
     */
    private String categoryName;
    /**
     * Holds the tapped row's first description line, which is later passed with the fetched
     * details.
     */
    private String selectedTransactionId;
    /**
     * Kept in the same order as the adapter's list, so adapter positions index it; null until
     * showTransactions has run.
     */
    private List<TransactionForCategorySubResponse> transactions;

    /**
     * The bundle must carry "setLimit", "spendingsTitle" and "editExpense"; getArguments() is read
     * without a null check, so a fragment built without a bundle fails in setup.
     */
    public static CategoryGraphDetailsFragment newInstance(Bundle bundle){
        CategoryGraphDetailsFragment fragment = new CategoryGraphDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
     * Method shows the transaction history in RecyclerView.
     */
    private void showTransactions(List<TransactionForCategorySubResponse> transactionHistoryList) {

        LinearLayoutManager mLayoutmanager = new LinearLayoutManager(getActivity());
        mRvTransactionList.setLayoutManager(mLayoutmanager);
        // Recreated on each call so that dates and rows from an earlier response do not suppress
        // headers or linger.
        categoryNames = new ArrayList<>();
        transactions = new ArrayList<>();

        // Example: dates A, B, A give headers A, B and "", because contains checks every earlier
        // date and not just the previous row.
        if (transactionHistoryList != null && transactionHistoryList.size() > 0) {
            for (int index = 0; index < transactionHistoryList.size(); index++) {
                TransactionForCategorySubResponse history = transactionHistoryList.get(index);
                String date = history.getDisplayTranDetailDate();

                if(!categoryNames.contains(date)){
                    categoryNames.add(date);
                    history.setHeader(date);
                }else{
                    history.setHeader("");  //empty header
                }
                transactions.add(history);
            }
            // The adapter gets the same list instance as transactions, so taps map back by
            // position.
            TransactionHistoryForCategoryAdapter adapter= new TransactionHistoryForCategoryAdapter(getActivity(),transactions);
            adapter.setListener(this);
            mRvTransactionList.setAdapter(adapter);
            tv_no_transactionhistory_title.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            // Covers both a null list and an empty one.
            tv_no_transactionhistory_title.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Method shows the Transaction History Graph.
     */
    private void showGraph(CategoryGraphDetailsResponse response) {

        ArrayList<Long> graphData = new ArrayList<>();
        ArrayList<String> graphLabels = new ArrayList<>();
        // Reads entry 0 without a size check; the only caller, populateDetails, has already
        // checked that the list is non-empty.
        List<SpendingSummaryResponse.CategoryHistory> list = response.getCategoryListSum().get(0).getCategoryHistory();
        if (list != null && list.size() > 0) {
            // Walks the list backwards, so history [h0, h1, h2] gives bars h2, h1, h0, with labels
            // kept in step.
            for (int index = list.size() - 1; index >= 0; index--) {
                // Long.parseLong throws NumberFormatException for any amount with a decimal point
                // or other non-digit text.
                graphData.add(Long.parseLong(list.get(index).getCategoryAmount()));
                String formatedDate = AnalyticsTracker.formatDateDdMMM(list.get(index).getEndDate());
                graphLabels.add(formatedDate);
            }

        }

        mGraphView.setGraphValues(graphData);
        mGraphView.setGraphLabels(graphLabels);
        mGraphView.setAverage(true,(float)0);
        mGraphView.drawBars();
    }

    @Override
    public int layoutId() {
        return 2131558866;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected presenters with the base fragment; injection must already have
        // filled them.
        setPresenters(presenter46,detailsPresenter);
    }

    /**
     * onClick set budget.
     */
    @OnClick(2131366826)
    public void setSpendingLimit(){
        // The category name is used both as the category and as the budget name.
        BudgetCreateRequest request = new BudgetCreateRequest();
        request.setCategoryName(categoryName);
        request.setBudgetName(categoryName);
        // The budget request is handed to the next screen through preferences2, not the fragment
        // arguments, so this key must match where it is read.
        preferences2.put("createBudgetRequest", request);

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SetBudgetFragment.newInstance(this,""),
                getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedInstanceState, contentView);
        // the category details are requested once this call succeeds (see onBaseResponse)
        presenter46.requestInitialData();

        // getBoolean returns false when the key is missing, so the button is shown unless
        // "setLimit" is explicitly true.
        if(!getArguments().getBoolean("setLimit")){
            mTvSetLimit.setVisibility(View.VISIBLE);
            mTvSetLimit.setText(getString(2131892283));
        }else{
            mTvSetLimit.setVisibility(View.GONE);
        }

        setTitle(getArguments().getString("spendingsTitle"));
    }

    @Override
    public void onBaseResponse(BaseResponse raw) {
        // Any other status is ignored, and no category request is made.
        if(raw.getStatusCode().equals("0")){
            // The "editExpense" parcelable must be a CategoryListSum, or the cast throws
            // ClassCastException.
            categoryName = ((SpendingSummaryResponse.CategoryListSum)getArguments().getParcelable("editExpense")).getCategoryName();
            requestCategoryDetails();
        }
    }

    private void requestCategoryDetails(){
        CategoryGraphDetailsRequest request = new CategoryGraphDetailsRequest();
        // The default locale as text, for example "en_US".
        request.setDeviceLocale(Locale.getDefault().toString());
        request.setAmtSearch("false");
        request.setLookingForMoreRecords("false");
        request.setPayeeSearch("false");
        request.setIsPFMSearch("true");
        request.setCategoryName(categoryName);
        request.setBudgetId(AppConstants.defaultValue);
        request.setServiceID("pfmCategoryGraphDetails");
        presenter46.fetchCategoryGraphDetails(request);
    }

    private void populateDetails(CategoryGraphDetailsResponse response){
        if(response.getCategoryListSum() != null && response.getCategoryListSum().size() > 0){
            SpendingSummaryResponse.CategoryListSum spendingDetail = response.getCategoryListSum().get(0);

            if(spendingDetail.getCategoryHistory() != null && spendingDetail.getCategoryHistory().size() > 0){
                // Entry 0 supplies the amounts shown in the labels.
                float spentAmount = Float.parseFloat(spendingDetail.getCategoryHistory().get(0).getCategoryAmount());
                float spentLimit = Float.parseFloat(spendingDetail.getCategoryHistory().get(0).getCategoryTotalAmount());

                // The label shows the total amount, cut to an int before formatting: 1500000.75
                // becomes 1500000.
                mTvSpentAmount.setText(DigibankUtils.formatRupiah(String.valueOf((int)spentLimit)));
                String progress = "0";
                // A percentage such as "45 %" becomes "45"; an empty one leaves "0".
                // Integer.parseInt below throws for a value such as "45.5".
                if(StringUtils2.isNotEmpty(spendingDetail.getCategoryHistory().get(0).getParentPercentage())){
                    progress = spendingDetail.getCategoryHistory().get(0).getParentPercentage();
                    progress = progress.replace("%","").trim();
                }

                spentPercentage.setText(String.format("%s%%",progress));
                spentProgressBar.setProgress(Integer.parseInt(progress));
                // Shows the spent amount, cut to an int and formatted, followed by a string
                // resource.
                mTvFrequency.setText(String.format("%s %s", DigibankUtils.formatRupiah(String.valueOf((int) spentAmount)), getString(2131892582)));
            }

            // The graph is drawn only when the category list is non-empty, but the transaction
            // list is always refreshed.
            showGraph(response);
        }

        showTransactions(response.getTransactionHistoryList());
    }

    @Override
    public void onTransactionDetails(TransactionDetailsResponse response) {
        // Passes the description stored at tap time, so a later tap replaces it before its own
        // details arrive.
        transactionTracker.getTransactionDetailsHandler().prepareFromPayeeAndBillers(response, selectedTransactionId);
    }

    @Override
    public void onItemClick(View view, int position) {
        TransactionForCategorySubResponse response = transactions.get(position);
        selectedTransactionId = response.getDescriptionLine1();
        // The transaction sequence number goes along with the description line to identify the
        // transaction.
        detailsPresenter.fetchTransactionDetails(selectedTransactionId,response.getTranSeqNum());
    }

    @Override
    public void onCategoryGraphDetails(CategoryGraphDetailsResponse response) {
        populateDetails(response);
    }
}
