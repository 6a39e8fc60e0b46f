/*
 * Wires MotherMaidenFragment to its layout. The constructor looks up the date picker, the name
 * input and the header into the fragment's fields, and attaches a debounced click listener on the
 * continue button that calls onContinueClick. unbind reverses this and refuses a second call. The
 * binding keeps the fragment and button references only so unbind can clear them.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class MotherMaidenFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MotherMaidenFragment fragment;

  private View continueButton;

  @UiThread
  public MotherMaidenFragment_ViewBinding(MotherMaidenFragment target, View source) {
    super(target, source);

    this.fragment = target;

    View view;
    target.mDbsDatePicker = ViewFinder.findRequiredViewAsType(source, R.id.dbs_date_picker, "field 'mDbsDatePicker'", DBSDatePicker.class);
    target.dpEditMotherMaiden = ViewFinder.findRequiredViewAsType(source, R.id.dp_edit_mother_maiden, "field 'dpEditMotherMaiden'", DBSTextInputLayout.class);
    target.mTvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", DBSPageHeaderView.class);
    // The button is kept in continueButton because unbind needs it to remove the listener.
    view = ViewFinder.findRequiredView(source, R.id.btcontinue, "method 'onContinueClick'");
    continueButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    MotherMaidenFragment target = fragment;
    // fragment is nulled right after this check, so a second unbind call fails here with
    // IllegalStateException instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mDbsDatePicker = null;
    target.dpEditMotherMaiden = null;
    target.mTvHeader = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment.
    continueButton.setOnClickListener(null);
    continueButton = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
