/*
 * Connects an ETBConfirmRowView to the text views inside a given source view, and later
 * disconnects them. The constructor looks up each view by its R.id and stores it in the matching
 * package-visible field of the target. unbind drops the target reference and nulls those same
 * fields. The two lists must stay in step: a field added to one needs a line in the other, or
 * unbind leaves a reference behind.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

/**
 * Holds the row being bound between construction and unbind; null afterwards.
 */
public class ETBConfirmRowView_ViewBinding implements Unbinder {
  private ETBConfirmRowView target;

  @UiThread
  public ETBConfirmRowView_ViewBinding(ETBConfirmRowView target, View source) {
    // The target is kept so unbind can later clear the same object's fields.
    this.target = target;

    // Every field here is a text view, and each is read with findRequiredViewAsType.
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSTextView.class);
    target.headervalue = ViewFinder.findRequiredViewAsType(source, R.id.headervalue, "field 'headervalue'", DBSTextView.class);
    target.label1 = ViewFinder.findRequiredViewAsType(source, R.id.label1, "field 'label1'", DBSTextView.class);
    target.label2 = ViewFinder.findRequiredViewAsType(source, R.id.label2, "field 'label2'", DBSTextView.class);
    target.label3 = ViewFinder.findRequiredViewAsType(source, R.id.label3, "field 'label3'", DBSTextView.class);
    target.label4 = ViewFinder.findRequiredViewAsType(source, R.id.label4, "field 'label4'", DBSTextView.class);
    target.label5 = ViewFinder.findRequiredViewAsType(source, R.id.label5, "field 'label5'", DBSTextView.class);
    target.label6 = ViewFinder.findRequiredViewAsType(source, R.id.label6, "field 'label6'", DBSTextView.class);
    target.label7 = ViewFinder.findRequiredViewAsType(source, R.id.label7, "field 'label7'", DBSTextView.class);
    target.label1Value1 = ViewFinder.findRequiredViewAsType(source, R.id.label1_value1, "field 'label1Value1'", DBSTextView.class);
    target.valueOutstandingAmt = ViewFinder.findRequiredViewAsType(source, R.id.value_outstanding_amt, "field 'valueOutstandingAmt'", DBSTextView.class);
    target.valueTopupAmt = ViewFinder.findRequiredViewAsType(source, R.id.value_topup_amt, "field 'valueTopupAmt'", DBSTextView.class);
    target.label2Value1 = ViewFinder.findRequiredViewAsType(source, R.id.label2_value1, "field 'label2Value1'", DBSTextView.class);
    // Field names do not always mirror the id names. label2subValue1 comes from
    // R.id.label2_value2, label3Value1 from R.id.label3_valu1, and label4Value1 from
    // R.id.label4_value, so match on the id, not the name, when changing the layout.
    target.label2subValue1 = ViewFinder.findRequiredViewAsType(source, R.id.label2_value2, "field 'label2subValue1'", DBSTextView.class);
    target.label3subValue1 = ViewFinder.findRequiredViewAsType(source, R.id.label3_subvalue1, "field 'label3subValue1'", DBSTextView.class);
    target.label3Value1 = ViewFinder.findRequiredViewAsType(source, R.id.label3_valu1, "field 'label3Value1'", DBSTextView.class);
    target.label4Value1 = ViewFinder.findRequiredViewAsType(source, R.id.label4_value, "field 'label4Value1'", DBSTextView.class);
    target.label5Value1 = ViewFinder.findRequiredViewAsType(source, R.id.label5_value, "field 'label5Value1'", DBSTextView.class);
    target.label5subValue1 = ViewFinder.findRequiredViewAsType(source, R.id.label5_value2, "field 'label5subValue1'", DBSTextView.class);
  }

  /**
   * Call this at most once per binding; it releases every view reference the constructor stored on
   * the row.
   */
  @Override
  @CallSuper
  public void unbind() {
    ETBConfirmRowView target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.headervalue = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
    target.label5 = null;
    target.label6 = null;
    target.label7 = null;
    target.label1Value1 = null;
    target.valueOutstandingAmt = null;
    target.valueTopupAmt = null;
    target.label2Value1 = null;
    target.label2subValue1 = null;
    target.label3subValue1 = null;
    target.label3Value1 = null;
    target.label4Value1 = null;
    target.label5Value1 = null;
    target.label5subValue1 = null;
  }
}
