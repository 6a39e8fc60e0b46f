/*
 * Declares a RecyclerView view holder whose only constructor hands the base class a null item
 * view.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import androidx.recyclerview.widget.RecyclerView;

public class RecipientDetailsAdapter$ViewHolder extends RecyclerView.ViewHolder{

    protected RecipientDetailsAdapter$ViewHolder(){
        super(null);
    }
}
