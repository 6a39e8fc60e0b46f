/*
 * Binds MoreFragment's search box and notification icon, and routes debounced taps on the icon to
 * the fragment's notificationIconClick. unbind nulls both fields, detaches the click listener from
 * the saved view, and then lets the base binding release its own views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSImageBadgeView;

public class MoreFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MoreFragment target;

  /**
   * Kept separately so unbind can detach the click listener even after the fragment's field has
   * been nulled.
   */
  private View notificationIconView;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editSearchBox = ViewFinder.findRequiredViewAsType(source, 2131363642, "field 'editSearchBox'", AppCompatEditText.class);
    View view;
    // The found view is stored in the local variable before the cast, so the same view gets both
    // the field and the click listener.
    target.notificationIcon = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131365266, "field 'notificationIcon' and method 'notificationIconClick'"), 2131365266, "field 'notificationIcon'", DBSImageBadgeView.class);
    notificationIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
    @Override
      public void onDebouncedClick(View clicked) {
        target.notificationIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchBox = null;
    target.notificationIcon = null;

    // The anonymous listener captures target, so removing it stops the view from holding the
    // fragment after unbind.
    notificationIconView.setOnClickListener(null);
    notificationIconView = null;

    // Called last, after this subclass's fields are cleared.
    super.unbind();
  }
}
