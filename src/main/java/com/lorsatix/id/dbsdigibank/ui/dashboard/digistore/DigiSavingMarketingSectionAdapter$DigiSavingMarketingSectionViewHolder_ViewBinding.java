/*
 * Looks up the section icon, title and divider views in a section row and assigns them to the view
 * holder's fields. On unbind it clears those fields so the holder no longer references the row's
 * views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DigiSavingMarketingSectionAdapter$DigiSavingMarketingSectionViewHolder_ViewBinding implements Unbinder {

  private DigiSavingMarketingSectionAdapter.DigiSavingMarketingSectionViewHolder viewHolder;

  @UiThread
  public DigiSavingMarketingSectionAdapter$DigiSavingMarketingSectionViewHolder_ViewBinding(
      DigiSavingMarketingSectionAdapter.DigiSavingMarketingSectionViewHolder target, View source) {
    this.viewHolder = target;
    target.sectionIV = ViewFinder.findViewAsType(source, R.id.section_iv, "field 'sectionIV'",
        ImageView.class);
    target.sectionTitle = ViewFinder.findViewAsType(source, R.id.section_title, "field 'sectionTitle'",
        DBSTextView.class);
    // The divider is found as a plain View, since the adapter only changes its visibility.
    target.divider = ViewFinder.findView(source, R.id.divider, "field 'divider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    DigiSavingMarketingSectionAdapter.DigiSavingMarketingSectionViewHolder target = this.viewHolder;
    // Unbinding twice throws, because the first call clears the holder reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    target.sectionIV = null;
    target.sectionTitle = null;
    target.divider = null;
  }
}
