/*
 * Binds the fragment's views by id into its fields and routes clicks on four views to btnClicks
 * through DebouncedClickListener instances. unbind reverses both steps and can run only once,
 * because it clears target on its first call.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;

public class AgentLaterConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AgentLaterConfirmFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View backButtonView;

  private View learnMoreView;

  private View cancelButtonView;

  private View closeButtonView;

  @UiThread
  public AgentLaterConfirmFragment_ViewBinding(final AgentLaterConfirmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.monthText = ViewFinder.findRequiredViewAsType(source, 2131365108, "field 'monthText'", DBSTextView.class);
    target.dateText = ViewFinder.findRequiredViewAsType(source, 2131362904, "field 'dateText'", DBSTextView.class);
    target.referenceCodeText = ViewFinder.findRequiredViewAsType(source, 2131365713, "field 'referenceCodeText'", DBSTextView.class);
    target.slotTimeText = ViewFinder.findRequiredViewAsType(source, 2131366144, "field 'slotTimeText'", DBSTextView.class);
    target.bookedAddressTtext = ViewFinder.findRequiredViewAsType(source, 2131362155, "field 'bookedAddressTtext'", DBSTextView.class);
    target.bookedLocationDetailsText = ViewFinder.findRequiredViewAsType(source, 2131362156, "field 'bookedLocationDetailsText'", DBSTextView.class);
    // This view is both stored in btnBack and given a click listener, so it is looked up once and
    // then cast.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btnClicks'");
    target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.btnClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131364641, "field 'mLearnMore' and method 'btnClicks'");
    target.mLearnMore = ViewFinder.castView(view, 2131364641, "field 'mLearnMore'", DBSTextView.class);
    learnMoreView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.btnClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362269, "field 'mCancelBtn' and method 'btnClicks'");
    target.mCancelBtn = ViewFinder.castView(view, 2131362269, "field 'mCancelBtn'", RoundedTextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.btnClicks(v);
      }
    });
    // The fourth clickable view gets a listener but no field, so btnClicks is its only use.
    view = ViewFinder.findRequiredView(source, 2131362331, "method 'btnClicks'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.btnClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgentLaterConfirmFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after its layout is gone.
    target.monthText = null;
    target.dateText = null;
    target.referenceCodeText = null;
    target.slotTimeText = null;
    target.bookedAddressTtext = null;
    target.bookedLocationDetailsText = null;
    target.btnBack = null;
    target.mLearnMore = null;
    target.mCancelBtn = null;

    // Listeners are removed before the stored references are cleared, because the views are
    // unreachable from here afterwards.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
