/*
 * Binds the bond history screen's views to its fragment fields and forwards taps on the completed
 * and pending buttons to showCompletedList and showPendingList. The constructor fills each field
 * from the source view and attaches one click listener per button. The two button views are kept
 * so that unbind can detach those same listeners. Unbind clears everything this class set, then
 * hands over to the base binding, and it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class BondsHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held until unbind; unbind uses a null value here to detect that it has already run.
   */
  private BondsHistoryFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View completedBtnView;

  private View pendingBtnView;

  @UiThread
  public BondsHistoryFragment_ViewBinding(final BondsHistoryFragment target, final View source) {
    super(target, source);

    this.target = target;

    target.navView = ViewFinder.findRequiredView(source, 2131364051, "field 'navView'");
    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    // One lookup serves both the completedBtn field and the click handler, which is why the
    // description names the field and showCompletedList together.
    View view = ViewFinder.findRequiredView(source, 2131362767, "field 'completedBtn' and method 'showCompletedList'");
    target.completedBtn = ViewFinder.castView(view, 2131362767, "field 'completedBtn'", TextView.class);
    completedBtnView = view;
    // Taps arrive through DebouncedClickListener's onDebouncedClick, not a plain onClick, and call
    // into the captured target fragment.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.showCompletedList();
      }
    });
    // The shared local view is reused for the second button, so pendingBtnView must be saved
    // before the next lookup replaces it.
    view = ViewFinder.findRequiredView(source, 2131365480, "field 'pendingBtn' and method 'showPendingList'");
    target.pendingBtn = ViewFinder.castView(view, 2131365480, "field 'pendingBtn'", TextView.class);
    pendingBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.showPendingList();
      }
    });
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, 2131365896, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_history_title = ViewFinder.findRequiredViewAsType(source, 2131367035, "field 'tv_no_history_title'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    BondsHistoryFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navView = null;
    target.tvToolbarTitle = null;
    target.completedBtn = null;
    target.pendingBtn = null;
    target.recyclerView = null;
    target.tv_no_history_title = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // hold the target fragment and would otherwise keep calling into it.
    completedBtnView.setOnClickListener(null);
    completedBtnView = null;
    pendingBtnView.setOnClickListener(null);
    pendingBtnView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
