/*
 * Contract for building quick-link menu items from resources, plus the menu ids QuickLinksFragment
 * switches on; each id must stay distinct to remain a valid case label.
 */
package com.lorsatix.casa_transactionhistory.ui.fragment;

import android.content.res.Resources;

import com.lorsatix.ui.components.MenuItem;

import java.util.List;

public interface QuickLinksFactory {
    List<MenuItem> createQuickLinks(Resources resources);
    int PRIMARY_QL_TRANSFER = 1;
    int PRIMARY_QL_ESTATEMENTS = 2;
    int PRIMARY_QL_DEBIT_CARD = 3;
    int PRIMARY_QL_MANAGE = 4;
    int MAXI_QL_DEPOSIT = 5;
    int MAXI_QL_WITHDRAW = 6;
    int MAXI_QL_ESTATEMENTS = 7;
    int MAXI_QL_MANAGE = 8;
    int MCA_QL_TRANSFER = 9;
    int MCA_QL_MANAGE = 10;
    int MAXI_QL_ADD_POCKET = 11;
}
