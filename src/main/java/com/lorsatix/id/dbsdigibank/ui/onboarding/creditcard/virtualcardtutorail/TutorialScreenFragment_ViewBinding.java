/*
 * Binds the tutorial page's heading, description and image views into the fragment's fields, and
 * sends clicks on the skip link to skipClick. unbind clears those fields and the listener; a
 * second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TutorialScreenFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private TutorialScreenFragment target;

  /**
   * Only the skip link is kept, since it is the only view whose listener unbind must remove.
   */
  private View skipView;

  @UiThread
  public TutorialScreenFragment_ViewBinding(TutorialScreenFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTutorialHeading = ViewFinder.findRequiredViewAsType(source, R.id.tvTutorialHeading, "field 'mTutorialHeading'", DBSTextView.class);
    target.mTutorialDescription = ViewFinder.findRequiredViewAsType(source, R.id.tutorial_description, "field 'mTutorialDescription'", DBSTextView.class);
    target.mTutorialImage = ViewFinder.findRequiredViewAsType(source, R.id.tutorial_imageView, "field 'mTutorialImage'", ImageView.class);
    // The skip link has no field in the fragment; it is looked up only so the click handler can be
    // attached.
    View skipViewLocal = ViewFinder.findRequiredView(source, R.id.boarding_txt_skip, "method 'skipClick'");
    skipView = skipViewLocal;
    skipViewLocal.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.skipClick();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialHeading = null;
    target.mTutorialDescription = null;
    target.mTutorialImage = null;

    // The listener is detached before the reference is dropped, so later clicks cannot reach a
    // fragment that has been unbound.
    skipView.setOnClickListener(null);
    skipView = null;

    super.unbind();
  }
}
