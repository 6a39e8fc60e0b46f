/*
 * Shows the user's billers and card payees in one list, either as a tab that opens a payee's
 * transaction history or, when the stored "flowType" preference is "billPayment", as a picker that
 * returns the chosen item to a target fragment. setUpFragmentUI reads the stored login and
 * party-product data into customerId and the two own-card lists, then reloadPayees either reuses
 * the payee list cached in preferences2 or asks payeesPresenter for it. onPayeesLoaded merges
 * headers, own cards and payees into one list for BillersListAdapter. Taps arrive in
 * onItemSelected, and the selected* fields carry the choice across to the matching callback
 * (onCardDetailsLoaded or onTransactionsLoaded).
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AuthConstants;
import com.lorsatix.BillersView;
import com.lorsatix.BillersView2;
import com.lorsatix.BitmapUtils;
import com.lorsatix.CardPresenter;
import com.lorsatix.CardRules;
import com.lorsatix.CreditCardDetailsRequest;
import com.lorsatix.HeaderItem;
import com.lorsatix.ItemSelectionListener;
import com.lorsatix.PayeesAndTransactionsView;
import com.lorsatix.PayeesPresenter;
import com.lorsatix.RetrievePersonalFinanceTransRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.Utils;
import com.lorsatix.ViewTyped2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerTypeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillersTabFragment extends AppBaseFragment<BillersView> implements BillersView2, PayeesAndTransactionsView,
        BillersListAdapter.BillersListener,
        ItemSelectionListener {

    /**
     * Bound fields stay non-private because BillersTabFragment_ViewBinding assigns them directly
     * and sets them back to null in unbind.
     */
    @BindView(com.lorsatix.cc_loc_extn.R.id.biller_list)
    RecyclerView billersListView;
    @BindView(com.lorsatix.cc_loc_extn.R.id.biller_list_parent)
    LinearLayout billersListViewParent;
    @BindView(com.lorsatix.cc_loc_extn.R.id.empty_results)
    View emptyResults;
    @BindView(com.lorsatix.cc_loc_extn.R.id.seperator_1)
    View seperator1;
    @BindView(com.lorsatix.cc_loc_extn.R.id.seperator_2)
    View seperator2;
    @BindView(com.lorsatix.cc_loc_extn.R.id.new_separator2)
    View newSeparator2;
    @BindView(com.lorsatix.cc_loc_extn.R.id.seperator_3)
    View seperator3;
    @BindView(com.lorsatix.cc_loc_extn.R.id.error_message)
    DBSTextView errorMessage;
    @BindView(R.id.new_biller)
    View newBillerView;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView newBillerTitle;
    @BindView(com.lorsatix.cc_loc_extn.R.id.layout_status_bar)
    View mStatusBarLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView mStatusBarTitle;
    @BindView(com.lorsatix.cc_loc_extn.R.id.other_billers_title)
    DBSTextView mOtherBillersTitle;
    @BindView(com.lorsatix.cc_loc_extn.R.id.search_biller_frameLayout)
    FrameLayout mSearchBillerLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.search_biller_editText)
    DBSEditText mSearchBillerEditText;

    /**
     * Stays null until a non-empty list has been shown, so the search watcher and the
     * position-based selection both check for null first.
     */
    private BillersListAdapter billersAdapter;

    /**
     * In bill payment, onItemSelected sets exactly one of these two and clears the other before a
     * card-details fetch, so onCardDetailsLoaded can tell which card was picked.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl selectedCreditCard;
    private RetrievePartyProductsLiteResponse.CashLineCardDetl selectedCashLineCard;
    /**
     * Both are cleared on every tap and at most one is set again; onTransactionsLoaded reads them
     * to fill the history screen's arguments.
     */
    private PayeesListResponse.BillerList selectedBiller;
    private PayeesListResponse.CcList selectedCc;
    /**
     * Filled through the presenter from the stored party products in setUpFragmentUI; they stay
     * null when no such data was stored.
     */
    private List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCards;
    private List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards;

    private LoginResponse loginResponse;
    private RetrievePartyProductsLiteResponse partyProducts;

    @Inject
    PayeesPresenter payeesPresenter;

    @Inject
    CardPresenter cardPresenter;

    /**
     * Account id of the savings product found in the login data. When it is blank and there are no
     * eligible cash-line cards, nothing is loaded and back or confirm clears the fragment stack.
     */
    private String customerId;

    @Override
    public int layoutId() {
        return R.layout.fragment_billers_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // Both injected presenters are handed to the base fragment here, before any view setup or
        // data callback runs.
        setPresenters(payeesPresenter, cardPresenter);
    }

    private void showErrorDialog(String header, String error, String buttontext) {
        showDialog(header, error, buttontext, 2);
    }

    /**
     * The arguments can carry "flowType", which getPageType reads; the other methods read flowType
     * from preferences2 instead.
     */
    public static BillersTabFragment newInstance(Bundle arData) {
        BillersTabFragment fragment = new BillersTabFragment();
        fragment.setArguments(arData);
        return fragment;
    }

    @Override
    public void onBillersLoaded(GetBillersCompositeResponse response) {
        openBillerType(response);
    }

    /**
     * The composite response travels to BillerTypeFragment under the key "getBillersComposite",
     * and that fragment replaces this one in content_frame.
     */
    private void openBillerType(GetBillersCompositeResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("getBillersComposite", response);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, (BillerTypeFragment.newInstance(args)), getFragmentManager(), true, false);
    }

    @Override
    public void onBillersError(String message) {
        // The message passed in is ignored; a generic error text is always shown.
        showSnackbarMessage(getString(R.string.error_message));
    }

    /**
     * The click is wired to the new_biller row by the view binding. A composite response cached in
     * preferences2 opens the biller types at once; otherwise it is requested, and the screen opens
     * later in onBillersLoaded.
     */
    @OnClick
    public void addNewBiller() {
        GetBillersCompositeResponse _response = (GetBillersCompositeResponse) preferences2.getData("getBillersComposite");
        if (_response
                == null) {
            presenter.getBillers(new GetBillersCompositeRequest());
        } else {
            openBillerType(_response);
        }
    }

    @Override
    public void onFailure(String message) {
        // The message is dropped. A fresh BaseResponse goes through handleResponse, so the base
        // handling runs only if its status code is one of AuthConstants.blockedCodes; otherwise
        // the empty state and the error dialog are shown.
        handleResponse(new BaseResponse());
    }

    @Override
    public void onResultCountChanged(int size) {
        // A count of 0 shows the empty view and newSeparator2 and hides the other separators and
        // the new-biller row; any other count does the reverse.
        emptyResults.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        seperator2.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        seperator3.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        newBillerView.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        newSeparator2.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        // seperator1 is left alone in bill payment because setUpFragmentUI hides it for that flow.
        if (!preferences2.getString("flowType", "").equals("billPayment"))
            seperator1.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfirm(int reqCode, int respCode) {
        // This is the same condition that makes reloadPayees return early: with no account and no
        // cash-line card there is nothing to return to, so the whole stack is cleared instead of
        // the base handling.
        if (Utils.isBlankString(customerId) && Utils.isCashLineListEmpty(cashLineCards)) {
            clearFragments(getFragmentManager());
            return;
        }
        super.onConfirm(reqCode, respCode);
    }

    /**
     * Uses the same rule as onConfirm.
     */
    @Override
    public void onBack(int reqCode, int respCode) {
        if (Utils.isBlankString(customerId) && Utils.isCashLineListEmpty(cashLineCards)) {
            clearFragments(getFragmentManager());
            return;
        }
        super.onBack(reqCode, respCode);
    }

    @Override
    public void onPayeesLoaded(PayeesListResponse response) {
        // A null response shows the empty state without any dialog.
        if (response == null) {
            showEmptyState();
            return;
        }
        List<PayeesListResponse.BillerList> blList = response.getBillerList();
        List<PayeesListResponse.CLList> clList = response.getClList();
        List<PayeesListResponse.CcList> ccList = response.getCcList();
        List<ViewTyped2> finalList = new ArrayList<>();
        // pageType is null when preferences2 is missing, and the isNotEmpty check comes before
        // equals.
        String pageType = preferences2 != null ? preferences2.getString("flowType", "") : null;
        if (StringUtils2.isNotEmpty(pageType) && pageType.equals("billPayment")) {
            // An own cash-line card is listed only if the presenter finds a matching card record.
            // Matching cards are skipped when CardRules reports them blockable or finds any
            // account-level or card block code.
            if (cashLineCards != null && !cashLineCards.isEmpty()) {
                for (RetrievePartyProductsLiteResponse.CashLineCardDetl xc : cashLineCards) {
                    CardListCompositeResponse.CardDetl _card = presenter.findCardById(xc.getCrCardID());
                    if (_card != null) {
                        if (CardRules.isCardBlockable(xc.getCardAcctStatus(), _card.getCardFirstUsage(), _card.getLastCardActionStatus(), _card.getCardPriorUsage()) ||
                                CardRules.hasAnyBlockCodeValue(xc.getAccLevelBlockCodeAuto(), xc.getAccLevelBlockCodeManual(), xc.getCrBlockCode())) {
                            continue;
                        }
                        finalList.add(xc);
                    }
                }
            }
            // Credit cards pass the same two checks and are added after the cash-line cards.
            if (creditCards != null && !creditCards.isEmpty()) {
                for (RetrievePartyProductsLiteResponse.CreditCardDetl xc : creditCards) {
                    CardListCompositeResponse.CardDetl _card = presenter.findCardById(xc.getCrCardID());
                    if (_card != null) {
                        if (CardRules.isCardBlockable(xc.getCardAcctStatus(), _card.getCardFirstUsage(), _card.getLastCardActionStatus(), _card.getCardPriorUsage()) ||
                                CardRules.hasAnyBlockCodeValue(xc.getAccLevelBlockCodeAuto(), xc.getAccLevelBlockCodeManual(), xc.getCrBlockCode())) {
                            continue;
                        }
                        finalList.add(xc);
                    }
                }
            }
            // The "select another's cc" header goes in only when at least one own card survived,
            // so no section is left without rows.
            if (!finalList.isEmpty()) {
                HeaderItem headerItem = new HeaderItem();
                headerItem.setHeaderText(getString(R.string.select_anothers_cc));
                finalList.add(0, headerItem);
            }
        }

        // blList and ccList are used without null checks, so the response must supply both, even
        // if empty. Example in bill payment: 1 eligible cash-line card, 2 credit cards, 3 billers
        // and 0 cc payees give [header, CL, CC, CC, header, B, B, B], eight rows.
        // Other people's cash-line payees are listed here only in bill payment; elsewhere they have
        // their own tab (DisbursementTabFragment).
        boolean addClList = StringUtils2.isNotEmpty(pageType) && pageType.equals("billPayment")
                && clList != null && !clList.isEmpty();
        if (!blList.isEmpty() || !ccList.isEmpty() || addClList) {
            // Only bill payment gets an "other billers" header; other flows start straight with
            // the billers. The order is always billers, then others' cash-line payees, then cc
            // payees.
            if (StringUtils2.isNotEmpty(pageType) && pageType.equals("billPayment")) {
                HeaderItem headerItem = new HeaderItem();
                headerItem.setHeaderText(getString(R.string.other_billers));
                finalList.add(headerItem);
            }
            if (!blList.isEmpty()) {
                finalList.addAll(blList);
            }
            if (addClList) {
                finalList.addAll(clList);
            }
            if (!ccList.isEmpty()) {
                finalList.addAll(ccList);
            }
        }
        if (!finalList.isEmpty()) {
            // The merged list, headers included, is stored under "payeesList" before it is shown.
            preferences2.putData("payeesList", finalList);
            newBillerView.setVisibility(View.VISIBLE);
            // A new adapter is built on every load and replaces the previous one.
            billersAdapter = new BillersListAdapter(getActivity(), finalList, this);
            billersListView.setAdapter(billersAdapter);
            emptyResults.setVisibility(View.GONE);
            // Outside bill payment these two separators are shown, which mirrors setUpFragmentUI
            // hiding them for bill payment.
            if (!preferences2.getString("flowType", "").equals("billPayment")) {
                seperator1.setVisibility(View.VISIBLE);
                newSeparator2.setVisibility(View.VISIBLE);
            }
            seperator2.setVisibility(View.VISIBLE);
            seperator3.setVisibility(View.VISIBLE);
            billersListViewParent.setVisibility(View.VISIBLE);
        } else {
            showEmptyState();
        }
    }

    private void showEmptyState() {
        // The new-biller row comes back only when there is an account id. Without an account but
        // with eligible cash-line cards, the cash-line message is shown and the row stays hidden.
        // When both are missing, errorMessage keeps its current text.
        newBillerView.setVisibility(View.GONE);
        billersListViewParent.setVisibility(View.GONE);
        emptyResults.setVisibility(View.VISIBLE);
        seperator1.setVisibility(View.GONE);
        newSeparator2.setVisibility(View.VISIBLE);
        seperator2.setVisibility(View.GONE);
        seperator3.setVisibility(View.GONE);
        if (!Utils.isBlankString(customerId)) {
            newBillerView.setVisibility(View.VISIBLE);
            errorMessage.setText(getString(R.string.bills_fund_transfer_empty_payeelist));
        } else if (Utils.isBlankString(customerId) && !Utils.isCashLineListEmpty(cashLineCards)){
            errorMessage.setText(getString(R.string.cashline_empty_msg));
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Only a status code in AuthConstants.blockedCodes goes to the base handling. Everything
        // else, a null response included, shows the empty state and a generic error dialog.
        if (response != null && !StringUtils2.isEmptyOrNull(response.getStatusCode()) && AuthConstants.blockedCodes.contains(response.getStatusCode()) ){
            super.handleResponse(response);
            return;
        }
        showEmptyState();
        showErrorDialog(getString(R.string.response_title_01), getString(R.string.error_dialog_message), getString(R.string.ok));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        billersListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        billersListView.setNestedScrollingEnabled(false);
        newBillerTitle.setText(getString(R.string.add_new_biller));

        // partyProducts is read only when "digiSTLogin" is stored, so the card lists stay null
        // without the login data.
        if (preferences2 != null && preferences2.getData("digiSTLogin") != null) {
            loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
            partyProducts = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
        }

        // customerId and the card lists must be set before reloadPayees below, because both
        // reloadPayees and onPayeesLoaded read them.
        if (loginResponse != null) {
            ProdInqResponse prodDetl = presenter.findSavingsProduct(loginResponse);
            customerId = prodDetl == null ? null : prodDetl.getAcctID();
        }

        if (partyProducts != null) {
            cashLineCards = presenter.filterEligibleCashLineCards(partyProducts.getCashLineCardDetls());
            creditCards = presenter.filterCreditCardsForDisplay(partyProducts.getCreditCardDetls());
        }

        // Only the visible tab loads here; a hidden tab loads later in setUserVisibleHint once it
        // becomes visible and is resumed.
        if (getUserVisibleHint()) {
            reloadPayees();
        }
        String pageType = preferences2 != null ? preferences2.getString("flowType", "") : null;
        // Bill payment turns this tab into a picker: a "select biller" title, a status bar with an
        // empty title, and the base search field with searchTextWatcher. The list margins are set
        // to zero and two separators are hidden.
        if (StringUtils2.isNotEmpty(pageType) && pageType.equals("billPayment")) {
            newBillerTitle.setText(getString(R.string.select_biller));
            mStatusBarLayout.setVisibility(View.VISIBLE);
            mStatusBarTitle.setText("");
            mTextEditTextView.setVisibility(View.VISIBLE);
            mTextEditTextView.setHint(getString(R.string.search_contact));
            mTextEditTextView.addTextChangedListener(searchTextWatcher);
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) billersListViewParent.getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            billersListViewParent.setLayoutParams(p);
            seperator1.setVisibility(View.GONE);
            newSeparator2.setVisibility(View.GONE);
        } else {
            // In other flows the search box and the status bar are hidden.
            mSearchBillerLayout.setVisibility(View.GONE);
            mStatusBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls made before the fragment is resumed are ignored, and the first load is left to
        // setUpFragmentUI.
        if (isVisibleToUser && isResumed()) {
            reloadPayees();
        }
    }

    public void reloadPayees() {
        // The early return means neither a load nor the empty state happens when there is no
        // account and no eligible cash-line card.
        if (Utils.isBlankString(customerId) && Utils.isCashLineListEmpty(cashLineCards)) {
            return;
        }
        // The reload flag is cleared before the call, so it forces a fresh load only once. Without
        // the flag, a payee list cached under "retrieveAllPayeesList" is shown directly.
        if (preferences2.getBoolean("RELOAD_PAYEES_AND_BILLERS", false)) {
            preferences2.putData("RELOAD_PAYEES_AND_BILLERS", Boolean.FALSE);
            payeesPresenter.setProgressVisible(presenter.isRemittanceEnabled());
        } else {
            PayeesListResponse _list = (PayeesListResponse) preferences2.getData("retrieveAllPayeesList");
            if (_list != null) {
                onPayeesLoaded(_list);
            } else {
                payeesPresenter.setProgressVisible(presenter.isRemittanceEnabled());
            }
        }
    }

    @Override
    public void onItemSelected(View view, ViewTyped2 item) {
        // The keyboard is hidden first, because in bill payment the search field may still have
        // focus.
        hideKeyboard(mBtnBack.getWindowToken());
        String pageType = preferences2 != null ? preferences2.getString("flowType", "") : null;
        selectedBiller = null;
        selectedCc = null;
        if (StringUtils2.isNotEmpty(pageType) && pageType.equals("billPayment")) {
            // Every tap in bill payment is tracked under the same name, "BillersTabFragment_cc",
            // whatever the item type.
            trackButtonClick(this.getClass().getSimpleName() + "_cc");
            Intent data = new Intent();
            if (item instanceof PayeesListResponse.BillerList) {
                PayeesListResponse.BillerList biller = (PayeesListResponse.BillerList) item;
                data.putExtra("selectedBillerDetails", biller);
                data.putExtra("selectedBillerIcon", BitmapUtils.getIconResource(biller.getBillerCategory(), getContext()));
                // The result goes straight to the target fragment's onActivityResult, and then the
                // back stack is popped by this class's name.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                clearBackStackByName(BillersTabFragment.class.getSimpleName(), getFragmentManager());
                return;
            } else if (item instanceof RetrievePartyProductsLiteResponse.CreditCardDetl) {
                selectedCreditCard = (RetrievePartyProductsLiteResponse.CreditCardDetl) item;
                selectedCashLineCard = null;
                CreditCardDetailsRequest cardRequest = new CreditCardDetailsRequest();
                cardRequest.setCardId(selectedCreditCard.getCrCardID());
                cardRequest.setCashLineCard(false);
                // Own cards are not returned yet; their details are fetched first, and the result
                // is sent from onCardDetailsLoaded.
                cardPresenter.fetchCardDetails(cardRequest);
                return;
            } else if (item instanceof RetrievePartyProductsLiteResponse.CashLineCardDetl) {
                selectedCashLineCard = (RetrievePartyProductsLiteResponse.CashLineCardDetl) item;
                selectedCreditCard = null;
                CreditCardDetailsRequest cardRequest = new CreditCardDetailsRequest();
                cardRequest.setCardId(selectedCashLineCard.getCrCardID());
                cardRequest.setCashLineCard(true);
                cardPresenter.fetchCardDetails(cardRequest);
                return;
            } else if (item instanceof PayeesListResponse.CLList) {
                PayeesListResponse.CLList otherBillerCL = (PayeesListResponse.CLList) item;
                // Both other people's cash-line payees and their cc payees return cashline_icon as
                // the icon.
                data.putExtra("selectedBillerIcon", R.drawable.cashline_icon);
                data.putExtra("selectedBillerOtherCL", otherBillerCL);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                clearBackStackByName(BillersTabFragment.class.getSimpleName(), getFragmentManager());
                return;
            } else if (item instanceof PayeesListResponse.CcList) {
                PayeesListResponse.CcList otherBillerCC = (PayeesListResponse.CcList) item;
                data.putExtra("selectedBillerIcon", R.drawable.cashline_icon);
                data.putExtra("selectedBillerOtherCC", otherBillerCC);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                clearBackStackByName(BillersTabFragment.class.getSimpleName(), getFragmentManager());
                return;
            }
        }
        // Items not handled above load the transaction history of the selected payee
        RetrievePersonalFinanceTransRequest biller = new RetrievePersonalFinanceTransRequest();
        // The request fixes amount search off with the range 0 to 0, no paging, and a payee search
        // keyed by the payee id set below.
        biller.setIsAmtSearch("false");
        biller.setAmtFrom("0");
        biller.setAmtTo("0");
        biller.setIsLookingForMoreRecords("false");
        biller.setIsPayeeSearch("true");
        if (item instanceof PayeesListResponse.BillerList) {
            selectedBiller = (PayeesListResponse.BillerList) item;
            biller.setRelatedRecId(selectedBiller.getPayeeID());
        } else if (item instanceof PayeesListResponse.CcList) {
            selectedCc = (PayeesListResponse.CcList) item;
            biller.setRelatedRecId(selectedCc.getPayeeId());
        }
        payeesPresenter.fetchTransactions(biller);
    }

    @Override
    public void onCardDetailsLoaded(RetrieveCreditCardDetailsResponse response) {
        Intent returnIntent = new Intent();
        // Both extras are always put, and one of them is null. The icon comes from whichever card
        // onItemSelected set, found through CardRules from its card type.
        returnIntent.putExtra("selectedBillerSelfCC", selectedCreditCard);
        returnIntent.putExtra("selectedBillerSelfCL", selectedCashLineCard);
        returnIntent.putExtra("selectedSelfCcClResponse", response);

        if (selectedCreditCard != null) {
            returnIntent.putExtra("selectedBillerIcon", CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(selectedCreditCard.getCardType(), preferences2), null, true));
        } else {
            returnIntent.putExtra("selectedBillerIcon", CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(selectedCashLineCard.getCardType(), preferences2), null, true));
        }

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
        clearBackStackByName(BillersTabFragment.class.getSimpleName(), getFragmentManager());
    }

    @Override
    public void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse response) {
        Bundle args = new Bundle();
        // A biller is sent with type "Biller" and a cc payee with type "BILLER_CC_CL". If neither
        // was selected, the history screen gets empty arguments.
        if (selectedBiller != null) {
            args.putParcelable("SELECTED_ROW", selectedBiller);
            args.putString("SELECT_BILLER_TYPE", "Biller");
        } else if (selectedCc != null) {
            args.putParcelable("SELECTED_ROW", selectedCc);
            args.putString("SELECT_BILLER_TYPE", "BILLER_CC_CL");
        }
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, (BillerTransactionHistoryFragment.newInstance(args)), getFragmentManager(), true, false);
    }

    @Override
    public String getPageType() {
        // Reads flowType from the fragment arguments, not from preferences2, and returns "" when
        // it is missing or empty.
        if(getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("flowType"))) {
            return getArguments().getString("flowType");
        }else return "";
    }

    /**
     * The clear icon shows only while the field has text. Each change filters the adapter with the
     * whole current text, and nothing is filtered before the first list has been shown.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                mSearchBillerEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, dbs.android.ut_purchase_extn.R.drawable.ic_action_close, 0);
            } else {
                mSearchBillerEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (billersAdapter != null)
                billersAdapter.getFilter().filter(s.toString());
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    /**
     * A row picked by its position (ItemSelectionListener) is handled as a tap on the row shown
     * there.
     */
    @Override
    public void onItemSelected(int parentPosition, int position) {
        // Out-of-range positions are ignored. findViewByPosition returns null for a row that has
        // not been laid out, and the other overload never reads its view argument.
        if (billersAdapter != null && position >= 0 && position < billersAdapter.getItemCount()) {
            onItemSelected(billersListView.getLayoutManager().findViewByPosition(position), billersAdapter.getItem(position));
        }
    }
}
