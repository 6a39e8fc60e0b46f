/*
 * Binds FDDetailsFragment's views and click handlers on top of the base fragment binding. Each
 * field is found by id in the fragment's root view, and four views get DebouncedClickListener
 * instances that call the fragment's handler methods. The constructor calls super first, while
 * unbind clears this class's references and listeners before calling super.unbind. The clickable
 * views are also kept in private fields so that unbind can remove their listeners.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class FDDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FDDetailsFragment target;

  private View tvInfoHeaderView;

  private View fdDetailsLayoutView;

  private View terminateDepositView;

  private View instructionLayoutView;

  @UiThread
  public FDDetailsFragment_ViewBinding(final FDDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the typed field, saved for
    // unbind, and then given a listener.
    View view;
    target.mFDIcon = ViewFinder.findRequiredViewAsType(source, R.id.mFDIcon, "field 'mFDIcon'", ImageView.class);
    target.investmentOptions = ViewFinder.findRequiredViewAsType(source, R.id.investmentOptions, "field 'investmentOptions'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_info_header, "field 'tv_info_header' and method 'terminateFdClick'");
    target.tv_info_header = ViewFinder.castView(view, R.id.tv_info_header, "field 'tv_info_header'", DBSTextView.class);
    tvInfoHeaderView = view;
    // The listener calls the handler on the captured target, so it has to be removed in unbind, or
    // clicks could reach a fragment whose views are already cleared.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.terminateFdClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fdDetailsLayout, "field 'fdDetailsLayout' and method 'editFdButtonClick'");
    target.fdDetailsLayout = ViewFinder.castView(view, R.id.fdDetailsLayout, "field 'fdDetailsLayout'", RelativeLayout.class);
    fdDetailsLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.editFdButtonClick();
      }
    });
    // Kept as a plain View; FDDetailsFragment looks up the title view inside it.
    target.toolbarLayout = ViewFinder.findRequiredView(source, R.id.include, "field 'toolbarLayout'");
    target.mNickName = ViewFinder.findRequiredViewAsType(source, R.id.mNickName, "field 'mNickName'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.mTerminateDeposit, "field 'mTerminateDeposit' and method 'terminateDepositClick'");
    target.mTerminateDeposit = ViewFinder.castView(view, R.id.mTerminateDeposit, "field 'mTerminateDeposit'", DBSTextView.class);
    terminateDepositView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.terminateDepositClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fd_instruction_layout, "field 'mFdInstructionLayout' and method 'editFdInstructions'");
    target.mFdInstructionLayout = ViewFinder.castView(view, R.id.fd_instruction_layout, "field 'mFdInstructionLayout'", RelativeLayout.class);
    instructionLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.editFdInstructions();
      }
    });
  }

  @Override
  public void unbind() {
    FDDetailsFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFDIcon = null;
    target.investmentOptions = null;
    target.tv_info_header = null;
    target.fdDetailsLayout = null;
    target.toolbarLayout = null;
    target.mNickName = null;
    target.mTerminateDeposit = null;
    target.mFdInstructionLayout = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that point at the fragment.
    tvInfoHeaderView.setOnClickListener(null);
    tvInfoHeaderView = null;
    fdDetailsLayoutView.setOnClickListener(null);
    fdDetailsLayoutView = null;
    terminateDepositView.setOnClickListener(null);
    terminateDepositView = null;
    instructionLayoutView.setOnClickListener(null);
    instructionLayoutView = null;

    // The base binding is cleared last, after this class's own state.
    super.unbind();
  }
}
