/*
 * Connects ChangePhotoFragment to its inflated layout. It looks up the img_account view as an
 * ImageView and stores it in mImageView. It finds the change and delete buttons and attaches
 * DebouncedClickListener instances that call onClickChangeButton and onClickDeleteButton. unbind
 * undoes this: it clears the stored fragment, the image field and both listeners, then calls the
 * parent unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class ChangePhotoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, so a second unbind finds null and
   * throws.
   */
  private ChangePhotoFragment fragment;

  private View changeButtonView;

  private View deleteButtonView;

  @UiThread
  public ChangePhotoFragment_ViewBinding(final ChangePhotoFragment target, View source) {
    super(target, source);

    this.fragment = target;

    // findRequiredViewAsType is given the field name for its error message; the view is expected
    // to exist in source with type ImageView.
    target.mImageView = ViewFinder.findRequiredViewAsType(source, R.id.img_account, "field 'mImageView'", ImageView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_change_pic, "method 'onClickChangeButton'");
    changeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickChangeButton();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_delete_pic, "method 'onClickDeleteButton'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickDeleteButton();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhotoFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mImageView = null;

    // Listeners are detached before the view references are dropped, so a retained view can no
    // longer call into the fragment.
    changeButtonView.setOnClickListener(null);
    changeButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    super.unbind();
  }
}
