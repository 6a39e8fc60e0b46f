/*
 * Connects views in the savings fragment's layout to that fragment's fields and sets their click
 * handlers, then undoes the links on unbind. The constructor runs the base binding first. It then
 * looks up each required view in source, casts it to the expected type and stores it on the
 * target. Both the slider icon and the layout send clicks to onCloseClicked, and the create button
 * sends clicks to doAccountCreation. unbind may run only once per binding, and it calls the base
 * unbind last.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MaxiSavingsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private MaxiSavingsFragment target;

  /**
   * The clickable views are also kept here, so unbind can remove their listeners after the
   * target's fields have been set to null.
   */
  private View iconSliderView;

  private View maxiLayoutView;

  private View accountCreateView;

  @UiThread
  public MaxiSavingsFragment_ViewBinding(final MaxiSavingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFooterTextHyperLink = ViewFinder.findRequiredViewAsType(source, 2131366425, "field 'mFooterTextHyperLink'", DBSTextView.class);
    View view;
    // One lookup serves both the icSlider field and the close handler: the same view object is
    // cast, stored and given the listener.
    view = ViewFinder.findRequiredView(source, R.id.ic_slider, "field 'icSlider' and method 'onCloseClicked'");
    target.icSlider = ViewFinder.castView(view, R.id.ic_slider, "field 'icSlider'", ImageView.class);
    iconSliderView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCloseClicked();
      }
    });
    // A tap anywhere on the layout also closes, through the same handler as the slider icon.
    view = ViewFinder.findRequiredView(source, R.id.maxi_layout, "field 'maxilayout' and method 'onCloseClicked'");
    target.maxilayout = ViewFinder.castView(view, R.id.maxi_layout, "field 'maxilayout'", ConstraintLayout.class);
    maxiLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCloseClicked();
      }
    });

    view = ViewFinder.findRequiredView(source, R.id.activity_account_creation_stepper_partial_etb_AcctCreateCTA, "field 'mAccountCreate' and method 'doAccountCreation'");


    target.mAccountCreate = ViewFinder.castView(view, 2131366255, "field 'mAccountCreate'", DBSButton.class);
    accountCreateView = view;
    // Each anonymous listener captures the final target, so it keeps the fragment reachable until
    // it is removed in unbind.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doAccountCreation();
      }
    });

    target.webviewMaxiSavingInterest = ViewFinder.findRequiredViewAsType(source, 2131364998, "field 'webviewMaxiSavingInterest'", DBSCustomWebview.class);
  }

  @Override
  public void unbind() {
    MaxiSavingsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooterTextHyperLink = null;
    target.icSlider = null;
    target.maxilayout = null;
    target.mAccountCreate = null;
    target.webviewMaxiSavingInterest = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    iconSliderView.setOnClickListener(null);
    iconSliderView = null;
    maxiLayoutView.setOnClickListener(null);
    maxiLayoutView = null;
    accountCreateView.setOnClickListener(null);
    accountCreateView = null;

    super.unbind();
  }
}
