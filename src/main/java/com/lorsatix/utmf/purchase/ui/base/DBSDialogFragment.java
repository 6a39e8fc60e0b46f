/*
 * Shows a full-screen dialog whose content is either inflated from a layout id or taken from a
 * View passed in, set up through the static createDialog and createCancelableDialog methods. On
 * creation it looks up to four views by id in that content and hands each a callback through b.B.
 * Those callbacks dismiss the dialog while it is resumed and then report to the
 * OnPopupCloseListener. The window background and dim come from bgColor, where -1 means no color
 * was given. The layout id, view and listener live only in fields, so a dialog recreated from
 * saved state closes itself at once.
 */
package com.lorsatix.utmf.purchase.ui.base;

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
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.utils.Logger;
import com.lorsatix.utmf.purchase.view.DBSButton;

public class DBSDialogFragment extends DialogFragment {

    private static final String TAG = "DBSDialogFragment";
    @LayoutRes
    int dialogResId;
    View viewHolder;
    /**
     * -1 marks "not set"; as an ARGB int it is also opaque white, so white passed in takes the
     * default branches. A value of 0 removes the dim in onStart.
     */
    int bgColor = -1;
    OnPopupCloseListener onPopupCloseListener;
    /**
     * Stays false unless set from within the package; while false, the view handled by
     * addCancelButtonListener is made INVISIBLE but still gets its callback.
     */
    boolean showCloseButton = false;

    /**
     * The interface Dbs popup close listener.
     */
    public interface OnPopupCloseListener {
        void positiveOnclick(DBSDialogFragment dialog);

        void negativeOnclick(DBSDialogFragment dialog);

        void alertLinkOnClick(DBSDialogFragment dialog);
    }

    private void addAlertClickListener(View alertLink) {
        if (null != alertLink) {
            // Skipped when the view is absent from the layout; when present, the callback reports
            // to the listener without dismissing the dialog.
            b.B(alertLink, (view -> {
                if (onPopupCloseListener != null) {
                    onPopupCloseListener.alertLinkOnClick(this);
                }
            }));
        }

    }

    /**
     * Receives the view with id dbs_popup_close. Its callback dismisses while resumed, then, if a
     * listener is set, either dismisses again when the submit button's text matches
     * utpurchase_npwp_add_btn ignoring case, or calls negativeOnclick with null instead of this
     * dialog.
     */
    private void addCancelButtonListener(View buttonPositive, DBSButton submitButton) {
        if (null != buttonPositive) {
            if (showCloseButton) {
                buttonPositive.setVisibility(View.VISIBLE);
            } else {
                buttonPositive.setVisibility(View.INVISIBLE);
            }
            b.B(buttonPositive, (view -> {

                dismissDialog();
                if (onPopupCloseListener != null) {
                    if (submitButton != null && submitButton.getText().toString().equalsIgnoreCase(getString(R.string.utpurchase_npwp_add_btn))) {
                        // Unlike dismissDialog this call is not gated on isResumed, and no
                        // listener method is called on this path.
                        this.dismiss();
                    } else {
                        onPopupCloseListener.negativeOnclick(null);
                    }

                }
            }));
        }

    }

    /**
     * Receives the view with id dbs_popup_button_cancel; it dismisses first, then passes this
     * dialog to negativeOnclick, reading the listener once into a local before the null check.
     */
    private void addCloseButtonListener(View buttonNegative) {
        if (null != buttonNegative) {
            b.B(buttonNegative, (view -> {
                dismissDialog();
                OnPopupCloseListener onPopupCloseListener1 = onPopupCloseListener;
                if (onPopupCloseListener1 != null) {
                    onPopupCloseListener1.negativeOnclick(this);
                }
            }));
        }
    }

    /**
     * Receives the dbs_popup_button_done view; it dismisses first, then calls positiveOnclick with
     * this dialog.
     */
    private void addSubmitButtonListener(View buttonPositive) {
        if (null != buttonPositive) {
            b.B(buttonPositive, (view -> {
                dismissDialog();
                OnPopupCloseListener onPopupCloseListener1 = onPopupCloseListener;
                if (onPopupCloseListener1 != null) {
                    onPopupCloseListener1.positiveOnclick(this);
                }
            }));
        }
    }

    /**
     * Create cancelable dialog dbs popup dialog.
     *
     * @param layoutId the layout id
     * @return the dbs dialog fragment
     */
    public static DBSDialogFragment createCancelableDialog(@LayoutRes int layoutId) {
        DBSDialogFragment dbsDialogFragment = createDialog(layoutId);
        dbsDialogFragment.setCancelable(true);
        return dbsDialogFragment;

    }

