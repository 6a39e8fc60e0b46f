package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Layouts of the investment dashboard and its lists, the confirmation dialog and the account list sheet.
 */
public final class LayoutIds7 {

    public static final int investmentDashboard = R.layout.investment_dashboard_fragment;
    public static final int item_currency_balance = R.layout.item_currency_balance;
    public static final int quickLinkItem = R.layout.quick_link_item;
    public static final int dialog = R.layout.confirmation_dialog_fragment;
    public static final int bondItem = R.layout.bond_item;
    public static final int item_partner_binding = R.layout.item_partner_binding;
    public static final int bottomSheetAccountList = R.layout.account_list_bottom_sheet;
    public static final int accountListItem = R.layout.account_list_item;

    private LayoutIds7() {
    }
}
