/*
 * Connects the confirmation screen's layout views to fields of a `PermLimitIncConfirmFragment` and
 * routes clicks on the submit and back buttons to its handlers. The constructor looks up each
 * required view in the source view by id and assigns it to the fragment. For the two clickable
 * views it also stores the view and attaches a listener that calls the fragment method. `unbind`
 * nulls all view fields on the fragment, detaches both listeners and then releases the base
 * binding, and it works only once per instance.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class PermLimitIncConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in `unbind`; a null value marks the binding as already
   * released.
   */
  private PermLimitIncConfirmFragment target;

  /**
   * The two clickable views are kept here only so `unbind` can remove their listeners.
   */
  private View submitView;

  private View backButtonView;

  @UiThread
  public PermLimitIncConfirmFragment_ViewBinding(final PermLimitIncConfirmFragment target,
      View source) {
    // The base binding is set up first, and its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup passes a text naming its field, so any message `ViewFinder` produces can
    // identify which binding is involved.
    target.successIconHoder = ViewFinder.findRequiredViewAsType(source, 2131366263, "field 'successIconHoder'", FrameLayout.class);
    target.successIcon = ViewFinder.findRequiredViewAsType(source, 2131366262, "field 'successIcon'", ImageView.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSPageHeaderView.class);
    target.infoSection = ViewFinder.findRequiredViewAsType(source, 2131364185, "field 'infoSection'", DBSTextView.class);
    target.credicardName = ViewFinder.findRequiredViewAsType(source, 2131367533, "field 'credicardName'", DBSTextView.class);
    target.ccNumber = ViewFinder.findRequiredViewAsType(source, 2131366236, "field 'ccNumber'", DBSTextView.class);
    target.currentLimitLabel = ViewFinder.findRequiredViewAsType(source, 2131364458, "field 'currentLimitLabel'", DBSTextView.class);
    target.currentLimit = ViewFinder.findRequiredViewAsType(source, 2131367534, "field 'currentLimit'", DBSTextView.class);
    target.newLimitLabel = ViewFinder.findRequiredViewAsType(source, 2131364461, "field 'newLimitLabel'", DBSTextView.class);
    target.newLimit = ViewFinder.findRequiredViewAsType(source, 2131367535, "field 'newLimit'", DBSTextView.class);
    target.npwpNumber = ViewFinder.findRequiredViewAsType(source, 2131367536, "field 'npwpNumber'", DBSTextView.class);
    target.limitIncreaseType = ViewFinder.findRequiredViewAsType(source, 2131367537, "field 'limitIncreaseType'", DBSTextView.class);
    target.npwpImageCount = ViewFinder.findRequiredViewAsType(source, 2131367538, "field 'npwpImageCount'", DBSTextView.class);
    target.incomeProofCount = ViewFinder.findRequiredViewAsType(source, 2131367539, "field 'incomeProofCount'", DBSTextView.class);
    target.dbidLayoutMethod1 = ViewFinder.findRequiredViewAsType(source, 2131363145, "field 'dbidLayoutMethod1'", LinearLayout.class);
    target.imageStatus = ViewFinder.findRequiredViewAsType(source, 2131364122, "field 'imageStatus'", DBSTextView.class);
    target.dbidLayoutMethod2 = ViewFinder.findRequiredViewAsType(source, 2131363146, "field 'dbidLayoutMethod2'", LinearLayout.class);
    target.permIncReferenceId = ViewFinder.findRequiredViewAsType(source, 2131365485, "field 'permIncReferenceId'", DBSTextView.class);
    // The submit view is found once, cast to the button type for the `submit` field, and then
    // given the listener that calls `onCLickSubmit`.
    view = ViewFinder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onCLickSubmit'");
    target.submit = ViewFinder.castView(view, R.id.submit, "field 'submit'", DBSButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCLickSubmit();
      }
    });
    target.dbidTextTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
    // The back button is bound as a field because the fragment changes its icon in the success
    // state, and it also gets the listener that calls `onBackButtonClicked`.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PermLimitIncConfirmFragment target = this.target;
    // A second call to `unbind` fails here, because the first call set `this.target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successIconHoder = null;
    target.successIcon = null;
    target.header = null;
    target.infoSection = null;
    target.credicardName = null;
    target.ccNumber = null;
    target.currentLimitLabel = null;
    target.currentLimit = null;
    target.newLimitLabel = null;
    target.newLimit = null;
    target.npwpNumber = null;
    target.limitIncreaseType = null;
    target.npwpImageCount = null;
    target.incomeProofCount = null;
    target.dbidLayoutMethod1 = null;
    target.imageStatus = null;
    target.dbidLayoutMethod2 = null;
    target.permIncReferenceId = null;
    target.submit = null;
    target.dbidTextTitle = null;
    target.btnBack = null;

    // Listeners are detached because each one captures the fragment through the final `target`
    // parameter.
    submitView.setOnClickListener(null);
    submitView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base binding is released only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
