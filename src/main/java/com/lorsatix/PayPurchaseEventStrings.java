package com.lorsatix;

/**
 * The analytics event names of the pay-and-purchase landing screen.
 */
public final class PayPurchaseEventStrings {

    public static final int bill_pay_event = R.string.bill_pay_event;

    public static final int chat_event = R.string.chat_event;

    public static final int cinema_event = R.string.cinema_event;

    public static final int data_event = R.string.data_event;

    public static final int electricity_event = R.string.electricity_event;

    public static final int empty_state_event = R.string.empty_state_event;

    public static final int game_event = R.string.game_event;

    public static final int home_event = R.string.home_event;

    public static final int kasisto_event = R.string.kasisto_event;

    public static final int mobile_event = R.string.mobile_event;

    public static final int topup_event = R.string.topup_event;

    public static final int transaction_event = R.string.transaction_event;

    private PayPurchaseEventStrings() {
    }
}
