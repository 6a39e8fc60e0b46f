/*
 * Binds CCProcessFinalStepFragment's icon, title, description and action button by numeric id and
 * routes debounced clicks on the button to doAction. unbind undoes all of this before the base
 * binding's own unbind runs.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import butterknife.internal.Utils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CCProcessFinalStepFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CCProcessFinalStepFragment target;

  /**
   * A separate reference to the button view, so that unbind can detach its listener after
   * target.mNextAction is nulled.
   */
  private View nextActionView;

  @UiThread
  public CCProcessFinalStepFragment_ViewBinding(final CCProcessFinalStepFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, 2131363101, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, 2131363349, "field 'mTitle'", DBSTextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, 2131362978, "field 'mDescription'", DBSTextView.class);
    View view;
    // The view is found once and serves both as mNextAction, after a cast to DBSButton, and as the
    // click source; a missing id or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, 2131363188, "field 'mNextAction' and method 'doAction'");
    target.mNextAction = Utils.castView(view, 2131363188, "field 'mNextAction'", DBSButton.class);
    nextActionView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doAction();
      }
    });
  }

  @Override
  public void unbind() {
    CCProcessFinalStepFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mNextAction = null;

    nextActionView.setOnClickListener(null);
    nextActionView = null;

    super.unbind();
  }
}
