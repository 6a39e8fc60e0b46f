/*
 * Shows one list of statement entries as the first tab page. newInstance packs the list into the
 * arguments under "estatement_details_latest". setUpFragmentUI reads it back and either fills the
 * RecyclerView through CasaEstatementAdapter or shows the empty-state view. The fragment passes
 * itself as the adapter's OnCompleteListener2, so each row's download click reaches onComplete2
 * for tracking. CasaEstatementFragment feeds it the recent entries of the first statement group.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.OnCompleteListener2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CasaRecentYearDataFragment extends AppBaseFragment<ValueCallback2> implements OnCompleteListener2 {

  @BindView(2131362652)
  RecyclerView eStatementList;
  @BindView(2131365246)
  View noListError;
  @BindView(2131365245)
  DBSTextView no_data;
  @BindView(2131362178)
  View bottomLine;

  @Override
  public int layoutId() {
    return 2131558513;
  }

  @Override
  public void initViews() {
    super.initViews();
    // The black status bar is set here and again in onCreate; the cast requires getActivity() to
    // be an AppBaseActivity.
    DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
  }


  /**
   * The key written here must match the one read in setUpFragmentUI; the entries must stay
   * Parcelable to fit in the arguments bundle.
   */
  public static CasaRecentYearDataFragment newInstance(ArrayList<EStatementResponse.Recent> eStatementResponse) {
    CasaRecentYearDataFragment fragment = new CasaRecentYearDataFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("estatement_details_latest", eStatementResponse);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
    Bundle b = getArguments();
    // The empty-state text is set before the list check, so it is ready whichever branch runs
    // below.
    no_data.setText(getResources().getString(2131889856));
    // Any exception while reading the arguments or building the list is only logged, and the views
    // keep their inflated visibility.
    try {
      if (b != null) {
        ArrayList<EStatementResponse.Recent> recentStatements = b.getParcelableArrayList("estatement_details_latest");
        // A null or empty list hides the list and its bottom line and shows noListError; with no
        // arguments bundle, neither branch runs.
        if (null != recentStatements && recentStatements.size() > 0) {
          eStatementList.setVisibility(View.VISIBLE);
          noListError.setVisibility(View.GONE);
          bottomLine.setVisibility(View.VISIBLE);
          eStatementList.setLayoutManager(new LinearLayoutManager(getActivity()));
          // Passing this as the listener makes every row's download click call onComplete2 below
          // before the statement is opened.
          CasaEstatementAdapter myAdapter = new CasaEstatementAdapter(recentStatements, getActivity(),this);
          eStatementList.setAdapter(myAdapter);
        } else {
          eStatementList.setVisibility(View.GONE);
          noListError.setVisibility(View.VISIBLE);
          bottomLine.setVisibility(View.GONE);
        }
      }
    }catch (Exception e){
      Logger5.errorChunked("FragmentHelper", "Error Exception " + e.getMessage());
    }
  }

  @Override
  public void onComplete2() {
    trackEvents("button click",getString(2131886364));
  }
}
