/*
 * Shows one row per InvoiceEntry, each with a title, an editable invoice number and an editable
 * amount. Each row's two text watchers write edits back into the shared invoices list and then
 * compare the combined character length of all numbers and amounts with limit. Over the limit, the
 * edited field shows errorMessage and its key ("number" or "amount" plus the position) goes into
 * errorKeys. When a field drops back under the limit while other keys remain, every entry is
 * flagged for clearing and the list is redrawn, and onBindViewHolder clears each row's errors as
 * it rebinds.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.InvoiceEntry;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {

	/**
	 * The caller's list itself, not a copy; the watchers change its entries in place.
	 */
	private List<InvoiceEntry> invoices;
	/**
	 * Holds one key per field currently in error, for example "number2" or "amount0"; the contains
	 * checks keep each key from being added twice.
	 */
	private final List<String> errorKeys = new ArrayList<>();
	private String errorMessage;
	/**
	 * Defaults to 0, so until setLimit is called any non-empty text exceeds it; the comparison is
	 * strict, so a total equal to limit passes.
	 */
	private int limit;
	/**
	 * True once a clear-all redraw has been requested, so further under-limit edits don't request
	 * another until errorKeys empties.
	 */
	private boolean clearAllPending = false;

	public InvoiceListAdapter(List<InvoiceEntry> invoices) {
		this.invoices = invoices;
	}

	@Override
	public int getItemCount() {
		return invoices.size();
	}

	@Override
	public void onBindViewHolder(@NonNull InvoiceViewHolder invoiceViewHolder, int i) {
		invoiceViewHolder.titleText.setText(invoices.get(i).getTitleText());
		// The watchers are pointed at this holder and position before the setText calls below,
		// because those calls fire the watchers, which write to the entry at the bound position.
		invoiceViewHolder.amountWatcher.bind(invoiceViewHolder, invoiceViewHolder.getAdapterPosition());
		invoiceViewHolder.numberWatcher.bind(invoiceViewHolder, invoiceViewHolder.getAdapterPosition());

		// Errors are cleared before the text is set, so the watchers fired by setText judge the
		// limit afresh for this row.
		if (invoices.get(i).isClearAllError()) {
			clearItemErrors(invoiceViewHolder, i);
		}

		// A null number is shown as an empty field rather than the text "null"; the amount below
		// follows the same rule.
		invoiceViewHolder.invoiceNumberText.getEditText().setText(invoices.get(i).getInvoiceNumber() == null ? "" : invoices.get(i).getInvoiceNumber());
		invoiceViewHolder.invoiceAmountText.getEditText().setText(invoices.get(i).getInvoiceAmount() != null ? invoices.get(i).getInvoiceAmount() : "");
	}

	@NonNull
	@Override
	public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.invoice_item_view, viewGroup, false);
		return new InvoiceViewHolder(v);
	}

	/**
	 * Adds up the lengths of every number and amount, counting null as 0. For example, entries
	 * ("INV1", "1000") and ("A7", "50") give 4+4+2+2 = 12, which is more than a limit of 10, so
	 * the result is true.
	 */
	private boolean totalExceedsLimit() {
		int total = 0;

		for (InvoiceEntry invoice : invoices) {
			int invoiceNumberLength = invoice.getInvoiceNumber() == null ? 0 : invoice.getInvoiceNumber().length();
			int invoiceAmountLength = invoice.getInvoiceAmount() == null ? 0 : invoice.getInvoiceAmount().length();
			total += (invoiceNumberLength + invoiceAmountLength);
		}

		return total > limit;
	}


	/**
	 * Empty input clears the model amount. If the formatter returns empty, the raw text is used instead.
	 * The model stores the amount with every '.' removed ("1.000" becomes "1000"), while the field
	 * shows the formatted text. The setText here re-enters the amount watcher.
	 */
	private void applyFormattedAmount(InvoiceViewHolder holder, int pos, String replacement) {
		if (StringUtils4.isNotEmpty(replacement)) {
			String formattedAmount = DigibankUtils.formatAmountDecimal(replacement);
			formattedAmount = StringUtils4.isNotEmpty(formattedAmount) ? formattedAmount : replacement;
			invoices.get(pos).setInvoiceAmount(formattedAmount.replaceAll("\\.", ""));
			holder.invoiceAmountText.getEditText().setText(formattedAmount);
			holder.invoiceAmountText.setSelection(formattedAmount.length());
		} else {
			invoices.get(pos).setInvoiceAmount("");
		}
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * Replaces the list reference and redraws every row.
	 */
	void setInvoices(List<InvoiceEntry> invoices) {
		this.invoices = invoices;
		notifyDataSetChanged();
	}

	/**
	 * Clears both field errors and both error keys for row i, then resets the entry's flags so the
	 * next bind of this row skips clearing.
	 */
	private void clearItemErrors(InvoiceViewHolder invoiceViewHolder, int i) {
		invoiceViewHolder.invoiceAmountText.setError("");
		errorKeys.remove("number" + i);
		invoiceViewHolder.invoiceNumberText.setError("");
		errorKeys.remove("amount" + i);
		invoices.get(i).setClearAllError(false);
		invoices.get(i).setIsError(false);
	}

	private void markErrorsCleared() {
		clearAllPending = true;
		notifyDataSetChanged();
	}

	/**
	 * Runs after a field drops under the limit. If other fields are still in error, every entry is
	 * marked for clearing and one redraw is requested; once no keys remain, the pending flag is
	 * reset so a later clear-all can redraw again.
	 */
	private void flagClearAllErrors() {
		if (errorKeys.size() > 0) {
			for (InvoiceEntry invoice : invoices) {
				invoice.setClearAllError(true);
			}

			if (!clearAllPending) {
				markErrorsCleared();
			}
		} else {
			clearAllPending = false;
		}
	}

	class InvoiceViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.invoice_title_text)
		DBSTextView titleText;
		@BindView(R.id.invoice_number_text)
		DBSTextInputLayout invoiceNumberText;
		@BindView(R.id.invoice_amount_text)
		DBSTextInputLayout invoiceAmountText;

		InvoiceNumberWatcher numberWatcher;
		InvoiceAmountWatcher amountWatcher;

		public InvoiceViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			// Each holder owns one watcher per field, added once here; onBindViewHolder repoints
			// them as holders are reused for other positions.
			numberWatcher = new InvoiceNumberWatcher();
			amountWatcher = new InvoiceAmountWatcher();

			invoiceNumberText.getEditText().addTextChangedListener(numberWatcher);
			invoiceAmountText.getEditText().addTextChangedListener(amountWatcher);
		}
	}

	class InvoiceNumberWatcher implements TextWatcher {

		private InvoiceViewHolder holder;
		private int position;

		public void bind(InvoiceViewHolder holder, int i) {
			this.holder = holder;
			this.position = i;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// The model is updated before the check because totalExceedsLimit reads lengths from
			// the model, not from the views.
			invoices.get(position).setInvoiceNumber(s.toString());

			if (totalExceedsLimit()) {
				holder.invoiceNumberText.setError(errorMessage);
				if (!errorKeys.contains("number" + position)) {
					errorKeys.add("number" + position);
				}
				invoices.get(position).setIsError(true);
			} else {
				holder.invoiceNumberText.setError("");
				invoices.get(position).setIsError(false);
				errorKeys.remove("number" + position);
				flagClearAllErrors();
			}
		}
	}

	class InvoiceAmountWatcher implements TextWatcher {

		// guards against re-entry while the formatted amount is written back
		private boolean isUpdating = true;
		private InvoiceViewHolder holder;
		private int position;

		public void bind(InvoiceViewHolder holder, int i) {
			this.holder = holder;
			this.position = i;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// The first call clears the flag and formats; the setText inside applyFormattedAmount
			// re-enters this method with the flag false, which skips formatting, runs the limit
			// check and sets the flag back to true. The outer call then resumes and checks the
			// limit again. Empty text causes no setText, so there is no re-entry.
			if (isUpdating) {
				isUpdating = false;
				applyFormattedAmount(holder, position, s.toString());
			}
			isUpdating = true;
			if (totalExceedsLimit()) {
				holder.invoiceAmountText.setError(errorMessage);
				if (!errorKeys.contains("amount" + position)) {
					errorKeys.add("amount" + position);
				}
				invoices.get(position).setIsError(true);
			} else {
				holder.invoiceAmountText.setError("");
				invoices.get(position).setIsError(false);
				errorKeys.remove("amount" + position);
				flagClearAllErrors();
			}
		}
	}
}
