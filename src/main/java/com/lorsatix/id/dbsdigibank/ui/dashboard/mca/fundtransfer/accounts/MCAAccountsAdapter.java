/*
 * Expandable list adapter for picking an account. Each group is an AccountListItem that is either
 * a header row or an account row, and its child list holds currency sub-accounts. Group rows show
 * the header text, or the account view with an expand arrow when there are children. Child rows
 * show the currency name looked up in currencyNames, the currency code, the formatted available
 * balance, and a tick when the account id matches selectedAccount. Views are recycled through
 * convertView, so every visibility is set explicitly on each bind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.AccountListItem;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.ui.components.DBSAccountView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public class MCAAccountsAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * This list is owned by the caller and read directly; MCASelectAccountFragment uses the same
     * list for click handling and calls notifyDataSetChanged after changing it.
     */
    private final List<AccountListItem> groups;
    /**
     * Maps a currency code to the display name shown on child rows; a missing code shows null
     * text.
     */
    private final HashMap<String, String> currencyNames;
    /**
     * Selected account used to place the tick on a child row; it may be null, in which case no
     * tick is shown.
     */
    private final OtherAccountsResponse.AcctDetl selectedAccount;

    public MCAAccountsAdapter(Context context,
                              List<AccountListItem> groups,
                              HashMap<String, String> currencies,
                              OtherAccountsResponse.AcctDetl selectedAccount) {
        this.context = context;
        this.groups = groups;
        this.currencyNames = currencies;
        this.selectedAccount = selectedAccount;
    }

    /**
     * Returns the index of the first group whose account is a DBMCA with an empty currency, which
     * is the parent multi-currency entry. It returns -1 when the list is null or empty or when no
     * such group exists; the fragment expands the group at the returned index.
     */
    int findMcaGroupIndex() {
        int groupCount = -1;
        if (!CollectionUtils.isEmpty(groups)) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i) != null && groups.get(i).getAccountDetail() != null) {
                    if (groups.get(i).getAccountDetail().getAcctType().equalsIgnoreCase("DBMCA") && !StringUtils4.isNotEmpty(groups.get(i).getAccountDetail().getAcctCur())) {
                        groupCount = i;
                        break;
                    }
                }
            }
        }
        return groupCount;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AccountListItem group = groups.get(groupPosition);
        // Children are read as AcctDetl elsewhere, so the child list must hold AcctDetl objects.
        return group.getChildAccountList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout's own root layout parameters are not
            // applied by the parent.
            convertView = layoutInflater.inflate(R.layout.item_mca_account, null);
        }
        DBSTextView currencyView = (DBSTextView) convertView.findViewById(R.id.txt_currency);
        DBSTextView amountView = (DBSTextView) convertView.findViewById(R.id.txt_amount);
        DBSTextView amountCurrencyView = (DBSTextView) convertView.findViewById(R.id.txt_amount_currency);
        // The tick view id comes from a different module's R class than the layout.
        ImageView checkImage = (ImageView) convertView.findViewById(com.lorsatix.digiRM.R.id.iv_tick);

        OtherAccountsResponse.AcctDetl detail = (OtherAccountsResponse.AcctDetl) getChild(groupPosition, childPosition);

        currencyView.setText(currencyNames.get(detail.getAcctCur()));
        amountCurrencyView.setText(detail.getAcctCur());
        amountView.setText(DigibankUtils.formatAmountNoRp(detail.getAvailBal()));
        // The tick is shown by matching account ids, ignoring case. INVISIBLE keeps the row width
        // steady, and the tick must be reset here because views are reused.
        if (selectedAccount != null && detail.getAcctId().equalsIgnoreCase(selectedAccount.getAcctId())) {
            checkImage.setVisibility(View.VISIBLE);
        } else {
            checkImage.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildAccountList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_mca_parent_account, null);
        }
        DBSTextView txtHeader = (DBSTextView) convertView.findViewById(com.lorsatix.cc_loc.R.id.dbid_text_header);
        DBSAccountView dbsAccountViewContainer = (DBSAccountView) convertView.findViewById(com.lorsatix.qris.R.id.dbs_account_view);
        ImageView arrowImage = (ImageView) dbsAccountViewContainer.findViewById(com.lorsatix.qris.R.id.dbs_right_icon);
        View accountSeparator = convertView.findViewById(com.lorsatix.fd_create.R.id.view_other_account_seperator);

        AccountListItem accountListItem = groups.get(groupPosition);
        // Header rows hide the whole account view, including its arrow, so only the title is
        // shown.
        if (accountListItem.isHeader()) {
            txtHeader.setVisibility(View.VISIBLE);
            dbsAccountViewContainer.setVisibility(View.GONE);
            txtHeader.setText(accountListItem.getTitle());
        } else {
            txtHeader.setVisibility(View.GONE);
            dbsAccountViewContainer.setVisibility(View.VISIBLE);
            if (accountListItem.isOtherAccountSeparatorVisible()) {
                accountSeparator.setVisibility(View.VISIBLE);
            } else {
                accountSeparator.setVisibility(View.GONE);
            }
            OtherAccountsResponse.AcctDetl detail = accountListItem.getAccountDetail();

            dbsAccountViewContainer.setAccountType(DigibankUtils.getAcctDisplayName(detail));

            dbsAccountViewContainer.setAccountNumber(detail.getAcctId());
            dbsAccountViewContainer.setCurrencyName(accountListItem.getCurrency());
            dbsAccountViewContainer.setAmount(accountListItem.getAvailableAmount());
            dbsAccountViewContainer.setFullSizeDivider(true);

            // The arrow appears only for groups with children, and its icon points up while the
            // group is expanded.
            if (accountListItem.getChildAccountList().size() > 0) {
                arrowImage.setVisibility(View.VISIBLE);
            } else {
                arrowImage.setVisibility(View.GONE);
            }

            if (isExpanded) {
                arrowImage.setImageResource(R.drawable.ic_arrow_source_up);
            } else {
                arrowImage.setImageResource(R.drawable.ic_arrow_source_down);
            }

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so onChildClick in the fragment receives all child taps.
        return true;
    }

}
