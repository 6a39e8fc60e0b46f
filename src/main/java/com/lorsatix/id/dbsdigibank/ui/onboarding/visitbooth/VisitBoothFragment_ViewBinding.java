/*
 * Binds VisitBoothFragment's fields and click handlers to views in its layout, and undoes both on
 * unbind. The constructor first runs the base binding. It then finds the three expandable detail
 * views and the booth list, and attaches debouncing click listeners for the image button, header,
 * meet-agent icon, city button and back button. Each clicked view is kept in a field so that
 * unbind can detach its listener. unbind clears the fragment's view fields, removes every
 * listener, and only then lets the base class release its own bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class VisitBoothFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private VisitBoothFragment target;

  private View imageButtonView;

  private View headerView;

  private View meetAgentView;

  private View citiesButtonView;

  private View backButtonView;

  @UiThread
  public VisitBoothFragment_ViewBinding(final VisitBoothFragment target, View source) {
    // The base binding runs first, with the same target and root view.
    super(target, source);

    this.target = target;

    View view;
    target.visit_booth_exp1 = Utils.findRequiredView(source, R.id.visit_booth_exp1, "field 'visit_booth_exp1'");
    target.visit_booth_exp2 = Utils.findRequiredView(source, R.id.visit_booth_exp2, "field 'visit_booth_exp2'");
    target.visit_booth_exp3 = Utils.findRequiredView(source, R.id.visit_booth_exp3, "field 'visit_booth_exp3'");
    target.mListBooths = Utils.findRequiredViewAsType(source, R.id.list_booths, "field 'mListBooths'", RecyclerView.class);
    // image_view and layout_item both end up in onHeaderClicked, because onImageButtonClicked
    // forwards to it, so either tap toggles the detail views.
    view = Utils.findRequiredView(source, R.id.image_view, "method 'onImageButtonClicked'");
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onHeaderClicked'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_meet_agent, "method 'onMeetAgentViewClicked'");
    meetAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMeetAgentViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_button, "method 'onCitiesButtonClicked'");
    citiesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCitiesButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackBtnCick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnCick();
      }
    });
  }

  @Override
  public void unbind() {
    VisitBoothFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visit_booth_exp1 = null;
    target.visit_booth_exp2 = null;
    target.visit_booth_exp3 = null;
    target.mListBooths = null;

    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    meetAgentView.setOnClickListener(null);
    meetAgentView = null;
    citiesButtonView.setOnClickListener(null);
    citiesButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base class is released last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
