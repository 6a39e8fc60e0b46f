/*
 * Builds a two-tab statements screen from one parcelled EStatementResponse. setUpFragmentUI styles
 * the nav bar, copies the recent and other entry lists of the first statement group, and wraps
 * them in two list fragments held by a FragmentTabAdapter on the pager. It then gives each tab a
 * custom label view. Tab selection swaps label styles and sends a tracking event. The back button
 * pops the activity's fragment back stack.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CasaEstatementFragment extends AppBaseFragment<ValueCallback2> implements TabLayout.OnTabSelectedListener {

  @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(com.lorsatix.ut_landing_extn.R.id.view_pager)
  DBSViewPager viewPager;
  @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
  DBSTextView title;
  @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
  RelativeLayout navbar;
  @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
  ImageButton backButton;
  @BindView(com.lorsatix.fd_create_extn.R.id.btn_kasisto)
  ImageButton btn_kasisto;
  /**
   * The adapter is created in setUpFragmentUI on the child fragment manager, so the tab fragments
   * belong to this fragment, not to the activity.
   */
  FragmentTabAdapter pagerAdapter;

  @Override
  public int layoutId() {
    return 2131558514;

  }

  @Override
  public void initViews() {
    super.initViews();
    DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
  }

  /**
   * Records the back tap, then pops the host activity's back stack, which removes this screen if
   * it was added with a back-stack entry.
   */
  private void goBack() {
    trackEvents(getScreenName(), "button click", getString(2131886262));
    getActivity().getSupportFragmentManager().popBackStack();
  }

  /**
   * The whole response travels as one parcelable under "estatement_response", which
   * setUpFragmentUI reads back.
   */
  public static CasaEstatementFragment newInstance(EStatementResponse eStatementResponse) {
    CasaEstatementFragment fragment = new CasaEstatementFragment();
    Bundle args = new Bundle();
    args.putParcelable("estatement_response", eStatementResponse);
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
    super.setUpFragmentUI(intent, savedInstanceState, rootView);
    title.setText(getResources().getString(2131889016));
    backButton.setImageResource(2131231556);
    navbar.setBackgroundColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
    pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
    // The Kasisto button is hidden on this screen, though onLaunchKasisto below still adds
    // tracking if the base class calls it.
    btn_kasisto.setVisibility(View.GONE);
    // Both lists start empty, so the tabs are still built, with empty pages, when the arguments
    // are missing or parsing throws.
    ArrayList<EStatementResponse.Recent> recentState = new ArrayList<EStatementResponse.Recent>();
    ArrayList<EStatementResponse.Recent> otheState = new ArrayList<EStatementResponse.Recent>();
    try {
      Bundle b = getArguments();
      // A null bundle or a missing response skips the copy and leaves both tabs empty.
      if (b != null && null != b.getParcelable("estatement_response")) {
        EStatementResponse eStatementResponse;
        eStatementResponse = b.getParcelable("estatement_response");
        // Only the first statement group is read. An empty statements list throws
        // IndexOutOfBoundsException, which the catch below logs. A null others list throws after
        // the recent entries were copied, so only the first tab is filled.
        if (!eStatementResponse.getStatements().get(0).getRecent().isEmpty()) {
          recentState.addAll(eStatementResponse.getStatements().get(0).getRecent());
        }
        if (!eStatementResponse.getStatements().get(0).getOthers().isEmpty()) {
          otheState.addAll(eStatementResponse.getStatements().get(0).getOthers());
        }
      }
    }catch (Exception e){
      Logger5.errorChunked("FragmentHelper", "Error Exception " + e.getMessage());
    }
    // Recent entries go to the first tab and other entries to the second tab, in the order the two
    // fragments are added below.
    CasaRecentYearDataFragment yearDataFragment = CasaRecentYearDataFragment.newInstance(recentState);
    CasaCurrentYearDataFragment currentYearDataFragment = CasaCurrentYearDataFragment.newInstance(otheState);
    pagerAdapter.addFragment(yearDataFragment, getString(2131892556));
    pagerAdapter.addFragment(currentYearDataFragment, getString(2131892235));
    viewPager.setAdapter(pagerAdapter);
    viewPager.setPagingEnabled(true);
    // setupWithViewPager builds one tab per adapter page, so the loop below sees exactly the two
    // pages added above.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(this);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        // A custom view replaces the tab's default label, so its text must be copied from the page
        // title by hand.
        tab.setCustomView(2131558603);
        View v = DigibankUtils.getTabLabelView(tab);
        TextView txt = (TextView) v;
        txt.setText(pagerAdapter.getPageTitle(i));
      }
    }
    // Adding a listener does not fire it for the tab already selected, so the call is made
    // directly to style the first label and send its event.
    onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    b.B(backButton, view -> goBack());
  }

  @Override
  public void onLaunchKasisto() {
    trackEvents(getScreenName(), "button click", getString(2131886399));
    super.onLaunchKasisto();
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    TextView selected = DigibankUtils.getTabLabelView(tab);
    TextViewCompat.setTextAppearance(selected, 2131952208);
    if (tabLayout.getSelectedTabPosition() == 0) {
      trackEvents(getScreenName(),
              "button click", getString(2131886492));
    } else {
      trackEvents(getScreenName(),
              "button click",  getString(2131886345));
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    TextView selected = DigibankUtils.getTabLabelView(tab);
    TextViewCompat.setTextAppearance(selected, com.lorsatix.ut_landing_extn.R.style.CustomTabText);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
