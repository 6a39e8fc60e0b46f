/*
 * Binds the fragment's recycler view and hint text, and sends clicks on the hint, ask-later and
 * back views to onViewClick through DebouncedClickListener. unbind reverses this: it clears the
 * fields, removes the listeners and then calls the parent's unbind. The constructor must run
 * before the fragment touches those fields, and unbind may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class StatedPreferencesFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private StatedPreferencesFragment target;

  /**
   * These view references are kept only so that unbind can detach their click listeners.
   */
  private View viewHintText;

  private View viewAskLater;

  private View viewBack;

  @UiThread
  public StatedPreferencesFragment_ViewBinding(final StatedPreferencesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType are given the view ID and a field description
    // for each required view.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The hint view is looked up once and then used both for the field and for the click listener.
    view = ViewFinder.findRequiredView(source, R.id.text_hint, "field 'hintText' and method 'onViewClick'");
    target.hintText = ViewFinder.castView(view, R.id.text_hint, "field 'hintText'", DBSTextView.class);
    viewHintText = view;
    // Every click passes through the debounced listener before it reaches onViewClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_ask_later, "method 'onViewClick'");
    viewAskLater = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatedPreferencesFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.recyclerView = null;
    target.hintText = null;

    viewHintText.setOnClickListener(null);
    viewHintText = null;
    viewAskLater.setOnClickListener(null);
    viewAskLater = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
