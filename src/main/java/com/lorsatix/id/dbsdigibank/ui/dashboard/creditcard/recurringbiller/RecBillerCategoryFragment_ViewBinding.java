/*
 * Fills the fragment's billerTypeListView from the root view, after the base fragment binding, and
 * nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class RecBillerCategoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RecBillerCategoryFragment target;

  @UiThread
  public RecBillerCategoryFragment_ViewBinding(RecBillerCategoryFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own field.
    super(target, source);

    this.target = target;

    target.billerTypeListView = ViewFinder.findRequiredViewAsType(source, R.id.biller_type_listView, "field 'billerTypeListView'", ListView.class);
  }

  @Override
  public void unbind() {
    RecBillerCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billerTypeListView = null;

    // The base binding is released last, after this class's field is cleared.
    super.unbind();
  }
}
