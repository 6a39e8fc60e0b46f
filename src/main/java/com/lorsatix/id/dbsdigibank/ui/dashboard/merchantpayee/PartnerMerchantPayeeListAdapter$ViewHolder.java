/*
 * Defines the RecyclerView view holder type that
 * PartnerMerchantPayeeListAdapter$ViewHolder_ViewBinding binds views into.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import androidx.recyclerview.widget.RecyclerView;

class PartnerMerchantPayeeListAdapter$ViewHolder extends RecyclerView.ViewHolder
{

    protected PartnerMerchantPayeeListAdapter$ViewHolder()
    {
        super(null);
    }
}
