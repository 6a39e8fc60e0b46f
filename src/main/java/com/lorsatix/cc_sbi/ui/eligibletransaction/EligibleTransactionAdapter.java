/*
 * Lists eligible card transactions, one row per model, each with a date header, description,
 * currency, amount, promo tag and selection checkbox. The host replaces the whole list through
 * setAdapterList and sets the sort option. Together, the list order and the sort option decide
 * which rows show a date header. Checkbox taps write the selection back into the model and report
 * it to the EligibleListener given at construction.
 */
package com.lorsatix.cc_sbi.ui.eligibletransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EligibleTransactionAdapter extends RecyclerView.Adapter<EligibleTransactionAdapter.EligibleTransViewHolder> {

  private List<EligibleTransactionModel> transactionModelList;
  /**
   * Starts at 1. Values 3, 4 and 5 hide every date header; any other value shows a header only on
   * the first row of each run of equal dates.
   */
  private int selectedSortOption;
  private final EligibleListener listener;
  Locale locale;

  EligibleTransactionAdapter(EligibleListener listener, Locale locale) {
    this.selectedSortOption = 1;
    transactionModelList = new ArrayList<>();
    this.listener = listener;
    this.locale = locale;
  }

  @Override
  public int getItemCount() {
    return transactionModelList != null ? transactionModelList.size() : 0;
  }

  public int getSelectedSortOption() {
    return selectedSortOption;
  }

  public void setSelectedSortOption(int selectedSortOption) {
    this.selectedSortOption = selectedSortOption;
  }

  /**
   * The list is kept by reference, so later changes made by the caller show up in the rows. A null
   * list gives zero items from getItemCount.
   */
  public void setAdapterList(List<EligibleTransactionModel> transactionModels) {
    transactionModelList = transactionModels;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull EligibleTransViewHolder holder, int position) {
    EligibleTransactionModel model = transactionModelList.get(position);
    // A row whose date equals the previous row's date hides its header. With dates A, A, B,
    // headers appear on rows 0 and 2 only, so equal dates must be adjacent for the grouping to
    // hold.
    if (position > 0 && model.getTransactionDate().equals(transactionModelList.get(position - 1).getTransactionDate()))
      holder.datelayout.setVisibility(View.GONE);
    else if (getSelectedSortOption() == 3
        || getSelectedSortOption() == 4
        || getSelectedSortOption() == 5)
      holder.datelayout.setVisibility(View.GONE);
    else
      holder.datelayout.setVisibility(View.VISIBLE);
    // Converts the stored yyyy-MM-dd date to a weekday form such as "Mon, 05 Feb 2024" in the
    // adapter's locale.
    holder.date.setText(CcSbiMfeUtils.parseDate(model.getTransactionDate(), "yyyy-MM-dd",
        "EEE, dd MMM yyyy", locale));
    holder.title.setText(model.getTransactionDescription());
    final String currency = model.getTransactionAmount().getCurrency();
    holder.currency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currency));
    holder.amount.setText(CcSbiMfeUtils.formatCurrency(model.getTransactionAmount().getValue(), currency, false));
    holder.promo.setVisibility(model.isPromotionEligible() ? View.VISIBLE : View.GONE);
    holder.checkBox.setChecked(model.isSelected());
    b.B(holder.checkBox, view -> {
      // Reads the checkbox's current checked state and stores it in the model, so a rebind
      // restores it through setChecked above. The state is then passed to the listener.
      model.setSelected(holder.checkBox.isChecked());
      listener.onCheckboxClick(holder.checkBox.isChecked(), model);
    });
    // Disabled rows still show their stored selection, but the user cannot toggle them.
    holder.checkBox.setEnabled(model.isEnabledForSelection());
  }

  @Override
  public long getItemId(int position) {
    // Ids come from the model's hashCode, so equal models, or models whose hashes collide, share
    // an id.
    return transactionModelList != null ? transactionModelList.get(position).hashCode() : super.getItemId(position);
  }

  @NonNull
  @Override
  public EligibleTransViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_combined_date_checkbox_view, parent, false);
    return new EligibleTransViewHolder(view);
  }

  static class EligibleTransViewHolder extends RecyclerView.ViewHolder {

    private final DBSTextView date;
    private final DBSTextView title;
    private final DBSTextView promo;
    private final DBSTextView amount;
    private final CheckBox checkBox;
    private final DBSTextView currency;
    private final ConstraintLayout datelayout;

    EligibleTransViewHolder(@NonNull View itemView) {
      super(itemView);
      datelayout = itemView.findViewById(R.id.date_view);
      date = itemView.findViewById(R.id.ccsbimfe_recycler_view_header);
      title = itemView.findViewById(R.id.transaction_title);
      promo = itemView.findViewById(R.id.transaction_promo);
      // The amount goes into the transaction_currency view and the currency label into
      // transaction_currency_text.
      amount = itemView.findViewById(R.id.transaction_currency);
      currency = itemView.findViewById(R.id.transaction_currency_text);
      checkBox = itemView.findViewById(R.id.transaction_checkbox);
    }
  }

  /**
   * Called for checkbox taps with the new checked state and the model, which has already been
   * updated with that state.
   */
  public interface EligibleListener {
    void onCheckboxClick(boolean isSelected, EligibleTransactionModel model);
  }
}
