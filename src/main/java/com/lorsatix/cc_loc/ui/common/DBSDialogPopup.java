/*
 * Shows a full-screen, title-less dialog. Its content is either inflated from a layout resource or
 * a view supplied by the caller. The static factories make it non-cancelable unless a cancelable
 * variant is used. Optional cancel and done buttons, found by id in that content, dismiss the
 * dialog and report to an OnPopupCloseListener. Window setup is spread across the lifecycle: the
 * title is removed in onCreateDialog, background and flags are set in onViewCreated, dim in
 * onStart, and full-screen size in onResume.
 */
package com.lorsatix.cc_loc.ui.common;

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
import com.lorsatix.cc_loc.R;

public class DBSDialogPopup extends DialogFragment {

    /**
     * A value of -1 means there is no layout resource, and the content is the view already held in
     * viewHolder.
     */
    @LayoutRes
    int dialogResId;
    OnPopupCloseListener onPopupCloseListener;
    /**
     * Content root. It is set by a View factory or by inflation in onCreateView, and getViewHolder
     * returns it.
     */
    View viewHolder;

    /**
     * The default -1 selects the built-in translucent black background. A value of 0 gives a
     * transparent background with no dim. Any other value is drawn as the window background
     * colour.
     */
    int bgColor = -1;

    /**
     * Same as createDialog with a layout, except the dialog can be cancelled by back press or an
     * outside touch.
     */
    public static DBSDialogPopup createCancelableDialog(@LayoutRes int dialogResId) {
        DBSDialogPopup dialog = createDialog(dialogResId);
        dialog.setCancelable(true);
        return dialog;
    }

    public static DBSDialogPopup createDialog(@LayoutRes int dialogResId) {
        DBSDialogPopup dialog = new DBSDialogPopup();
        dialog.setCancelable(false);
        dialog.dialogResId = dialogResId;
        return dialog;
    }

    public static DBSDialogPopup createCancelableDialog(View view) {
        DBSDialogPopup dialog = createDialog(view);
        dialog.setCancelable(true);
        return dialog;
    }

    public static DBSDialogPopup createDialog(View view) {
        DBSDialogPopup dialog = new DBSDialogPopup();
        dialog.setCancelable(false);
        dialog.dialogResId = -1;
        dialog.viewHolder = view;
        return dialog;
    }

    public static DBSDialogPopup createDialog(View view, int bgColor) {
        DBSDialogPopup dialog = new DBSDialogPopup();
        dialog.setCancelable(false);
        dialog.dialogResId = -1;
        dialog.viewHolder = view;
        dialog.bgColor = bgColor;
        return dialog;
    }

    private void setButtonClickListeners() {
        View negativeBtn = viewHolder.findViewById(R.id.dbs_popup_button_cancel);
        View positiveBtn = viewHolder.findViewById(R.id.dbs_popup_button_done);
        if (negativeBtn != null) {
            // The dialog is dismissed only while it is resumed. The listener is notified in either
            // case, after any dismissal, and receives this dialog.
            b.B(negativeBtn, v -> {
                if (isResumed()) {
                    dismiss();
                }
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.negativeOnclick(DBSDialogPopup.this);
                }
            });
        }

        if (positiveBtn != null) {
            b.B(positiveBtn, v -> {
                if (isResumed()) {
                    dismiss();
                }
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.positiveOnclick(DBSDialogPopup.this);
                }
            });
        }
    }

    public View getViewHolder() {
        return viewHolder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, and DialogFragment sets content
        // after onCreateDialog returns. That makes this the place to drop the title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (dialogResId != -1) {
            // A null root means the layout root's own layout params are not applied.
            viewHolder = inflater.inflate(dialogResId, null);
        }
        // Runs on every view creation, so a supplied view gets its button handlers set again each
        // time the dialog is shown.
        setButtonClickListeners();
        return viewHolder;
    }

    @Override
    public void onDestroyView() {
        if (viewHolder != null) {
            ViewGroup parent = (ViewGroup) viewHolder.getParent();
            if (parent != null) {
                // A View can have only one parent. Emptying the parent lets a supplied view be
                // added to a new dialog window later without an IllegalStateException.
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        // Stretches the window to fill the screen in both directions each time the dialog resumes.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Example: createDialog(view, 0) gives a dim of 0. The default of -1, or any other colour,
        // gives a dim of 0.7.
        if (bgColor == 0) {
            wlp.dimAmount = 0.0f;
        } else {
            wlp.dimAmount = 0.7f;
        }
        window.setAttributes(wlp);
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Allows the window to extend outside the screen bounds. This combines with the full-size
        // layout set in onResume.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (bgColor != -1) {
            // With a caller colour, the window draws the system bar backgrounds itself. Otherwise
            // that flag is cleared and the translucent black resource is used.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        } else {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.loc_colorBlack_Alpha_99)));
        }
    }

    public void setOnPopupCloseListener(OnPopupCloseListener onPopupCloseListener) {
        this.onPopupCloseListener = onPopupCloseListener;
    }

    /**
     * commitAllowingStateLoss avoids the exception that commit throws after the host has saved its
     * state. An IllegalStateException from the transaction is dropped.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Both methods run after the dialog has been dismissed, if it was resumed, and receive the
     * dialog that fired them.
     */
    public interface OnPopupCloseListener {
        void negativeOnclick(DBSDialogPopup dialogPopup);

        void positiveOnclick(DBSDialogPopup dialogPopup);
    }
}
