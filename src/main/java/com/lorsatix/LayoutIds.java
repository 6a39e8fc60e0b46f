/*
 * Gathers layout resource ids as int constants so other code reaches them through one class; all
 * but layoutId copy a value from the generated R.layout class.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class LayoutIds {
  /**
   * A fixed integer literal, not read from R, so it keeps this exact value whatever ids the
   * resource build assigns to layouts.
   */
  public static final int layoutId = 2131559300;

  public static final int cardListItem = R.layout.card_list_item;
  public static final int transferLanding = R.layout.transfer_mfe_landing;
  public static final int dbsAccountSelectionView = R.layout.dbs_account_selection_view;
  public static final int accountItem = R.layout.payee_account_item;
  public static final int headerItem = R.layout.payee_header_item;
  public static final int payeeItem = R.layout.payee_item;
  public static final int dashboardSingleProductCard = R.layout.dbs_dashboard_single_product_card;
  /**
   * These two use upper-case names while the other constants use camelCase or the resource's own
   * name; the values are plain R.layout ids.
   */
  public static final int OPTIONS_SHEET = R.layout.options_bottom_sheet;
  public static final int OPTION_ITEM = R.layout.options_bottom_sheet_item;
  public static final int fragment_payee_search = R.layout.fragment_payee_search;
  public static final int layoutTextInput = R.layout.dbs_forms_text_input_layout;
  public static final int dbsAccountBalanceView = R.layout.dbs_account_balance_view;
  public static final int animatingDownArrowView = R.layout.animating_down_arrow_view;
  public static final int preLoginOffers = R.layout.pre_login_offers;
  public static final int paymentAccountSelectionView = R.layout.payment_account_selection_view;
  public static final int dbsAccountFlagView = R.layout.dbs_account_flag_view;
  public static final int groupItem = R.layout.chat_group_item;
}
