/*
 * Binds the views of LoanProgressFragment and wires two debounced click handlers, the confirm
 * button to onClickContinue and the back button to onClickCloseButton. The constructor assigns
 * every looked-up view to a fragment field except the back button, which is only a click source.
 * unbind nulls those fields, detaches both listeners and then calls the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class LoanProgressFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LoanProgressFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnSubmitView;

  private View btnBackView;

  @UiThread
  public LoanProgressFragment_ViewBinding(final LoanProgressFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.llRecyclerView, "field 'llRecyclerView'", RecyclerView.class);
    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
    target.loanDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.loan_details_layout, "field 'loanDetailsLayout'", LinearLayout.class);
    target.contentLayout = ViewFinder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The confirm view is bound both as the btnSubmit field and as the trigger for
    // onClickContinue.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_confirm, "field 'btnSubmit' and method 'onClickContinue'");
    target.btnSubmit = ViewFinder.castView(view, R.id.dbid_btn_confirm, "field 'btnSubmit'", DBSButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickContinue();
      }
    });
    // hideEmptyScreen is assigned as a plain View, with no cast to a specific type.
    target.hideEmptyScreen = ViewFinder.findRequiredView(source, R.id.hide_empty_screen, "field 'hideEmptyScreen'");
    target.cta = ViewFinder.findRequiredViewAsType(source, R.id.cta, "field 'cta'", CardView.class);
    target.bioRefInformative = ViewFinder.findRequiredViewAsType(source, R.id.bio_ref_informative, "field 'bioRefInformative'", DBSTextView.class);
    target.installmentAndTenure = ViewFinder.findRequiredViewAsType(source, R.id.installment_and_tenure, "field 'installmentAndTenure'", DBSTextView.class);
    target.loanAmount = ViewFinder.findRequiredViewAsType(source, R.id.loan_amount, "field 'loanAmount'", DBSTextView.class);
    // The back button's id comes from another module's R class and is bound only to
    // onClickCloseButton, with no field on the fragment.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onClickCloseButton'");
    btnBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    LoanProgressFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecyclerView = null;
    target.mTextHeader = null;
    target.loanDetailsLayout = null;
    target.contentLayout = null;
    target.btnSubmit = null;
    target.hideEmptyScreen = null;
    target.cta = null;
    target.bioRefInformative = null;
    target.installmentAndTenure = null;
    target.loanAmount = null;

    // Detaching the listeners drops their captured reference to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
