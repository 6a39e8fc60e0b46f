/*
 * Binds the annotated view fields of DigiSurpriseFragment to views in the inflated layout, wires
 * its two click handlers, and undoes all of it on unbind. Every lookup goes through ViewFinder's
 * required-view methods, passing the view id and a description that names the field. The
 * play-again and share buttons get debounced listeners that call playAgainClick and shareClick.
 * Those two button views are kept in fields so unbind can remove the listeners.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.DebouncedClickListener;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class DigiSurpriseFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, and a second unbind then throws.
   */
  private DigiSurpriseFragment target;

  /**
   * Holds the play-again button view so that unbind can clear its click listener.
   */
  private View view2131362227;

  /**
   * Holds the share button view so that unbind can clear its click listener.
   */
  private View view2131362229;

  @UiThread
  public DigiSurpriseFragment_ViewBinding(final DigiSurpriseFragment target, View source) {
    // The base binding runs first, for the fields the base class declares.
    super(target, source);

    this.target = target;

    target.info = ViewFinder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.iv_shake_icon = ViewFinder.findRequiredViewAsType(source, R.id.iv_shake_icon, "field 'iv_shake_icon'", ImageView.class);
    target.rlGameStart = ViewFinder.findRequiredViewAsType(source, R.id.rlGameStart, "field 'rlGameStart'", RelativeLayout.class);
    target.ivPartnerLogo = ViewFinder.findRequiredViewAsType(source, R.id.ivPartnerLogo, "field 'ivPartnerLogo'", ImageView.class);
    target.tvMessage1 = ViewFinder.findRequiredViewAsType(source, R.id.tvMessage1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = ViewFinder.findRequiredViewAsType(source, R.id.tvMessage2, "field 'tvMessage2'", TextView.class);
    target.tvMessage3 = ViewFinder.findRequiredViewAsType(source, R.id.tvMessage3, "field 'tvMessage3'", TextView.class);
    target.tvRefNo = ViewFinder.findRequiredViewAsType(source, R.id.tvRefNo, "field 'tvRefNo'", TextView.class);
    target.tvTryAgainInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvTryAgainInfo, "field 'tvTryAgainInfo'", TextView.class);
    target.btnBack = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack'", ImageButton.class);
    // Looked up once as a plain view, so the same instance both fills btnPlayAgain and receives
    // the click listener.
    View view = ViewFinder.findRequiredView(source, R.id.btnPlayAgain, "field 'btnPlayAgain' and method 'playAgainClick'");
    target.btnPlayAgain = ViewFinder.castView(view, R.id.btnPlayAgain, "field 'btnPlayAgain'", Button.class);
    view2131362227 = view;
    // Clicks go through DebouncedClickListener, which hands them to onDebouncedClick. The
    // anonymous listener captures target.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.playAgainClick();
      }
    });
    // The local view variable is reused here for the share button, with the same pattern as the
    // play-again button.
    view = ViewFinder.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'shareClick'");
    target.btnShare = ViewFinder.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    view2131362229 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.shareClick();
      }
    });
    target.btnCountDownTimer = ViewFinder.findRequiredViewAsType(source, R.id.btnCountDownTimer, "field 'btnCountDownTimer'", Button.class);
    target.parentLayout = ViewFinder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.constraintLayoutGameResult = ViewFinder.findRequiredViewAsType(source, R.id.constraintLayoutGameResult, "field 'constraintLayoutGameResult'", ConstraintLayout.class);
    target.lottieAnimationView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.lotte_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.buttonContainer = ViewFinder.findRequiredViewAsType(source, R.id.buttonContainer, "field 'buttonContainer'", LinearLayout.class);
    target.lottieAnimationViewShakeBox = ViewFinder.findRequiredViewAsType(source, R.id.lotte_animation_view_icon, "field 'lottieAnimationViewShakeBox'", LottieAnimationView.class);
    target.tvCountDown = ViewFinder.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    DigiSurpriseFragment target = this.target;
    // Target is cleared just below, so this check makes a repeated unbind fail instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no view references after unbind.
    target.info = null;
    target.iv_shake_icon = null;
    target.rlGameStart = null;
    target.ivPartnerLogo = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.tvMessage3 = null;
    target.tvRefNo = null;
    target.tvTryAgainInfo = null;
    target.btnBack = null;
    target.btnPlayAgain = null;
    target.btnShare = null;
    target.btnCountDownTimer = null;
    target.parentLayout = null;
    target.constraintLayoutGameResult = null;
    target.lottieAnimationView = null;
    target.buttonContainer = null;
    target.lottieAnimationViewShakeBox = null;
    target.tvCountDown = null;

    // The listeners are removed before the views are dropped, because each listener holds a
    // reference to the fragment.
    view2131362227.setOnClickListener(null);
    view2131362227 = null;
    view2131362229.setOnClickListener(null);
    view2131362229 = null;

    // super.unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
