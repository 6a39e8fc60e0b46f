/*
 * Shows a full-screen popup whose content is either inflated from a layout id or supplied as a
 * ready view, and reports its buttons and link to an OnPopupCloseListener. Factory methods set the
 * content source, cancelability and an optional background colour. onCreateView inflates or reuses
 * the content and wires whichever known button ids it finds; onViewCreated, onStart and onResume
 * then paint the window background, set the dim and stretch the window. The layout id, colour and
 * close-button flag survive recreation through the saved-state bundle, while a supplied view and
 * the listener do not.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;

public class DBSDialogFragment extends DialogFragment {
  private static final String TAG = "DBSDialogFragment";
  private static final String KEY_DIALOG_RES_ID = "dialogResId";
  private static final String KEY_BG_COLOR = "bgColor";
  private static final String KEY_SHOW_CLOSE_BUTTON = "showCloseButton";
  /**
   * Optional; when null, the buttons still dismiss the dialog but nobody is notified.
   */
  OnPopupCloseListener onPopupCloseListener;
  /**
   * -1 marks a dialog built from a view instead of a layout.
   */
  @LayoutRes
  int dialogResId;
  View viewHolder;
  /**
   * -1 means no colour was chosen, so the default translucent black background is used; 0 gives a
   * transparent background with no dimming. An ARGB value equal to -1, which is opaque white, also
   * takes the default branch.
   */
  int bgColor = -1;
  boolean showCloseButton = false;

  /**
   * Not cancelable, so the back key and taps outside leave it open until a button or the caller
   * dismisses it.
   */
  public static DBSDialogFragment createDialog(@LayoutRes int dialogResId) {
    DBSDialogFragment dialog = new DBSDialogFragment();
    dialog.setCancelable(false);
    dialog.dialogResId = dialogResId;
    return dialog;
  }

  public static DBSDialogFragment createCancelableDialog(@LayoutRes int dialogResId) {
    DBSDialogFragment dialog = createDialog(dialogResId);
    dialog.setCancelable(true);
    return dialog;
  }

  public static DBSDialogFragment createDialog(View view) {
    DBSDialogFragment dialog = new DBSDialogFragment();
    dialog.setCancelable(false);
    dialog.dialogResId = -1;
    dialog.viewHolder = view;
    return dialog;
  }

  public static DBSDialogFragment createCancelableDialog(View view) {
    DBSDialogFragment dialog = createDialog(view);
    dialog.setCancelable(true);
    return dialog;
  }

  /**
   * Passing 0 gives a transparent, undimmed window; any other colour except -1 becomes the window
   * background with the standard 0.7 dim.
   */
  public static DBSDialogFragment createDialog(View view, int bgColor) {
    DBSDialogFragment dbsDialogFragment = createDialog(view);
    dbsDialogFragment.bgColor = bgColor;
    return dbsDialogFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      dialogResId = savedInstanceState.getInt(KEY_DIALOG_RES_ID, -1);
      bgColor = savedInstanceState.getInt(KEY_BG_COLOR, -1);
      showCloseButton = savedInstanceState.getBoolean(KEY_SHOW_CLOSE_BUTTON, false);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_DIALOG_RES_ID, dialogResId);
    outState.putInt(KEY_BG_COLOR, bgColor);
    outState.putBoolean(KEY_SHOW_CLOSE_BUTTON, showCloseButton);
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    if (dialogResId != -1) {
      viewHolder = inflater.inflate(dialogResId, null);
    }
    // A dialog built from a view loses that view when it is recreated, so it closes instead.
    if (viewHolder == null) {
      dismissAllowingStateLoss();
      return null;
    }
    setButtonClickListeners();
    return viewHolder;
  }

  private void setButtonClickListeners() {
    // Each id is optional, and a layout lacking one simply gets no handler for it. The view with
    // the cancel id gets the negative handler that passes this dialog, while the close view gets
    // the handler that follows showCloseButton.
    View cancelButton = viewHolder.findViewById(R.id.utlanding_dbs_popup_button_cancel);
    DBSButton submitButton = viewHolder.findViewById(R.id.utlanding_dbs_popup_button_done);
    View closeBtn = viewHolder.findViewById(R.id.utlanding_dbs_popup_close);
    View alertLink = viewHolder.findViewById(R.id.utlanding_tvAlertLink);
    addCloseButtonListener(cancelButton);
    addSubmitButtonListener(submitButton);
    addCancelButtonListener(closeBtn, submitButton);
    addAlertClickListener(alertLink);
  }

  private void addAlertClickListener(View alertLinkView) {
    if (alertLinkView != null) {
      b.B(alertLinkView, v -> {
        if (onPopupCloseListener != null) {
          onPopupCloseListener.alertLinkOnClick(this);
        }
      });
    }
  }

  private void addCloseButtonListener(View closeButton) {
    if (closeButton != null) {
      b.B(closeButton, v -> {
        dismissDialog();
        if (onPopupCloseListener != null) {
          onPopupCloseListener.negativeOnclick(this);
        }
      });
    }
  }

  private void addCancelButtonListener(View cancelButton, DBSButton submitButton) {
    if (cancelButton != null) {
      if (showCloseButton) {
        cancelButton.setVisibility(View.VISIBLE);
      } else {
        cancelButton.setVisibility(View.INVISIBLE);
      }
      b.B(cancelButton, v -> {
        dismissDialog();
        if (onPopupCloseListener != null) {
          // With a listener set, a submit button whose text equals the utlanding_npwp_add_btn
          // string makes this click dismiss without notifying the listener; otherwise
          // negativeOnclick is called with a null dialog.
          if (submitButton != null && submitButton.getText().toString().equalsIgnoreCase(getString(R.string.utlanding_npwp_add_btn))) {
            dismiss();
          } else {
            onPopupCloseListener.negativeOnclick(null);
          }
        }
      });
    }
  }

  private void addSubmitButtonListener(View actionButton) {
    if (actionButton != null) {
      b.B(actionButton, v -> {
        dismissDialog();
        if (onPopupCloseListener != null) {
          onPopupCloseListener.positiveOnclick(this);
        }
      });
    }
  }

  private void dismissDialog() {
    // dismiss commits a fragment transaction, which throws once state has been saved, so a click
    // that arrives while the fragment is not resumed leaves the dialog as it is.
    if (isResumed()) {
      dismiss();
    }
  }

  @Override
  public void onPause() {
    b.k(this);
    super.onPause();
  }

  @Override
  public void onResume() {
    b.n(this);
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    getDialog().getWindow().setAttributes(params);
    super.onResume();
  }

  @Override
  public void onStart() {
    b.q(this);
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Example: createDialog(view, 0) gives dimAmount 0.0, so the screen behind stays fully bright,
    // while the default -1 or any other colour gives 0.7.
    if (bgColor == 0) {
      params.dimAmount = 0.0f;
    } else {
      params.dimAmount = 0.7f;
    }
    window.setAttributes(params);
  }

  @Override
  public void onStop() {
    b.t(this);
    super.onStop();
  }

  public void setOnPopupCloseListener(OnPopupCloseListener onPopupCloseListener) {
    this.onPopupCloseListener = onPopupCloseListener;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // Adds the dialog with commitAllowingStateLoss instead of the base show, so showing it after
    // the host has saved its state does not throw; an IllegalStateException from the manager is
    // logged, and the dialog is not shown.
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      AppLogger.e(TAG, e.getLocalizedMessage());
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Lets the window extend under the system bars; with a chosen colour the window also draws the
    // bar backgrounds and fills with that colour, otherwise that flag is cleared and the
    // utlanding_colorBlack_Alpha_80 colour fills the window.
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    if (bgColor != (-1)) {
      getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
    } else {
      getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.utlanding_colorBlack_Alpha_80)));
    }
  }

  public View getViewHolder() {
    return viewHolder;
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // requestFeature must run before the dialog's content is set, which is why it is done here,
    // before onCreateView.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onDestroyView() {
    ViewGroup viewGroup = null;
    if (viewHolder != null) {
      // Removing the held view from its parent on destroy lets the same view object be attached
      // again if the view is recreated while this instance lives.
      viewGroup = (ViewGroup) viewHolder.getParent();
    }
    if (viewGroup != null) {
      viewGroup.removeAllViews();
    }
    super.onDestroyView();
  }

  /**
   * positiveOnclick comes from the done button, and negativeOnclick from the cancel-id view (with
   * this dialog) or the close view (with null). alertLinkOnClick comes from the alert link, which
   * does not dismiss.
   */
  public interface OnPopupCloseListener {

    void positiveOnclick(DBSDialogFragment dialog);

    void negativeOnclick(DBSDialogFragment dialog);

    void alertLinkOnClick(DBSDialogFragment dialog);
  }
}
