/*
 * Binds NewSBNPreviewScreenFragment's progress bar, description text and preview list to its
 * layout and routes the submit button to doSubmit. The submit button gets a listener but no
 * fragment field. unbind clears the fields and the listener and throws if bindings were already
 * cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class NewSBNPreviewScreenFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private NewSBNPreviewScreenFragment target;

  private View submitBtnView;

  @UiThread
  public NewSBNPreviewScreenFragment_ViewBinding(final NewSBNPreviewScreenFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.progressBar = ViewFinder.findRequiredViewAs(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.pageDesc = ViewFinder.findRequiredViewAs(source, R.id.page_desc, "field 'pageDesc'", DBSTextView.class);
    target.previewRecyclerView = ViewFinder.findRequiredViewAs(source, R.id.preview_recycler_view, "field 'previewRecyclerView'", RecyclerView.class);
    View view;
    // Looked up only to attach the listener; the fragment never holds this view.
    view = ViewFinder.findRequiredView(source, R.id.submit_btn, "method 'doSubmit'");
    submitBtnView = view;
    // Debouncing keeps a double tap from calling doSubmit twice and opening the note sheet twice.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doSubmit();
      }
    });
  }

  /**
   * The fragment's three fields are nulled and the submit listener removed before the base
   * bindings are cleared.
   */
  @Override
  public void unbind() {
    NewSBNPreviewScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.pageDesc = null;
    target.previewRecyclerView = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    super.unbind();
  }
}
