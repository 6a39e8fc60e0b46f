/*
 * Binds OSPermissionsActivity's annotated fields to views in source and routes taps on
 * skip_permissions, acceptPermissions, learn_conditions and nextBtn through DebouncedClickListener
 * instances to the matching activity methods. Each clickable view is kept in its own field so
 * unbind can detach its listener; unbind then nulls the activity's fields, clears those views and
 * releases the base bindings, and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSSlidingUpPanelLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class OSPermissionsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private OSPermissionsActivity target;

  /**
   * These four views are held only so unbind can remove their click listeners.
   */
  private View skipPermissionsView;

  private View acceptPermissionsView;

  private View learnConditionsView;

  private View nextButtonView;

  @UiThread
  public OSPermissionsActivity_ViewBinding(final OSPermissionsActivity activity, View source) {
    super(activity, source);

    // target is what unbind checks; it stays set until the first unbind.
    this.target = activity;

    View view;
    // The view is looked up once and used for both the field and the listener.
    view = ViewFinder.findRequiredView(source, R.id.skip_permissions, "field 'skipPermissions' and method 'SkipPermissions'");
    activity.skipPermissions = ViewFinder.castView(view, R.id.skip_permissions, "field 'skipPermissions'", DBSTextView.class);
    skipPermissionsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        activity.SkipPermissions();
      }
    });
    // Views without a click handler are found and cast in one call.
    activity.privacyDetails = ViewFinder.findRequiredViewAs(source, R.id.privacy_details, "field 'privacyDetails'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.acceptPermissions, "field 'acceptPermissions' and method 'AcceptPermissions'");
    activity.acceptPermissions = ViewFinder.castView(view, R.id.acceptPermissions, "field 'acceptPermissions'", DBSButton.class);
    acceptPermissionsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        activity.AcceptPermissions();
      }
    });
    activity.ftbackgroundImage = ViewFinder.findRequiredViewAs(source, R.id.ftbackground_image, "field 'ftbackgroundImage'", LinearLayout.class);
    activity.btnHolder = ViewFinder.findRequiredViewAs(source, R.id.btn_holder, "field 'btnHolder'", CardView.class);
    activity.header = ViewFinder.findRequiredViewAs(source, R.id.header, "field 'header'", DBSPageHeaderView.class);
    activity.ftlaunchScreen = ViewFinder.findRequiredViewAs(source, R.id.ftlaunch_screen, "field 'ftlaunchScreen'", NestedScrollView.class);
    activity.slidingUpPanelLayout = ViewFinder.findRequiredViewAs(source, R.id.sliding_up_panel_layout, "field 'slidingUpPanelLayout'", DBSSlidingUpPanelLayout.class);
    activity.dragView = ViewFinder.findRequiredViewAs(source, R.id.drag_view, "field 'dragView'", ConstraintLayout.class);
    // learn_conditions and nextBtn have no field in the activity, so only the view reference for
    // unbind is kept.
    view = ViewFinder.findRequiredView(source, R.id.learn_conditions, "method 'learnConditions'");
    learnConditionsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        activity.learnConditions();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.nextBtn, "method 'nextButtonClicked'");
    nextButtonView = view;
    // A tap here reaches nextButtonClicked, which collapses the sliding panel.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        activity.nextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OSPermissionsActivity target = this.target;
    // Fails on a second unbind since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipPermissions = null;
    target.privacyDetails = null;
    target.acceptPermissions = null;
    target.ftbackgroundImage = null;
    target.btnHolder = null;
    target.header = null;
    target.ftlaunchScreen = null;
    target.slidingUpPanelLayout = null;
    target.dragView = null;

    // Listeners are removed from the kept views so they no longer call into the activity after
    // unbind.
    skipPermissionsView.setOnClickListener(null);
    skipPermissionsView = null;
    acceptPermissionsView.setOnClickListener(null);
    acceptPermissionsView = null;
    learnConditionsView.setOnClickListener(null);
    learnConditionsView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Base bindings are released after this class's own fields and listeners.
    super.unbind();
  }
}
