/*
 * Connects a PendingPrimaryBondDetailFragment to its inflated layout. The constructor looks up the
 * toolbar title, two card containers, the status title and the submit button by id and assigns
 * them to the fragment's fields. It also attaches a debounced click listener that calls
 * showRedeemFlow. unbind reverses this: it nulls the fields, detaches the listener and then lets
 * the base binding release its own views. The constructor must run on the UI thread, and unbind
 * may be called only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PendingPrimaryBondDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PendingPrimaryBondDetailFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View submitView;

  @UiThread
  public PendingPrimaryBondDetailFragment_ViewBinding(PendingPrimaryBondDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.detailsCardView1 = ViewFinder.findRequiredViewAsType(source, R.id.bonds_portfolio_card_view1, "field 'detailsCardView1'", LinearLayout.class);
    target.bondStatusTitle = ViewFinder.findRequiredViewAsType(source, R.id.bond_status_title, "field 'bondStatusTitle'", DBSTextView.class);
    target.detailsCardView2 = ViewFinder.findRequiredViewAsType(source, R.id.bonds_portfolio_card_view2, "field 'detailsCardView2'", LinearLayout.class);
    // Looked up once as a plain View so that one instance both fills submitButton and receives the
    // listener. The description string names both uses for the error raised when the id is
    // missing.
    View view = ViewFinder.findRequiredView(source, R.id.dbid_btn_pref_next, "field 'submitButton' and method 'showRedeemFlow'");
    target.submitButton = ViewFinder.castView(view, R.id.dbid_btn_pref_next, "field 'submitButton'", DBSButton.class);
    submitView = view;
    // DebouncedClickListener filters repeated taps before onDebouncedClick runs, so showRedeemFlow
    // does not fire once per rapid tap.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.showRedeemFlow();
      }
    });
  }

  @Override
  public void unbind() {
    PendingPrimaryBondDetailFragment target = this.target;
    // A second unbind fails fast here instead of dereferencing the already cleared submitView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.detailsCardView1 = null;
    target.bondStatusTitle = null;
    target.detailsCardView2 = null;
    target.submitButton = null;

    submitView.setOnClickListener(null);
    submitView = null;

    // The superclass is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
