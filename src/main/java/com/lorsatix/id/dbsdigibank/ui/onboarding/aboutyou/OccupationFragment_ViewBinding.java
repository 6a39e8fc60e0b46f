package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

/**
 * Binds the occupation list and the screen's own back icon; the back click itself is bound by the
 * base class and reaches the fragment's doBackButtonAction.
 */
public class OccupationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private OccupationFragment target;

  @UiThread
  public OccupationFragment_ViewBinding(OccupationFragment target, View source) {
    super(target, source);
    this.target = target;
    target.mListOccupations = ViewFinder.findRequiredViewAsType(source, com.lorsatix.id.dbsdigibank.R.id.mListOccupations, "field 'mListOccupations'", RecyclerView.class);
    target.mBtnBack = ViewFinder.findRequiredViewAsType(source, com.lorsatix.id.dbsdigibank.R.id.mBtnBack, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    OccupationFragment fragment = target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    fragment.mListOccupations = null;
    fragment.mBtnBack = null;
    super.unbind();
  }
}
