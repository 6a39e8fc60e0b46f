/*
 * Connects a MethodsViewHolder to its row layout. The constructor looks up each required child
 * view by id and stores it in the holder's fields. It then attaches a debounced click listener to
 * the row, which calls OnClickViewAdapter. unbind reverses all of this and may run only once per
 * binding: a second call finds target null and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class EvaluateFTFragment$MethodsAdapter$MethodsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and a repeated unbind is detected that way.
   */
  private EvaluateFTFragment.MethodsAdapter.MethodsViewHolder target;

  /**
   * The row view is kept so that unbind can detach the click listener installed in the
   * constructor.
   */
  private View rowView;

  @UiThread
  public EvaluateFTFragment$MethodsAdapter$MethodsViewHolder_ViewBinding(final EvaluateFTFragment.MethodsAdapter.MethodsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextType = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_type, "field 'mTextType'", DBSTextView.class);
    target.mTextLimit = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_limit, "field 'mTextLimit'", DBSTextView.class);
    target.mTextDailyLimit = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_dayLimit, "field 'mTextDailyLimit'", DBSTextView.class);
    target.mTextTime1 = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_time1, "field 'mTextTime1'", DBSTextView.class);
    target.mTextTime2 = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_time2, "field 'mTextTime2'", DBSTextView.class);
    target.mTextchargeMsg = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_charge_msg, "field 'mTextchargeMsg'", DBSTextView.class);
    target.disableLayout = ViewFinder.findRequiredView(source, R.id.disable_layout_view, "field 'disableLayout'");
    // The row is fetched once as a plain View and used twice: cast to RelativeLayout for the
    // mainLayout field, and as the click target. If the id is missing, the lookup fails with a
    // description that names both uses.
    view = ViewFinder.findRequiredView(source, R.id.dbid_layout_row, "field 'mainLayout' and method 'OnClickViewAdapter'");
    target.mainLayout = ViewFinder.castView(view, R.id.dbid_layout_row, "field 'mainLayout'", RelativeLayout.class);
    rowView = view;
    // Clicks reach the holder only through DebouncedClickListener's onDebouncedClick, never
    // through a plain onClick override here.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFTFragment.MethodsAdapter.MethodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, while the local copy is still used to clear the
    // holder's fields below.
    this.target = null;

    target.mTextType = null;
    target.mTextLimit = null;
    target.mTextDailyLimit = null;
    target.mTextTime1 = null;
    target.mTextTime2 = null;
    target.mTextchargeMsg = null;
    target.disableLayout = null;
    target.mainLayout = null;

    // Removing the listener releases the anonymous class's captured reference to the holder.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
