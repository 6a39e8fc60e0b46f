/*
 * Shows a full-screen dialog whose content is either inflated from a layout id or supplied as a
 * ready View, built through static factories that make it non-cancelable unless a cancelable
 * variant is chosen. onCreateView wires the views with ids dbs_popup_button_cancel and
 * dbs_popup_button_done, and a tap on either requests dismissal and then calls the matching
 * OnPopupCloseListener method. The window background and dimming are derived from bgColor in
 * onViewCreated and onStart.
 */
package com.lorsatix.maxilien.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.utils.Logger;

public class DBSDialogFragment extends DialogFragment {
    private static final String TAG = "DBSDialogFragment";
    /**
     * Optional; when null the buttons only dismiss the dialog.
     */
    OnPopupCloseListener onPopupCloseListener;
    /**
     * The supplied View, or the one inflated from dialogResId on each onCreateView.
     */
    View viewHolder;
    /**
     * -1 marks a dialog built from a View; any other value is treated as a layout id to inflate.
     */
    @LayoutRes
    int dialogResId;
    /**
     * Window background colour; the default -1 means none was given.
     */
    int bgColor = -1;

    
    /**
     * Like createDialog(resId) but cancelable, so the back key can close it; that path calls no
     * listener method.
     */
    public static DBSDialogFragment createCancelableDialog(@LayoutRes int resId) {
        DBSDialogFragment dialog = createDialog(resId);
        dialog.setCancelable(true);
        return dialog;
    }

    public static DBSDialogFragment createDialog(@LayoutRes int resId) {
        DBSDialogFragment dialog = new DBSDialogFragment();
        dialog.setCancelable(false);
        dialog.dialogResId = resId;
        return dialog;

    }

    public static DBSDialogFragment createCancelableDialog(View viewHolder) {
        DBSDialogFragment dialog = createDialog(viewHolder);
        dialog.setCancelable(true);
        return dialog;
    }

    public static DBSDialogFragment createDialog(View viewHolder) {
        DBSDialogFragment dialog = new DBSDialogFragment();
        dialog.setCancelable(false);
        // Tells onCreateView to use viewHolder instead of inflating.
        dialog.dialogResId = -1;
        dialog.viewHolder = viewHolder;
        return dialog;
    }

    public static DBSDialogFragment createDialog(View viewHolder, int bgColor) {
        DBSDialogFragment dialog = createDialog(viewHolder);
        dialog.bgColor = bgColor;
        return dialog;
    }

    private void dismissDialog() {
        // A tap while the dialog is not resumed does not dismiss it, but the caller still invokes
        // the listener.
        if (isResumed()) {
            dismiss();
        }
    }

    private void addCloseButtonListener(View closeButton) {
        if (closeButton != null) {
            b.B(closeButton, view -> {
                dismissDialog();
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.negativeOnclick(DBSDialogFragment.this);
                }
            });
        }
    }

    private void addSubmitButtonListener(View submitButton) {
        if (submitButton != null) {
            b.B(submitButton, view -> {
                dismissDialog();
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.positiveOnclick(DBSDialogFragment.this);
                }
            });
        }
    }

    private void setButtonClickListeners() {
        // Either button may be absent from the content; both adders skip a null view.
        View cancelButon = viewHolder.findViewById(R.id.dbs_popup_button_cancel);
        Button doneButton = viewHolder.findViewById(R.id.dbs_popup_button_done);
        addCloseButtonListener(cancelButon);
        addSubmitButtonListener(doneButton);
    }

    public View getViewHolder() {
        return viewHolder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before content is set on the window, which happens
        // after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the fragment manager: the layout id, view and listener were not kept, so it
        // closes instead of inflating layout 0 or wiring a missing view.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflated with no parent, so the root's layout_ attributes in the XML are not applied;
        // the window size is set in onResume instead.
        if (dialogResId != -1) {
            viewHolder = inflater.inflate(dialogResId, null);
        }
        setButtonClickListeners();
        return viewHolder;
    }

    @Override
    public void onDestroyView() {
        // Empties the parent so a kept viewHolder is detached before a View-based dialog is shown
        // again.
        if (viewHolder != null) {
            ViewGroup parent = (ViewGroup) (viewHolder.getParent());
            if (parent != null)
                parent.removeAllViews();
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
        // Stretches the window to match the screen in both directions on every resume.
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
        WindowManager.LayoutParams windowParams = window.getAttributes();

        // Example: bgColor 0 gives a transparent, undimmed window; the default -1 and any other
        // colour dim what lies behind by 0.7.
        if (bgColor == 0) {
            windowParams.dimAmount = 0;
        } else {
            windowParams.dimAmount = 0.7f;
        }
        window.setAttributes(windowParams);
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View v,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Lets the window extend past the screen limits.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // A given colour becomes the window background and the system bar backgrounds flag is set;
        // the default -1 clears that flag and uses the maxilien_colorBlack_Alpha_40 colour.
        if (bgColor != -1) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        } else {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.maxilien_colorBlack_Alpha_40)));
        }
    }

    public void setOnPopupCloseListener(OnPopupCloseListener listener) {
        onPopupCloseListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger.d(TAG, "Fragment Transaction error", e);
        }
    }

    /**
     * positiveOnclick follows the done button and negativeOnclick the cancel button, each after
     * dismissal was requested; a back-key cancel calls neither.
     */
    public interface OnPopupCloseListener {
        void positiveOnclick(DBSDialogFragment dialog);

        void negativeOnclick(DBSDialogFragment dialog);
    }
}
