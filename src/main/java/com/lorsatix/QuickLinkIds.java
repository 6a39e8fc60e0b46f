package com.lorsatix;

/**
 * Icons of the investment dashboard's quick links. The MCA and the FX link share one icon.
 */
public final class QuickLinkIds {

    public static final int MCA_FX = R.drawable.exchange_rates;

    public static final int FINANCE_CALCULATOR = R.drawable.ic_finance_calculator;

    public static final int DEPOSITS = R.drawable.deposito_icon;

    public static final int RESADHANA = R.drawable.ic_mf;

    public static final int OBLIGASI = R.drawable.ic_obligasi_v2;

    private QuickLinkIds() {
    }
}
