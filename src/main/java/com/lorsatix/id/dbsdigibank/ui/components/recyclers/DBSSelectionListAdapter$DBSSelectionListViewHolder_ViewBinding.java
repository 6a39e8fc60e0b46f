/*
 * Binds the views of one selection-list row to its holder's fields and releases them again. The
 * constructor looks up the radio button, the two text views, the divider and the parent layout in
 * the row view by id and assigns each to the holder. unbind clears the stored target before
 * nulling every field, so a second call throws instead of running twice.
 */
package com.lorsatix.id.dbsdigibank.ui.components.recyclers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;

public class DBSSelectionListAdapter$DBSSelectionListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DBSSelectionListAdapter.DBSSelectionListViewHolder target;

  @UiThread
  public DBSSelectionListAdapter$DBSSelectionListViewHolder_ViewBinding(
      DBSSelectionListAdapter.DBSSelectionListViewHolder target, View source) {
    this.target = target;

    target.radioButton = ViewFinder.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", DBSRadioButton.class);
    target.textContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, "field 'textContent'", DBSTextView.class);
    target.textDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_description, "field 'textDescription'", DBSTextView.class);
    target.diveder = ViewFinder.findRequiredView(source, R.id.diveder, "field 'diveder'");
    // Unlike the other lookups, this id comes from the casa_manageaccount R class, so the row
    // layout must contain a view with that id.
    target.constraintLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.casa_manageaccount.R.id.parent_view, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DBSSelectionListAdapter.DBSSelectionListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above and
    // throws.
    this.target = null;

    target.radioButton = null;
    target.textContent = null;
    target.textDescription = null;
    target.diveder = null;
    target.constraintLayout = null;
  }
}
