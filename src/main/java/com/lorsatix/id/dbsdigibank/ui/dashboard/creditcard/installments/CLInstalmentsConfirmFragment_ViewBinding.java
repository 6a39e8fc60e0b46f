/*
 * Connects the confirm fragment's fields and click handlers to its layout, and later releases
 * them. The constructor looks up each required view by id and stores it in the matching fragment
 * field. It attaches debounced click listeners that forward three views to onInfoClick,
 * onCLickSubmit and onBackButtonClicked. Those three views are kept so that unbind can detach
 * their listeners after clearing every fragment field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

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

public class CLInstalmentsConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null in unbind, where a null value marks the bindings as already released.
   */
  private CLInstalmentsConfirmFragment target;

  /**
   * Views that carry click listeners. They are stored only so unbind can remove those listeners.
   */
  private View cancellationInfoView;

  private View submitView;

  private View btnBackView;

  /**
   * Must run on the UI thread. The base binding runs first, then each view is found with a
   * required lookup whose text names the field, and the method for clickable views.
   */
  @UiThread
  public CLInstalmentsConfirmFragment_ViewBinding(final CLInstalmentsConfirmFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.successIconHoder = ViewFinder.findRequiredViewAsType(source, R.id.successIconHoder, "field 'successIconHoder'", FrameLayout.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSPageHeaderView.class);
    target.embosedCardName = ViewFinder.findRequiredViewAsType(source, R.id.embosed_Card_Name, "field 'embosedCardName'", DBSTextView.class);
    target.cardType = ViewFinder.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", DBSTextView.class);
    target.cardNumber = ViewFinder.findRequiredViewAsType(source, R.id.num_Card_Value, "field 'cardNumber'", DBSTextView.class);
    target.transDesc = ViewFinder.findRequiredViewAsType(source, R.id.trans_desc, "field 'transDesc'", DBSTextView.class);
    target.transAmount = ViewFinder.findRequiredViewAsType(source, R.id.trans_amount, "field 'transAmount'", DBSTextView.class);
    target.planAmount = ViewFinder.findRequiredViewAsType(source, R.id.plan_amount, "field 'planAmount'", DBSTextView.class);
    target.planInterestAmount = ViewFinder.findRequiredViewAsType(source, R.id.plan_interest_amount, "field 'planInterestAmount'", DBSTextView.class);
    // separator3 is declared as a plain View, so the lookup without a type cast is enough.
    target.separator3 = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.separator3, "field 'separator3'");
    target.layout4 = ViewFinder.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.cancellationVal = ViewFinder.findRequiredViewAsType(source, R.id.cancellation_val, "field 'cancellationVal'", DBSTextView.class);
    // A clickable view is found once, cast for its field, stored for unbind and given a debounced
    // listener.
    view = ViewFinder.findRequiredView(source, com.lorsatix.utmf.purchase.R.id.iv_info, "field 'cancellationInfo' and method 'onInfoClick'");
    target.cancellationInfo = ViewFinder.castView(view, com.lorsatix.utmf.purchase.R.id.iv_info, "field 'cancellationInfo'", ImageView.class);
    cancellationInfoView = view;
    // The anonymous listener captures the fragment, so each click on this view calls onInfoClick
    // on it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onInfoClick();
      }
    });
    target.dbidLayoutMethod1 = ViewFinder.findRequiredViewAsType(source, R.id.dbidLayoutMethod1, "field 'dbidLayoutMethod1'", LinearLayout.class);
    target.transStatus = ViewFinder.findRequiredViewAsType(source, R.id.trans_status, "field 'transStatus'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onCLickSubmit'");
    target.submit = ViewFinder.castView(view, R.id.submit, "field 'submit'", DBSButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCLickSubmit();
      }
    });
    target.dbidTextTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  /**
   * Must be called only once: a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    CLInstalmentsConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fragment fields are nulled first, then the listeners are removed, and both steps happen
    // before the base unbind.
    target.successIconHoder = null;
    target.header = null;
    target.embosedCardName = null;
    target.cardType = null;
    target.cardNumber = null;
    target.transDesc = null;
    target.transAmount = null;
    target.planAmount = null;
    target.planInterestAmount = null;
    target.separator3 = null;
    target.layout4 = null;
    target.cancellationVal = null;
    target.cancellationInfo = null;
    target.dbidLayoutMethod1 = null;
    target.transStatus = null;
    target.submit = null;
    target.dbidTextTitle = null;
    target.btnBack = null;

    // Removing the listeners drops the anonymous classes, which would otherwise keep a reference
    // to the fragment through the views.
    cancellationInfoView.setOnClickListener(null);
    cancellationInfoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
