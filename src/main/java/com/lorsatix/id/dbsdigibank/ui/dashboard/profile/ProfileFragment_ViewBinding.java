/*
 * Connects an inflated profile layout to ProfileFragment. The constructor looks up each required
 * view by id and stores it in a fragment field, and for nine of those views it installs a
 * DebouncedClickListener that forwards the click to a no-argument handler on the fragment. Each
 * view that carries a listener is also kept in this binding's own field, because unbind() needs it
 * to detach the listener after nulling the fragment fields. The base binding is set up before this
 * class's work and torn down after it. unbind() may run once per instance; a second call throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSToggleView;

public class ProfileFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills. It is non-null from the constructor until unbind(),
   * which sets it to null and later uses that null to reject a repeated call.
   */
  private ProfileFragment target;

  // Views with listeners attached, released again in unbind()
  private View workAddressLayoutView;

  private View dailyLimitLayoutView;

  private View homeAddressLayoutView;

  private View accountClosureLayoutView;

  /**
   * The cancel, password, email, phone and re-KYC views are held only here. Their lookups serve a
   * click handler but fill no fragment field, so these fields are the only references unbind() has
   * to them.
   */
  private View cancelButtonView;

  private View alterPasswordView;

  private View alterEmailView;

  private View phoneButtonView;

  private View reKycView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    // The base binding receives the same target and source and does its own binding before any
    // lookup below runs.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each view that needs a listener, whether or not it also fills a
    // fragment field; it is reassigned before every use.
    View view;
    // Views used only for display are fetched and cast in one call. Each label names the fragment
    // field it fills, and no listener is attached.
    target.profileScrollView = ViewFinder.findRequiredViewAsType(source, R.id.profileScrollView, "field 'profileScrollView'", ScrollView.class);
    target.mTvUsername = ViewFinder.findRequiredViewAsType(source, R.id.mTvUsername, "field 'mTvUsername'", DBSTextView.class);
    target.mTvUsername1 = ViewFinder.findRequiredViewAsType(source, R.id.mTvUsername1, "field 'mTvUsername1'", DBSTextView.class);
    target.mTvName = ViewFinder.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", DBSTextView.class);
    target.mProfileImage = ViewFinder.findRequiredViewAsType(source, R.id.profileImage, "field 'mProfileImage'", ImageView.class);
    target.mTvPassword = ViewFinder.findRequiredViewAsType(source, R.id.mTvPassword, "field 'mTvPassword'", DBSTextView.class);
    target.mTvPhone = ViewFinder.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", DBSTextView.class);
    target.mTvEmail = ViewFinder.findRequiredViewAsType(source, R.id.mTvEmail, "field 'mTvEmail'", DBSTextView.class);
    target.mTvAmount = ViewFinder.findRequiredViewAsType(source, R.id.mTvAmount, "field 'mTvAmount'", DBSTextView.class);
    target.mTvHomeAddress = ViewFinder.findRequiredViewAsType(source, R.id.mTvHomeAddress, "field 'mTvHomeAddress'", DBSTextView.class);
    target.mTvWorkAddress = ViewFinder.findRequiredViewAsType(source, R.id.mTvWorkAddress, "field 'mTvWorkAddress'", DBSTextView.class);
    target.tvAmountLabel = ViewFinder.findRequiredViewAsType(source, R.id.tvAmountLabel, "field 'tvAmountLabel'", DBSTextView.class);
    target.rlAmoundHolder = ViewFinder.findRequiredViewAsType(source, R.id.rlAmoundHolder, "field 'rlAmoundHolder'", RelativeLayout.class);
    target.rmtHint = ViewFinder.findRequiredViewAsType(source, R.id.rmtHint, "field 'rmtHint'", DBSTextView.class);
    target.togglePersonalize = ViewFinder.findRequiredViewAsType(source, R.id.togglePersonalize, "field 'togglePersonalize'", DBSToggleView.class);
    // Views that also get a listener are looked up as a plain View first and cast separately. The
    // untyped reference can then be stored for unbind() while the fragment gets the typed one; the
    // label names both the field and the handler.
    view = ViewFinder.findRequiredView(source, R.id.workAddressLayout, "field 'workAddressLayout' and method 'onWorkAddressClick'");
    target.workAddressLayout = ViewFinder.castView(view, R.id.workAddressLayout, "field 'workAddressLayout'", RelativeLayout.class);
    workAddressLayoutView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target. It
    // would keep calling the fragment even after unbind() nulls this.target, which is why unbind()
    // removes every listener set here.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onWorkAddressClick();
      }
    });
    target.workAddressHolder = ViewFinder.findRequiredViewAsType(source, R.id.workAddressHolder, "field 'workAddressHolder'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.dailylimitLayout, "field 'dailylimitLayout' and method 'onUpdateRemitDailyClick'");
    target.dailylimitLayout = ViewFinder.castView(view, R.id.dailylimitLayout, "field 'dailylimitLayout'", RelativeLayout.class);
    dailyLimitLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onUpdateRemitDailyClick();
      }
    });
    target.monthlyLimitLayout = ViewFinder.findRequiredViewAsType(source, R.id.monthlylimitLayout, "field 'monthlyLimitLayout'", RelativeLayout.class);
    target.dailylimitVal = ViewFinder.findRequiredViewAsType(source, R.id.dailylimitVal, "field 'dailylimitVal'", DBSTextView.class);
    target.monthlylimitVal = ViewFinder.findRequiredViewAsType(source, R.id.monthlylimitVal, "field 'monthlylimitVal'", DBSTextView.class);
    target.toggleFingerprint = ViewFinder.findRequiredViewAsType(source, R.id.toggleFingerprint, "field 'toggleFingerprint'", DBSToggleView.class);
    target.togglePeekbalance = ViewFinder.findRequiredViewAsType(source, R.id.togglePeekbalance, "field 'togglePeekbalance'", DBSToggleView.class);
    target.mTextSubQuestionFingerprint = ViewFinder.findRequiredViewAsType(source, R.id.tvSubQuestionFingerprint, "field 'mTextSubQuestionFingerprint'", DBSTextView.class);
    target.fingerprintLayout = ViewFinder.findRequiredViewAsType(source, R.id.fingerPrint_linear_layout, "field 'fingerprintLayout'", LinearLayout.class);
    target.rekycLayout = ViewFinder.findRequiredViewAsType(source, R.id.rekycLayout, "field 'rekycLayout'", RelativeLayout.class);
    target.mTVAddressHeader = ViewFinder.findRequiredViewAsType(source, R.id.tvAddressHeader, "field 'mTVAddressHeader'", DBSTextView.class);
    target.mTextSubQuestion = ViewFinder.findRequiredViewAsType(source, R.id.tvSubQuestion, "field 'mTextSubQuestion'", DBSTextView.class);
    // Separators are stored as a plain View with no cast, so any view type in the layout fits
    // these fields.
    target.separator3 = ViewFinder.findRequiredView(source, R.id.separator3, "field 'separator3'");
    target.separator5 = ViewFinder.findRequiredView(source, R.id.separator5, "field 'separator5'");
    target.amntSeparator1 = ViewFinder.findRequiredView(source, R.id.amntSeparator1, "field 'amntSeparator1'");
    target.amntSeparator2 = ViewFinder.findRequiredView(source, R.id.amntSeparator2, "field 'amntSeparator2'");
    target.peekBalanceLayoutProfile = ViewFinder.findRequiredViewAsType(source, R.id.peek_balance_layout_profile, "field 'peekBalanceLayoutProfile'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.rl_profile_home_address, "field 'mHomeAddressLayout' and method 'onUpdateAddressClick'");
    target.mHomeAddressLayout = ViewFinder.castView(view, R.id.rl_profile_home_address, "field 'mHomeAddressLayout'", RelativeLayout.class);
    homeAddressLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onUpdateAddressClick();
      }
    });
    // Unlike the other clickable rows, this one is cast to LinearLayout. Changing its type in the
    // layout requires changing both the class passed here and the type of the fragment field.
    view = ViewFinder.findRequiredView(source, R.id.account_closure_row, "field 'accountClosureLayout' and method 'onAccountClosureClick'");
    target.accountClosureLayout = ViewFinder.castView(view, R.id.account_closure_row, "field 'accountClosureLayout'", LinearLayout.class);
    accountClosureLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onAccountClosureClick();
      }
    });
    // This lookup and the four after it serve only a click handler, so the view goes into this
    // binding's field and never into the fragment.
    view = ViewFinder.findRequiredView(source, R.id.button_cancel, "method 'onClickCancelButton'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickCancelButton();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_reset_pass, "method 'onAlterPasswordClick'");
    alterPasswordView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onAlterPasswordClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_reset_email, "method 'onAlterEmailClick'");
    alterEmailView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onAlterEmailClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_reset_phone, "method 'onClickPhoneButton'");
    phoneButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickPhoneButton();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekycText, "method 'onReKycClick'");
    reKycView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onReKycClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field at once. The rest of the method works on the
    // local, while any later call finds null and throws instead of touching fields that are
    // already nulled.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled, so the fragment holds no view
    // references after unbind(). A field added to the constructor needs a matching line here.
    target.profileScrollView = null;
    target.mTvUsername = null;
    target.mTvUsername1 = null;
    target.mTvName = null;
    target.mProfileImage = null;
    target.mTvPassword = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvAmount = null;
    target.mTvHomeAddress = null;
    target.mTvWorkAddress = null;
    target.tvAmountLabel = null;
    target.rlAmoundHolder = null;
    target.rmtHint = null;
    target.togglePersonalize = null;
    target.workAddressLayout = null;
    target.workAddressHolder = null;
    target.dailylimitLayout = null;
    target.monthlyLimitLayout = null;
    target.dailylimitVal = null;
    target.monthlylimitVal = null;
    target.toggleFingerprint = null;
    target.togglePeekbalance = null;
    target.mTextSubQuestionFingerprint = null;
    target.fingerprintLayout = null;
    target.rekycLayout = null;
    target.mTVAddressHeader = null;
    target.mTextSubQuestion = null;
    target.separator3 = null;
    target.separator5 = null;
    target.amntSeparator1 = null;
    target.amntSeparator2 = null;
    target.peekBalanceLayoutProfile = null;
    target.mHomeAddressLayout = null;
    target.accountClosureLayout = null;

    // Each of the nine stored views has its click listener removed and then its reference dropped.
    // The constructor assigned all nine, so none is null here on a binding whose constructor
    // completed.
    workAddressLayoutView.setOnClickListener(null);
    workAddressLayoutView = null;
    dailyLimitLayoutView.setOnClickListener(null);
    dailyLimitLayoutView = null;
    homeAddressLayoutView.setOnClickListener(null);
    homeAddressLayoutView = null;
    accountClosureLayoutView.setOnClickListener(null);
    accountClosureLayoutView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    alterPasswordView.setOnClickListener(null);
    alterPasswordView = null;
    alterEmailView.setOnClickListener(null);
    alterEmailView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
    reKycView.setOnClickListener(null);
    reKycView = null;

    // The base class unbinds last, after this class has cleared its own state, which reverses the
    // constructor's order.
    super.unbind();
  }
}
