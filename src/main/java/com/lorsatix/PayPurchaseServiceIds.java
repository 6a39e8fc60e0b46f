package com.lorsatix;

/**
 * The ids of the pay-and-purchase services, in their order on the landing screen.
 */
public final class PayPurchaseServiceIds {

    public static final int service_01 = R.id.service_01;

    public static final int service_02 = R.id.service_02;

    public static final int service_03 = R.id.service_03;

    public static final int service_04 = R.id.service_04;

    public static final int service_05 = R.id.service_05;

    public static final int service_06 = R.id.service_06;

    public static final int service_07 = R.id.service_07;

    public static final int service_08 = R.id.service_08;

    public static final int service_09 = R.id.service_09;

    public static final int service_10 = R.id.service_10;

    public static final int service_11 = R.id.service_11;

    public static final int service_12 = R.id.service_12;

    public static final int service_13 = R.id.service_13;

    public static final int service_14 = R.id.service_14;

    public static final int service_15 = R.id.service_15;

    public static final int service_16 = R.id.service_16;

    public static final int service_17 = R.id.service_17;

    public static final int service_18 = R.id.service_18;

    public static final int service_19 = R.id.service_19;

    public static final int service_20 = R.id.service_20;

    public static final int service_21 = R.id.service_21;

    public static final int service_22 = R.id.service_22;

    public static final int service_23 = R.id.service_23;

    public static final int service_24 = R.id.service_24;

    public static final int service_25 = R.id.service_25;

    public static final int service_26 = R.id.service_26;

    public static final int service_27 = R.id.service_27;

    public static final int service_28 = R.id.service_28;

    public static final int service_29 = R.id.service_29;

    public static final int service_30 = R.id.service_30;

    private PayPurchaseServiceIds() {
    }
}
