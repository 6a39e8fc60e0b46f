/*
 * Shows a budget's details and its category's transactions, and opens either a transaction's
 * details or the budget editor. setUpFragmentUI reads the budget and the title from the arguments.
 * onCreate registers the three presenters, and onResume asks budgetPresenter to fetch the budget
 * details. A row tap saves the row's description and asks transactionPresenter for that
 * transaction's details. The reply reaches onTransactionDetails, which passes it on with the saved
 * description to the history navigator. editBudget saves the budget to the session store and swaps
 * this screen for the editor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BudgetGraphDetailsFragmentMviView;
import com.lorsatix.BudgetPresenter;
import com.lorsatix.DefaultApiRepository;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.TransactionDetailsListener;
import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;

import java.util.List;

import javax.inject.Inject;

public class BudgetGraphDetailsFragment extends AppBaseFragment<BudgetGraphDetailsFragmentMviView>
        implements TransactionDetailsListener, OnItemClickListener2 {

    @Inject
    DefaultApiRepository graphPresenter;
    @Inject
    TransactionDetailsPresenter transactionPresenter;
    @Inject
    BudgetPresenter budgetPresenter;
    @BindView(com.lorsatix.qris.R.id.graph_view)
    DBSGraphView mGraphView;
    @BindView(com.lorsatix.qris.R.id.rv_transaction_list)
    RecyclerView mRvTransactionList;
    @BindView(com.lorsatix.qris.R.id.container)
    LinearLayout container;
    @BindView(com.lorsatix.qris.R.id.tv_spent_amount)
    DBSTextView mTvSpentAmount;
    @BindView(com.lorsatix.qris.R.id.tv_left_amount)
    DBSTextView mTvLeftAmount;
    @BindView(com.lorsatix.qris.R.id.tv_no_transactionhistory_title)
    DBSTextView tv_no_transactionhistory_title;
    @BindView(com.lorsatix.qris.R.id.spent_progressbar)
    ProgressBar spentProgressBar;
    @BindView(com.lorsatix.qris.R.id.tv_spent_percentage)
    DBSTextView spentPercentage;

    /**
     * This MfeCoordinator is used only to reach the history navigator once a details reply
     * arrives.
     */
    @Inject
    MfeCoordinator transactionDetailsPresenter;

    /**
     * This value is set in onItemClick and read in onTransactionDetails, so it carries the tapped
     * row's description across the asynchronous fetch.
     */
    private String selectedDescription;
    private SpendingSummaryResponse.BudgetDetails budgetDetails;
    /**
     * onItemClick indexes this list by adapter position, so it must hold the same items, in the
     * same order, as the list the adapter shows.
     */
    private List<TransactionForCategorySubResponse> transactions;

    public static BudgetGraphDetailsFragment newInstance(Bundle bundle) {
        BudgetGraphDetailsFragment fragment = new BudgetGraphDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTransactionDetails(TransactionDetailsResponse response) {
        // This uses the description of the latest tap. If two rows are tapped before a reply
        // arrives, the second description goes with the reply.
        transactionDetailsPresenter.getHistoryNavigator().prepareFromPayeeAndBillers(response, selectedDescription);
    }

    @OnClick
    public void editBudget() {
        // Editing replaces this screen inside content_frame; the edit screen and its editors read
        // the budget from the session store.
        preferences2.putData("budgetDetails", budgetDetails);
        replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, EditBudgetFragment.newInstance(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558866;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters are registered after super.onCreate, so they are in place before the
        // later lifecycle calls that use them.
        setPresenters(graphPresenter, transactionPresenter, budgetPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fetch runs on every resume, not just the first time the screen is shown.
        budgetPresenter.fetchBudgetDetails();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startIntent, @Nullable Bundle savedInstanceState,
                                @NonNull View rootView) {
        Bundle bundle = getArguments();
        // getArguments must not be null, so this fragment has to be created through newInstance
        // with a bundle. The budget read here under "editBudget" is the one editBudget later
        // saves.
        this.budgetDetails = bundle.getParcelable("editBudget");
        setTitle(bundle.getString("budgetTitle"));
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position comes from the adapter's click lambda. It must be a valid index into
        // transactions, or get throws.
        TransactionForCategorySubResponse transaction = transactions.get(position);
        this.selectedDescription = transaction.getDescriptionLine1();
        // The row's tranSeqNum is sent together with its description. The result comes back
        // through onTransactionDetails.
        transactionPresenter.fetchTransactionDetails(this.selectedDescription, transaction.getTranSeqNum());
    }
}
