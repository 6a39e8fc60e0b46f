/*
 * Hosts a two-page tab pager for bond holdings, with a listing page and a history page that are
 * both built from one argument bundle. buildArguments reads the stored wealth-product response and
 * investment id from sessionStore and works out which investment to show. It then drops zero-value
 * bonds and packs the total, the bond list, the price date and the index into a Bundle.
 * setUpFragmentUI uses that bundle to build the pager, the titles and the tab labels, and
 * onRefreshFragment rebuilds it and passes it to both pages. The listing page, and onResume when
 * the session asks for it, switch the view to the history page's pending list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BondProduct;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.FontCache3;
import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.InvestmentSummary;
import com.lorsatix.Logger6;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class BondsLandingFragment extends AppBaseFragment<ValueCallback2>
    implements TabLayout.OnTabSelectedListener, BondSellView, BondsListingFragment.PendingListListener {
  /**
   * Bind views
   */
  @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
  DBSTextView tvToolbarTitle;

  @BindView(2131363332)
  DBSTextView tvToolbarSubTitle;

  @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
  TabLayout tabLayout;

  @BindView(com.lorsatix.ut_landing_extn.R.id.view_pager)
  DBSViewPager viewPager;

  FragmentTabAdapter pagerAdapter;

  /**
   * Registered with the base class in onCreate through setPresenters.
   */
  @Inject InvestmentDashboardPresenter presenter21;

  /**
   * Count of bonds left after filtering, shown in the subtitle; it is only updated when the
   * filtered list is non-empty, so otherwise it keeps its previous value.
   */
  private int productCount;
  /**
   * Position in getWealthInfo() of the investment being shown; -1 read from the arguments means no
   * index was given.
   */
  private int investmentIndex;

  @Override public int layoutId() {
    return 2131558799;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenters(presenter21);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
  }

  @Override
  public void onRefreshFragment(Bundle bundle) {
    // The arguments are replaced first, because buildArguments reads INVESTMENT_ID_INDEX from
    // them.
    this.setArguments(bundle);
    Bundle argument = buildArguments();
    ((BondsListingFragment)pagerAdapter.getItem(0)).onRefreshFragment(argument);
    ((BondsHistoryFragment)pagerAdapter.getItem(1)).onRefreshFragment(argument);
  }

  @Nullable
  private Bundle buildArguments() {
    Bundle bundle = new Bundle();
    RetrieveWealthProductResponse retrievewealthproductsbeanNew =
        (RetrieveWealthProductResponse) sessionStore.get("retrieveWealthProductsNew");
    String invostmnetId = (String) sessionStore.get("INVESTMENT_ID");
    if (getArguments() != null) {
      // With no arguments, the field keeps its current value (0 on first use), so the session
      // lookup below is skipped.
      investmentIndex = getArguments().getInt("INVESTMENT_ID_INDEX", -1);
    }
    // Only when the arguments carry -1 is the index looked up by INVESTMENT_ID in the stored
    // wealth response.
    if (investmentIndex == -1) {
      if (retrievewealthproductsbeanNew != null) {
        investmentIndex = BondUtils.findWealthIndex(retrievewealthproductsbeanNew, invostmnetId);
      }
    }
    if (investmentIndex < 0) {
      Logger6.log("investmentIdIndex not valid");
      return null;
    }
    // If wealth info is missing or empty, the bundle carries TOTAL_AMOUNT "0" and has no BONDS or
    // PRICE_DATE.
    if (retrievewealthproductsbeanNew != null
        && !CollectionUtils.isEmpty(retrievewealthproductsbeanNew.getWealthInfo())) {
      InvestmentSummary investmentSummaryData =
          retrievewealthproductsbeanNew.getWealthInfo().get(investmentIndex);
      // TOTAL_AMOUNT is taken from the summary as it is, not summed from the filtered bonds below.
      bundle.putString("TOTAL_AMOUNT", investmentSummaryData.getTotalBondAmount().toString());
      ArrayList<BondProduct> bondProducts =
          filterBondsWithValue(investmentSummaryData.getBondProducts());
      bundle.putParcelableArrayList("BONDS", bondProducts);
      if (!CollectionUtils.isEmpty(bondProducts)) {
        productCount = bondProducts.size();
        if (productCount > 0) {
          // PRICE_DATE comes from the first remaining bond only.
          bundle.putString("PRICE_DATE", bondProducts.get(0).getPriceDate());
        }
      }
    } else {
      bundle.putString("TOTAL_AMOUNT", "0");
    }
    // The resolved index is written into the bundle, so both child pages receive it.
    bundle.putInt("INVESTMENT_ID_INDEX", investmentIndex);
    return bundle;
  }

  /**
   * Keeps a bond only when the bond and its market value are non-null and the formatted value is
   * not "0"; null or empty input gives an empty list, never null.
   */
  private ArrayList<BondProduct> filterBondsWithValue(ArrayList<BondProduct> bondProducts) {
    final ArrayList<BondProduct> filteredBonds = new ArrayList<>();
    if (!CollectionUtils.isEmpty(bondProducts)) {
      for (BondProduct bond : bondProducts) {
        if (bond != null && bond.getBondMktValueAmt() != null) {
          String amount = BondUtils.formatIfNumeric(bond.getBondMktValueAmt());
          // The test is on the formatted text, so only values that format to exactly "0" are
          // removed.
          if (!"0".equalsIgnoreCase(amount)) {
            filteredBonds.add(bond);
          }
        }
      }
    }
    return filteredBonds;
  }

  /**
   * Arguments may be null; buildArguments then falls back to the index field and the session data.
   */
  public static BondsLandingFragment newInstance(@Nullable Bundle bundle) {
    BondsLandingFragment bondsHolderFragment = new BondsLandingFragment();
    bondsHolderFragment.setArguments(bundle);
    return bondsHolderFragment;
  }

  @Override public void showSellOrderResult(OriBondsSellOrderResponse oriBondsSellOrderResponse) {

  }

  @Override public void initViews() {
    super.initViews();
  }

  @Override public void setUpFragmentUI(@NonNull Intent args, @Nullable Bundle savedstate,
      @NonNull View view) {

    // If no valid index is found, the method returns before the pager and pagerAdapter are set up.
    Bundle argument = buildArguments();
    if (argument == null) {
      return;
    }
    // A limit of 2 covers both pages, so neither page is torn down while the other is shown.
    viewPager.setOffscreenPageLimit(2);
    pagerAdapter = new FragmentTabAdapter(getFragmentManager());
    // productCount is set by the buildArguments call above, so this line must come after it.
    tvToolbarSubTitle.setText(String.format(getString(2131890706), productCount));
    tvToolbarTitle.setText(getString(2131887476));
    tvToolbarSubTitle.setVisibility(View.VISIBLE);
    // Page order matters: index 0 must be the listing page and index 1 the history page, because
    // onRefreshFragment and onViewPendingList cast getItem results by position.
    BondsListingFragment bondsListingFragment = BondsListingFragment.newInstance(argument);
    // Lets the listing page ask this fragment, through onViewPendingList, to show the pending
    // list.
    bondsListingFragment.setPendingListener(this);
    pagerAdapter.addFragment(bondsListingFragment, getString(2131887508));
    pagerAdapter.addFragment(BondsHistoryFragment.newInstance(argument), getString(2131887487));
    viewPager.setAdapter(pagerAdapter);
    viewPager.setPagingEnabled(true);
    // setupWithViewPager creates one tab per adapter page, and the loop below restyles each of
    // them.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(this);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        // Each tab gets a custom layout, so its label must be set explicitly from the adapter's
        // page title.
        tab.setCustomView(2131558603);
        final TextView tabTextView = AnalyticsTracker.getTabLabelView(tab);
        tabTextView.setText(pagerAdapter.getPageTitle(i));
      }
    }
    // Applies the selected style to the tab that is already selected, because adding the listener
    // does not report the current selection.
    onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
  }

  /**
   * Selected and unselected tabs differ both in text appearance and in the typeface taken from
   * FontCache3.
   */
  @Override public void onTabSelected(final TabLayout.Tab tab) {
    TextView tabTextView = AnalyticsTracker.getTabLabelView(tab);
    TextViewCompat.setTextAppearance(tabTextView, com.lorsatix.ut_landing_extn.R.style.CustomTabTextSelected);
    tabTextView.setTypeface(FontCache3.getTypeface(getContext(), 2));
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
    TextView tabTextView = AnalyticsTracker.getTabLabelView(tab);
    TextViewCompat.setTextAppearance(tabTextView, com.lorsatix.ut_landing_extn.R.style.CustomTabText);
    tabTextView.setTypeface(FontCache3.getTypeface(getContext(), 1));
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onResume() {
    super.onResume();
    // When the session entry point marks a return from pending details, the pager jumps to the
    // pending list.
    if (sessionStore.get("ENTRY_POINT_KEY_BOND_PURCHASE") == "ENTRY_POINT_BOND_PENDING_DETAILS"){
      onViewPendingList();
    }
    // The entry point is cleared on every resume, so a given setting causes the jump at most once.
    sessionStore.put("ENTRY_POINT_KEY_BOND_PURCHASE", "");
  }

  @Override
  public void onViewPendingList() {
    // Page 1 is the history page; it is scrolled to smoothly before being told to show its pending
    // list.
    viewPager.setCurrentItem(1, true);
    ((BondsHistoryFragment)pagerAdapter.getItem(1)).showPendingList();
  }
}
