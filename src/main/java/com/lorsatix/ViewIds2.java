package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * View ids of the payee and transfer screens (payee list items, payee search, transfer landing).
 */
public final class ViewIds2 {

    public static final int accountBalance = R.id.accountBalance;
    public static final int accountContainer = R.id.accountContainer;
    public static final int accountCurrency = R.id.accountCurrency;
    public static final int accountId = R.id.accountId;
    public static final int accountSection = R.id.accountSection;
    public static final int accountShowTild = R.id.accountShowTild;
    public static final int accountTitle = R.id.accountTitle;
    public static final int badgeView = R.id.badgeView;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_clear_search = R.id.btn_clear_search;
    public static final int chatBotButton = R.id.chatBotButton;
    public static final int chatBotView = R.id.chatBotView;
    public static final int chatIndicator = R.id.chatIndicator;
    public static final int compatButton = R.id.compatButton;
    public static final int divider = R.id.divider;
    public static final int et_search = R.id.et_search;
    public static final int headerChevron = R.id.headerChevron;
    public static final int headerContainer = R.id.headerContainer;
    public static final int headerCount = R.id.headerCount;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerTitle = R.id.headerTitle;
    public static final int kasistoButton = R.id.kasistoButton;
    public static final int legacyChatView = R.id.legacyChatView;
    public static final int ll_no_results = R.id.ll_no_results;
    public static final int ll_search_results = R.id.ll_search_results;
    public static final int mcaView = R.id.mcaView;
    public static final int moreButton = R.id.moreButton;
    public static final int payeeAccountNumber = R.id.payeeAccountNumber;
    public static final int payeeBankName = R.id.payeeBankName;
    public static final int payeeContainer = R.id.payeeContainer;
    public static final int payeeIcon = R.id.payeeIcon;
    public static final int payeeLogo = R.id.payeeLogo;
    public static final int payeeNickname = R.id.payeeNickname;
    public static final int payeeTypeBadge = R.id.payeeTypeBadge;
    public static final int paymentActionButton = R.id.paymentActionButton;
    public static final int qrisButton = R.id.qrisButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rv_payees = R.id.rv_payees;
    public static final int transferHistoryButton = R.id.transferHistoryButton;

    private ViewIds2() {
    }
}
