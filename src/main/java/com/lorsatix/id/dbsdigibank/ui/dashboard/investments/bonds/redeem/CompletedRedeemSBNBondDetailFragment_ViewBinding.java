/*
 * Connects a CompletedRedeemSBNBondDetailFragment to its inflated layout. The constructor assigns
 * the toolbar title, submit button, bond name, market value and details RecyclerView from the
 * source view by id. Any missing id fails at bind time, with a message naming the field. The
 * submit button gets a debounced listener that calls showRedeemFlow, which is the only click
 * wiring this screen has. unbind nulls those fields, removes the listener and then unbinds the
 * base class. It throws if called twice. The fields filled here must exist before setUpFragmentUI
 * uses them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CompletedRedeemSBNBondDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CompletedRedeemSBNBondDetailFragment target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was set on.
   */
  private View submitView;

  @UiThread
  public CompletedRedeemSBNBondDetailFragment_ViewBinding(
      CompletedRedeemSBNBondDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    // A single lookup serves both the submitButton field and the click listener, so both always
    // refer to the same view.
    View view = ViewFinder.findRequiredView(source, R.id.dbid_btn_pref_next, "field 'submitButton' and method 'showRedeemFlow'");
    target.submitButton = ViewFinder.castView(view, R.id.dbid_btn_pref_next, "field 'submitButton'", DBSButton.class);
    submitView = view;
    // Repeated quick taps are collapsed before onDebouncedClick runs, so only one
    // RedeemBondsListingFragment replacement is started for them.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.showRedeemFlow();
      }
    });
    target.bondNameTxt = ViewFinder.findRequiredViewAsType(source, R.id.bond_name_label, "field 'bondNameTxt'", DBSTextView.class);
    target.marketValue = ViewFinder.findRequiredViewAsType(source, R.id.market_value, "field 'marketValue'", DBSTextView.class);
    target.redeemDetailsRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.pending_sbn_details_recycler_view, "field 'redeemDetailsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedRedeemSBNBondDetailFragment target = this.target;
    // A second unbind fails here before it can reach the already nulled submitView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.submitButton = null;
    target.bondNameTxt = null;
    target.marketValue = null;
    target.redeemDetailsRecyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released after this class's own fields and listener.
    super.unbind();
  }
}
