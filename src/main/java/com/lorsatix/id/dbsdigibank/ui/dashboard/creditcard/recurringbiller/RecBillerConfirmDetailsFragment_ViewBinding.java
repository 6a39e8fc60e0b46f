/*
 * Copies the confirmation fragment's views into its fields, on top of the base fragment binding.
 * It wires submit to onCLickSubmit and back to onBackClicked through DebouncedClickListener
 * instances. The two clickable views are kept so unbind can remove their listeners. Some ids come
 * from other modules' R classes. unbind nulls the fields, detaches the listeners, then releases
 * the base binding, and throws IllegalStateException if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class RecBillerConfirmDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RecBillerConfirmDetailsFragment target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View submitView;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View backView;

  @UiThread
  public RecBillerConfirmDetailsFragment_ViewBinding(RecBillerConfirmDetailsFragment target,
      View source) {
    // The base binding runs first, so inherited fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    target.providerName = ViewFinder.findRequiredViewAsType(source, R.id.provider_name, "field 'providerName'", DBSTextView.class);
    target.category = ViewFinder.findRequiredViewAsType(source, R.id.category, "field 'category'", DBSTextView.class);
    target.customerName = ViewFinder.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", DBSTextView.class);
    target.dynamicField1Lable = ViewFinder.findRequiredViewAsType(source, R.id.dynamic_field_1_lable, "field 'dynamicField1Lable'", DBSTextView.class);
    target.dynamicField1Value = ViewFinder.findRequiredViewAsType(source, R.id.dynamic_field_1_value, "field 'dynamicField1Value'", DBSTextView.class);
    target.cardName = ViewFinder.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", DBSTextView.class);
    target.cardNumber = ViewFinder.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", DBSTextView.class);
    target.transactionId = ViewFinder.findRequiredViewAsType(source, R.id.transaction_id, "field 'transactionId'", DBSTextView.class);
    // The view is looked up once and used both for the submit field and for its click listener.
    View view = ViewFinder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onCLickSubmit'");
    target.submit = ViewFinder.castView(view, R.id.submit, "field 'submit'", DBSButton.class);
    submitView = view;
    // The anonymous listener captures target and forwards onDebouncedClick to onCLickSubmit.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view1) {
        target.onCLickSubmit();
      }
    });
    // The separator4 id is taken from the cc_loc_extn module's R class.
    target.separator4 = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.separator4, "field 'separator4'");
    target.transactionEntry = ViewFinder.findRequiredViewAsType(source, R.id.transactionEntry, "field 'transactionEntry'", LinearLayout.class);
    target.alertContainer = ViewFinder.findRequiredViewAsType(source, R.id.alert_container, "field 'alertContainer'", LinearLayout.class);
    target.successIconHoder = ViewFinder.findRequiredViewAsType(source, R.id.success_icon_hoder, "field 'successIconHoder'", FrameLayout.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSPageHeaderView.class);
    // The btn_back id comes from the digiprime_extn R class and is used for both the lookup and
    // the cast.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back' and method 'onBackClicked'");
    target.btn_back = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view1) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecBillerConfirmDetailsFragment target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.providerName = null;
    target.category = null;
    target.customerName = null;
    target.dynamicField1Lable = null;
    target.dynamicField1Value = null;
    target.cardName = null;
    target.cardNumber = null;
    target.transactionId = null;
    target.submit = null;
    target.separator4 = null;
    target.transactionEntry = null;
    target.alertContainer = null;
    target.successIconHoder = null;
    target.header = null;
    target.btn_back = null;

    // Removing the listeners drops the views' references to the captured fragment; the kept views
    // are then cleared.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
