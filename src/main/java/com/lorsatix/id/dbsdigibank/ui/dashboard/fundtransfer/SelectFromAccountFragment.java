/*
 * A dialog that lists the user's accounts so one can be picked as a transfer source, and that
 * starts reactivation of dormant accounts. setUpFragmentUI reads the accounts from the arguments,
 * puts primary accounts before the others under header strings and passes the mixed list to
 * AccountsAdapter. Tapping a selectable row dismisses the dialog and hands the account to the
 * target fragment through onActivityResult. Tapping a dormant marker stores the account's ID and
 * status in fields that showDormantPopup and sendGlobalAccountRequest read later, so the tap must
 * come first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AdobeTracker;
import com.lorsatix.CardListActions;
import com.lorsatix.DepositAccountsRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.ResponseCallback;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.StringUtils4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectFromAccountFragment extends AppDialogFragment<FundTransferPresenter> implements ErrorCodeRules , ResponseCallback, CardListActions {

    /**
     * Besides registration in onCreate, used only to call invokeRechargeFlow when the session
     * lacks a "2fa_success" entry.
     */
    @Inject
    RechargePresenter2 dormantPresenter;

    /**
     * Sends reactivateAccount in sendGlobalAccountRequest; registered in onCreate along with
     * dormantPresenter.
     */
    @Inject
    AdobeTracker presenter;

    @BindView(com.lorsatix.fd_create_extn.R.id.btn_close)
    ImageButton mImageClose;
    @BindView(com.lorsatix.fd_create_extn.R.id.dbid_list_accounts)
    RecyclerView mListAccounts;
    /**
     * The source account chosen earlier, if the caller passed one under "selected_from_acnt"; it
     * is given only to wallet rows through bind.
     */
    private OtherAccountsResponse.AcctDetl selectedFromAccount;
    /**
     * Set by the dormant click handlers just before showDormantPopup, then read by
     * sendGlobalAccountRequest and the ReKYC branch; it stays empty until a dormant marker is
     * tapped.
     */
    private String accountId = "";
    /**
     * Read only by showDormantPopup to pick the tracking label.
     */
    private String accountStatus = "";

    public static SelectFromAccountFragment newInstance() {
        return new SelectFromAccountFragment();
    }

    @Override
    public int layoutId() {
        return 2131559015;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment takes its style only before the dialog is created, which is why this
        // happens in onCreate rather than in setUpFragmentUI.
        setStyle(DialogFragment.STYLE_NORMAL, com.lorsatix.dbsa.R.style.Theme_AppCompat_NoActionBar);
        registerPresenters(dormantPresenter,presenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startingIntent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        hideKeyboard(mImageClose.getWindowToken());
        mListAccounts.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<OtherAccountsResponse.AcctDetl> accounts = getArguments().getParcelableArrayList("ACCOUNTS");
        if (getArguments() != null && getArguments().containsKey("selected_from_acnt")) {
            selectedFromAccount = getArguments().getParcelable("selected_from_acnt");
        }
        List<OtherAccountsResponse.AcctDetl> primaryAccounts = new ArrayList<>();
        List<OtherAccountsResponse.AcctDetl> otherAccounts = new ArrayList<>();
        // Splits the accounts on isPrimaryAcct and keeps their incoming order within each group.
        for (OtherAccountsResponse.AcctDetl account : accounts) {
            if (account.isPrimaryAcct()) {
                primaryAccounts.add(account);
            } else {
                otherAccounts.add(account);
            }
        }
        // Strings in this list are section headers and AcctDetl objects are rows; getItemViewType
        // tells them apart by type. Example: two primary accounts and one other account give
        // [header, p1, p2, header, o1], five items. A group with no accounts gets no header at
        // all.
        List<Object> adapterItems = new ArrayList<>();
        if (!primaryAccounts.isEmpty()) {
            adapterItems.add(getString(2131890708));
            adapterItems.addAll(primaryAccounts);
        }
        if (!otherAccounts.isEmpty()) {
            adapterItems.add(getString(com.lorsatix.fd_create_extn.R.string.other_accounts));
            adapterItems.addAll(otherAccounts);
        }
        // Holds a single entry, keyed by a localized string and mapped to a label ending in "IDR";
        // the map is passed to every wallet row's bind.
        Map<String, String> currencyNames = new HashMap<>();
        currencyNames.put(getString(2131889588), "\ud83c\uddee\ud83c\udde9 IDR");
        AccountsAdapter accountsAdapter = new AccountsAdapter(adapterItems, currencyNames, selectedFromAccount);
        mListAccounts.setAdapter(accountsAdapter);
    }

    /**
     * The close button is wired to this method by the fragment's binding class, which calls it
     * through a debounced listener.
     */
    @OnClick
    public void doCloseButtonAction() {
     dismiss();
    }

    /**
     * A non-static inner class, so its handlers can call the fragment's dismiss, getTargetFragment
     * and showDormantPopup and write accountId and accountStatus directly.
     */
    public class AccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Object> items;
        private final OtherAccountsResponse.AcctDetl selectedAccount;
        private final Map<String, String> currencyNames;

        public AccountsAdapter(List<Object> items, Map<String, String> currencyNames, OtherAccountsResponse.AcctDetl selectedAcct) {
            this.items = items;
            this.currencyNames = currencyNames;
            this.selectedAccount = selectedAcct;
        }

        /**
         * Returns 0 for a header string, 2 for an account whose type equals "DBMCA" ignoring case,
         * and 1 for any other account.
         */
        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            if (item instanceof OtherAccountsResponse.AcctDetl) {
                if (((OtherAccountsResponse.AcctDetl) item).getAcctType().equalsIgnoreCase("DBMCA"))
                    return 2;
                else
                    return 1;
            } else {
                return 0;
            }
        }


        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Type 2 and any unexpected type both inflate the wallet layout and
            // AccountMCAWalletViewHolder.
            switch (viewType) {
                case 0 : {
                    View view = inflater.inflate(2131559246, parent, false);
                    return new HeaderViewHolder(view);
                }
                case 1: {
                    View view = inflater.inflate(2131559215, parent, false);
                    return new AccountsViewHolder(view);
                }
                case  2: {
                    View view = inflater.inflate(2131559252, parent, false);
                    return new AccountMCAWalletViewHolder(view);
                }
                default: {
                    View view = inflater.inflate(2131559252, parent, false);
                    return new AccountMCAWalletViewHolder(view);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            // The casts below hold because getItemViewType picked the holder class from this same
            // item, so holder and item always match.
            switch (holder.getItemViewType()) {
                case 0: {
                    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                    headerHolder.mTextHeader.setText(item.toString());
                    break;
                }
                case 1: {
                    AccountsViewHolder accountsHolder = (AccountsViewHolder) holder;
                    OtherAccountsResponse.AcctDetl account = (OtherAccountsResponse.AcctDetl) item;
                    accountsHolder.mTextName.setText(DigibankUtils.getAcctDisplayName(account));
                    accountsHolder.mTextNumber.setText(account.getAcctId());
                    accountsHolder.mTextBalance.setText(account.getDisplayBalAmnt());
                    // The arrow is hidden on every plain account row in this picker.
                    accountsHolder.imgArrow.setVisibility(View.GONE);
                    // The dormant marker shows only when the activity enables the feature, the
                    // sign type is not "03", the product type is "SA", and the status is "11" or
                    // "02". Example: an "SA" account with sign type "01" and status "02" shows it;
                    // the same account with status "01" hides it.
                    if (((AppBaseActivity)getActivity()).isDormantAccountEnabled() && !"03".equals(account.getAcctSignType())
                            && "SA".equalsIgnoreCase(account.getProdType())
                            && ("11".equalsIgnoreCase(account.getAcctStatus()) || "02".equalsIgnoreCase(account.getAcctStatus()))
                    ) {

                        accountsHolder.dormantAcctParentSnippet.setVisibility(View.VISIBLE);
                        accountsHolder.dormantAcctParentSnippet.setOnClickListener(view -> onDormantSnippetClick(account,view));
                    } else {
                        // Holders are recycled, so visibility and listener are both reset;
                        // otherwise a reused row could keep an earlier account's marker and click
                        // target.
                        accountsHolder.dormantAcctParentSnippet.setVisibility(View.GONE);
                        accountsHolder.dormantAcctParentSnippet.setOnClickListener(null);
                    }
                    break;
                }
                case 2: {
                    AccountMCAWalletViewHolder mcaWalletViewHolder = (AccountMCAWalletViewHolder) holder;
                    OtherAccountsResponse.AcctDetl account = (OtherAccountsResponse.AcctDetl) item;
                    // Wallet rows leave display to bind. The listeners are reattached on every
                    // bind so the error view's lambda captures this position's account.
                    mcaWalletViewHolder.bind(account, currencyNames, selectedAccount, ((AppBaseActivity) getActivity()).isDormantAccountEnabled());
                    // The wallet click reads its account from the holder's adapter position when
                    // the click happens, not from the captured item.
                    mcaWalletViewHolder.vgWalletContainer.setOnClickListener(view -> onWalletClick(mcaWalletViewHolder,view));
                    mcaWalletViewHolder.dormantAccountErrorView.setOnClickListener(view -> onDormantErrorClick(account,view));
                    break;
                }
            }
        }

        /**
         * Records the tapped account so the popup's tracking and any later reactivation request
         * use it.
         */
        private void onDormantSnippetClick(OtherAccountsResponse.AcctDetl account, View view) {
            accountId=account.getAcctId();
            accountStatus=account.getAcctStatus();
            showDormantPopup();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the item at the holder's current adapter position, dismisses the dialog, and
         * returns the account under "acctDetl" with RESULT_OK and this fragment's target request
         * code.
         */
        private void onWalletClick(AccountMCAWalletViewHolder holder, View view) {
            OtherAccountsResponse.AcctDetl acctDetl = (OtherAccountsResponse.AcctDetl) items.get(holder.getAdapterPosition());
            dismiss();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra("acctDetl", acctDetl));
        }

        /**
         * Same steps as onDormantSnippetClick, for the error view inside a wallet row.
         */
        private void onDormantErrorClick(OtherAccountsResponse.AcctDetl account, View view){
            accountId=account.getAcctId();
            accountStatus=account.getAcctStatus();
            showDormantPopup();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the matching _ViewBinding class, which
         * also routes row clicks to onClickViewAdapter.
         */
        class AccountsViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.dbid_img_icon)
            ImageView mImageIcon;
            @BindView(2131363264)
            DBSTextView mTextName;
            @BindView(2131363265)
            DBSTextView mTextNumber;
            @BindView(R.id.dbid_text_acnt_balance)
            DBSTextView mTextBalance;
            @BindView(2131364146)
            ImageView imgArrow;
            @BindView(2131363610)
            RelativeLayout dormantAcctParentSnippet;

            AccountsViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Follows the same result path as onWalletClick: the item at the current adapter
             * position goes back to the target fragment under "acctDetl".
             */
            @OnClick
            public void onClickViewAdapter() {
                OtherAccountsResponse.AcctDetl acctDetl = (OtherAccountsResponse.AcctDetl) items.get(getAdapterPosition());
                dismiss();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                        new Intent().putExtra("acctDetl", acctDetl));
            }
        }

        /**
         * Shows a section header string; onBindViewHolder sets its text from the item's toString.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.dbid_text_header)
            DBSTextView mTextHeader;

            HeaderViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onResponse2(BaseResponse baseResponse) {
        // A null response is ignored and shows neither the success dialog nor an error.
        if(baseResponse!=null){
            // Only status code "01", compared ignoring case, counts as success; any other code,
            // including an empty one, shows the generic error.
            if (StringUtils4.isNotEmpty(baseResponse.getStatusCode()) && ("01").equalsIgnoreCase(baseResponse.statusCode)) {

                ((AppBaseActivity)getActivity()).showSuccessDialog(
                        getString(2131888845),
                        getString(2131888844),
                        "",getString(2131887542),
                        16,"SUCCESS_DORMANT");
            } else {
                showGenericError();
            }
        }
    }

    @Override
    public void onError() {
        showGenericError();
    }
    /**
     * Sends the reactivation request for the accountId stored by the last dormant tap; a null
     * response does nothing.
     */
    @Override
    public void onTwoFactorSuccess(BaseResponse baseResponse) {
        if (baseResponse != null) {
            sendGlobalAccountRequest();
        }
    }
    /**
     * Builds the request from the stored accountId plus the activity's access token and passes it
     * to presenter.reactivateAccount.
     */
    private void sendGlobalAccountRequest(){
        DepositAccountsRequest requestModel = new DepositAccountsRequest();
        requestModel.setGlobalAccountId(accountId);
        requestModel.setAdobeId(((AppBaseActivity)getActivity()).getAccessToken());
        presenter.reactivateAccount(requestModel);
    }

    @Override
    public void showError(String message) {
        // Do nothing
    }

    /**
     * Logs a tracking event whose label suffix depends on accountStatus, one for "11" and another
     * for "02", with no event for other values. It then shows the dormant popup, whose negative
     * button does nothing.
     */
    public void showDormantPopup(){

        if("11".equalsIgnoreCase(accountStatus)){
            trackEvents(getScreenName(), "", getString(2131886284) + getString(2131886267));
        }

        if("02".equalsIgnoreCase(accountStatus)){
            trackEvents(getScreenName(), "", getString(2131886284) + getString(2131886268));
        }
        ((AppBaseActivity)getActivity()).showDormantAccountPopup(2131231540, getActivity().getString(2131888841),
                getActivity().getString(2131888839),
                getActivity().getString(2131888838), getActivity().getString(2131888840),
                getActivity().getResources().getColor(R.color.dormant_snippet_border_color), new DialogCallback() {
                    @Override
                    public void onPositiveClick() {

                        trackEvents("Dormant_Account_PopUp","",getString(2131886285));
                        // There are three outcomes. If DigibankUtils.hasActiveSavingsMaxi is true
                        // and the session holds "2fa_success", the request goes out at once. If it
                        // is true without that entry, invokeRechargeFlow runs. Otherwise the ReKYC
                        // screen opens.
                        if(DigibankUtils.hasActiveSavingsMaxi(sessionDataStore)){
                            if(sessionDataStore.get("2fa_success")!=null){
                                sendGlobalAccountRequest();
                            }else{
                                dormantPresenter.invokeRechargeFlow();
                            }
                        }
                        else {
                            // ReKYCFragment gets the account through the session store under
                            // "GLOBAL_ACCOUNTID"; its bundle carries only the flow type.
                            sessionDataStore.put("GLOBAL_ACCOUNTID", accountId);
                            Bundle bundle = new Bundle();
                            bundle.putString("flowType", "POPUP_DORMANT_ACCOUNT");
                            replaceFragment(R.id.content_frame, ReKYCFragment.newInstanceWithBundle(bundle), getActivity().getSupportFragmentManager(), true, true);
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        // intentionally left blank
                    }
                });

    }

    /**
     * Shared by onError and by responses whose status code is not "01".
     */
    public void showGenericError() {
        showErrorDialog(getString(R.string.generic_error_title), getString(2131889471),
                getString(2131888988), 2);
    }

    /**
     * Returns the "extraTitle" argument, or an empty string when there are no arguments or the key
     * is absent.
     */
    @Override
    public String getPageType() {
        String strAnalyticsPageType ="";
        if(getArguments()!=null){
            String actionBarTitle = getArguments().getString("extraTitle");
            if (actionBarTitle != null ) {
                strAnalyticsPageType= actionBarTitle;
            }
        }
        return strAnalyticsPageType;
    }
}
