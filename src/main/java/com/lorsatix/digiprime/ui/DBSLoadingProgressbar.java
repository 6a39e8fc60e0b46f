/*
 * Shows a modal loading dialog with an optional message and four clover-leaf images whose red tint
 * pulses one after another. newInstance stores the message in the fragment arguments, and onAttach
 * keeps the host activity. onCreateDialog then builds the dialog from both, creates one
 * ValueAnimator per leaf and starts each at once. The animators live in fields so that
 * onDestroyView and dismissAllowingStateLoss can stop them. The start, resume, pause and stop
 * callbacks also pass the fragment to b before calling super.
 */
package com.lorsatix.digiprime.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;

public class DBSLoadingProgressbar extends DialogFragment {
  /**
   * Argument key for the message text; onCreateDialog sets the text only when this key is present.
   */
  public static final String MESSAGE = "message";

  /**
   * One animator per leaf; each stays null until onCreateDialog runs.
   */
  private ValueAnimator mAnimationSetTop, mAnimationSetBottom, mAnimationSetLeft, mAnimationSetRight;
  private Activity activity;

  // Pulses the red tint on the given clover leaf, staggered by its position.
  private void animateImageView(final ImageView view, final ValueAnimator mAnimationSet, int position) {
    // The color is read once per leaf, and its alpha is scaled on every frame, so the leaf's tint
    // fades between clear and full red.
    final int color = ContextCompat.getColor(getActivity(), R.color.dgpm_colorRed);
    mAnimationSet.addUpdateListener(animation -> {
      float progress = (float) animation.getAnimatedValue();
      view.setColorFilter(adjustAlpha(color, progress), PorterDuff.Mode.SRC_ATOP);
      // At progress 0 the filter is removed rather than left as a fully transparent tint.
      if (progress == 0.0) {
        view.setColorFilter(null);
      }
    });
    mAnimationSet.setDuration(450);
    // With REVERSE, each leaf fades in over 450 ms and out over the next 450 ms, endlessly.
    mAnimationSet.setRepeatMode(ValueAnimator.REVERSE);
    mAnimationSet.setRepeatCount(ValueAnimator.INFINITE);
    // Positions 0 to 3 give delays of 0, 150, 300 and 450 ms, so the tint moves top, right,
    // bottom, left around the clover.
    mAnimationSet.setStartDelay(position * 150);
    mAnimationSet.start();
  }

  public static DBSLoadingProgressbar newInstance(String msg) {

    DBSLoadingProgressbar f = new DBSLoadingProgressbar();
    Bundle bases = new Bundle();
    bases.putString(MESSAGE, msg);
    // Keeping the message in the arguments rather than in a field lets it survive the fragment
    // being recreated.
    f.setArguments(bases);
    return f;
  }

  private void removeAnimation(ValueAnimator mAnimation) {
    // The field is still null when the dialog was never created, so stopping early does nothing
    // here.
    if (mAnimation != null) {
      mAnimation.removeAllListeners();
      mAnimation.end();
      mAnimation.cancel();
    }

  }

  public int adjustAlpha(int color, float factor) {
    // Only the alpha channel is scaled, with rounding, and red, green and blue pass through
    // unchanged. For example, alpha 255 with factor 0.5 gives round(127.5) = 128, and factor 0
    // gives a fully transparent color.
    int alpha = Math.round(Color.alpha(color) * factor);
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    return Color.argb(alpha, red, green, blue);
  }

  @Override public void dismissAllowingStateLoss() {
    super.dismissAllowingStateLoss();
    removeAnimation(mAnimationSetTop);
    removeAnimation(mAnimationSetBottom);
    removeAnimation(mAnimationSetLeft);
    removeAnimation(mAnimationSetRight);
  }

  @Override public void onDestroyView() {
    removeAnimation(mAnimationSetTop);
    removeAnimation(mAnimationSetBottom);
    removeAnimation(mAnimationSetLeft);
    removeAnimation(mAnimationSetRight);
    super.onDestroyView();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host context must be an Activity, or this cast throws ClassCastException; onCreateDialog
    // builds the dialog and inflater from it.
    activity = (Activity) context;
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog mDialog = new Dialog(activity, R.style.dgpm_ProgressDialog);
    // Inflated without a parent because the dialog supplies the window.
    View layoutView = LayoutInflater.from(activity).inflate(R.layout.loading_prime_progressbar, null);
    Bundle bundle = getArguments();
    AppCompatTextView tvProgressBarMessage = (AppCompatTextView) layoutView.findViewById(R.id.progress_bar_message);
    // A null message still passes containsKey and sets null text; with no arguments the layout's
    // own text stays.
    if (bundle != null && bundle.containsKey(MESSAGE)) {
      tvProgressBarMessage.setText(bundle.getString(MESSAGE));
    }
    mAnimationSetTop = ValueAnimator.ofFloat(0f, 1f);
    mAnimationSetRight = ValueAnimator.ofFloat(0f, 1f);
    mAnimationSetBottom = ValueAnimator.ofFloat(0f, 1f);
    mAnimationSetLeft = ValueAnimator.ofFloat(0f, 1f);

    animateImageView(layoutView.findViewById(R.id.clover_t), mAnimationSetTop, 0);
    animateImageView(layoutView.findViewById(R.id.clover_r), mAnimationSetRight, 1);
    animateImageView(layoutView.findViewById(R.id.clover_b), mAnimationSetBottom, 2);
    animateImageView(layoutView.findViewById(R.id.clover_l), mAnimationSetLeft, 3);

    mDialog.setContentView(layoutView);

    mDialog.setCanceledOnTouchOutside(false);
    // Neither the back button nor a touch outside closes the dialog, so callers must dismiss it
    // themselves.
    mDialog.setCancelable(false);
    return mDialog;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onPause() {
    b.k(this);
    super.onPause();
  }

  @Override
  public void onResume() {
    b.n(this);
    super.onResume();
  }

  @Override
  public void onStart() {
    b.q(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    b.t(this);
    super.onStop();
  }

  @Override public void show(FragmentManager manager, String tag) {
    try {
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, tag);
      ft.commit();
    } catch (IllegalStateException ex) {
      // Ignored: the state may already have been saved.
    }
  }

}
