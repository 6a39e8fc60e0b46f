/*
 * Shows a full-screen dialog that lists the cashline plans passed in its arguments, with the
 * selected transaction amount above them, and returns the tapped plan to the fragment that opened
 * it. setUpFragmentUI reads the plan list and the amount from the arguments into fields, then
 * initViews builds the list, so the arguments must be set through newInstance before the dialog is
 * shown. A tap dismisses the dialog and hands an Intent holding "SELECTED_PLAN" to the target
 * fragment's onActivityResult with RESULT_OK. The pricing-engine flag from the app init response
 * picks the title and whether the list label shows, and it is also passed to the adapter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.ErrorCodeRules;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.changepin.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlan;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;

import java.lang.ref.WeakReference;
import java.util.List;

public class CCLPlansLandingFragment extends AppDialogFragment<FundTransferView>  implements ErrorCodeRules, OnItemClickListener2 {

  @BindView(2131362542) DBSTextView cclSelectedTransAmount;
  @BindView(2131362535) RecyclerView ccInstallementsPlansListView;
  @BindView(2131366965) TextView tvListLabel;
  private List<CashlinePlan> cashlinePlans;
  private String transAmount;

  /**
   * The bundle must carry "CASHLINE_PLANS_LIST" and "TRANS_AMOUNT", because setUpFragmentUI reads
   * both keys from it.
   */
  public static CCLPlansLandingFragment newInstance(@NonNull Bundle bundle) {
    CCLPlansLandingFragment ccllanding = new CCLPlansLandingFragment();
    ccllanding.setArguments(bundle);
    return ccllanding;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs in onCreate so the style is already set when the dialog is created.
    setStyle(STYLE_NORMAL, com.lorsatix.qris.R.style.AppTheme);
  }

  private void initViews() {
    mBtnBack.setImageResource(R.drawable.ic_back);
    // The same flag is passed to the adapter below, so the title, the label and the adapter all
    // follow one setting.
    if(getAppInitResponse().isCLPricingEngineEnabled()){
      setTitle(getString(2131888794));
      tvListLabel.setVisibility(View.VISIBLE);
    } else {
      setTitle(getString(2131886098));
      tvListLabel.setVisibility(View.GONE);
    }
    cclSelectedTransAmount.setText(transAmount);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    ccInstallementsPlansListView.setLayoutManager(linearLayoutManager);
    ccInstallementsPlansListView.setNestedScrollingEnabled(false);
    // The activity is held through a WeakReference, and this fragment is the click listener, so
    // row taps arrive in onItemClick.
    CashlinePlansAdapter adapter =
        new CashlinePlansAdapter(new WeakReference<>((AppBaseActivity) getActivity()),
            cashlinePlans, this, true, getAppInitResponse().isCLPricingEngineEnabled());
    ccInstallementsPlansListView.setAdapter(adapter);
  }

  @Override
  public int layoutId() {
    return 2131558805;
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View baseView) {
    cashlinePlans = getArguments().getParcelableArrayList("CASHLINE_PLANS_LIST");
    transAmount = getArguments().getString("TRANS_AMOUNT");
    initViews();
  }

  @Override
  public void showError(String s) {

  }

  @Override
  public void onItemClick(View view, int position) {
    // The caller must set a target fragment, because getTargetFragment is used here without a null
    // check.
    dismiss();
    Intent intent = new Intent();
    // The first entry stands for no plan
    intent.putExtra("SELECTED_PLAN", position == 0 ? (Parcelable) null : (Parcelable) cashlinePlans.get(position));
    getTargetFragment()
        .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
  }

  @Override public void onLaunchKasisto() {
    trackEvents(CCLPlansLandingFragment.class.getSimpleName(), "", "btnKasisto");
    super.onLaunchKasisto();
  }
}
