/*
 * Looks up the fragment's list and title views in the inflated layout, assigns them to its fields,
 * and clears them again on unbind. The base binding runs first in the constructor and last in
 * unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CCCardsFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Held until unbind. Its null value marks the bindings as cleared, so unbind can succeed only
   * once per binding.
   */
  private CCCardsFragment fragment;

  @UiThread
  public CCCardsFragment_ViewBinding(CCCardsFragment fragment, View view) {
    super(fragment, view);
    this.fragment = fragment;

    fragment.creditCardLimitListView = ViewFinder.findRequiredViewAsType(view, R.id.creditCardLimitListView, "field 'creditCardLimitListView'", RecyclerView.class);
    fragment.dbidTextTitle = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    CCCardsFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.creditCardLimitListView = null;
    fragment.dbidTextTitle = null;

    super.unbind();
  }
}
