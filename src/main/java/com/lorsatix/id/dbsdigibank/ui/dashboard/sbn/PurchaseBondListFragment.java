/*
 * Shows the bonds a user can buy in two sections: open primary offerings, and secondary bonds that
 * have a buy offer. It lets the user search, filter and sort them, and steers users who are not
 * yet set up towards registration. initBondViews either starts a two-factor flow first or requests
 * the bond data; the presenter then calls onDataRefresh, which rebuilds the source lists
 * primaryBonds and secondaryBonds. refreshBondList derives the filtered lists and the flat
 * displayItems list that the adapter shows, from shared state: currencyType, marketType, sortIndex
 * and searchQuery. Those values change through onActivityResult, the sort bottom sheet and the
 * TextWatcher callbacks. checkEligibility sorts a registration attempt into an outcome, and the
 * stored nextAction decides what the popup button does.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountType;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLogger;
import com.lorsatix.BondDetailsRequest;
import com.lorsatix.BondDetailsView;
import com.lorsatix.BondItemClickListener;
import com.lorsatix.BondProduct3;
import com.lorsatix.BondSortType;
import com.lorsatix.BondUtils;
import com.lorsatix.CardListActions;
import com.lorsatix.CurrencyType;
import com.lorsatix.DBSPopupDialog;
import com.lorsatix.DialogActionCallback;
import com.lorsatix.DisplayUtils;
import com.lorsatix.DrawableUtils;
import com.lorsatix.EsbnStatusPresenter;
import com.lorsatix.EsbnStatusView;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.SbidRegistrationRequest;
import com.lorsatix.SbnOrderView;
import com.lorsatix.SbnPresenter;
import com.lorsatix.StringUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter.BondFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.ui.components.DBSSnippetView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is itself the adapter's item-click listener, the search bar's TextWatcher, and the
 * receiver of the dialog and ESBN-status callbacks, so those paths all update the same fields.
 */
