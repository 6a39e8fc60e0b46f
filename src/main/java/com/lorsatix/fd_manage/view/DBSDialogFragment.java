/*
 * A full-screen DialogFragment that shows either an inflated layout or a supplied view. When the
 * view is created, it looks for known button ids and sends their clicks to an
 * OnPopupCloseListener. Static factories set the content, whether back-press cancels, and an
 * optional background color. The lifecycle callbacks then size the window to match its parent, set
 * the dim and the background, and detach a reused view so it can be shown again. show commits with
 * state loss allowed, so it can be called late in the host's lifecycle.
 */
package com.lorsatix.fd_manage.view;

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
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.base.helper.Logger;

public class DBSDialogFragment extends DialogFragment {

    private static final String TAG = "DBSDialogFragment";

    /*
     * Popup Alert Message Callback events
     */
    public interface OnPopupCloseListener {
        void negativeOnclick(DBSDialogFragment fragment);

        void positiveOnclick(DBSDialogFragment fragment);

        void alertLinkOnClick(DBSDialogFragment fragment);
    }

    /**
     * -1 means viewHolder was supplied directly instead of being inflated from a layout.
     */
    @LayoutRes
    int dialogResId;
    View viewHolder;
    OnPopupCloseListener onPopupCloseListener;
    /**
     * -1 means no custom color. Because -1 is also the ARGB value of opaque white, passing white
     * behaves like no color. A value of 0 also removes the dim.
     */
    int bgColor = -1;

    /*
     * Create a Alert dialog
     */
    public static DBSDialogFragment createDialog(@LayoutRes int dialogResId) {
        DBSDialogFragment dbsDialogFragment = new DBSDialogFragment();
        // Dialogs from the factories are not cancelable unless they come from
        // createCancelableDialog.
        dbsDialogFragment.setCancelable(false);
        dbsDialogFragment.dialogResId = dialogResId;
        return dbsDialogFragment;
    }

    /*
     * Create a Alert dialog
     */
    public static DBSDialogFragment createDialog(View viewHolder) {
        DBSDialogFragment dbsDialogFragment = new DBSDialogFragment();
        dbsDialogFragment.setCancelable(false);
        dbsDialogFragment.dialogResId = -1;
        dbsDialogFragment.viewHolder = viewHolder;
        return dbsDialogFragment;
    }

    /*
     * Create a Alert dialog
     */
    public static DBSDialogFragment createDialog(View viewHolder, int color) {
        // Builds the view-based dialog first and then sets the color, so the color is applied
        // later, in onStart and onViewCreated.
        DBSDialogFragment dbsDialogFragment = DBSDialogFragment.createDialog(viewHolder);
        dbsDialogFragment.bgColor = color;
        return dbsDialogFragment;
    }

    /*
     * Creates a Cancelable Alert dialog
     */
    public static DBSDialogFragment createCancelableDialog(@LayoutRes int dialogResId) {
        DBSDialogFragment dbsDialogFragment = createDialog(dialogResId);
        dbsDialogFragment.setCancelable(true);
        return dbsDialogFragment;
    }

    /*
     * Creates a Cancelable Alert dialog
     */
    public static DBSDialogFragment createCancelableDialog(View viewHolder) {
        DBSDialogFragment dbsDialogFragment = createDialog(viewHolder);
        dbsDialogFragment.setCancelable(true);
        return dbsDialogFragment;
    }

    /*
     * Sets listener
     */
    public void setOnPopupCloseListener(OnPopupCloseListener onPopupCloseListener) {
        this.onPopupCloseListener = onPopupCloseListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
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
        // Layout-based dialogs inflate here; view-based ones reuse the supplied view.
        if (dialogResId != -1)
            viewHolder = inflater.inflate(dialogResId, null);
        // viewHolder must not be null at this point, because the listener setup calls findViewById
        // on it.
        setButtonClickListeners();
        return viewHolder;
    }

    /*
     * Hides the popup
     */
    private void dismissDialog() {
        // Dismisses only while resumed, so a click that arrives after pausing leaves the dismissal
        // to the fragment lifecycle.
        if (isResumed()) {
            dismiss();
        }
    }

    /*
     * Add click listeners from callbacks for alert popup
     */
    private void setButtonClickListeners() {
        // Each lookup is null when the layout lacks that id, and each add method skips null views.
        View closeButton = viewHolder.findViewById(R.id.dbs_popup_button_cancel);
        DBSButton okButton = viewHolder.findViewById(R.id.dbs_popup_button_done);
        View cancelButton = viewHolder.findViewById(R.id.dbs_popup_close);
        View alertLink = viewHolder.findViewById(R.id.tvAlertLink);
        addCloseButtonListener(closeButton);
        addSubmitButtonListener(okButton);
        addCancelButtonListener(cancelButton,okButton);
        addAlertClickListener(alertLink);
    }

    /*
     * Add listener for the alert link
     */
    private void addAlertClickListener(View alertLinkView) {
        if (alertLinkView != null) {
            b.B(alertLinkView, v -> {
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.alertLinkOnClick(DBSDialogFragment.this);
                }
            });
        }
    }

    /**
     * Must be set before the view is created, because it is read while the listeners are wired
     * during onCreateView.
     */
    boolean showCloseButton = false;

    private void addCancelButtonListener(View cancelButton, DBSButton okButton) {
        if (cancelButton != null) {
            if(showCloseButton){
                cancelButton.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the button's space in the layout while hiding it.
                cancelButton.setVisibility(View.INVISIBLE);
            }
            b.B(cancelButton, v -> {
                dismissDialog();
                if (onPopupCloseListener != null) {
                    // When the OK button's text equals the npwp_add_btn string, the fragment is
                    // dismissed again and no callback is made. Otherwise the listener's negative
                    // callback receives null instead of this fragment.
                    if(okButton!=null && okButton.getText().toString().equalsIgnoreCase(getString(R.string.npwp_add_btn))){
                        DBSDialogFragment.this.dismiss();
                    }else{
                        onPopupCloseListener.negativeOnclick(null);
                    }
                }
            });
        }
    }

    /*
     * Add listener for closing popup
     */
    private void addCloseButtonListener(View closeButton) {
        if (closeButton != null) {
            b.B(closeButton, v -> {
                dismissDialog();
                if (onPopupCloseListener != null) {
                    // The close button and OK button pass this fragment to their callbacks after
                    // dismissing.
                    onPopupCloseListener.negativeOnclick(DBSDialogFragment.this);
                }
            });
        }
    }

    /*
     * Add listener for OK button
     */
    private void addSubmitButtonListener(View okButton) {
        if (okButton != null) {
            b.B(okButton, v -> {
                dismissDialog();
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.positiveOnclick(DBSDialogFragment.this);
                }
            });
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
        // The window is sized to match its parent before super.onResume runs.
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Call super onResume after sizing
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A zero background color removes the dim; any other value dims what is behind by 70%.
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

    @Override
    public void onDestroyView() {
        if (viewHolder != null) {
            // Removes the view from its old parent, because a view that still has a parent cannot
            // be added again when a reused viewHolder is shown a second time.
            ViewGroup parent = (ViewGroup) viewHolder.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the window extend past the system bars. It then uses the custom color when one was
        // given, or the translucent black resource otherwise.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (bgColor != -1) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        } else {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorBlack_Alpha_80)));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state; an IllegalStateException is logged instead of thrown.
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            Logger.d(TAG, "Fragment Transaction error", exception);
        }
    }

    public View getViewHolder() {
        return viewHolder;
    }
}
