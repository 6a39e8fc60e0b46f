/*
 * Wraps a layout in a full-screen, title-less dialog and routes its buttons to one
 * OnPopupCloseListener. The factory methods supply the content either as a layout id, inflated in
 * onCreateView, or as a ready View kept in viewHolder; dialogResId -1 marks the second case.
 * Dialogs are not cancelable unless built through createCancelableDialog. onCreateView finds the
 * done, cancel, close and alert-link views by id and passes each a handler through b.B. Every
 * handler except the alert link's calls dismissDialog before notifying the listener. bgColor picks
 * the window background and the dim.
 */
package com.lorsatix.fd_create.base;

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
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.Logger;
import com.lorsatix.fd_create.view.DBSButton;

public class DBSDialogFragment extends DialogFragment {

    private static final String TAG = "DBSDialogFragment";
    /**
     * Every handler checks this for null, so a dialog without a listener still closes but notifies
     * nobody.
     */
    OnPopupCloseListener onPopupCloseListener;
    @LayoutRes
    int dialogResId;
    View viewHolder;
    /**
     * -1 means no custom color, and the default translucent black is used. As an ARGB int, -1 is
     * also opaque white (0xFFFFFFFF), so passing white to createDialog(View, int) also gives the
     * default.
     */
    int bgColor=-1;
    boolean showCloseButton = false;

    /*
     * add event to Alert Click Button
     */
    private void addAlertClickListener(View view) {
        if (view != null) {
            b.B(view,v -> {
                if (null != onPopupCloseListener) {
                    onPopupCloseListener.alertLinkOnClick(DBSDialogFragment.this);
                }
            });
        }
    }

    /*
     * add event to cancel button
     */
    private void addCancelButtonListener(View view , DBSButton donebutton) {
        if (view != null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so the other
            // buttons do not shift.
            if(showCloseButton){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.INVISIBLE);
            }
            b.B(view,v -> {
                dismissDialog();
                if (null != onPopupCloseListener) {
                    // When the done button's label equals the npwp_add_btn string, ignoring case,
                    // dismiss is called even if the dialog is not resumed and the listener is not
                    // told. Otherwise negativeOnclick is called with null instead of this
                    // fragment.
                    if(donebutton!=null && donebutton.getText().toString().equalsIgnoreCase(getString(R.string.npwp_add_btn))) {
                        dismiss();
                    }else {
                        onPopupCloseListener.negativeOnclick(null);
                    }
                }
            });
        }
    }

    private void addCloseButtonListener(View view) {
          if (view != null) {
                b.B(view,v -> {
                    dismissDialog();
                    if (null != onPopupCloseListener) {
                        onPopupCloseListener.negativeOnclick(DBSDialogFragment.this);
                    }
                });
            }
    }

    private void addSubmitButtonListener(View view) {
        if (view != null) {
            b.B(view,v-> {
                dismissDialog();
                if (null != onPopupCloseListener) {
                    onPopupCloseListener.positiveOnclick(DBSDialogFragment.this);
                }
            });
        }
    }

    /**
     * Same as createDialog(int), except that Back and touches outside the dialog can cancel it.
     */
    public static DBSDialogFragment createCancelableDialog(@LayoutRes int dialogResId) {
        DBSDialogFragment cancelableDialog = createDialog(dialogResId);
        cancelableDialog.setCancelable(true);
        return cancelableDialog;
    }

    public static DBSDialogFragment createDialog(@LayoutRes int dialogResId) {
        DBSDialogFragment dialog = new DBSDialogFragment();
        dialog.setCancelable(false);
        dialog.dialogResId = dialogResId;
        return dialog;
    }

    /**
     * Skipped unless the fragment is resumed, so a click arriving in any other state leaves the
     * dialog in place.
     */
    private void dismissDialog() {
        if (this.isResumed()) {
            dismiss();
        }
    }

    /**
     * dbs_popup_button_cancel gets the handler that passes this fragment to negativeOnclick, and
     * dbs_popup_close gets the handler with the visibility rule. An id missing from the layout
     * gives null, and its add method skips it.
     */
    private void setButtonClickListeners() {
        View closeButton = viewHolder.findViewById(R.id.dbs_popup_button_cancel);
        DBSButton donebutton = viewHolder.findViewById(R.id.dbs_popup_button_done);
        View cancelButton = viewHolder.findViewById(R.id.dbs_popup_close);
        View tvAlertLink = viewHolder.findViewById(R.id.tvAlertLink);
        addCloseButtonListener(closeButton);
        addSubmitButtonListener(donebutton);
        addCancelButtonListener(cancelButton,donebutton);
        addAlertClickListener(tvAlertLink);
    }

    public interface OnPopupCloseListener {
        void positiveOnclick(DBSDialogFragment dialog);
        void negativeOnclick(DBSDialogFragment dialog);
        void alertLinkOnClick(DBSDialogFragment dialog);
    }

    public View getViewHolder(){
        return viewHolder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets content, so the title is removed here
        // while the dialog is still empty.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
             return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the fragment manager: the layout id, view and listener were not kept, so it
        // closes instead of inflating layout 0 or wiring a missing view.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return null;
        }
        // For dialogs built from a View, dialogResId is -1 and the stored view is returned as it
        // is.
        if (dialogResId != -1) {
            viewHolder = inflater.inflate(dialogResId, null);
        }
        setButtonClickListeners();
        return viewHolder;
    }

    @Override
    public void onDestroyView() {
        if (viewHolder != null) {
            // The held view can outlive this hierarchy, because a View passed to createDialog is
            // reused. Detaching it here avoids the exception that re-adding a view that still has
            // a parent would cause in a later onCreateView.
            ViewGroup parent = (ViewGroup)viewHolder.getParent();
            if (parent != null) {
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
        // Forced to MATCH_PARENT on every resume, so the dialog fills the screen whatever the
        // layout asked for.
        WindowManager.LayoutParams params = getDialog().getWindow().
                getAttributes();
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
        WindowManager.LayoutParams lpWindow = window.getAttributes();
        // Example: createDialog(view, 0) gives a transparent background with no dim. Any other
        // value, including the default -1, dims the content behind to 0.7.
        if(bgColor==0){
            lpWindow.dimAmount =  0f;
        }else {
            lpWindow.dimAmount =  0.7f;
        }
        window.setAttributes(lpWindow);
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if(bgColor != -1){
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        } else {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorBlack_Alpha_80)));
        }
    }

    /**
     * Sets on popup close listener.
     */
    public void setOnPopupCloseListener(OnPopupCloseListener onPopupCloseListener) {
        this.onPopupCloseListener = onPopupCloseListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Because the commit allows state loss, it can be dropped after onSaveInstanceState. An
        // IllegalStateException is only logged, and the caller gets no sign that the dialog was
        // not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(DBSDialogFragment.this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger.d(TAG, "Fragment Transaction error",e);
        }
    }

    public static DBSDialogFragment createCancelableDialog(View layout) {
        DBSDialogFragment cancelableDialog = createDialog(layout);
        cancelableDialog.setCancelable(true);
        return cancelableDialog;
    }

    /**
     * -1 tells onCreateView not to inflate. The same view object is kept and returned on every
     * view creation.
     */
    public static DBSDialogFragment createDialog(View layout) {
        DBSDialogFragment dialog = new DBSDialogFragment();
        dialog.setCancelable(false);
        dialog.dialogResId = -1;
        dialog.viewHolder = layout;
        return dialog;
    }

    public static DBSDialogFragment createDialog(View layout,int color) {
        DBSDialogFragment dialog = createDialog(layout);
        dialog.bgColor=color;
        return dialog;
    }

}
