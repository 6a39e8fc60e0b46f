/*
 * Dialog popup showing a title, a description and up to two buttons, all taken from constructor
 * arguments. The one-label constructor leaves the negative label null, while the two-label
 * constructor sets it and turns on analytics tagging. onCreateView inflates the layout and
 * initViews fills the texts and hides any button whose label is empty. Each button is passed to
 * b.B with a handler that dismisses the popup, calls the listener if there is one, then tracks an
 * event under screenNameForAATagging when tagging is on. onStart sets the dim amount to 0.7 and
 * onViewCreated sets the dialog's background color.
 */
package com.lorsatix.cc_sbi.ui.common;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.CcSbiMFE;
import com.lorsatix.cc_sbi.base.SbiDialogPopup;
import com.lorsatix.StringUtils2;

public class SbiErrorPopup extends SbiDialogPopup {

  private final String title;
  private final String desc;
  private final String positiveCtaLabel;
  /**
   * Stays null when the one-label constructor is used, which leaves the negative button hidden.
   */
  private String negativeCtaLabel = null;
  private final PopupClickListener popupClickListener;
  /**
   * False by default. Only the two-label constructor sets it true, so popups with a single button
   * never send the tracking event.
   */
  private boolean ctaTaggingRequired;

  public SbiErrorPopup(
      String title,
      String desc,
      String positiveCtaLabel,
      PopupClickListener popupClickListener,
      String screenNameForAATagging) {
    this.title = title;
    this.desc = desc;
    this.positiveCtaLabel = positiveCtaLabel;
    this.popupClickListener = popupClickListener;
    this.screenNameForAATagging = screenNameForAATagging;
  }

  public SbiErrorPopup(
      String title,
      String desc,
      String positiveCtaLabel,
      String NegativeCta,
      PopupClickListener popupClickListener,
      String screenNameForAATagging) {
    this.title = title;
    this.desc = desc;
    this.positiveCtaLabel = positiveCtaLabel;
    this.negativeCtaLabel = NegativeCta;
    this.popupClickListener = popupClickListener;
    this.screenNameForAATagging = screenNameForAATagging;
    this.ctaTaggingRequired = true;
  }

  private void initViews(View view) {
    TextView tvTitle = view.findViewById(R.id.sbi_error_popup_title);
    tvTitle.setText(title);

    TextView tvDesc = view.findViewById(R.id.sbi_error_popup_desc);
    tvDesc.setText(desc);

    AppCompatButton positiveCtaBtn = view.findViewById(R.id.sbi_error_popup_btn_positive);
    // A button is shown only when its label is non-empty according to StringUtils2, so an empty
    // positive label hides that button as well.
    if (StringUtils2.isNotEmpty(positiveCtaLabel)) {
      positiveCtaBtn.setText(positiveCtaLabel);
    } else {
      positiveCtaBtn.setVisibility(View.GONE);
    }
            
    AppCompatButton negativeCtaBtn = view.findViewById(R.id.sbi_error_popup_btn_negative);
    if(StringUtils2.isNotEmpty(negativeCtaLabel)) {
      negativeCtaBtn.setText(negativeCtaLabel);
    } else {
      negativeCtaBtn.setVisibility(View.GONE);
    }
    

    // The handler order is dismiss, then the listener, then tracking. A null listener skips the
    // callback but not the tracking.
    b.B(positiveCtaBtn, v -> {
      dismiss(); 
      if (popupClickListener != null) {
        popupClickListener.positiveOnclick();
      }
      if(ctaTaggingRequired) {
        CcSbiMFE.getInstance()
				.getSBIMFEAnalyticsContract()
				.trackEvents(screenNameForAATagging, null, "btnOpenNow");
      }
    });

    b.B(negativeCtaBtn, v -> {
      dismiss();
      if (popupClickListener != null) {
        popupClickListener.negativeOnclick();
      }
      if (ctaTaggingRequired) {
        CcSbiMFE.getInstance()
				.getSBIMFEAnalyticsContract()
				.trackEvents(screenNameForAATagging, null, "btnLater");
      }
    });
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ccsbimfe_error_popup, container, false);
    initViews(view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs after super.onStart so the dialog and its window are read from the base class's start
    // step. A dimAmount of 0.7 darkens the screen behind the popup.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.dimAmount = 0.7f;
    window.setAttributes(params);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Replaces the window background with a color resource. The window is fetched again from the
    // dialog rather than reused from onStart.
    getDialog()
        .getWindow()
        .setBackgroundDrawable(
            new ColorDrawable(getContext().getResources().getColor(R.color.ccsbimfe_colorBlack_Alpha_99)));
  }
}
