/*
 * Declares a RecyclerView view holder with no fields and a single protected no-argument
 * constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import androidx.recyclerview.widget.RecyclerView;

public class DashboardMenuAdapter$MyViewHolder extends RecyclerView.ViewHolder{
  protected DashboardMenuAdapter$MyViewHolder() {
    super(null);
  }
}
