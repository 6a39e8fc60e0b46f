/*
 * Shows a dialog that lists the user's own accounts and then either saved payees or CL payees,
 * with a search box that filters both lists by name. setUpFragmentUI reads the lists from the
 * fragment arguments and calls filterList. filterList builds a mixed list of header strings and
 * account or payee objects and passes it to AccountsAdapter, and each text change runs filterList
 * again with the typed text. Tapping a row dismisses the dialog and sends the chosen item to the
 * target fragment through onActivityResult under the extra "payee". The new-payee action loads
 * bank details, from the session store or the presenter, and opens SelectBankFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.fd_create.R;
import com.lorsatix.RetrieveBankDetailsCallback;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse.AcctDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.StringUtils2;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.AnalyticsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * RetrieveBankDetailsCallback supplies onBankDetailsRetrieved, which doNewPayeeClickAction also
 * calls directly when bank details are already cached.
 */
public class SelectToAccountFragment extends AppDialogFragment<FundTransferView>
         implements ErrorCodeRules,RetrieveBankDetailsCallback {

    @BindView(R.id.list_other_accounts) RecyclerView mListOtherAccounts;
    @BindView(R.id.text_no_payees) DBSTextView mTextNoPayees;
    @BindView(R.id.dbid_text_title) DBSEditText mEditSearch;
    @BindView(R.id.btn_back) ImageButton mBtnBack;
    @BindView(R.id.dbid_text_title_textview) DBSTextView mTextTitle;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_layout_new_payee)
    RelativeLayout newPayeeLayout;

    @Inject FundTransferPresenter presenter;

    /**
     * Own accounts from the ACCOUNTS argument; they always come first in the list, under the first
     * header.
     */
    private List<OtherAccountsResponse.AcctDetl> accounts;

    @BindView(R.id.search_box) DBSEditText searchBox;

    @BindView(R.id.row_divider) View rowDivider;

    @BindView(R.id.scrollView) NestedScrollView scrollView;

    /**
     * Saved payees from the PAYEES argument. When this list is non-null and non-empty, clPayees is
     * ignored. When it is null, CASHLINE is set to true for SelectBankFragment.
     */
    private List<PayeesListResponse.PayeeList> payees;

    /**
     * Used only when payees is null or empty.
     */
    private List<PayeesListResponse.CLList> clPayees;

    private String extraTitle;

    /**
     * Optional current destination from selected_to_acnt, passed through AccountsAdapter to the
     * wallet rows.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;

    public static SelectToAccountFragment newInstance() {
        SelectToAccountFragment selectOtherAccountFragment = new SelectToAccountFragment();
        return selectOtherAccountFragment;
    }

    /**
     * Set by the first text change and never reset in this class. It decides whether an empty
     * filter result shows the no-results message.
     */
    boolean searchActive = Boolean.FALSE;

    @Override
    public String getPageType() {
        // Returns the extraTitle argument, an empty string when arguments exist but lack it, and
        // null when the fragment has no arguments.
        if (getArguments() != null) {
            String extraTitle = getArguments().getString("extraTitle");
            return extraTitle != null ? extraTitle : "";
        }
        return null;
    }

    @Override
    public int layoutId() {
        return 2131559039;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is dereferenced here, so the fragment has to be shown as a dialog when this
        // runs.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.windowAnimations = 2131952241;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base class before the UI is set up.
        attachPresenter(presenter);
        setStyle(STYLE_NORMAL, com.lorsatix.qris.R.style.AppTheme);
    }

    @Override public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
            @NonNull View parentView) {

        // Without arguments there are no lists to read, so the list is left without a layout
        // manager or adapter.
        if (getArguments() == null) {
            return;
        }

        mListOtherAccounts.setLayoutManager(new LinearLayoutManager(getActivity()));

        accounts = getArguments().getParcelableArrayList("ACCOUNTS");
        payees = getArguments().getParcelableArrayList("PAYEES");
        clPayees = getArguments().getParcelableArrayList("CLPAYEES");
        extraTitle = getArguments().getString("extraTitle");
        // When the key is absent, selectedAccount keeps its current value, which is null on a new
        // instance.
        if (getArguments().containsKey("selected_to_acnt")) {
            selectedAccount =
                getArguments().getParcelable("selected_to_acnt");
        }

        // The header shows the search field in place of the plain title.
        mTextTitle.setVisibility(View.GONE);
        mEditSearch.setVisibility(View.VISIBLE);
        mEditSearch.setHint(getString(2131890717));
        searchBox.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBtnBack.setImageDrawable(getResources().getDrawable(com.lorsatix.changepin.R.drawable.ic_back));
        btn_kasisto.setVisibility(View.GONE);
        rowDivider.setVisibility(View.GONE);

        if (payees == null && (clPayees != null && clPayees.isEmpty())) {
            mTextNoPayees.setVisibility(View.VISIBLE);
        }

        // Builds the first, unfiltered list; a null text takes the show-everything branches in
        // filterList.
        filterList(null);
        hideKeyboard(mEditSearch.getWindowToken());
    }

    @OnClick
    public void doCloseButtonAction() {
        dismiss();
    }

    @OnClick
    public void doNewPayeeClickAction() {
        // Bank details cached under "retrieveBankDetails" in the session store skip the presenter
        // request.
        RetrieveBankDetailsResponse retrieveBankDetailsResponse =
            (RetrieveBankDetailsResponse) sessionDataStore.getObject("retrieveBankDetails");
        if (retrieveBankDetailsResponse == null) {
            presenter.retrieveBankDetails();
        } else {
            onBankDetailsRetrieved(retrieveBankDetailsResponse);
        }

    }

    /**
     * Builds the rows in this order: the accounts header with matching accounts, then one payee
     * header with matches from payees, or from clPayees when payees is null or empty. Matching is
     * a case-insensitive substring test on the account name or payee nickname, and a null or empty
     * text keeps every item. Example: text "ab" with accounts [Abc, Xyz] and payees [Rab] gives
     * [accounts header, Abc, payees header, Rab].
     */
    private void filterList(String text) {
        // Holds String headers and data objects together; AccountsAdapter tells them apart by
        // their runtime type.
        List<Object> filteredAccounts = new ArrayList<>();
        Object headerOthers = getString(2131891386);
        Object headerPayees = getString(2131891069);
        if (accounts != null && !accounts.isEmpty()) {
            if (StringUtils2.isNotEmpty(text)) {
                for (AcctDetl acctDetl : accounts) {
                    if (acctDetl.getAcctName().toLowerCase().contains(text.toLowerCase())) {
                        filteredAccounts.add(acctDetl);
                    }
                }

                // The header is inserted after the loop, so a search with no account match leaves
                // out the accounts section completely.
                if (!filteredAccounts.isEmpty()) {
                    filteredAccounts.add(0, headerOthers);
                }
            } else {
                filteredAccounts.add(headerOthers);
                filteredAccounts.addAll(accounts);
            }
        }

        if (payees != null && !payees.isEmpty()) {
            if (StringUtils2.isNotEmpty(text)) {
                // Marks where the payee section starts so its header can be inserted there once
                // matches are known. With one header and two accounts already in the list,
                // position is 3, and the header lands just before the first matching payee.
                int position = filteredAccounts.size();

                boolean isAdded = false;
                for (PayeesListResponse.PayeeList payee : payees) {
                    if (payee.getPayeeNickName().toLowerCase().contains(text.toLowerCase())) {
                        filteredAccounts.add(payee);
                        isAdded = true;
                    }
                }

                if (isAdded) {
                    filteredAccounts.add(position, headerPayees);
                }
            } else {
                filteredAccounts.add(headerPayees);
                filteredAccounts.addAll(payees);
            }
        } else if (clPayees != null && !clPayees.isEmpty()) {
            if (StringUtils2.isNotEmpty(text)) {
                int position = filteredAccounts.size();

                boolean isAdded = false;
                for (PayeesListResponse.CLList payee : clPayees) {
                    if (payee.getPayeeNickName().toLowerCase().contains(text.toLowerCase())) {
                        filteredAccounts.add(payee);
                        isAdded = true;
                    }
                }

                if (isAdded) {
                    filteredAccounts.add(position, getString(2131888198));
                }
            } else {
                filteredAccounts.add(getString(2131888198));
                filteredAccounts.addAll(clPayees);
            }
        }

        // A new adapter is set on every call, so each keystroke rebuilds the whole list.
        if (!filteredAccounts.isEmpty()) {
            mListOtherAccounts.setVisibility(View.VISIBLE);
            HashMap<String, String> accountBalCurrencyMap = new HashMap<>();
            // The map holds one entry, keyed by a string resource, and reaches the wallet rows
            // through AccountsAdapter.
            accountBalCurrencyMap.put(getString(2131889588), "\ud83c\uddee\ud83c\udde9 IDR");
            mListOtherAccounts.setAdapter(
                new AccountsAdapter(filteredAccounts, accountBalCurrencyMap,selectedAccount));
            rowDivider.setVisibility(View.VISIBLE);
            mTextNoPayees.setVisibility(View.GONE);
            newPayeeLayout.setVisibility(View.VISIBLE);
        } else {
            mListOtherAccounts.setVisibility(View.GONE);
            mTextNoPayees.setText(2131890579);
            rowDivider.setVisibility(View.GONE);
            // Before any typing, an empty result hides the no-results text and leaves the
            // new-payee row as it is. After a search with no matches, the message appears and the
            // new-payee row is hidden.
            if(searchActive){
                newPayeeLayout.setVisibility(View.GONE);
                mTextNoPayees.setVisibility(View.VISIBLE);
            }else{
                mTextNoPayees.setVisibility(View.GONE);
            }

        }
    }

    @Override public void showError(String message) {

    }

    @OnTextChanged
    public void doOnTextChangedAction(CharSequence text) {
        // Set before filtering so that an empty result shows the no-results message.
        searchActive = true;
        filterList(text.toString());
    }

    @Override
    public void onBankDetailsRetrieved(RetrieveBankDetailsResponse retrieveBankDetails) {
        // open select bank screen
        dismiss();
        // This runs after dismiss(). CASHLINE is true exactly when no PAYEES list was supplied.
        Bundle bundle = new Bundle();
        bundle.putBoolean("CASHLINE", payees == null);
        if (StringUtils2.isNotEmpty(extraTitle)) {
            bundle.putString("extraTitle", extraTitle);
        }
        Fragment fragment = SelectBankFragment.newInstance(bundle);
        // SelectBankFragment reports to this dialog's own target fragment under request code 104,
        // not to this dismissed dialog.
        fragment.setTargetFragment(getTargetFragment(), 104);
        addFragmentWithBackStack(R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Blanks the CTA name on every analytics event passed to this fragment.
        event.setAppCtaName("");
        return event;
    }

    /**
     * Shows the mixed list from filterList. Header strings, own accounts, wallet accounts, saved
     * payees and CL payees each map to a view type, and a tap on a data row returns that item to
     * the target fragment.
     */
    public class AccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Object> items;
        private final HashMap<String, String> currencyNames;
        /**
         * Passed unchanged to each wallet row's bind call.
         */
        private final OtherAccountsResponse.AcctDetl selectedAccount;

        public AccountsAdapter(List<Object> items, HashMap<String, String> currencyNames,
                OtherAccountsResponse.AcctDetl selectedAccount) {
            this.items = items;
            this.currencyNames = currencyNames;
            this.selectedAccount = selectedAccount;
        }

        @Override public int getItemCount() {
            return items.size();
        }

        /**
         * Maps each item to a view type: 1 for an AcctDetl, or 4 when its account type equals
         * DBMCA ignoring case; 2 for PayeeList; 3 for CLList; 0 for anything else, which here
         * means the String headers. An AcctDetl with a null account type would throw here.
         */
        @Override
        public int getItemViewType(int position) {
            Object object = items.get(position);
            if (object instanceof AcctDetl) {
                if(((AcctDetl) object).getAcctType().equalsIgnoreCase("DBMCA")){
                    return 4;
                }else{
                    return 1;
                }
            } else if (object instanceof PayeesListResponse.PayeeList) {
                return 2;
            } else if (object instanceof PayeesListResponse.CLList) {
                return 3;
            }
            return 0;
        }

        @NonNull @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view;

            // Types 2 and 3 share one layout and PayeeViewHolder; the holder later separates them
            // by getItemViewType.
            switch (viewType) {
                case 0:
                    view = inflater.inflate(2131559246, parent, false);
                    return new HeaderViewHolder(view);
                case 1:
                    view = inflater.inflate(2131559215, parent, false);
                    return new AccountsViewHolder(view);
                case 4:
                    view = inflater.inflate(2131559252, parent, false);
                    return new AccountMCAWalletViewHolder(view);
                case 2:
                case 3:
                    view = inflater.inflate(2131559263, parent, false);
                    return new PayeeViewHolder(view);
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);

            // The holder's view type was set from getItemViewType for this position, so each cast
            // below matches the item's runtime type.
            switch (holder.getItemViewType()) {
                case 0:
                    ((HeaderViewHolder) holder).mTextHeader.setText(item.toString());
                    break;
                case 1:
                    AccountsViewHolder accountsViewHolder = (AccountsViewHolder) holder;
                    AcctDetl acctDetl = (AcctDetl) item;

                    accountsViewHolder.mTextName
                            .setText(AnalyticsTracker.getAcctDisplayName(acctDetl));
                    accountsViewHolder.mTextNumber.setText(acctDetl.getAcctId());
                    accountsViewHolder.mTextBalance.setText(acctDetl.getDisplayBalAmnt());

                    // Only the last row of the whole list hides its separator; a row that ends a
                    // section but not the list keeps it.
                    if (position == getItemCount() - 1) {
                        accountsViewHolder.separator.setVisibility(View.GONE);
                    } else {
                        accountsViewHolder.separator.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    PayeeViewHolder payeeHolder = (PayeeViewHolder) holder;
                    PayeesListResponse.PayeeList payee = (PayeesListResponse.PayeeList) item;

                    payeeHolder.mTextName.setText(payee.getPayeeNickName());
                    payeeHolder.mTextBankName.setText(payee.getBankName());
                    payeeHolder.mTextNumber.setText(payee.getAcctId());
                    AnalyticsTracker.setProfileButton(getContext(), payee.getPayeeImage(),
                            payeeHolder.mTextIcon, payee.getPayeeNickName());
                    if (position == getItemCount() - 1) {
                        payeeHolder.separator.setVisibility(View.GONE);
                    } else {
                        payeeHolder.separator.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    PayeeViewHolder clPayeeHolder = (PayeeViewHolder) holder;
                    PayeesListResponse.CLList clPayee = (PayeesListResponse.CLList) item;

                    clPayeeHolder.mTextName.setText(clPayee.getPayeeNickName());
                    // CL payees take the bank name and account id from their own CL-specific
                    // getters.
                    clPayeeHolder.mTextBankName.setText(clPayee.getClbankName());
                    clPayeeHolder.mTextNumber.setText(clPayee.getClacctId());
                    AnalyticsTracker.setProfileButton(getContext(), clPayee.getPayeeImage(),
                            clPayeeHolder.mTextIcon, clPayee.getPayeeNickName());
                    if (position == getItemCount() - 1) {
                        clPayeeHolder.separator.setVisibility(View.GONE);
                    } else {
                        clPayeeHolder.separator.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    final AccountMCAWalletViewHolder walletHolder = (AccountMCAWalletViewHolder) holder;
                    acctDetl = (AcctDetl) item;
                    walletHolder.bind(acctDetl,currencyNames,selectedAccount,
                            ((AppBaseActivity) getActivity()).isDormantAccountEnabled());
                    // A new plain listener is set on each bind, replacing the one from an earlier
                    // item. It reads the item at the holder's current adapter position when
                    // tapped, not the position it was bound at.
                    walletHolder.vgWalletContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideKeyboard(mEditSearch.getWindowToken());
                            AcctDetl toAccount = (AcctDetl) items.get(walletHolder.getAdapterPosition());
                            // The dialog is dismissed before the target is notified, the same
                            // order as own-account rows; payee rows notify first.
                            dismiss();
                            getTargetFragment().onActivityResult(getTargetRequestCode(),
                                Activity.RESULT_OK, new Intent().putExtra("payee", toAccount));
                        }
                    });
                    break;
            }
        }

        /**
         * ButterKnife.bind fills mTextHeader through the matching ViewBinding class.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_text_header) DBSTextView mTextHeader;

            HeaderViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class AccountsViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_img_icon) ImageView mImageIcon;
            @BindView(2131363264) DBSTextView mTextName;
            @BindView(2131363265) DBSTextView mTextNumber;
            @BindView(R.id.dbid_text_acnt_balance) DBSTextView mTextBalance;
            @BindView(2131365881) View separator;

            AccountsViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Reached through the binding's debounced row listener. It reads the account at the
             * current adapter position, dismisses the dialog, sends the account to the target
             * fragment as the "payee" extra with RESULT_OK, and then logs the screen view.
             */
            @OnClick
            public void OnClickViewAdapter() {
                trackClick(getClass().getSimpleName() + "_dbid_layout_row");
                hideKeyboard(mEditSearch.getWindowToken());
                AcctDetl toAccount = (AcctDetl) items.get(getAdapterPosition());
                dismiss();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra("payee", toAccount));
                trackScreenView("Select_Account_Screen");
            }
        }

        class PayeeViewHolder extends RecyclerView.ViewHolder {

            @BindView(2131363299) DBSButton mTextIcon;
            @BindView(2131363318) DBSTextView mTextName;
            @BindView(R.id.dbid_text_account) DBSTextView mTextBankName;
            @BindView(R.id.dbid_text_account_number) DBSTextView mTextNumber;
            @BindView(2131365881) View separator;

            PayeeViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * The view type picks the cast. Type 2 clears IS_PAYEE_SAVE_TURN_ON in the session
             * store and returns a PayeeList; type 3 returns a CLList. In both cases the target
             * fragment receives the item as the "payee" extra before the dialog is dismissed.
             */
            @OnClick public void OnClickViewAdapter() {
                hideKeyboard(mEditSearch.getWindowToken());
                switch (getItemViewType()) {
                    case 2:
                        trackClick("SelectToAccountFragment_btn_to_account_selected");
                        // Save Toggle
                        sessionDataStore.setObject("IS_PAYEE_SAVE_TURN_ON", null);
                        PayeesListResponse.PayeeList toAccount =
                                (PayeesListResponse.PayeeList) items.get(getAdapterPosition());
                        getTargetFragment().onActivityResult(getTargetRequestCode(),
                                Activity.RESULT_OK, new Intent().putExtra("payee", toAccount));
                        break;
                    case 3:
                        PayeesListResponse.CLList clPayeeObj = (PayeesListResponse.CLList) items.get(
                                getAdapterPosition());
                        getTargetFragment().onActivityResult(getTargetRequestCode(),
                                Activity.RESULT_OK, new Intent().putExtra("payee", clPayeeObj));
                        break;
                }
                dismiss();
            }
        }
    }
}
