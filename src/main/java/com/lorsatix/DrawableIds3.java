package com.lorsatix;

/**
 * Icons of the payee list (overseas corridor payees and all others) and of the two entries of the
 * transfer landing's more-options sheet.
 */
public final class DrawableIds3 {

    public static final int corridorPayeeIcon = R.drawable.d_b_b_ico_payee_overseas;

    public static final int defaultPayeeIcon = R.drawable.d_b_b3_ico_payee;

    public static final int primary = ResourceIdsOne.layoutPrimary;

    public static final int secondary = ResourceIdsOne.layoutSecondary;

    private DrawableIds3() {
    }
}
