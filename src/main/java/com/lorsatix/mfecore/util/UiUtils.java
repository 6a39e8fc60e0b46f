/*
 * Gathers screen helpers: alert dialogs in local, info and server styles, a reusable progress
 * dialog, snackbars, soft keyboard control and detection, and currency formatting. Most of them
 * work from the single stored context. The alert methods skip the message ERROR_IGNORE in any
 * case, build the dialog, and show or position it only when the activity found by unWrap is not
 * finishing. unWrap replaces the stored context with the Activity it finds, so later calls use
 * that Activity. Button clicks on server and local dialogs route through static helpers that
 * dismiss the dialog and notify a ViewClickListener.
 */
package com.lorsatix.mfecore.util;

import com.lorsatix.StringUtils2;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.lorsatix.ColorRes;
import com.lorsatix.ResourceIds2;
import com.lorsatix.ViewIds;
import com.lorsatix.ViewClickListener;
import com.lorsatix.StringUtils;
import com.lorsatix.KeyBoardListener;
import com.lorsatix.ThemeRes;
import com.lorsatix.Logger6;
import com.lorsatix.MessageDialogFragment;
import com.lorsatix.LayoutRes2;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class UiUtils {

  /**
   * Only stores the context. Methods that cast it need an Activity to be reachable from it, and
   * showProgress needs an AppCompatActivity.
   */
  @Inject
  public UiUtils(Context context) {
    this.context = context;
  }

  /**
   * Returns the progress dialog
   *
   * @return the dialog fragment
   */
  public MessageDialogFragment progressDialog() {
    // Null until showProgress first runs.
    return mProgressDialog;
  }
  public void addCurrencyFormatAsPerLocale(final DecimalFormat decimalFormat) {
    // Fixed US symbols give a comma for grouping and a dot for decimals, whatever the device
    // locale.
    final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
    decimalFormat.setDecimalFormatSymbols(symbols);
  }
  /**
   * Show snackbar with given message
   */
  public  void displaySnackBar(View container, String msg, int duration, View anchor) {
    Snackbar.make(container, msg, duration).setAnchorView(anchor).show();
  }

  /**
   * Show snackbar with given message with a null anchor view.
   */
  public void displaySnackBar(View container, String msg, int duration) {
    // The null anchor is passed straight to the four-argument overload.
    displaySnackBar(container, msg, duration, null);
  }

  public void setKeyBoardListener(final KeyBoardListener listener) {

    // Only an Activity context has a window to watch, so for any other context no layout listener
    // is added.
    if (!(context instanceof Activity)) {
      return;
    }

    final View decorView = ((Activity) context).getWindow().getDecorView();
    decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      private final Rect visibleFrame = new Rect();
      private int lastHeight;

      @Override
      public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.height();
        // The first layout only records a height, so no change is reported until there is a
        // baseline.
        if (lastHeight != 0) {
          // A change of more than 150 pixels counts as the keyboard. Example: 1900 to 1100 reports
          // shown, 1100 back to 1900 reports hidden, and 1900 to 1800 reports nothing.
          if (lastHeight > height + 150) {
            listener.onKeyBoardVisibilityChanged(true);
          } else if (lastHeight + 150 < height) {
            listener.onKeyBoardVisibilityChanged(false);
          }
        }
        lastHeight = height;
      }
    });
  }
  /**
   * Method used to show the progress dialog
   */
  public void showProgress(String message) {

    // One dialog fragment is created per UiUtils and reused, and later calls only update its
    // message.
    if (mProgressDialog == null) {
      mProgressDialog = MessageDialogFragment.newInstance(message);

    }

    // Skips showing when the fragment is already added or visible, so repeated calls don't stack
    // dialogs.
    if (!mProgressDialog.isVisible() && !mProgressDialog.isAdded()) {
      try {
        mProgressDialog.setMessage(message);
        // The context must be an AppCompatActivity. A failed cast or a failed show is caught and
        // logged, leaving no dialog on screen.
        mProgressDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "progress");
      } catch (Exception ex) {
        Logger6.d(ex);
      }
    }
  }

  public void hideProgress() {
    if (mProgressDialog != null) {
      // Allowing state loss lets this run even after the activity has saved its state.
      mProgressDialog.dismissAllowingStateLoss();
    }
  }

  public void showLocalAlertDialog(@NonNull String message, String title, String positiveText) {
    showLocalAlertDialog(message, title, positiveText, null, null);
  }

  public void showLocalAlertDialog(@NonNull String message, String title, String positiveText, String negativeText) {
    showLocalAlertDialog(message, title, positiveText, negativeText, null);
  }

  /**
   * @param message The message
   * @param title The title
   * @param positiveText The positive button text
   * @param negativeText The negative button text
   * @param clickListener The click listener.
   */
  public void showLocalAlertDialog(@NonNull String message, String title, String positiveText, String negativeText, ViewClickListener clickListener) {
    // The message ERROR_IGNORE, compared without regard to case, means nothing is shown.
    if (isIgnoredMessage(message)) {
      return;
    }
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, ThemeRes.alertDialogTheme);
    // The message is wrapped by getAlertDialogMessageWithUpdatedColor, so its whole length carries
    // the alert text color.
    alertDialogBuilder.setMessage(getAlertDialogMessageWithUpdatedColor(message));
    if (title != null) {
      alertDialogBuilder.setTitle(title);
    }
    alertDialogBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {//NOSONAR
      @Override
      public void onClick(DialogInterface dialogInterface, final int i) {
        // Both buttons route through the static helpers, which notify the listener before
        // dismissing the dialog.
        onLocalPositiveClick(clickListener, dialogInterface, i);
      }
    });

    // With null negative text, as passed by the shorter overloads, the builder shows no negative
    // button.
    alertDialogBuilder.setNegativeButton(negativeText, (dialogInterface, i) -> onLocalNegativeClick(clickListener, dialogInterface, i));

    final AlertDialog alertDialog = alertDialogBuilder.create();
    // Not cancelable, so the dialog closes only through its buttons.
    alertDialog.setCancelable(false);
    alertDialog.show();
    // Looks up the framework's own message TextView by its android id name after show, and sets
    // its line spacing multiplier to 1.2.
    TextView textView = (TextView)alertDialog.findViewById(context.getResources().getIdentifier("message", "id", "android"));
    textView.setLineSpacing(1f, 1.2f);

    // The dialog is already shown at this point, and only its centering depends on the activity
    // not finishing.
    if (!unWrap().isFinishing()) {
      Window window = alertDialog.getWindow();
      WindowManager.LayoutParams wlp = window.getAttributes();
      wlp.gravity = Gravity.CENTER;
      window.setAttributes(wlp);

    }
  }

  /**
   * Method used to show alert dialog
   *
   * If no title is required then pass null
   *
   * return the OK click event if clicked
   *
   * @param message Message to show on the screen
   */
  public void showInfoAlertDialog(String title, String message, String buttonText, final View.OnClickListener listener) {
    if (isIgnoredMessage(message)) {
      return;
    }
    // Uses a custom layout on a transparent window background, so the inflated layout draws the
    // whole dialog shape.
    final AlertDialog infoAlertDialog = new AlertDialog.Builder(context).create();
    View view = View.inflate(context, LayoutRes2.infoAlertDialog, null);

    AppCompatTextView tvTitle = view.findViewById(ViewIds.infoDialogTitle);
    AppCompatTextView bodyTextView = view.findViewById(ViewIds.infoDialogMessage);
    AppCompatTextView okTextView = view.findViewById(ViewIds.infoDialogButton);

    if (infoAlertDialog.getWindow() != null) {
      infoAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    bodyTextView.setText(message);
    tvTitle.setText(title);
    okTextView.setText(buttonText);
    // The button's handler dismisses the dialog first and then passes the clicked view to the
    // listener, which may be null.
    com.appdynamics.eumagent.runtime.b.B(okTextView, v -> {
      infoAlertDialog.dismiss();
      if (listener != null) {
        listener.onClick(v);
      }
    });
    infoAlertDialog.setCancelable(false);
    infoAlertDialog.setView(view);

    if (!unWrap().isFinishing()) {
      Window window = infoAlertDialog.getWindow();
      WindowManager.LayoutParams wlp = window.getAttributes();
      wlp.gravity = Gravity.CENTER;
      // Clears the dim flag so the screen behind the dialog stays undimmed.
      wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(wlp);
      infoAlertDialog.show();
      // The width is set to fill the screen after show. When the activity is finishing, the dialog
      // is never shown.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * Method used to show server alert dialog. This takes 1 OK button and it's text
   * If no title is required then pass null
   * return the OK click event if clicked
   *
   * @param message Message to show on the screen
   * @param title Title for dialog
   * @param positiveText Text for positive button
   * @param listener Click listener
   */
  public void showServerAlertDialog(@NonNull String message, String title, String positiveText, final View.OnClickListener listener) {
    // Any failure while inflating or showing is caught and logged, so callers get neither an
    // exception nor a dialog.
    try {
      if (!isIgnoredMessage(message)) {
        final AlertDialog serverAlertDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, LayoutRes2.serverAlertDialog, null);
        AppCompatTextView tvTitle = view.findViewById(ViewIds.serverDialogTitle);
        AppCompatTextView bodyTextView = view.findViewById(ViewIds.serverDialogMessage);
        AppCompatButton okTextView = view.findViewById(ViewIds.serverDialogPositiveButton);

        if (serverAlertDialog.getWindow() != null) {
          serverAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        bodyTextView.setText(message);
        tvTitle.setText(title);
        okTextView.setText(positiveText);
        com.appdynamics.eumagent.runtime.b.B(okTextView, v -> {
          serverAlertDialog.dismiss();
          if (listener != null) {
            listener.onClick(v);
          }
        });
        serverAlertDialog.setCancelable(false);
        serverAlertDialog.setView(view);

        // If the activity is finishing, the dialog is built but never shown, so the listener never
        // runs.
        if (!unWrap().isFinishing()) {
          Window window = serverAlertDialog.getWindow();
          WindowManager.LayoutParams wlp = window.getAttributes();
          wlp.gravity = Gravity.CENTER;
          wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          window.setAttributes(wlp);
          serverAlertDialog.show();
        }
      }
    } catch (Exception e) {
      Logger6.d(e);
    }

  }

  private boolean isIgnoredMessage(final String message) {
    // The constant comes first, so a null message yields false instead of throwing.
    return "ERROR_IGNORE".equalsIgnoreCase(message);
  }

  /**
   * Method used to show server alert dialog
   * If no title is required then pass null
   * return the OK/Cancel click event if clicked
   *
   * @param message Message to show on the screen
   * @param title Title for dialog
   * @param positiveText Text for positive button
   * @param negativeText Text for negative button
   */
  public void showServerAlertDialog(@NonNull String message, String title, String positiveText, String negativeText,final ViewClickListener clickListener) {

    try {
      if (!isIgnoredMessage(message)) {
        final AlertDialog serverAlertDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, LayoutRes2.serverAlertDialog, null);
        ConstraintLayout container = view.findViewById(ViewIds.serverDialogContainer);
        AppCompatTextView tvTitle = view.findViewById(ViewIds.serverDialogTitle);
        AppCompatTextView bodyTextView = view.findViewById(ViewIds.serverDialogMessage);
        AppCompatButton okTextView = view.findViewById(ViewIds.serverDialogPositiveButton);
        AppCompatButton cancelAppCompatButton = view.findViewById(ViewIds.serverDialogNegativeButton);

        if (serverAlertDialog.getWindow() != null) {
          serverAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        bodyTextView.setText(message);
        tvTitle.setText(title);
        okTextView.setText(positiveText);
        // The positive button always closes the dialog through onServerPrimaryClick, which accepts
        // a null listener.
        com.appdynamics.eumagent.runtime.b.B(okTextView, v -> onServerPrimaryClick(serverAlertDialog, clickListener, v));
        // Without negative text, the negative button is left as the layout defines it and gets no
        // handler. With negative text, the positive button's bottom constraint is rewired through
        // a ConstraintSet cloned from the container, and then the negative button is revealed.
        if(StringUtils2.isNotEmpty(negativeText)) {
          ConstraintSet set = new ConstraintSet();
          set.clone(container);
          set.connect(okTextView.getId(), ConstraintSet.BOTTOM, -1, ConstraintSet.BOTTOM, 0);
          set.applyTo(container);

          cancelAppCompatButton.setVisibility(View.VISIBLE);
          cancelAppCompatButton.setText(negativeText);
          // The negative button closes the dialog through onServerSecondaryClick.
          com.appdynamics.eumagent.runtime.b.B(cancelAppCompatButton, v -> onServerSecondaryClick(serverAlertDialog, clickListener, v));

        }

        serverAlertDialog.setCancelable(false);
        serverAlertDialog.setView(view);

        if (!unWrap().isFinishing()) {
          Window window = serverAlertDialog.getWindow();
          WindowManager.LayoutParams wlp = window.getAttributes();
          wlp.gravity = Gravity.CENTER;
          wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
          window.setAttributes(wlp);
          serverAlertDialog.show();
        }
      }
    } catch (Exception e) {
      Logger6.d(e);
    }
  }

  /**
   * Dismisses before notifying, whereas the local helpers notify first and dismiss afterwards.
   */
  public static void onServerPrimaryClick(AlertDialog serverAlertDialog, ViewClickListener listener, View view) {
    serverAlertDialog.dismiss();
    if(listener != null) {
      listener.onPrimaryClick(view);
    }
  }

  public static void onServerSecondaryClick(AlertDialog serverAlertDialog, ViewClickListener listener, View view) {
    serverAlertDialog.dismiss();
    if(listener != null) {
      listener.onSecondaryClick(view);
    }
  }

  public static void onLocalPositiveClick(ViewClickListener listener, DialogInterface alertDialog, int i) {
    // The dialog passed here is expected to be an AlertDialog.
    if(listener != null) {
      // Passes the dialog's positive button as the clicked view, which requires the interface to
      // be an androidx AlertDialog.
      listener.onPrimaryClick(((AlertDialog)alertDialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }
    alertDialog.dismiss();
  }

  public static void onLocalNegativeClick(ViewClickListener listener, DialogInterface alertDialog, int i) {
    // The dialog passed here is expected to be an AlertDialog.
    if(listener != null) {
      // Same order as the positive helper, but passes the negative button and calls
      // onSecondaryClick.
      listener.onSecondaryClick(((AlertDialog)alertDialog).getButton(AlertDialog.BUTTON_NEGATIVE));
    }
    alertDialog.dismiss();
  }

  public SpannableStringBuilder getAlertDialogMessageWithUpdatedColor(String message) {
    // Colors the full message with one span from index 0 to its length. The Resources.getColor
    // call takes no theme.
    int textColor = context.getResources().getColor(ColorRes.alertMessageText);
    ForegroundColorSpan fcs = new ForegroundColorSpan(textColor);
    SpannableStringBuilder join = new SpannableStringBuilder(message);
    int start = 0;
    int end = message.length();
    join.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return join;
  }

  /**
   * Example: USD with 1234.5 gives 1,234.50, while JPY with 1234.5 rounds half-even to 1,234. An
   * empty amount or the text null becomes 0, and an empty currency returns the amount unformatted.
   */
  public String formatBalance(String currency, String amount) {

    if (StringUtils2.isEmpty(amount) || "null".equalsIgnoreCase(amount)) {
      amount = "0";
    }

    if (StringUtils2.isEmpty(currency)) {
      return amount;
    }

    // The static formatter is shared and reconfigured on every call, so its pattern, rounding and
    // symbols carry over between callers.
    DecimalFormat formatter = DEFAULT_NUMBER_FORMAT;
    formatter.setRoundingMode(RoundingMode.HALF_EVEN);

    if (CURRENCY_TWD.equals(currency) || CURRENCY_JPY.equals(currency)) {
      formatter.applyPattern("###,###");
    } else {
      formatter.applyPattern("###,##0.00");
    }
    addCurrencyFormatAsPerLocale(formatter);
    // The amount is parsed through Double first, so text that is not a number throws
    // NumberFormatException.
    return formatter.format(BigDecimal.valueOf(Double.valueOf(amount)));

  }

  protected Activity unWrap() {
    // Peels off wrappers until it reaches an Activity or a non-wrapper, and stores the result back
    // into the field.
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }

    // Throws ClassCastException when the chain ends without reaching an Activity.
    return (Activity) context;
  }

  public void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    // Uses the given view's window token, so the view must be attached to a window for the
    // keyboard to hide.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public void hideKeyboard(Activity activity) {
    // Does nothing when no view in the activity has focus.
    if (activity.getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }

  private void showKeyBoard(View view) {
    InputMethodManager inputMethodManager =
      (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInputFromWindow(
      view.getWindowToken(), 0, 0);
  }

  public void showKeyBoard() {
    InputMethodManager inputMethodManager =
      (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Toggles rather than shows, so a keyboard that is already open may be closed instead.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  public void showSnackBar(Context context, View view, String msg) {
    Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
    // An explicit 8000 ms duration replaces LENGTH_LONG. The tint color is read from the passed
    // context, not the stored one.
    snackbar.setDuration(8000);
    snackbar.setBackgroundTint(ContextCompat.getColor(context, ResourceIds2.snackbarBackground));
    snackbar.show();
  }

  public boolean isKeyboardShown() {
    // Treats the input method manager accepting text as the sign that a keyboard is shown.
    return ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText();
  }

  @Deprecated
  public boolean isIWealth() {
    // Looks for the APPNAME text anywhere in the package name, matching case exactly.
    return context.getPackageName().contains(APPNAME);
  }

  /**
   * Reassigned by unWrap to the Activity it finds.
   */
  private Context context;
  private MessageDialogFragment mProgressDialog;

  /**
   * Shared by every instance and mutated by each formatBalance call.
   */
  public static final DecimalFormat DEFAULT_NUMBER_FORMAT = new DecimalFormat();
  public static final String CURRENCY_TWD = "TWD";
  public static final String APPNAME = "iwealth";
  public static final String CURRENCY_JPY = "JPY";
}
