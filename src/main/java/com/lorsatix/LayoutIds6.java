package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Layouts of the shared components under com.lorsatix.ui.
 */
public final class LayoutIds6 {

    public static final int add_new_account_item = R.layout.add_new_account_item;
    public static final int boardRatesLayout = R.layout.dbs_board_rates_view;
    public static final int bottomSheetLayout = R.layout.dbs_bottom_sheet_selection;
    public static final int bottomSheetSelection = R.layout.dbs_feedback_bottom_sheet_selection;
    public static final int bottomSheetSelectionRowItem = R.layout.dbs_feedback_bottom_sheet_selection_row_item;
    public static final int bulletItemLayout = R.layout.dbs_bullet_item;
    public static final int calendarDialogLayout = R.layout.dbs_calendar_dialog;
    public static final int currencyAmountLayout = R.layout.dbs_currency_amount_input_field;
    public static final int snippetViewLayout = R.layout.dbs_snippet_view;
    public static final int dashboardCardSkeleton = R.layout.dbs_dashboard_card_skeleton;
    public static final int dashboardCardView = R.layout.dbs_dashboard_card_view;
    public static final int dbs_dashboard_product_view = R.layout.dbs_dashboard_product_view;
    public static final int spinnerLayout = R.layout.dbs_spinner;
    public static final int exchangeRateViewLayout = R.layout.dbs_transfer_exchange_rate_view;
    public static final int expandableAccountSection = R.layout.dbs_expandable_account_section;
    public static final int expandableCardView = R.layout.dbs_expandable_card_view;
    public static final int expandableLoanView = R.layout.dbs_expandable_loan_view;
    public static final int fragment_ib_bottom_sheet = R.layout.fragment_ib_bottom_sheet;
    public static final int fragmentListSelection = R.layout.dbs_fragment_list_selection;
    public static final int fundDetailsHeaderLayout = R.layout.dbs_investment_fund_details_header;
    public static final int group_bar_chart = R.layout.group_bar_chart;
    public static final int group_bar_chart_marker = R.layout.group_bar_chart_marker;
    public static final int itemListSelection = R.layout.dbs_item_list_selection;
    public static final int layoutAccountInfo = R.layout.dbs_account_info_item;
    public static final int layoutAccountView = R.layout.dbs_account_view;
    public static final int layoutBottomBorder = R.layout.dbs_multi_choice_bottom_border;
    public static final int layoutCheckboxOption = R.layout.dbs_multi_choice_checkbox_option;
    public static final int layoutCurrency = R.layout.dbs_currency_item;
    public static final int layoutDivider = R.layout.dbs_multi_choice_divider;
    public static final int layoutListSelection = R.layout.dbs_list_selection;
    public static final int layoutMultiTransactionStatus = R.layout.dbs_multi_transaction_status_view;
    public static final int layoutRadioOption = R.layout.dbs_multi_choice_radio_option;
    public static final int layoutTransactionItem = R.layout.dbs_account_transaction_item;
    public static final int layoutTwoLineInputValue = R.layout.dbs_two_line_input_value;
    public static final int layoutTwoLineView = R.layout.dbs_two_line_view;
    public static final int legendItem = R.layout.dbs_pie_chart_legend_item;
    public static final int transferDetailsCurrencyRowLayout = R.layout.dbs_transfer_details_currency_row;
    public static final int menuItemWithMultiLineTitle = R.layout.dbs_menu_item_with_multi_line_title;
    public static final int pieChartSkeleton = R.layout.dbs_pie_chart_skeleton;
    public static final int pieChartView = R.layout.dbs_pie_chart_view;
    public static final int readMoreTextView = R.layout.dbs_read_more_text_view;
    public static final int recyclerView = R.layout.dbs_recycler_view;
    public static final int rowItemLayout = R.layout.dbs_bottom_sheet_selection_row_item;
    public static final int searchToolbarLayout = R.layout.dbs_search_toolbar_view;
    public static final int selectionItemLayout = R.layout.dbs_selection_item;
    public static final int singleLineActionLayout = R.layout.dbs_single_line_action_view;
    public static final int singleLineInputLayout = R.layout.dbs_single_line_input_value;
    public static final int skeleton_dashboard_product = R.layout.skeleton_dashboard_product;
    public static final int statusItemLayout = R.layout.status_item;
    public static final int textInputWithoutReactiveValidation = R.layout.dbs_text_input_without_reactive_validation;
    public static final int textInputWithoutReactiveValidationBase = R.layout.dbs_text_input_without_reactive_validation_base;
    public static final int transferDetailsRowLayout = R.layout.dbs_transfer_details_row;
    public static final int twoLineAccountAvatarLayout = R.layout.dbs_two_line_account_view_with_avatar;
    public static final int twoLineCurrencyTagLayout = R.layout.dbs_two_line_account_view_with_currency_tag;
    public static final int view_portfolio_summary = R.layout.view_portfolio_summary;
    public static final int viewNetworkError = R.layout.view_network_error;

    private LayoutIds6() {
    }
    public static final int DATE_RANGE_CALENDAR = R.layout.dbs_date_range_calendar;
}
