package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Layouts of the partner id list screen.
 */
public final class InvestLayouts {

    public static final int fragment_partner_id_list = R.layout.fragment_partner_id_list;

    private InvestLayouts() {
    }
}
