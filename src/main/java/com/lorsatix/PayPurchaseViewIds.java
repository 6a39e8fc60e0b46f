package com.lorsatix;

/**
 * The views of the pay-and-purchase landing layout.
 */
public final class PayPurchaseViewIds {

    public static final int badge_view = R.id.badge_view;

    public static final int bill_pay_layout = R.id.bill_pay_layout;

    public static final int chat_indicator = R.id.chat_indicator;

    public static final int cinema_layout = R.id.cinema_layout;

    public static final int data_layout = R.id.data_layout;

    public static final int divider_view = R.id.divider_view;

    public static final int electricity_layout = R.id.electricity_layout;

    public static final int empty_text = R.id.empty_text;

    public static final int game_layout = R.id.game_layout;

    public static final int global_account_layout = R.id.global_account_layout;

    public static final int help_text = R.id.help_text;

    public static final int kasisto_button = R.id.kasisto_button;

    public static final int mobile_layout = R.id.mobile_layout;

    public static final int scroll_view = R.id.scroll_view;

    public static final int subtitle_text = R.id.subtitle_text;

    public static final int title_text = R.id.title_text;

    public static final int topup_layout = R.id.topup_layout;

    public static final int transaction_recycler = R.id.transaction_recycler;

    public static final int transactions_container = R.id.transactions_container;

    private PayPurchaseViewIds() {
    }
}
