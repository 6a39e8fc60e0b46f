/*
 * Feeds an expandable account picker in which each top-level entry is either a header showing a
 * title or an account row with name, id, currency and amount, and an account row's child accounts
 * become its expandable children. Child rows show the currency name looked up in the currency map,
 * the formatted balance, and a tick on the row whose id matches the preselected account. Rows that
 * pass the dormant check in setDormantSnippet show an extra snippet whose callback hands the
 * account to the ItemListener. getSelectionGroupPosition tells the host which group to expand
 * first.
 */
package com.lorsatix.fd_create.ui.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.SelectAccountModel;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.IConstants;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FdSelectAccountAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<SelectAccountModel> selectAccountModelList;
    private Map<String, String> currencyMap;
    private AccountModel selectedAccount;
    private ItemListener mListener;
    /**
     * When false, setDormantSnippet hides every snippet whatever the account's codes are.
     */
    private boolean isDormantFeatureFlagEnaled;

    /**
     * Set only by the snippet callback of a group row (isSA true); callbacks from child-row
     * snippets leave it unchanged.
     */
    AccountModel selectAccountModel;


    /**
     * The list and map are kept by reference; selectedAccount may be null, and then no child row
     * gets a tick.
     */
    public FdSelectAccountAdapter(Context context, List<SelectAccountModel> selectAccountModelList, Map<String, String> currencyMap,
                                  AccountModel selectedAccount, ItemListener Listener, boolean isDormantFeatureFlagEnaled) {
        this.context = context;
        this.selectAccountModelList = selectAccountModelList;
        this.currencyMap = currencyMap;
        this.selectedAccount = selectedAccount;
        this.mListener = Listener;
        this.isDormantFeatureFlagEnaled = isDormantFeatureFlagEnaled;
    }

    @Override
    public int getGroupCount() {
        return this.selectAccountModelList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Header entries are queried too, so every entry must return a child list, possibly empty.
        return this.selectAccountModelList.get(groupPosition).getChildAccountList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.selectAccountModelList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.selectAccountModelList.get(groupPosition).getChildAccountList().get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids restart at 0 in each group, so they are unique
        // only within a group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SelectAccountModel selectAccountModel = selectAccountModelList.get(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fcyfdmfe_layout_account_selection_group, null);
        }
        RelativeLayout layoutAccountView = convertView.findViewById(R.id.layout_account_view);
        DBSTextView headerText = convertView.findViewById(R.id.dbid_text_header);
        TextView accountNameText = (DBSTextView) convertView.findViewById(R.id.account_name);
        ImageView expandIconImage = convertView.findViewById(R.id.iv_expand_icon);
        TextView accountNumberText = (DBSTextView) convertView.findViewById(R.id.account_number);
        TextView currencyText = (DBSTextView) convertView.findViewById(R.id.txt_account_currency);
        TextView amountText = (DBSTextView) convertView.findViewById(R.id.txt_balance);
        RelativeLayout interestRateSnippetRL = convertView.findViewById(R.id.fcyfdmfe_interest_rate_snippet);
        // Headers and account rows share one layout, so both parts' visibility is reset on every
        // bind; a recycled convertView may still hold the other kind's state.
        if (selectAccountModel.isHeader()) {
            headerText.setVisibility(View.VISIBLE);
            layoutAccountView.setVisibility(View.GONE);
            headerText.setText(selectAccountModel.getTitle());
        } else {
            headerText.setVisibility(View.GONE);
            layoutAccountView.setVisibility(View.VISIBLE);
            AccountModel accountModel = selectAccountModel.getAccountDetail();
            accountNameText.setText(accountModel.getAcctName());
            accountNumberText.setText(accountModel.getAcctId());
            currencyText.setText(selectAccountModel.getCurrency());
            amountText.setText(selectAccountModel.getAvailableAmount());
            // Only account rows without children can show the dormant snippet, which reuses the
            // interest-rate snippet container; rows with children hide that container so a
            // recycled leaf view never carries its snippet over.
            if (!CommonUtils.collectionIsEmpty(selectAccountModel.getChildAccountList())) {
                expandIconImage.setVisibility(View.VISIBLE);
                interestRateSnippetRL.setVisibility(View.GONE);
            } else {
                expandIconImage.setVisibility(View.GONE);
                setDormantSnippet(selectAccountModel.getAccountDetail(), interestRateSnippetRL, true);
            }
            // The arrow follows the expanded state: an expanded group gets the up arrow. The image
            // is set even when the icon is hidden.
            if (isExpanded) {
                expandIconImage.setImageResource(R.drawable.fcyfdmfe_arrow_up);
            } else {
                expandIconImage.setImageResource(R.drawable.fcyfdmfe_arrow_down);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fcyfdmfe_layout_child_account_list, null);
        }
        TextView currencyText = (DBSTextView) convertView.findViewById(R.id.txt_currency);
        TextView amountText = (DBSTextView) convertView.findViewById(R.id.txt_amount);
        TextView currencyIso = (DBSTextView) convertView.findViewById(R.id.txt_amount_currency);
        ImageView tickIcon = convertView.findViewById(R.id.iv_tick);
        ViewGroup dormantViewGroup = convertView.findViewById(R.id.dormant_acct_error);
        AccountModel account = (AccountModel) getChild(groupPosition, childPosition);
        // The map is keyed by the account's currency code; a code the map lacks yields null text.
        currencyText.setText(currencyMap.get(account.getAcctCur()));
        currencyIso.setText(account.getAcctCur());
        // The balance string is parsed and rewritten with two decimals in an English locale so the
        // separator is a dot, e.g. "1500" becomes "1500.00" before the currency-aware formatter. A
        // non-numeric balance throws NumberFormatException.
        double amount = Double.valueOf(account.getAvailBal());
        String avbal = String.format(Locale.ENGLISH, "%.2f", amount);
        amountText.setText(Utils.getOtherFrmatedShowAmount(avbal, account.getAcctCur(), IConstants.zeroDefaultCurrencies));
        setDormantSnippet(account, dormantViewGroup, false);
        // INVISIBLE rather than GONE keeps the tick's space so rows line up. Ids are compared
        // ignoring case.
        if (selectedAccount != null && account.getAcctId().equalsIgnoreCase(selectedAccount.getAcctId())) {
            tickIcon.setVisibility(View.VISIBLE);
        } else {
            tickIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns the index of the first entry whose account type is "DBMCA" (ignoring case) and whose
     * currency is empty. Null entries and entries without an account detail are skipped. For
     * example, [header, DBMCA row with empty currency, …] gives 1. An empty or null list, or no
     * match, gives -1.
     */
    int getSelectionGroupPosition() {
        if (!CommonUtils.collectionIsEmpty(selectAccountModelList)) {
            for (int i = 0; i < selectAccountModelList.size(); i++) {
                if (selectAccountModelList.get(i) != null && selectAccountModelList.get(i).getAccountDetail() != null) {
                    if (selectAccountModelList.get(i).getAccountDetail().getAcctType().equalsIgnoreCase("DBMCA") &&
                            !StringUtils2.isNotEmpty(selectAccountModelList.get(i).getAccountDetail().getAcctCur())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * isSA is true for group rows and false for child rows; it only decides whether the callback
     * records the account in selectAccountModel.
     */
    private void setDormantSnippet(final AccountModel currentAccount, View dormantSnippetLayout, boolean isSA) {
        // All four checks must hold: the flag is on, the product type is "SA", the sign type is
        // not "03", and the status is "11" or "02". Otherwise the layout is hidden.
        if (isDormantFeatureFlagEnaled && "SA".equalsIgnoreCase(currentAccount.getProdType()) &&
                !"03".equals(currentAccount.getAcctSignType()) &&
                ("11".equalsIgnoreCase(currentAccount.getAcctStatus())
                        || "02".equalsIgnoreCase(currentAccount.getAcctStatus()))) {
            dormantSnippetLayout.setVisibility(View.VISIBLE);
            b.B(dormantSnippetLayout, view -> {
                if (isSA)
                    selectAccountModel = currentAccount;
                // The host receives the account whose snippet was activated, not the row's
                // selected child.
                mListener.onItemClick(currentAccount);
            });
        } else {
            dormantSnippetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the account tied to a dormant snippet.
     */
    public interface ItemListener {
        void onItemClick(AccountModel accountModel);
    }
}
