package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * View ids of the partner id list screen.
 */
public final class InvestIds {

    public static final int rv_partner_ids = R.id.rv_partner_ids;
    public static final int iv_add_partner = R.id.iv_add_partner;
    public static final int iv_back = R.id.iv_back;

    private InvestIds() {
    }
}
