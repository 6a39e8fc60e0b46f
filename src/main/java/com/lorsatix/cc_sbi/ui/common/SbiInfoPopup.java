/*
 * Dialog popup with a title, a description and one button whose handler only dismisses it. It has
 * no listener and no tracking, sets the dim amount to zero in onStart, and uses a different
 * background color resource in onViewCreated.
 */
package com.lorsatix.cc_sbi.ui.common;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.SbiDialogPopup;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SbiInfoPopup extends SbiDialogPopup {

  private final String title;
  private final String desc;

  public SbiInfoPopup(String title, String desc, String screenNameForAATagging) {
    this.title = title;
    this.desc = desc;
    // Stored on the inherited field, in the same way as SbiErrorPopup, though no event is sent
    // from this class.
    this.screenNameForAATagging = screenNameForAATagging;
  }

  private void initViews(View view) {
    DBSTextView tvTitle = view.findViewById(R.id.sbi_popup_info_title);
    tvTitle.setText(title);

    DBSTextView tvDesc = view.findViewById(R.id.sbi_popup_info_desc);
    tvDesc.setText(desc);

    // The only handler dismisses the popup, so callers get no callback when it closes.
    b.B(view.findViewById(R.id.sbi_popup_btn_positive), v -> dismiss());
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ccsbimfe_info_popup, container, false);
    initViews(view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // A dimAmount of 0 leaves the screen behind the popup undimmed, unlike the 0.7 used by
    // SbiErrorPopup.
    params.dimAmount = 0.00f;
    window.setAttributes(params);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    getDialog()
        .getWindow()
        .setBackgroundDrawable(
            new ColorDrawable(getContext().getResources().getColor(R.color.ccsbimfe_colorG2)));
  }
}
