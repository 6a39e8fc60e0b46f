package com.lorsatix;

/**
 * The analytics names of the investment partner id and delink screens.
 */
public final class InvestStrings {

    public static final int event_delink_cancel = R.string.event_delink_cancel;

    public static final int event_delink_confirm = R.string.event_delink_confirm;

    public static final int event_partner_id_back = R.string.event_partner_id_back;

    public static final int event_partner_id_selected = R.string.event_partner_id_selected;

    public static final int screen_delink_dialog = R.string.screen_delink_dialog;

    private InvestStrings() {
    }
}