public class PurchaseBondListFragment extends AppBaseFragment<SbnOrderView>
    implements BondDetailsView, BondItemClickListener, DialogActionCallback, CardListActions,
    EsbnStatusView, TextWatcher {

  private static final String TAG = PurchaseBondListFragment.class.getName();

  /**
   * sortSelected and filterSelected drive the highlighted icons and, together with a valid query,
   * decide whether the adapter gets an empty-result message.
   */
  private boolean sortSelected;
  private boolean filterSelected;
  /**
   * searchEnabled is copied into every section header that addItemsToList appends.
   */
  private boolean searchEnabled;
  /**
   * showRegisterCard picks the branch in continueToRegistration: true runs the eligibility check,
   * false submits an order-details request.
   */
  private boolean showRegisterCard;
  /**
   * Set by clearSearchView so that the next afterTextChanged is consumed without running a search.
   */
  private boolean ignoreTextChange;

  /**
   * Index into BondSortType.values() and into the bottom-sheet options. Index 0 leaves the sort
   * icon unhighlighted.
   */
  private int sortIndex;
  /**
   * Starts as null and is handed unchanged to isValidSearchQuery and filterByBondName on each
   * refresh.
   */
  private String searchQuery;
  /**
   * These defaults are the same values onActivityResult falls back to when a result bundle lacks a
   * key.
   */
  private String currencyType = CurrencyType.TYPE_ALL_CURRENCY.name();
  private String marketType = AccountType.TYPE_PRIMARY_SECONDARY.name();
  private String sortType = BondSortType.BOND_NAME.name();

  /**
   * All four presenters are registered through setPresenters in onCreate, before any view setup
   * uses them.
   */
  @Inject SbnPresenter purchaseBondsPresenter;
  @Inject InvestmentListPresenter bondsRepository;
  @Inject RechargePresenter2 sidStatusPresenter;
  @Inject EsbnStatusPresenter sidRegistrationPresenter;

  @BindView(2131366832)
  DBSTextView tvEmptyMsg;
  @BindView(2131363657)
  View viewEmptyProduct;
  @BindView(2131365897)
  RecyclerView rvBondPurchase;
  @BindView(2131362152)
  ConstraintLayout bondSearchView;
  @BindView(2131366162)
  ConstraintLayout sortView;
  @BindView(2131363856)
  ConstraintLayout filterView;
  @BindView(2131362807)
  DBSTextView continueToRegistration;
  @BindView(2131362150)
  DBSTextView mBondsCancel;
  @BindView(2131366437)
  DBSTextView sbnCardtitle;
  @BindView(2131365722)
  DBSTextView sbnCardSubtitle;
  @BindView(2131366014)
  View mSearchClear;
  @BindView(2131363242)
  DBSEditText searchBar;
  @BindView(2131366285)
  DBSSnippetView svPendingSID;
  @BindView(2131363682)
  CardView enableRegisterCardView;

  DBSTextView sortTitle;
  private AppCompatImageView sortIcon;
  private AppCompatImageView filterIcon;
  private LoginResponse loginResponse;
  private InvestmentAccountResponse investmentAccountResponse;
  private RetrieveBondsCompositeResponse bondsResponse;
  private InvestmentAccountModel selectedInvestmentAccount;

  /**
   * primaryBonds and secondaryBonds are the unfiltered sources. The filtered lists are recreated
   * on every refreshBondList, so they never feed back into the sources.
   */
  private List<BondProduct3> primaryBonds;
  private List<BondProduct3> secondaryBonds;
  private List<BondProduct3> filteredPrimary;
  private List<BondProduct3> filteredSecondary;
  /**
   * Flat adapter list that mixes header rows (view type 0), placeholder rows (view type 3) and
   * bond rows. setupBondsList passes this same list to the adapter.
   */
  private List<BondProduct3> displayItems = new ArrayList();
  private BondProduct3 selectedBond;
  private PurchaseBondsAdapter bondsAdapter;
  /**
   * Read by popupListener when the popup's primary button is pressed. It is reassigned in
   * checkEligibility before each popup is shown.
   */
  private BondUtils.NavigationTarget nextAction = BondUtils.NavigationTarget.NAVIGATE_TO_NEXT_FLOW;

  public static PurchaseBondListFragment newInstance() {
    return new PurchaseBondListFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering the presenters here ensures their callbacks have a target before setUpFragmentUI
    // triggers any load.
    setPresenters(purchaseBondsPresenter, bondsRepository, sidStatusPresenter,
        sidRegistrationPresenter);
  }

  @Override
  public int layoutId() {
    return 2131559052;
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
      @NonNull View fragmentUI) {
    initBondViews();
  }

  /**
   * Also rerun after a successful registration, so every step here must tolerate running a second
   * time.
   */
  private void initBondViews() {
    setupDigiRM();
    if (btn_digirm != null && btn_digirm.getVisibility() == View.VISIBLE) {
      scheduleDelayedRetry(btn_digirm);
    }

    setTitle(getString(2131892134));
    bondsResponse = (RetrieveBondsCompositeResponse) dataStore.getData("retrieveListofBondsMaster");

    // Without the stored two-factor success flag, the recharge flow runs first and
    // onTwoFactorSuccess requests the list later. Otherwise the list is requested right away.
    if (!dataStore.getBoolean("2fa_success", false)) {
      sidStatusPresenter.invokeRechargeFlow();
    } else {
      requestBondList();
    }

    // The sort and filter containers share one child layout, so the same icon id is looked up
    // inside each container to get two separate icons.
    sortTitle = sortView.findViewById(2131367601);
    sortIcon = sortView.findViewById(2131367598);
    filterIcon = filterView.findViewById(2131367598);

    // With the search feature off, the search bar and the sort and filter entry points are hidden,
    // and the state they drive keeps its defaults.
    if (AnalyticsTracker.isBondsSearchEnabled()) {
      sortTitle.setText(2131887449);
      sortIcon.setImageResource(2131232092);
      setFilterSelected(false);
      setSortSelected(false);
      setupSearchBar();
    } else {
      bondSearchView.setVisibility(View.GONE);
      sortView.setVisibility(View.GONE);
      filterView.setVisibility(View.GONE);
    }
  }

  private void setupSearchBar() {
    // Removing the watcher before adding it keeps a rerun of initBondViews from registering the
    // fragment twice, which would run each search twice.
    searchBar.removeTextChangedListener(this);
    searchBar.addTextChangedListener(this);
    searchBar.setOnFocusChangeListener(
        (view, hasFocus) -> onSearchFocusChanged(view, hasFocus));
  }

  private void onSearchFocusChanged(View v, boolean hasFocus) {
    if (hasFocus) {
      showSearchCancel();
    } else {
      hideKeyboard(searchBar.getWindowToken());
    }
  }

  private void showSearchCancel() {
    if (mBondsCancel.getVisibility() == View.GONE) {
      mBondsCancel.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A cached master list counts as usable only when its status code is "0". With a null response
   * or any other code, the full bond data is reloaded; otherwise only the account-dependent data
   * is fetched.
   */
  private void requestBondList() {
    RetrieveBondsCompositeResponse response = bondsResponse;
    boolean shouldRefresh = response == null
        || !"0".equals(response.getmStatusCodeRetrieveListofBondsMaster());

    if (shouldRefresh) {
      bondsRepository.loadBondsData();
    } else {
      bondsRepository.loadBondsWithAccounts();
    }
  }

  /**
   * Selection is shown by giving the icon a highlight background; clearing it removes the
   * background.
   */
  private void setSortSelected(boolean selected) {
    sortSelected = selected;
    if (selected) {
      sortIcon.setBackground(getResources().getDrawable(2131232043));
    } else {
      sortIcon.setBackground(null);
    }
  }

  private void setFilterSelected(boolean selected) {
    filterSelected = selected;
    if (selected) {
      filterIcon.setBackground(getResources().getDrawable(2131232043));
    } else {
      filterIcon.setBackground(null);
    }
  }

  /**
   * Clears showRegisterCard, so pressing the card later goes down the order-details path of
   * continueToRegistration instead of the eligibility check.
   */
  private void showRegisterPrompt() {
    showRegisterCard = false;
    sbnCardtitle.setText(getString(2131888874));
    sbnCardSubtitle.setText(getString(2131891718));
    tvEmptyMsg.setText(getString(2131888875));
    enableRegisterCardView.setVisibility(View.VISIBLE);
  }

  /**
   * Resets secondaryBonds to empty, takes only the open primary bonds as of the server date, and
   * appends the primary section to displayItems. A new adapter is created on each call and shares
   * the displayItems list.
   */
  private void setupBondsList() {
    secondaryBonds = new ArrayList();
    List<BondProduct3> openPrimary = BondUtils.filterOpenPrimaryBonds(bondsResponse.getProductsone(),
        getAppInitResponse().getReKycServerDate());
    primaryBonds = openPrimary;
    addItemsToList(openPrimary);
    bondsAdapter = new PurchaseBondsAdapter(getContext(), displayItems, this);
    rvBondPurchase.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvBondPurchase.setAdapter(bondsAdapter);

    // The analytics event depends on whether any primary bond is open.
    int adobeEvent = primaryBonds.isEmpty() ? 2131886698 : 2131886693;
    trackAdobeAnalytic(getString(adobeEvent));
    tvEmptyMsg.setText(getString(2131890781));

    // A pending SID registration replaces the registration card with a non-closable snippet and
    // its own empty message. Only without a pending registration is the card considered.
    if (investmentAccountResponse != null && investmentAccountResponse.isBondSIDInProgress()) {
      svPendingSID.setSnipMessage(getString(2131892190));
      svPendingSID.setBackground(
          DrawableUtils.createRoundedStrokeFilledDrawable(ContextCompat.getColor(getContext(),
              2131100037),
              DisplayUtils.dpToPx(4.0F, getContext()),
              DisplayUtils.dpToPx(4.0F, getContext()),
              ContextCompat.getColor(getContext(), com.lorsatix.qris.R.color.colorPrimaryDark)));
      svPendingSID.getSnipCloseBtn().setVisibility(View.GONE);
      svPendingSID.setVisibility(View.VISIBLE);
      tvEmptyMsg.setText(getString(2131887467));
    } else {
      showRegistrationCardIfNeeded();
    }
  }

  /**
   * The secondary section comes from buy offers in the data store. With no stored offers it is
   * empty, but addItemsToList still appends a header and a placeholder row.
   */
  private void loadBondsList() {
    List buyOffers = (List) dataStore.getData("BondsBuyOfferDetails");

    if (buyOffers == null) {
      secondaryBonds = new ArrayList();
    } else {
      List<BondProduct3> availableSecondary =
          BondUtils.filterSecondaryBondsWithOffer(bondsResponse.getProductsone(),
              BondUtils.filterAvailableBonds(buyOffers));
      secondaryBonds = availableSecondary;
      // Secondary bonds are ordered by name so that the initial list is stable before any user
      // sort is applied.
      Collections.sort(availableSecondary,
          (a, b) -> compareBondNames(a, b));
    }

    addItemsToList(secondaryBonds);
  }

  /**
   * Natural ordering of the bond names. A null name in the first argument would throw when
   * sorting.
   */
  private static int compareBondNames(BondProduct3 a, BondProduct3 b) {
    return a.getBondName().compareTo(b.getBondName());
  }

  /**
   * Checks run in priority order: the account response's own card flag first, then, only when the
   * stored "nationality" flag is true, the ESBN registration check. With no account response,
   * nothing is shown.
   */
  private void showRegistrationCardIfNeeded() {
    if (investmentAccountResponse == null) {
      return;
    }

    if (investmentAccountResponse.shouldShowSIDRegCard()) {
      showRegisterCard = true;
      sbnCardtitle.setText(2131892188);
      sbnCardSubtitle.setText(2131891717);
      tvEmptyMsg.setText(getString(2131891716));
      enableRegisterCardView.setVisibility(View.VISIBLE);
    } else {
      boolean isResident = dataStore.getBoolean("nationality", false);
      if (isResident) {
        // When decoupled, the status is fetched asynchronously and handled in showEsbnStatus.
        // Otherwise the registration flag already in the bond master response is tested
        // synchronously.
        if (AnalyticsTracker.isEsbnRegStatusDecoupled()) {
          sidRegistrationPresenter.fetchEsbnStatus(
              investmentAccountResponse.getSOrchidIdValue());
        } else {
          String registered = bondsResponse.getIsRegWithSBID();
          if (BondUtils.isEsbnRegistrationNeeded(registered)) {
            showRegisterPrompt();
          }
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only RESULT_OK is handled. In that case the list is refreshed even for an unknown request
    // code, which only logs.
    if (resultCode == Activity.RESULT_OK) {
      Bundle bundle = null;
      // Request code 1201 is the filter screen's result (set in filter()). 1202 carries a bundle
      // under "SORT_RESULT".
      if (requestCode != 1201) {
        if (requestCode != 1202) {
          AppLogger.errorChunked(TAG, "Nothing is selected");
        } else {
          if (data != null) {
            bundle = data.getBundleExtra("SORT_RESULT");
          }
          if (bundle != null) {
            sortType = bundle.getString("BOND_TYPE_SELECTED",
                BondSortType.BOND_NAME.name());
          }
        }
      } else {
        if (data != null) {
          bundle = data.getBundleExtra("FILTER_RESULT");
        }
        if (bundle != null) {
          currencyType = bundle.getString("CURRENCY_TYPE_SELECTED",
              CurrencyType.TYPE_ALL_CURRENCY.name());
          marketType = bundle.getString("MARKET_TYPE_SELECTED",
              AccountType.TYPE_PRIMARY_SECONDARY.name());
          // Set even when the all-currency default comes back. applyFilter clears it again in that
          // case.
          setFilterSelected(true);
        }
      }
      refreshBondList();
    }
  }

  /**
   * Does nothing until onDataRefresh has created the adapter. The order matters: applyFilter
   * builds the filtered lists from the sources, applySearch narrows them, and applySort orders
   * what is left. Running the filter later would overwrite the search result. Example without a
   * query: marketType TYPE_PRIMARY gives displayItems [header, p1, p2, header, placeholder],
   * because filteredSecondary stays the empty list created here.
   */
  private void refreshBondList() {
    if (bondsAdapter == null) {
      return;
    }
    displayItems = new ArrayList();
    filteredSecondary = new ArrayList();
    filteredPrimary = new ArrayList();

    applyFilter();
    applySearch(searchQuery);
    applySort();

    // The empty-result message appears only when the user has narrowed the list. An untouched
    // empty list gets no message.
    if (sortSelected || filterSelected || bondsRepository.isValidSearchQuery(searchQuery)) {
      bondsAdapter.setEmptyMessage(getString(2131887493));
    } else {
      bondsAdapter.setEmptyMessage(null);
    }

    addItemsToList(filteredPrimary);
    addItemsToList(filteredSecondary);
    bondsAdapter.setBonds(displayItems);
  }

  private void applySort() {
    // The sort key always comes from sortIndex, which the bottom sheet updates. The displayed sort
    // state therefore follows the last sheet choice.
    sortType = BondSortType.values()[sortIndex].name();
    setSortSelected(sortIndex != 0);
    // Indices 0 to 2 sort both sections. Higher indices sort only the secondary list, leaving
    // primary bonds in filter order.
    if (sortIndex < 3) {
      bondsRepository.sortBonds(filteredPrimary, sortType);
    }
    bondsRepository.sortBonds(filteredSecondary, sortType);
  }

  /**
   * A valid query appends an extra search header before the sections and sets searchEnabled, so
   * the section headers added afterwards are flagged as search results too.
   */
  private void applySearch(String query) {
    if (bondsRepository.isValidSearchQuery(query)) {
      searchEnabled = true;
      addSearchHeader(true);
    } else {
      searchEnabled = false;
    }
    // Both sections are narrowed by bond name. An invalid or null query is passed through as well,
    // so how it is treated is left to filterByBondName.
    filteredPrimary = bondsRepository.filterByBondName(filteredPrimary, query);
    filteredSecondary = bondsRepository.filterByBondName(filteredSecondary, query);
  }

  private void applyFilter() {
    // Choosing only one market leaves the other filtered list as the empty list created in
    // refreshBondList, so that section shows only its placeholder.
    switch (AccountType.valueOf(marketType)) {
      case TYPE_PRIMARY:
        filteredPrimary = bondsRepository.filterByType(primaryBonds, currencyType);
        break;
      case TYPE_SECONDARY:
        filteredSecondary = bondsRepository.filterByType(secondaryBonds, currencyType);
        break;
      default:
        filteredPrimary = bondsRepository.filterByType(primaryBonds, currencyType);
        filteredSecondary = bondsRepository.filterByType(secondaryBonds, currencyType);
        // Both markets with all currencies is the unfiltered state, so the filter highlight is
        // turned off.
        if (CurrencyType.valueOf(currencyType) == CurrencyType.TYPE_ALL_CURRENCY) {
          setFilterSelected(false);
        }
        break;
    }
  }

  /**
   * Each section is a header followed by its bonds, or by one placeholder row of view type 3 when
   * it is empty, so the adapter always gets both sections.
   */
  private void addItemsToList(@NonNull List<BondProduct3> items) {
    addSearchHeader(searchEnabled);
    if (items.isEmpty()) {
      BondProduct3 emptyItem = new BondProduct3();
      emptyItem.setViewType(3);
      displayItems.add(emptyItem);
    } else {
      displayItems.addAll(items);
    }
  }

  /**
   * The header row carries only its view type and the search flag; it holds no bond data.
   */
  public void addSearchHeader(boolean isSearchEnabled) {
    BondProduct3 header = new BondProduct3();
    header.setViewType(0);
    header.setSearchEnable(isSearchEnabled);
    displayItems.add(header);
  }

  @OnClick
  public void filter() {
    // The current choices are passed in so the filter screen opens with them preselected. The
    // target request code 1201 routes its result back to onActivityResult.
    Bundle args = new Bundle();
    args.putString("CURRENCY_TYPE_SELECTED", currencyType);
    args.putString("MARKET_TYPE_SELECTED", marketType);
    Fragment filterFragment = BondFilterFragment.newInstance(args);
    filterFragment.setTargetFragment(this, 1201);
    addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, filterFragment,
        getFragmentManager(), true, false);
  }

  @OnClick
  public void sort() {
    // The sheet opens on the current sortIndex. Choosing an option applies it at once, which is
    // why the cancel callback has nothing to do.
    DBSBottomSheetDialog sheet = new DBSBottomSheetDialog(getContext2(),
        getResources().getStringArray(2130903046), sortIndex);
    sheet.setTitle(getResources().getString(2131887449).toUpperCase());
    sheet.setCancelButtonText(getResources().getString(com.lorsatix.qris.R.string.ok));
    sheet.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
      @Override
      public void cancelButtonClicked() {
      }

      @Override
      public void optionClicked(String selectedOption, int index) {
        sortIndex = index;
        refreshBondList();
      }
    });
    sheet.show();
  }

  @OnClick
  public void onSearchCancel() {
    // Resets the query before clearing the text. The setText call then fires afterTextChanged, so
    // the list is refreshed twice, both times with an empty query.
    searchQuery = "";
    searchEnabled = false;
    clearSearchText();
    refreshBondList();
    mBondsCancel.setVisibility(View.GONE);
    hideKeyboard(searchBar.getWindowToken());
  }

  @OnClick
  public void clearSearchView() {
    // The flag makes the afterTextChanged fired by clearing the text skip onSearchQueryChanged.
    // searchQuery keeps its previous value until the user types again.
    ignoreTextChange = true;
    if (searchQuery.length() > 2) {
      searchEnabled = false;
    }
    clearSearchText();
  }

  private void clearSearchText() {
    searchBar.setText("");
    mSearchClear.setVisibility(View.GONE);
  }

  @OnClick
  public void continueToRegistration() {
    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
    if (showRegisterCard) {
      analyticsEvent.setAppCtaName(String.format(getString(2131886909),
          getString(2131886530)));
      checkEligibility();
    } else {
      analyticsEvent.setAppCtaName(String.format(getString(2131886909),
          getString(2131886371)));
      // Any field whose source account or response is null is left unset on the request.
      SbidRegistrationRequest request = new SbidRegistrationRequest();
      if (selectedInvestmentAccount != null) {
        request.setStNumber(selectedInvestmentAccount.getSTNumberValue());
        request.setInvestmentId(selectedInvestmentAccount.getInvestmentId());
      }
      if (investmentAccountResponse != null) {
        request.setsOrchidId(investmentAccountResponse.getSOrchidIdValue());
      }
      presenter.showOrderDetails(request);
    }
    trackWithVb(getString(2131886693), analyticsEvent, "");
  }

  /**
   * Gathers cached responses and classifies the user. If no investment account response is cached,
   * the result stays OTHER_ERROR and the switch does nothing.
   */
  private void checkEligibility() {
    trackEvents("button click", getString(2131887039));

    loginResponse = getLoginResponse();
    OtherAccountsResponse otherAccounts =
        (OtherAccountsResponse) dataStore.getData("viewOtherAccounts");
    InvestmentAccountResponse investmentAccountResp =
        (InvestmentAccountResponse) dataStore.getData("RetrieveInvestmentAccounts");
    RetrievePartyProductsLiteResponse partyProducts =
        (RetrievePartyProductsLiteResponse) dataStore.getData("retrievePartyProductsLite");

    BondUtils.SavingAccountEligibility eligibilityResult =
        BondUtils.SavingAccountEligibility.OTHER_ERROR;

    // An investment id chosen on the wealth dashboard wins. Otherwise the single investment
    // account from the cached response is used, and that is the only branch that updates
    // selectedInvestmentAccount.
    String selectedInvestmentId;
    if (StringUtils.isNotEmpty(
        dataStore.getString("selectedInvestmentIdInWealthInvDashboard", ""))) {
      selectedInvestmentId =
          dataStore.getString("selectedInvestmentIdInWealthInvDashboard", "");
    } else {
      selectedInvestmentAccount = investmentAccountResp != null
          ? investmentAccountResp.getDBSSingleInvestmentAccount() : null;
      selectedInvestmentId = selectedInvestmentAccount != null
          ? selectedInvestmentAccount.getInvestmentId() : "";
    }

    if (investmentAccountResp != null) {
      boolean fnaRequired = FnaFlagHelper.INSTANCE.shouldRequestFna(
          loginResponse.getRiskProfileExpDt(), getAppInitResponse().getReKycServerDate(),
          bondsResponse.getRequireFNA(), dataStore);
      String riskScore = dataStore.getString("customer risk score", "0.0");
      eligibilityResult = BondUtils.getSidEligibilityResult(otherAccounts, investmentAccountResp,
          partyProducts, selectedInvestmentId, fnaRequired, riskScore);
    }

    // Account-type problems set NAVIGATE_TO_DASHBOARD, so the popup button clears the back stack.
    // Registration and risk cases open the splash directly.
    switch (eligibilityResult) {
      case PRIMARY_ACC_IS_TAX_OR_JOINOR:
      case PRIMARY_ACC_NOT_SINGLE_TYPE:
      case PRIMARY_SINGLE_ACC_CLOSED_OR_DORMANT_OR_FROZEN: {
        nextAction = BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD;
        trackAdobeAnalytic(getString(2131886688));
        showPopup(getString(2131892175),
            getString(2131892176),
            getString(2131890925));
        break;
      }
      case CUSTOMER_TYPE_11: {
        nextAction = BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD;
        trackAdobeAnalytic(getString(2131886688));
        showPopup(getString(2131892175),
            getString(2131890770),
            getString(2131890925));
        break;
      }
      case NEED_SID_REGISTRATION: {
        showRegistrationSplash(false);
        break;
      }
      case RISK_PROFILE_EXPIRED: {
        showRegistrationSplash(true);
        break;
      }
      case ELIGIBLE_FOR_SAVING_ACCOUNT: {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
            DigibankSavingsAccountLandingScreenFragment.newInstance(),
            getFragmentManager(), true, false);
        break;
      }
      case SID_IN_PROGRESS: {
        trackAdobeAnalytic(getString(2131886700));
        showDialog(getString(2131892189),
            getString(2131892190),
            getString(2131890925), 2);
        break;
      }
      case SELECTED_INVESTMENT_ID_IS_NOT_SINGLE_TYPE: {
        // The id is stored under both keys and nextAction stays NAVIGATE_TO_NEXT_FLOW. Pressing
        // the popup button therefore reruns checkEligibility, which now finds the stored dashboard
        // id and takes the first branch. The "INXXXXX" placeholder in the message is replaced with
        // that id.
        String invId = selectedInvestmentAccount != null
            ? selectedInvestmentAccount.getInvestmentId() : "";
        dataStore.putData("INVESTMENT_ID", invId);
        dataStore.putData("selectedInvestmentIdInWealthInvDashboard", invId);
        nextAction = BondUtils.NavigationTarget.NAVIGATE_TO_NEXT_FLOW;
        trackAdobeAnalytic(getString(2131886690));
        String msg = getString(2131892180)
            .replace("INXXXXX", invId);
        showPopup(getString(2131892179), msg,
            getString(2131890925));
        break;
      }
      case HAVING_OTHER_THAN_DBS_SINGLE_INVESTMENT_ID: {
        // The popup button for this case opens the registration splash with KYC required.
        nextAction = BondUtils.NavigationTarget.NAVIGATE_TO_SID_REGISTRATION;
        trackAdobeAnalytic(getString(2131886687));
        showPopup(getString(2131892175),
            getString(2131892168),
            getString(2131890925));
        break;
      }
      default:
        break;
    }
  }

  /**
   * Reads loginResponse, which is assigned in checkEligibility, so it must run only after that.
   * riskExpired true sends requireKYC false. An empty question list means nothing is opened.
   */
  private void showRegistrationSplash(boolean riskExpired) {
    boolean fnaRequired = FnaFlagHelper.INSTANCE.shouldRequestFna(
        loginResponse.getRiskProfileExpDt(), getAppInitResponse().getReKycServerDate(),
        bondsResponse.getRequireFNA(), dataStore);

    // Both branches build the same bundle keys. They differ only in how the question codes are
    // computed and which splash screen opens.
    if (AnalyticsTracker.isKycFnaEnabled()) {
      ArrayList<String> codes = BondUtils.getKycFnaCodes(!riskExpired, loginResponse,
          fnaRequired, getAppInitResponse().getReKycServerDate());
      if (!CollectionUtils.isEmpty(codes)) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("SBN_QUESTIONS_LIST", codes);
        bundle.putBoolean("requireKYC", !riskExpired);
        bundle.putBoolean("requireFNA", fnaRequired);
        bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_BONDS");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
            NewSBNRegSplashFragment.newInstance(bundle), getFragmentManager(), true, false);
      }
    } else {
      ArrayList<String> codes = BondUtils.getSbnRequiredCodes(!riskExpired,
          loginResponse, fnaRequired);
      if (!CollectionUtils.isEmpty(codes)) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("SBN_QUESTIONS_LIST", codes);
        bundle.putBoolean("requireKYC", !riskExpired);
        bundle.putBoolean("requireFNA", fnaRequired);
        bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_BONDS");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
            SbnRegistrationSplashFragment.newInstance(bundle), getFragmentManager(), true, false);
      }
    }
  }

  /**
   * The popup cannot be cancelled, so it is closed through its button or dismiss callback, both
   * handled by popupListener.
   */
  public void showPopup(String title, String message, String buttonText) {
    LayoutInflater inflater = getLayoutInflater();
    View popupView = inflater.inflate(2131559506, null);
    DBSPopupDialog popup = DBSPopupDialog.newInstance(popupView);
    popup.setCancelable(false);

    TextView titleView = popupView.findViewById(com.lorsatix.digiRM.R.id.tv_header);
    TextView messageView = popupView.findViewById(dbs.android.ut_purchase_extn.R.id.tv_msg);
    DBSButton button = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);

    titleView.setText(title);
    messageView.setText(message);
    button.setText(buttonText);
    button.setAllCaps(false);

    popup.setPopupListener(popupListener);
    popup.show(getFragmentManager(), "DBSPopup");
  }

  /**
   * Declared as a field so every popup shares one listener, which reads nextAction only when the
   * button is pressed. Dismissing always clears the back stack.
   */
  private final DBSPopupDialog.PopupListener popupListener = new DBSPopupDialog.PopupListener() {
    @Override
    public void onPrimaryClick(DBSPopupDialog dialog) {
      if (nextAction == BondUtils.NavigationTarget.NAVIGATE_TO_DASHBOARD) {
        clearBackStack();
      } else if (nextAction == BondUtils.NavigationTarget.NAVIGATE_TO_SID_REGISTRATION) {
        showRegistrationSplash(false);
      } else {
        checkEligibility();
      }
    }

    @Override
    public void onDismiss(DBSPopupDialog dialog) {
      clearBackStack();
    }
  };

  @Override
  public void onConfirm(int requestCode, int resultCode) {
    clearBackStack();
  }

  /**
   * Forwards to the base confirm handling with a fixed result code instead of clearing the back
   * stack as onConfirm does.
   */
  @Override
  public void onDialogCancelled(int requestCode, int resultCode) {
    super.onConfirm(requestCode, 16);
  }

  @Override
  public void doBackButtonAction() {
    // After the normal back handling, a host DashBoardActivity refreshes its home fragment only
    // when the pricing-quota feature is on, at most one back-stack entry remains, and tab 1 is
    // current.
    super.doBackButtonAction();
    if (AnalyticsTracker.isPricingQuotaEnabled() && getActivity() instanceof DashBoardActivity) {
      DashBoardActivity dashboard = (DashBoardActivity) getActivity();
      if (getBackStackCount(getFragmentManagerSafe()) <= 1) {
        if (dashboard.currentTab == 1) {
          dashboard.refreshHomeFragment();
        }
      }
    }
  }

  /**
   * Presenter callback for the request sent by openBondDetail, so selectedBond is already set.
   * Primary bonds open the details screen without the response. Secondary bonds with a buy offer
   * also get the response; any other bond opens nothing.
   */
  @Override
  public void onBondDetails(RetrieveBondDetailsResponse bondDetails) {
    Bundle args = new Bundle();
    args.putParcelable("ProductOne", selectedBond);
    if (selectedBond.isPrimaryBondProduct()) {
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
          RetrieveBondDetailsFragment.newInstance(args), getFragmentManager(), true, false);
    } else if (selectedBond.getBuyOfferModel() != null) {
      args.putParcelable("RetrieveBondDetailsResponse", bondDetails);
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
          SecondaryBuyBondDetailsFragment.newInstanceWithArgs(args), getFragmentManager(),
          true, false);
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    trackButtonClick(getClass().getSimpleName() + "_bond_list_click");
    // Positions for which the adapter returns null are ignored.
    BondProduct3 bond = bondsAdapter.getBond(position);
    if (bond != null) {
      openBondDetail(bond);
    }
  }

  @Override
  public void onDialogClosed(int requestCode, int resultCode) {
    clearBackStack();
  }

  private void openBondDetail(@NonNull BondProduct3 bond) {
    // Stored before the request because onBondDetails reads it when the response arrives.
    this.selectedBond = bond;
    BondDetailsRequest request = new BondDetailsRequest();
    request.setBondName(this.selectedBond.getBondName());
    request.setBondCode(this.selectedBond.getBondCode());
    presenter.showOrderError(request);
  }

  @Override
  public void onDataRefresh() {
    if (bondsAdapter != null) {
      // Old rows are removed and the adapter notified before the rebuild, so it does not keep
      // stale positions.
      int count = displayItems.size();
      displayItems.clear();
      bondsAdapter.notifyItemRangeRemoved(0, count);
    }
    bondsResponse = (RetrieveBondsCompositeResponse) dataStore.getData("retrieveListofBondsMaster");
    investmentAccountResponse =
        (InvestmentAccountResponse) dataStore.getData("RetrieveInvestmentAccounts");
    // Rereads the cached responses on each refresh, so the registration card and eligibility use
    // the latest data.
    selectedInvestmentAccount = investmentAccountResponse != null
        ? investmentAccountResponse.getDBSSingleInvestmentAccount() : null;
    setupBondsList();
    loadBondsList();
    // refreshBondList then rebuilds displayItems from scratch with the current filter, search and
    // sort, replacing the sections built just above.
    bondsAdapter.setBonds(displayItems);
    updateEmptyState();
    refreshBondList();
  }

  private void updateEmptyState() {
    // Only when both sources are empty is the list hidden and the empty view and its title shown.
    if (primaryBonds.isEmpty() && secondaryBonds.isEmpty()) {
      rvBondPurchase.setVisibility(View.GONE);
      setTitle(getString(2131887467));
      viewEmptyProduct.setVisibility(View.VISIBLE);
    } else {
      rvBondPurchase.setVisibility(View.VISIBLE);
      viewEmptyProduct.setVisibility(View.GONE);
    }
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    // A successful registration reruns initBondViews, which reloads the bond data and the search
    // setup, and then hides the registration card.
    if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
      if (result.getBoolean("registrationSuccess")) {
        initBondViews();
        enableRegisterCardView.setVisibility(View.GONE);
        // Re-enables the list once registration succeeds, so bonds can be selected again.
        rvBondPurchase.setEnabled(true);
      }
    } else {
      super.onFragmentResult(requestCode, resultCode, result);
    }
  }

  @Override
  public void onRefreshFragment(Bundle args) {
    // Resets the price-updated flag and reloads buy offers, which change the secondary section on
    // the next data refresh.
    dataStore.putData("IS_PRICE_UPDATED", Boolean.FALSE);
    bondsRepository.loadBuyOffers();
  }

  @Override
  public void onMessage(String message) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The watcher is detached while handling so any text change made during the handling cannot
    // re-enter this method. It is reattached at the end.
    searchBar.removeTextChangedListener(this);
    // A skipped change clears ignoreTextChange, so it suppresses only one event. Changes before
    // the adapter exists are also skipped and clear the flag.
    if (!ignoreTextChange && bondsAdapter != null) {
      onSearchQueryChanged(s.toString());
    } else {
      ignoreTextChange = false;
    }
    searchBar.addTextChangedListener(this);
  }

  private void onSearchQueryChanged(String query) {
    // The clear button shows only while there is text. Every change, even to empty, stores the
    // query and refreshes.
    if (StringUtils4.isEmptyOrNull(query)) {
      mSearchClear.setVisibility(View.GONE);
    } else {
      mSearchClear.setVisibility(View.VISIBLE);
    }
    searchQuery = query;
    refreshBondList();
  }

  @Override
  public void onTwoFactorSuccess(BaseResponse response) {
    // Resumes the bond request that initBondViews put off until two-factor success.
    requestBondList();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onData(Object data) {
    // Only a registration-details response opens the confirmation screen; other payloads are
    // ignored.
    if (data instanceof ConfirmSbnRegistrationDetailsResponse) {
      ConfirmSbnRegistrationDetailsResponse response =
          (ConfirmSbnRegistrationDetailsResponse) data;
      Bundle args = new Bundle();
      args.putParcelable("retrieveSBIDRegistrationDetails", response);
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
          ConfirmSbnRegistrationDetailsFragment.newInstance(args), getFragmentManager(),
          true, false);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any edit, including one caused by clearing the text, makes the cancel button visible.
    showSearchCancel();
  }

  @Override
  public void showEsbnStatus(EsbnStatusResponse statusResponse) {
    // A null status is ignored. Otherwise the status is stored under "ESBNSTATUS", and the
    // register prompt is shown when it still calls for registration.
    if (statusResponse != null) {
      dataStore.putData("ESBNSTATUS", statusResponse.getStatus());
      if (BondUtils.isEsbnRegistrationNeeded(statusResponse.getStatus())) {
        showRegisterPrompt();
      }
    }
  }
}
