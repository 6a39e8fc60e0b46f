/*
 * Generated binding for a RecyclerViewAdapter row that fills the holder's text and image fields
 * from the row view. It routes debounced clicks on the item layout to the holder's onClick. unbind
 * clears the fields and the listener, and throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the already-cleared check.
   */
  private RecyclerViewAdapter.ViewHolder target;

  private View itemLayoutView;

  @UiThread
  public RecyclerViewAdapter$ViewHolder_ViewBinding(final RecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = ViewFinder.findRequiredViewAsType(source, R.id.suggestion_textItem, "field 'textView'", DBSTextView.class);
    target.imageView = ViewFinder.findRequiredViewAsType(source, R.id.suggestion_category_image, "field 'imageView'", ImageView.class);
    // This view is looked up only as a click target, and no field keeps it.
    View view = ViewFinder.findRequiredView(source, R.id.suggestion_item_layout, "method 'onClick'");
    itemLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;

    // Detaches the listener, which holds a reference to the holder.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
