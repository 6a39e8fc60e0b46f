/*
 * Feeds a RecyclerView one flat list built from two sources: future payments first, then past
 * transactions. getItemCount adds the sizes of both lists. onBindViewHolder maps each position
 * back into the right list by subtracting the future-payment count. Every row uses the same layout
 * and holder, and date headers and separator lines are shown or hidden per row to group the
 * entries. Only transaction rows get a click handler, and it reports an index into the transaction
 * list rather than the adapter position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils4;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


	private final Context context;
	private List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions;

	/**
	 * These rows are shown ahead of the transactions; a null list counts as zero rows everywhere
	 * below.
	 */
	private List<FuturePaymentsResponse.TransactionDetail> futurePayments;

	private OnItemClickListener2 clickListener;

	public TransactionHistoryAdapter(Context context) {
		this.context = context;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself. viewType is not
		// used, so every row shares one layout and holder.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(2131559295, parent, false);
		return new TransactionDetailsHolder(view);
	}

	@Override
	public int getItemCount() {
		int size = 0;
		if (transactions != null)
			size += transactions.size();
		if (futurePayments != null)
			size += futurePayments.size();
		return size;
	}

	// Future payments are listed first, followed by the past transactions.
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

		TransactionDetailsHolder holder = (TransactionDetailsHolder) viewHolder;

		// Example: with 2 future payments and 3 transactions, positions 0 and 1 read
		// futurePayments, and positions 2 to 4 read transactions 0 to 2.
		if (position<(futurePayments != null ? futurePayments.size() : 0)) {
			FuturePaymentsResponse.TransactionDetail futurePaymentTransaction = futurePayments.get(position);
			holder.dateSeparatorTop.setVisibility(View.GONE);
			// Only the first future row shows the shared heading and its lower line, so the whole
			// group gets one heading.
			if(position==0) {
				holder.tvDate.setVisibility(View.VISIBLE);
				holder.tvDate.setText(context.getResources().getString(2131891121));
				holder.dateSeparatorBottom.setVisibility(View.VISIBLE);
			}else{
				holder.tvDate.setVisibility(View.GONE);
				holder.dateSeparatorBottom.setVisibility(View.GONE);
			}

			holder.mDescription.setText(context.getResources().getString(2131889458));
			// Keeps the leading run of digits, so "12345-X" gives "12345". If the id starts with a
			// non-digit, the first piece is an empty string.
			String accountNumber = futurePaymentTransaction.getCreditAcctId().split("[^0-9]")[0];

			holder.mSubDescription.setText(String.format("%s %s %s",context.getResources().getString(2131891122), accountNumber,futurePaymentTransaction.getCrCur()));

			holder.mAmount.setText(String.format("- %s", DigibankUtils.formatRupiah(futurePaymentTransaction.getDrAmt())));
			holder.mAmount.setTextColor(context.getResources().getColor(R.color.colorPrimaryText));
			if(position==(futurePayments != null ? futurePayments.size() : 0)-1){
				holder.separator.setVisibility(View.GONE);
			}else{
				holder.separator.setVisibility(View.VISIBLE);
			}

		} else {
			RetrievePersonalFinanceTransactionsResponse.Transaction transaction = transactions.get(position-(futurePayments != null ? futurePayments.size() : 0));
			if (transaction.getDescriptionLine1() != null) {
				holder.mDescription.setText(transaction.getDescriptionLine1());
			} else {
				holder.mDescription.setText("");
			}
			holder.mSubDescription.setText(transaction.getTranCodeDesc());
			if (StringUtils4.isNotEmpty(transaction.getHeader())) {
				holder.tvDate.setVisibility(View.VISIBLE);
				holder.tvDate.setText(transaction.getHeader());
				// The line above a header is dropped only when that header is the very first row
				// of the list.
				holder.dateSeparatorTop.setVisibility(position==0?View.GONE:View.VISIBLE);
				holder.dateSeparatorBottom.setVisibility(View.VISIBLE);
			} else {
				holder.tvDate.setVisibility(View.GONE);
				holder.dateSeparatorTop.setVisibility(View.GONE);
				holder.dateSeparatorBottom.setVisibility(View.GONE);
			}

			// Hides the separator on the final row, or when the next transaction starts its own
			// header group. The check on the last row comes first so the next-item lookup stays
			// inside the list. Example: with 1 future row and 3 transactions, position 2 checks
			// transaction 2.
			if (((position == getItemCount() - 1) || StringUtils4.isNotEmpty(transactions.get(position - (futurePayments != null ? futurePayments.size() : 0) + 1).getHeader())))
				holder.separator.setVisibility(View.GONE);
			else
				holder.separator.setVisibility(View.VISIBLE);

			// Rows whose getCrDr equals "CR" (ignoring case) show the plain amount in the success
			// color. All others get a leading "- " and the primary text color.
			if (transaction.getCrDr().equalsIgnoreCase("CR")) {
				holder.mAmount.setText(String.format("%s", DigibankUtils.formatRupiah(transaction.getTransAmt())));
				holder.mAmount.setTextColor(context.getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));

			} else {
				holder.mAmount.setText(String.format("- %s", DigibankUtils.formatRupiah(transaction.getTransAmt())));
				holder.mAmount.setTextColor(context.getResources().getColor(R.color.colorPrimaryText));
			}
			if (clickListener != null) {
				int futureCount = futurePayments != null ? futurePayments.size() : 0;
				holder.itemView.setOnClickListener(view -> onItemClick(position, futureCount, view));
			}
		}
	}

	private void onItemClick(int position, int size, View view) {
		// Converts the adapter position to a transaction index; for example, position 4 with 2
		// future rows gives 2.
		clickListener.onItemClick(view, position - size);
	}

	public void setData(List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions) {
		this.transactions = transactions;
	}

	public void setClickListener(OnItemClickListener2 clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * ButterKnife.bind fills these fields in the constructor, so they are only usable after
	 * construction.
	 */
	public class TransactionDetailsHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_date)
		DBSTextView tvDate;

		@BindView(R.id.tv_desc)
		DBSTextView mDescription;

		@BindView(R.id.tv_sub_desc)
		DBSTextView mSubDescription;

		@BindView(R.id.tv_amount)
		TextView mAmount;

		@BindView(R.id.separator)
		View separator;

		@BindView(R.id.dateSeparatorTop)
		View dateSeparatorTop;

		@BindView(R.id.dateSeparatorBottom)
		View dateSeparatorBottom;

		public TransactionDetailsHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
