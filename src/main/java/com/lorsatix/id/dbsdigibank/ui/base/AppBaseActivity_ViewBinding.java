/*
 * Binds an AppBaseActivity's back button, chat button and unread indicator to its fields, and
 * gives the back button a click listener that calls doBackButtonAction; unbind clears the fields
 * and detaches that listener, and it can run only once for each binding.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.ViewFinder;

public class AppBaseActivity_ViewBinding implements Unbinder {
  private AppBaseActivity target;

  private View viewBtnBack;

  @UiThread
  public AppBaseActivity_ViewBinding(final AppBaseActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up on its own, so a layout without btn_back leaves view null and
    // no click listener is attached.
    view = source.findViewById(R.id.btn_back);
    target.mBtnBack = ViewFinder.findOptionalViewAsType(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    if (view != null) {
      viewBtnBack = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.doBackButtonAction();
        }
      });
    }
    // Unlike the back button, these two are looked up as required views on source and get no
    // listeners.
    target.btnKasisto = ViewFinder.findRequiredViewAsType(source, R.id.btn_kasisto, "field 'btnKasisto'", ImageView.class);
    target.mChatUnreadIndicator = ViewFinder.findRequiredViewAsType(source, R.id.iv_chat_unread, "field 'mChatUnreadIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.btnKasisto = null;
    target.mChatUnreadIndicator = null;

    // viewBtnBack is kept only so that this listener can be detached.
    if (viewBtnBack != null) {
      viewBtnBack.setOnClickListener(null);
      viewBtnBack = null;
    }
  }
}
