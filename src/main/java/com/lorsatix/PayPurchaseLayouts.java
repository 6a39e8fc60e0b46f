package com.lorsatix;

/**
 * The layouts of the pay-and-purchase screens.
 */
public final class PayPurchaseLayouts {

    public static final int fragment_pay_purchase_chatbot_activity = R.layout.fragment_pay_purchase_chatbot_activity;

    private PayPurchaseLayouts() {
    }
}
