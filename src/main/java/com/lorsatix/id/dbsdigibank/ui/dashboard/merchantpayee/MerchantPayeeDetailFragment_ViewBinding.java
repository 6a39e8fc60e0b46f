/*
 * Copies the detail fragment's views from an inflated layout into fields of
 * MerchantPayeeDetailFragment and wires three of them to fragment methods through
 * DebouncedClickListener. The constructor runs the base binding first, then assigns fields and
 * attaches listeners. unbind reverses this: it nulls every field, detaches the three listeners and
 * finally lets the base binding clear its own part. The target field doubles as the "still bound"
 * flag, so unbind may be called only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class MerchantPayeeDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind nulls it first, so a second unbind finds null
   * and throws.
   */
  private MerchantPayeeDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field is cleared
   * separately and cannot be relied on for that.
   */
  private View updateLimitView;

  private View removeMerchantView;

  private View backButtonView;

  @UiThread
  public MerchantPayeeDetailFragment_ViewBinding(final MerchantPayeeDetailFragment target,
      View source) {
    // The base binding must run before this class's assignments, and unbind clears in the reverse
    // order.
    super(target, source);

    this.target = target;

    target.mUserId = ViewFinder.findRequiredViewAsType(source, 2131367440, "field 'mUserId'", DBSTextView.class);
    target.mPayeeName = ViewFinder.findRequiredViewAsType(source, 2131365437, "field 'mPayeeName'", DBSTextView.class);
    target.mProfile = ViewFinder.findRequiredViewAsType(source, 2131365573, "field 'mProfile'", ImageView.class);
    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    View view;
    // The view is looked up once and then used twice: cast to RelativeLayout for the fragment
    // field, and kept as a plain View for the listener.
    view = ViewFinder.findRequiredView(source, 2131367461, "field 'updateLimitLayout' and method 'updateLimitLayout'");
    target.updateLimitLayout = ViewFinder.castView(view, 2131367461, "field 'updateLimitLayout'", RelativeLayout.class);
    updateLimitView = view;
    // The anonymous listener captures the final target parameter, so it keeps the fragment
    // reachable for as long as the view holds the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.updateLimitLayout();
      }
    });
    target.mLimit = ViewFinder.findRequiredViewAsType(source, 2131367124, "field 'mLimit'", DBSTextView.class);
    // Resource ids here come from the R classes of other modules, so removeMerchant and its icon
    // and title depend on those modules' layouts sharing this view tree.
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_new_payee, "field 'removeMerchant' and method 'deletePayee'");
    target.removeMerchant = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.dbid_layout_new_payee, "field 'removeMerchant'", RelativeLayout.class);
    removeMerchantView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.deletePayee();
      }
    });
    // Icon and title are plain fields with no listener; only the enclosing removeMerchant layout
    // reacts to clicks.
    target.removeMerchantIcon = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_img_icon, "field 'removeMerchantIcon'", ImageView.class);
    target.removeMerchantTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_text_new, "field 'removeMerchantTitle'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBackBtn' and method 'goToPayeesListScreen'");
    target.mBackBtn = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.goToPayeesListScreen();
      }
    });
    target.tv_edit = ViewFinder.findRequiredViewAsType(source, 2131366826, "field 'tv_edit'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes any later unbind
    // fail at the null check.
    MerchantPayeeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserId = null;
    target.mPayeeName = null;
    target.mProfile = null;
    target.toolBarTitle = null;
    target.updateLimitLayout = null;
    target.mLimit = null;
    target.removeMerchant = null;
    target.removeMerchantIcon = null;
    target.removeMerchantTitle = null;
    target.mBackBtn = null;
    target.tv_edit = null;

    // Removing the listeners drops the captured fragment reference; without this the views would
    // keep calling into a fragment whose fields are already null.
    updateLimitView.setOnClickListener(null);
    updateLimitView = null;
    removeMerchantView.setOnClickListener(null);
    removeMerchantView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Called last, after this class has cleared everything it assigned.
    super.unbind();
  }
}
