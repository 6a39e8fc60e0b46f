/*
 * Binds the summary fragment's views and click handlers and releases them again. The constructor
 * looks up each row's layout, label, value and separator by id and stores them in the fragment
 * fields that updateSummaryViews reads. It also attaches listeners that route the submit and back
 * buttons to onCLickSubmit and onBtnBackClick. unbind reverses this by nulling every field and
 * detaching both listeners, and it throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SbnRegistrationSummaryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which turns a second unbind into an IllegalStateException.
   */
  private SbnRegistrationSummaryFragment target;

  /**
   * Keeps the submit and back buttons so unbind can remove their listeners later.
   */
  private View view896;

  private View view892;

  @UiThread
  public SbnRegistrationSummaryFragment_ViewBinding(final SbnRegistrationSummaryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views are bound row by row: layout, label, value, then separator. The fourth FNA row has no
    // separator.
    target.kycOneLayout = ViewFinder.findViewAsType(source, R.id.kycOneLayout, "field 'kycOneLayout'", LinearLayout.class);
    target.label1 = ViewFinder.findViewAsType(source, R.id.label1, "field 'label1'", DBSTextView.class);
    target.subValue = ViewFinder.findViewAsType(source, R.id.subValue, "field 'subValue'", DBSTextView.class);
    // Separators are bound as plain View because the fragment only changes their visibility.
    target.seperator1 = ViewFinder.findView(source, R.id.separator1, "field 'seperator1'");
    target.kycTwoLayout = ViewFinder.findViewAsType(source, R.id.kycTwoLayout, "field 'kycTwoLayout'", LinearLayout.class);
    target.label2 = ViewFinder.findViewAsType(source, R.id.label2, "field 'label2'", DBSTextView.class);
    target.value2 = ViewFinder.findViewAsType(source, R.id.value2, "field 'value2'", DBSTextView.class);
    target.seperator2 = ViewFinder.findView(source, R.id.separator2, "field 'seperator2'");
    target.kycThreeLayout = ViewFinder.findViewAsType(source, R.id.kycThreeLayout, "field 'kycThreeLayout'", LinearLayout.class);
    target.label3 = ViewFinder.findViewAsType(source, R.id.label3, "field 'label3'", DBSTextView.class);
    target.value3 = ViewFinder.findViewAsType(source, R.id.value3, "field 'value3'", DBSTextView.class);
    target.seperator3 = ViewFinder.findView(source, R.id.separator3, "field 'seperator3'");
    target.fnaOneLayout = ViewFinder.findViewAsType(source, R.id.fnaOneLayout, "field 'fnaOneLayout'", LinearLayout.class);
    target.label4 = ViewFinder.findViewAsType(source, R.id.label4, "field 'label4'", DBSTextView.class);
    target.value4 = ViewFinder.findViewAsType(source, R.id.value4, "field 'value4'", DBSTextView.class);
    target.seperator4 = ViewFinder.findView(source, R.id.separator4, "field 'seperator4'");
    target.fnaTwoLayout = ViewFinder.findViewAsType(source, R.id.fnaTwoLayout, "field 'fnaTwoLayout'", LinearLayout.class);
    target.label5 = ViewFinder.findViewAsType(source, R.id.label5, "field 'label5'", DBSTextView.class);
    target.subValue5 = ViewFinder.findViewAsType(source, R.id.subValue5, "field 'subValue5'", DBSTextView.class);
    target.seperator5 = ViewFinder.findView(source, R.id.separator5, "field 'seperator5'");
    target.fnaThreeLayout = ViewFinder.findViewAsType(source, R.id.fnaThreeLayout, "field 'fnaThreeLayout'", LinearLayout.class);
    target.label6 = ViewFinder.findViewAsType(source, R.id.label6, "field 'label6'", DBSTextView.class);
    target.subValue6 = ViewFinder.findViewAsType(source, R.id.subValue6, "field 'subValue6'", DBSTextView.class);
    target.seperator6 = ViewFinder.findView(source, R.id.separator6, "field 'seperator6'");
    target.fnaFourLayout = ViewFinder.findViewAsType(source, R.id.fnaFourLayout, "field 'fnaFourLayout'", LinearLayout.class);
    target.label7 = ViewFinder.findViewAsType(source, R.id.label7, "field 'label7'", DBSTextView.class);
    target.subValue7 = ViewFinder.findViewAsType(source, R.id.subValue7, "field 'subValue7'", DBSTextView.class);

    // The submit id comes from the cc_loc_extn R class, while the back button's id comes from
    // digiprime_extn.
    view = ViewFinder.findView(source, R.id.btn_submit, "method 'onCLickSubmit'");
    view896 = view;
    // The anonymous listener captures target, so it keeps a reference to the fragment until unbind
    // removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCLickSubmit();
      }
    });

    view = ViewFinder.findView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBtnBackClick'");
    view892 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBtnBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SbnRegistrationSummaryFragment target = this.target;
    // this.target is cleared right after the check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kycOneLayout = null;
    target.label1 = null;
    target.subValue = null;
    target.seperator1 = null;
    target.kycTwoLayout = null;
    target.label2 = null;
    target.value2 = null;
    target.seperator2 = null;
    target.kycThreeLayout = null;
    target.label3 = null;
    target.value3 = null;
    target.seperator3 = null;
    target.fnaOneLayout = null;
    target.label4 = null;
    target.value4 = null;
    target.seperator4 = null;
    target.fnaTwoLayout = null;
    target.label5 = null;
    target.subValue5 = null;
    target.seperator5 = null;
    target.fnaThreeLayout = null;
    target.label6 = null;
    target.subValue6 = null;
    target.seperator6 = null;
    target.fnaFourLayout = null;
    target.label7 = null;
    target.subValue7 = null;

    // Detaching the listeners drops the captured fragment references held by the buttons.
    view896.setOnClickListener(null);
    view896 = null;
    view892.setOnClickListener(null);
    view892 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
