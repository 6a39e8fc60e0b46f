/*
 * Shows the transaction history of one previously chosen payee, either a biller or a credit card
 * entry, using the fragment arguments and a transaction response read from preferences2.
 * setUpFragmentUI fills the header and hands a date-grouped list of those transactions to a
 * TransactionHistoryAdapter. Tapping a row stores that row's description and asks
 * transactionPresenter for details, and onTransactionDetails passes the reply along with that
 * description to the model's handler. The pay button calls presenter.requestOtherAccounts, and
 * when onData receives an OtherAccountsResponse it opens BillPaymentFragment with the selected
 * payee. The details button opens BillerDetailsFragment using the same argument keys this fragment
 * was given.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BitmapUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Model;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.TransactionDetailsListener;
import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.TransactionHistoryAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillerTransactionHistoryFragment extends AppBaseFragment<ValueCallback2> implements TransactionDetailsListener, OnItemClickListener2 {

	@Inject
	TransactionDetailsPresenter transactionPresenter;
	@Inject
	Model model;

	@BindView(2131362126)
	DBSTextView billerName;
	@BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
	DBSTextView toolBarTitle;

	@BindView(2131362125)
	RecyclerView billerListView;
	/**
	 * Description of the last tapped row, kept so onTransactionDetails can pass it on with the
	 * details response; it stays null until a row is tapped.
	 */
	private String selectedDescription;

	@BindView(2131365570)
	ImageView profileImage;
	/**
	 * This is the same list instance given to the adapter, so adapter positions index it directly
	 * in onItemClick.
	 */
	List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions;
	private RetrievePersonalFinanceTransactionsResponse transactionResponse;
	@BindView(com.lorsatix.fd_create.R.id.separator)
	View separator;
	/**
	 * Formatted dates that have already received a header while building transactions; it is
	 * rebuilt on every setUpFragmentUI call.
	 */
	private ArrayList<String> headerDates;
	/**
	 * At most one of these two is set, chosen by SELECT_BILLER_TYPE; both stay null when the type
	 * is neither "Biller" nor "BILLER_CC_CL".
	 */
	private PayeesListResponse.CcList selectedCc;
	private PayeesListResponse.BillerList selectedBiller;
	private String billerType;


	/**
	 * The bundle must carry SELECT_BILLER_TYPE and a parcelable SELECTED_ROW of the matching type,
	 * since setUpFragmentUI reads both.
	 */
	public static BillerTransactionHistoryFragment newInstance(Bundle bundle) {
		BillerTransactionHistoryFragment fragment = new BillerTransactionHistoryFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onTransactionDetails(TransactionDetailsResponse response) {
		// Relies on selectedDescription having been set in onItemClick before the fetch that
		// produced this response.
		model.getTransactionDetailsHandler().prepareFromPayeeAndBillers(response, selectedDescription);
	}

	@OnClick({2131362278}) public void NaviagetToBillPayment() {
		presenter.requestOtherAccounts();
	}

	@Override
	public int layoutId() {
		return 2131558858;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPresenters(transactionPresenter);
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
		// The cached response must be present and hold a transaction list, or the
		// getTransactionList call below throws; the cast is unchecked, so an object of another
		// type fails here.
		transactionResponse = (RetrievePersonalFinanceTransactionsResponse) preferences2.get("retrievePersonalFinanceTrans");
		toolBarTitle.setText(getString(2131892658));

		// The empty default keeps the equalsIgnoreCase calls away from null; getArguments itself
		// must not be null.
		billerType = getArguments().getString("SELECT_BILLER_TYPE","");

		if (billerType.equalsIgnoreCase("Biller")) {
			selectedBiller = getArguments().getParcelable("SELECTED_ROW");
		} else if (billerType.equalsIgnoreCase("BILLER_CC_CL")) {
			selectedCc = getArguments().getParcelable("SELECTED_ROW");
		}

		// When neither selection is set, the name and image keep whatever the layout shows.
		if (selectedBiller != null) {
			billerName.setText(selectedBiller.getPayeeNickName());
			profileImage.setImageResource(BitmapUtils.getIconResource(selectedBiller.getBillerCategory(),getContext()));
		} else if (selectedCc != null) {
			billerName.setText(selectedCc.getPayeeNickName());
			// Credit card entries use a fixed string resource as the icon key instead of a biller
			// category.
			profileImage.setImageResource(BitmapUtils.getIconResource(
				getString(2131886101),
				getContext()));
		}

		billerListView.setVisibility(View.VISIBLE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		billerListView.setLayoutManager(layoutManager);
		billerListView.setItemAnimator(new DefaultItemAnimator());
		// A zero change duration makes item updates redraw at once instead of cross-fading as the
		// default animator does.
		billerListView.getItemAnimator().setChangeDuration(0);
		headerDates = new ArrayList<>();
		transactions = new ArrayList<>();
		List<RetrievePersonalFinanceTransactionsResponse.Transaction> listTemp = transactionResponse.getTransactionList();
		// Only the first transaction of each date carries the date header.
		for (int i = 0; i < listTemp.size(); i++) {
			RetrievePersonalFinanceTransactionsResponse.Transaction transaction = listTemp.get(i);
			// For rows dated A, A, B, A in list order, the headers become A, "", B, "", because a
			// date that has already been seen never gets a second header; the rows read as date
			// groups only when the list is ordered by date.
			if (!headerDates.contains(DigibankUtils.formatDateDdMMM(listTemp.get(i)
				.getTrandate()))) {
				headerDates.add(DigibankUtils.formatDateDdMMM(listTemp.get(i).getTrandate()));
				transaction.setHeader(DigibankUtils.formatDateDdMMM(listTemp.get(i).getTrandate()));
			} else {
				transaction.setHeader("");
			}
			transactions.add(transaction);
		}

		TransactionHistoryAdapter recentTransactionAdapter =
			new TransactionHistoryAdapter(getContext());
		recentTransactionAdapter.setData(transactions);
		recentTransactionAdapter.setClickListener(this);
		billerListView.setAdapter(recentTransactionAdapter);

		if (transactions.size() == 0) {
        separator.setVisibility(View.GONE);
    } else {
        separator.setVisibility(View.VISIBLE);
    }

	}

	@Override
	public void onData(Object object) {
		// Any other payload type is ignored.
		if (object instanceof OtherAccountsResponse) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_MENU",false);
			bundle.putString("flowType", "addNewCcExisting");
			// For billers the icon is derived from the category, the same way as the header image;
			// credit card entries get a fixed drawable instead.
			if (selectedBiller != null) {
				bundle.putParcelable("selectedBillerDetails",selectedBiller);
				bundle.putInt("selectedBillerIcon",
					BitmapUtils.getIconResource(selectedBiller.getBillerCategory(), getContext()));
			} else {
				bundle.putParcelable("selectedBillerOtherCC",selectedCc);
				bundle.putInt("selectedBillerIcon",2131231588);
			}
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
				BillPaymentFragment.newInstance(bundle), getFragmentManager(), true, false);
		}
	}

	@OnClick({2131362124}) public void launchBillerDetails() {
		Bundle bundle = new Bundle();
		// Passes back the keys this fragment was created with; selectedCc is sent whenever no
		// biller is set, even if it is null too.
		if (selectedBiller != null) {
			bundle.putParcelable("SELECTED_ROW",selectedBiller);
		} else {
			bundle.putParcelable("SELECTED_ROW",selectedCc);
		}
		bundle.putString("SELECT_BILLER_TYPE",billerType);
		replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
			BillerDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
	}

	@Override
	public void onItemClick(View view, int position) {
		// The adapter holds this same list, so position needs no mapping; the description and
		// sequence number are the two values the details fetch takes.
		String description = transactions.get(position)
			.getDescriptionLine1();
		selectedDescription = description;
		transactionPresenter.fetchTransactionDetails(description,
			transactions.get(position).getTranSeqNum());
	}
}
