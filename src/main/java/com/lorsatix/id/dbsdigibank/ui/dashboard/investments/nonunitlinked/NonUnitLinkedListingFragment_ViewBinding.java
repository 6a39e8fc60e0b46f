/*
 * Binds the listing fragment's toolbar texts, total row and list view on top of the base
 * fragment's bindings. unbind() nulls them again and then lets the parent clear the base views. A
 * second unbind() throws IllegalStateException. All ids come from the imported module R class and
 * must match the fragment's @BindView annotations.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class NonUnitLinkedListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private NonUnitLinkedListingFragment target;

  @UiThread
  public NonUnitLinkedListingFragment_ViewBinding(NonUnitLinkedListingFragment target, View source) {
    // The base fragment's views are bound first, before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_subtitle_textview, "field 'tvToolbarSubTitle'", DBSTextView.class);
    target.lTotal = ViewFinder.findRequiredViewAsType(source, R.id.l_total, "field 'lTotal'", LinearLayout.class);
    target.tvTotal = ViewFinder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", DBSTextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_banca, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NonUnitLinkedListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.lTotal = null;
    target.tvTotal = null;
    target.recyclerView = null;

    // The parent is cleared only after this fragment's own fields are nulled.
    super.unbind();
  }
}
