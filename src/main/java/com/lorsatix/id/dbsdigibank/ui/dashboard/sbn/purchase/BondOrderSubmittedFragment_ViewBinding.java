/*
 * Binds submitButton, detailsCardView and tvValue from the inflated view into
 * BondOrderSubmittedFragment and sends debounced clicks on the button to onClickBondSubscribe.
 * unbind undoes this and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class BondOrderSubmittedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private BondOrderSubmittedFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
   */
  private View submitButtonView;

  @UiThread
  public BondOrderSubmittedFragment_ViewBinding(final BondOrderSubmittedFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the submitButton field and the click method.
    view = ViewFinder.findRequiredView(source, 2131366255, "field 'submitButton' and method 'onClickBondSubscribe'");
    target.submitButton = ViewFinder.castView(view, 2131366255, "field 'submitButton'", DBSButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickBondSubscribe();
      }
    });
    target.detailsCardView = ViewFinder.findRequiredViewAsType(source, 2131363498, "field 'detailsCardView'", CardView.class);
    target.tvValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    BondOrderSubmittedFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.detailsCardView = null;
    target.tvValue = null;

    // Removing the listener drops the view's reference to the fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
