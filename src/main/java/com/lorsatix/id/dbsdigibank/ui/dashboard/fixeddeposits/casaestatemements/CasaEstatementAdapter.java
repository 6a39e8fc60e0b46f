/*
 * Adapts a list of statement entries to RecyclerView rows that show a month-year label and a
 * separator. The separator is hidden on the last row. A row click first notifies the listener. It
 * then builds a download address from the app init response's base statement URL and the entry's
 * own statement URL, and opens it. The activity must be an AppBaseActivity, because the click
 * handler casts it to reach getAppInitResponse.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger5;
import com.lorsatix.OnCompleteListener2;
import com.lorsatix.StringUtils4;

import java.util.ArrayList;

public class CasaEstatementAdapter extends RecyclerView.Adapter<CasaEstatementAdapter.ViewHolder> {

  /**
   * The holder reads from this same list on click, so it must not change between binding and a
   * click without the adapter being notified.
   */
  private final ArrayList<EStatementResponse.Recent> items;
  Activity activity;
  private final OnCompleteListener2 listener;

  CasaEstatementAdapter(ArrayList<EStatementResponse.Recent> items, Activity activity, OnCompleteListener2 listener) {
    this.items = items;
    this.activity = activity;
    this.listener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(2131558512, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    EStatementResponse.Recent item = items.get(position);
    holder.monthYearVal.setText(item.getMonthYearVal());
    // Only the final row hides its separator; for a 3-item list, positions 0 and 1 show it and
    // position 2 hides it. Recycled holders are reset through the else branch.
    if (position == (items.size() - 1)) {
      holder.lineSeperator.setVisibility(View.GONE);
    } else {
      holder.lineSeperator.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131365102)
    TextView monthYearVal;
    @BindView(2131364677)
    View lineSeperator;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick
    public void downloadClickAction() {
      // The listener fires before the URL checks, so the click is tracked even when nothing is
      // opened.
      listener.onComplete2();
      // getAdapterPosition gives the row's current index in items; it is RecyclerView.NO_POSITION
      // (-1) while the holder is not bound to a row.
      EStatementResponse.Recent recent = items.get(getAdapterPosition());
      AppInitResponse appInitResponse = ((AppBaseActivity) activity).getAppInitResponse();
      // Nothing opens unless an init response exists and its statement PDF URL is non-empty; the
      // entry's own URL is not checked.
      if (null != appInitResponse && StringUtils4.isNotEmpty(appInitResponse.getEStatementPDFURL())) {
        // The two parts are joined with "=", so base "P" and statement URL "Q" give "P=Q".
        String downloadStatementUrl = String.format("%s=%s", appInitResponse.getEStatementPDFURL(), recent.getStmtURL());
        Logger5.errorChunked("serverURL", downloadStatementUrl);
        DigibankUtils.openInChromeOrChooser(activity,downloadStatementUrl);
      }
    }
  }

}
