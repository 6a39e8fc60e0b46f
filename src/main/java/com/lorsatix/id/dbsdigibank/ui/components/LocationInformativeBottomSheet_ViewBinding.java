/*
 * Binds a LocationInformativeBottomSheet's title and buttons from a source view and routes button
 * clicks to it: buttonOk calls btnContinue and buttonSkip calls btnClose, each through a
 * DebouncedClickListener. The button views are also kept here, so unbind can remove the listeners
 * it set. unbind must be called at most once.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;

public class LocationInformativeBottomSheet_ViewBinding implements Unbinder {
  private LocationInformativeBottomSheet target;

  private View buttonOkView;

  private View buttonSkipView;

  @UiThread
  public LocationInformativeBottomSheet_ViewBinding(final LocationInformativeBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the view is cast only after it is
    // found.
    view = ViewFinder.findRequiredView(source, 2131362350, "field 'buttonOk' and method 'btnContinue'");
    target.buttonOk = ViewFinder.castView(view, 2131362350, "field 'buttonOk'", DBSTextView.class);
    buttonOkView = view;
    // The anonymous listener captures the final target, so it keeps calling into the sheet until
    // unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.btnContinue();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131366138, "field 'buttonSkip' and method 'btnClose'");
    target.buttonSkip = ViewFinder.castView(view, 2131366138, "field 'buttonSkip'", DBSTextView.class);
    buttonSkipView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.btnClose();
      }
    });
    target.tvTitleInformative = ViewFinder.findRequiredViewAsType(source, 2131367236, "field 'tvTitleInformative'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationInformativeBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonOk = null;
    target.buttonSkip = null;
    target.tvTitleInformative = null;

    // Listeners are removed as well as fields nulled, because the anonymous listeners hold the
    // sheet and would otherwise keep it reachable from the button views.
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    buttonSkipView.setOnClickListener(null);
    buttonSkipView = null;
  }
}
