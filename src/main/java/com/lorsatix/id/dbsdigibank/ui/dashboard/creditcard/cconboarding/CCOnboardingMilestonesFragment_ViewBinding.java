/*
 * Connects the fragment's views to its fields and click handlers. The constructor finds each
 * required view in the source layout by id, stores it on the fragment, and wires the
 * call-to-action and wet-sign buttons to debounced listeners that call onCTAClick and
 * onWetSignClick. unbind reverses all of this and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CCOnboardingMilestonesFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CCOnboardingMilestonesFragment fragment;

  /**
   * This reference is kept so unbind can detach the listener. The listener captures the final
   * fragment parameter, so leaving it attached would keep the fragment reachable from the view.
   */
  private View ctaView;

  private View wetSignView;

  @UiThread
  public CCOnboardingMilestonesFragment_ViewBinding(final CCOnboardingMilestonesFragment fragment,
      View source) {
    super(fragment, source);
    this.fragment = fragment;

    View view;
    // The view is found once and then reused both for the field cast and as the target of the
    // click listener.
    view = ViewFinder.findRequiredView(source, R.id.dbid_cconboarding_progress_cta, "field 'cconboardingProgressCta' and method 'onCTAClick'");
    fragment.cconboardingProgressCta = ViewFinder.castView(view, R.id.dbid_cconboarding_progress_cta, "field 'cconboardingProgressCta'", DBSButton.class);
    ctaView = view;
    ctaView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onCTAClick();
      }
    });
    fragment.ccMilestonesRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.cconboarding_milestones_recycler_view, "field 'ccMilestonesRecyclerView'", RecyclerView.class);
    fragment.textHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'textHeader'", DBSTextView.class);

    view = ViewFinder.findRequiredView(source, R.id.dbid_btnWetSign, "field 'btnWetSign' and method 'onWetSignClick'");
    fragment.btnWetSign = ViewFinder.castView(view, R.id.dbid_btnWetSign, "field 'btnWetSign'", DBSButton.class);
    wetSignView = view;
    wetSignView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onWetSignClick();
      }
    });
  }

  @Override
  public void unbind() {
    CCOnboardingMilestonesFragment fragment = this.fragment;
    // The field is cleared right after this check, so a second call finds null and fails
    // immediately.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.cconboardingProgressCta = null;
    fragment.ccMilestonesRecyclerView = null;
    fragment.textHeader = null;
    fragment.btnWetSign = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment.
    ctaView.setOnClickListener(null);
    ctaView = null;
    wetSignView.setOnClickListener(null);
    wetSignView = null;

    // The base class releases its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }
}
