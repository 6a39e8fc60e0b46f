/*
 * Binds the fragment's views by resource id onto its fields. It also wires two debounced click
 * listeners: the submit button calls setLimitClick and the editlimitAmount view calls
 * editlimitAmount. Each lookup fails during construction if the view is missing or has the wrong
 * type. unbind reverses this by clearing the fields and both listeners, then lets the base binding
 * clear its own state. A second call to unbind throws because target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CCLimitSettingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CCLimitSettingFragment target;

  private View getCCLimitView;

  private View editLimitAmountView;

  @UiThread
  public CCLimitSettingFragment_ViewBinding(final CCLimitSettingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvMaxLimit = ViewFinder.findRequiredViewAsType(source, R.id.tv_max_limit, "field 'tvMaxLimit'", DBSTextView.class);
    target.tvMinLimit = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_limit, "field 'tvMinLimit'", DBSTextView.class);
    target.ccCurrentAmountLimit = ViewFinder.findRequiredViewAsType(source, R.id.cc_current_amount_limit, "field 'ccCurrentAmountLimit'", DBSTextView.class);
    target.tvLimitAmntEdtTxt = ViewFinder.findRequiredViewAsType(source, R.id.tv_limit_amnt_edt_text, "field 'tvLimitAmntEdtTxt'", DBSEditText.class);
    target.ivAmountLimitLine = ViewFinder.findRequiredViewAsType(source, R.id.iv_amount_limit_line, "field 'ivAmountLimitLine'", ImageView.class);
    target.mSeekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", AppCompatSeekBar.class);
    // The button needs both a field and a click listener, so it is found once here and cast
    // separately on the next line.
    View view = ViewFinder.findRequiredView(source, R.id.get_cc_limit, "field 'getCCLimit' and method 'setLimitClick'");
    target.getCCLimit = ViewFinder.castView(view, R.id.get_cc_limit, "field 'getCCLimit'", DBSButton.class);
    getCCLimitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.setLimitClick();
      }
    });
    target.llSeekPositions = ViewFinder.findRequiredViewAsType(source, R.id.llSeekPositions, "field 'llSeekPositions'", FrameLayout.class);
    // This view is kept here only so unbind can remove its listener; the fragment has no field for
    // it.
    view = ViewFinder.findRequiredView(source, R.id.editlimitAmount, "method 'editlimitAmount'");
    editLimitAmountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.editlimitAmount();
      }
    });
  }

  @Override
  public void unbind() {
    CCLimitSettingFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaxLimit = null;
    target.tvMinLimit = null;
    target.ccCurrentAmountLimit = null;
    target.tvLimitAmntEdtTxt = null;
    target.ivAmountLimitLine = null;
    target.mSeekBar = null;
    target.getCCLimit = null;
    target.llSeekPositions = null;

    // The listeners are removed so the views stop holding references to the fragment.
    getCCLimitView.setOnClickListener(null);
    getCCLimitView = null;
    editLimitAmountView.setOnClickListener(null);
    editLimitAmountView = null;

    super.unbind();
  }
}