    /**
     * Create dialog dbs popup dialog.
     *
     * @param layoutId the layout id
     * @return the dbs dialog fragment
     */
    public static DBSDialogFragment createDialog(@LayoutRes int layoutId) {
        // Non-cancelable by default; the layout is inflated only later, in onCreateView, so no
        // view exists until then.
        DBSDialogFragment dbsDialogFragment = new DBSDialogFragment();
        dbsDialogFragment.setCancelable(false);
        dbsDialogFragment.dialogResId = layoutId;
        return dbsDialogFragment;
    }

    private void dismissDialog() {
        // When not resumed the dismiss is skipped, and the callbacks still notify the listener
        // while the dialog stays up.
        if (isResumed()) {
            DBSDialogFragment.this.dismiss();
        }
    }

    /**
     * Runs after viewHolder is set; ids missing from the layout come back null and each add method
     * skips them.
     */
    private void setButtonClickListeners() {
        View buttonPositive = viewHolder.findViewById(R.id.dbs_popup_button_cancel);
        DBSButton submitButton = viewHolder.findViewById(R.id.dbs_popup_button_done);
        View buttonNegative = viewHolder.findViewById(R.id.dbs_popup_close);
        View alertLink = viewHolder.findViewById(R.id.tvAlertLink);
        addCloseButtonListener(buttonPositive);
        addSubmitButtonListener(submitButton);
        addCancelButtonListener(buttonNegative, submitButton);
        addAlertClickListener(alertLink);
    }

    /**
     * Gets view holder.
     *
     * @return the view holder
     */
    public View getViewHolder() {
        return viewHolder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Window features must be requested before content is added, so this happens here, before
        // the view from onCreateView is installed.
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
        if (dialogResId != -1) {
            // Inflated with no parent, so the root's layout params are not resolved against a
            // container; dialogs built from a View use that view as is.
            viewHolder = inflater.inflate(dialogResId, null);
        }
        setButtonClickListeners();

        return viewHolder;
    }

    @Override
    public void onDestroyView() {
        // Detach the reused view's parent so it can be attached again later.
        if (viewHolder != null) {
            final ViewGroup parent = (ViewGroup) viewHolder.getParent();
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
        // Makes the window fill the screen in both directions each time the dialog resumes.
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
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Example: createDialog(view, 0) gives dimAmount 0, while the default -1 or any other
        // color gives 0.7.
        if (bgColor == 0) {
            layoutParams.dimAmount = 0;
        } else {
            layoutParams.dimAmount = 0.7f;
        }
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();

    }

    /**
     * Sets on popup close listener.
     *
     * @param onPopupCloseListener the on popup close listener
     */
    public void setOnPopupCloseListener(OnPopupCloseListener onPopupCloseListener) {
        this.onPopupCloseListener = onPopupCloseListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        // A given color becomes the window background and the window draws the system bars;
        // otherwise that flag is cleared and colorBlack_Alpha_80 is used.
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
            // Adds the fragment with commitAllowingStateLoss, so showing it after state is saved
            // does not throw for that reason. An IllegalStateException from the manager is only
            // logged, and the dialog is then not shown.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger.d(TAG, "Fragment Transaction error", e);
        }
    }

    /**
     * Create cancelable dialog dbs popup dialog.
     *
     * @param view the view
     * @return the dbs dialog fragment
     */
    public static DBSDialogFragment createCancelableDialog(View view) {
        DBSDialogFragment dbsDialogFragment = createDialog(view);
        dbsDialogFragment.setCancelable(true);
        return dbsDialogFragment;

    }

    /**
     * Create dialog dbs popup dialog.
     *
     * @param view the view
     * @return the dbs dialog fragment
     */
    public static DBSDialogFragment createDialog(View view) {
        DBSDialogFragment dbsDialogFragment = new DBSDialogFragment();
        dbsDialogFragment.setCancelable(false);
        // -1 tells onCreateView to skip inflation and return this view.
        dbsDialogFragment.dialogResId = -1;
        dbsDialogFragment.viewHolder = view;
        return dbsDialogFragment;
    }

    /**
     * Create dialog dbs popup dialog.
     *
     * @param view    the view
     * @param bgColor the bg color
     * @return the dbs dialog fragment
     */
    public static DBSDialogFragment createDialog(View view, int bgColor) {
        // Same as createDialog(View) but also sets bgColor, which drives the background in
        // onViewCreated and the dim in onStart.
        DBSDialogFragment dbsDialogFragment = createDialog(view);
        dbsDialogFragment.bgColor = bgColor;
        return dbsDialogFragment;
    }
}
