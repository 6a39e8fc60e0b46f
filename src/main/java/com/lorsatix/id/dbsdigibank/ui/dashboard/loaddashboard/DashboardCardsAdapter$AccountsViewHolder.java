/*
 * Declares a RecyclerView view holder with no fields and a single protected no-argument
 * constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import androidx.recyclerview.widget.RecyclerView;

class DashboardCardsAdapter$AccountsViewHolder extends RecyclerView.ViewHolder{
  protected DashboardCardsAdapter$AccountsViewHolder() {
    super(null);
  }
}
