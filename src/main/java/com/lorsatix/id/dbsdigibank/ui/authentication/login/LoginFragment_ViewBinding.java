/*
 * Binds LoginFragment's view fields and its click and text handlers to views found in a source
 * layout, and later undoes every binding. The constructor looks up each view by resource id and
 * stores it on the fragment. It attaches a DebouncedClickListener or a TextWatcher that calls back
 * into the fragment, and also keeps each view that got a listener in a private field here.
 * unbind() must run once, after construction: it clears the fragment's fields, detaches exactly
 * the listeners the constructor added through those kept references, and then hands off to
 * AppBaseFragment_ViewBinding.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;
import com.lorsatix.ui.components.DBSMultiSpanTextView;

public class LoginFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released, and unbind uses that to reject a second call.
   */
  private LoginFragment target;

  /**
   * Each view field here holds a view that received a listener, so unbind can detach that listener
   * even after the fragment's own field has been nulled.
   */
  private View viewFingerPrint;

  private View viewUserName;

  /**
   * Kept so unbind can pass the same watcher object to removeTextChangedListener, because removal
   * needs the exact instance that was added.
   */
  private TextWatcher userNameTextWatcher;

  private View viewPassword;

  private TextWatcher passwordTextWatcher;

  private View viewForgotPassword;

  private View viewForgotUsernamePassword;

  private View viewForgotUsername;

  private View viewNotYou;

  private View viewBack;

  private View viewRegistration;

  private View viewLogin;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for every view that needs both a fragment field and a listener. Each lookup result is
    // cast into the field, kept in a view field here, and given its listener.
    View view;
    // Views that need only a field and no listener are fetched and type-checked in a single step
    // with findRequiredViewAsType.
    target.profileDetails = ViewFinder.findRequiredViewAsType(source, 2131367472, "field 'profileDetails'", LinearLayout.class);
    target.warnInfo = ViewFinder.findRequiredViewAsType(source, 2131367651, "field 'warnInfo'", CardView.class);
    target.warnText = ViewFinder.findRequiredViewAsType(source, 2131367652, "field 'warnText'", TextView.class);
    target.profileImage = ViewFinder.findRequiredViewAsType(source, 2131365570, "field 'profileImage'", ImageView.class);
    target.tvProfileName = ViewFinder.findRequiredViewAsType(source, 2131365571, "field 'tvProfileName'", TextView.class);
    // Views that also get a handler are fetched untyped first. The same View reference is needed
    // for the typed fragment field and for attaching the listener.
    view = ViewFinder.findRequiredView(source, 2131363862, "field 'fingerPrint' and method 'handleFingerPrintClick'");
    target.fingerPrint = ViewFinder.castView(view, 2131363862, "field 'fingerPrint'", ImageView.class);
    viewFingerPrint = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.handleFingerPrintClick();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131367473, "field 'userNameTextView' and method 'changeFontFace'");
    target.userNameTextView = ViewFinder.castView(view, 2131367473, "field 'userNameTextView'", DBSEditText.class);
    viewUserName = view;
    // Only onTextChanged forwards to the fragment, passing the whole current text on each edit;
    // beforeTextChanged and afterTextChanged do nothing.
    userNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changeFontFace(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    // The password lookup uses the R.id.password constant instead of a literal id, but otherwise
    // binds the same way as the username field.
    view = ViewFinder.findRequiredView(source, R.id.password, "field 'passwordTextView' and method 'handleMaskAndUnmask'");
    target.passwordTextView = ViewFinder.castView(view, R.id.password, "field 'passwordTextView'", DBSEditText.class);
    viewPassword = view;
    // Each edit of the password text calls handleMaskAndUnmask with the full current text.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.handleMaskAndUnmask(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.lyForgotUsernamePassword = ViewFinder.findRequiredViewAsType(source, 2131364935, "field 'lyForgotUsernamePassword'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, 2131366863, "field 'forgotPassword' and method 'doPwdForgotButtonAction'");
    target.forgotPassword = ViewFinder.castView(view, 2131366863, "field 'forgotPassword'", DBSMultiSpanTextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doPwdForgotButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131366865, "field 'forgotUsernamePassword' and method 'doUserNamePwdForgotButtonAction'");
    target.forgotUsernamePassword = ViewFinder.castView(view, 2131366865, "field 'forgotUsernamePassword'", DBSMultiSpanTextView.class);
    viewForgotUsernamePassword = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doUserNamePwdForgotButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131366864, "field 'forgotUsername' and method 'doUserNameForgotButtonAction'");
    target.forgotUsername = ViewFinder.castView(view, 2131366864, "field 'forgotUsername'", DBSMultiSpanTextView.class);
    viewForgotUsername = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doUserNameForgotButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131367045, "field 'notYou' and method 'handleNotYouClick'");
    target.notYou = ViewFinder.castView(view, 2131367045, "field 'notYou'", DBSTextView.class);
    viewNotYou = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.handleNotYouClick();
      }
    });
    // The back button's id comes from the digiprime_extn module's R class, but it is still looked
    // up inside the same source view.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mImageBack' and method 'goBack'");
    target.mImageBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mImageBack'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.goBack();
      }
    });
    // background is bound as a plain View, with no type check and no listener.
    target.background = ViewFinder.findRequiredView(source, 2131362028, "field 'background'");
    target.registrationLayout = ViewFinder.findRequiredViewAsType(source, 2131365721, "field 'registrationLayout'", LinearLayout.class);
    // The registration and login views get only a click handler and no fragment field.
    // viewRegistration and viewLogin are the only references kept, and unbind uses them to detach
    // those listeners.
    view = ViewFinder.findRequiredView(source, 2131362354, "method 'doClickOnRegistration'");
    viewRegistration = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doClickOnRegistration();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131364920, "method 'doLoginButtonAction'");
    viewLogin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLoginButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later unbind call is rejected by the check
    // above.
    this.target = null;

    // Nulling the fragment's fields removes its references to the bound views, so after unbinding
    // they can no longer be reached through the fragment.
    target.profileDetails = null;
    target.warnInfo = null;
    target.warnText = null;
    target.profileImage = null;
    target.tvProfileName = null;
    target.fingerPrint = null;
    target.userNameTextView = null;
    target.passwordTextView = null;
    target.lyForgotUsernamePassword = null;
    target.forgotPassword = null;
    target.forgotUsernamePassword = null;
    target.forgotUsername = null;
    target.notYou = null;
    target.mImageBack = null;
    target.background = null;
    target.registrationLayout = null;

    // Listeners are removed through the kept view references because the fragment fields were just
    // nulled; registration and login never had fragment fields at all.
    viewFingerPrint.setOnClickListener(null);
    viewFingerPrint = null;
    ((TextView) viewUserName).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    viewUserName = null;
    ((TextView) viewPassword).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    viewPassword = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewForgotUsernamePassword.setOnClickListener(null);
    viewForgotUsernamePassword = null;
    viewForgotUsername.setOnClickListener(null);
    viewForgotUsername = null;
    viewNotYou.setOnClickListener(null);
    viewNotYou = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegistration.setOnClickListener(null);
    viewRegistration = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;

    // The base binding is released last, after all of this class's listeners have been detached.
    super.unbind();
  }
}
