/*
 * A dialog fragment that shows either a caller-supplied view or an inflated layout, wires up to
 * three optional buttons in it, and styles its window from backgroundColor. The factory methods
 * set fields before the dialog is shown, and onCreateView returns that content view. Each button
 * click first dismisses the dialog while it is resumed, then reports to the ClickListener through
 * its chain of default methods. onViewCreated sets the window background and onStart the dim. show
 * adds the fragment through its own transaction, allowing state loss.
 */
package com.lorsatix;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.qris.R;

/**
 * Dialog fragment with flexible content holder
 *
 * INTERFACES
 * ResumeListener: override lifecycle Resume event
 * ClickListener: override basic button actions
 */
public class DbsPopupDialog extends BaseDialogFragment {

    /**
     * Inflated only when greater than 0; newInstance sets -1, so the supplied view is kept.
     */
    @LayoutRes int layoutResId;
    /**
     * -1 means unset: the window gets the translucent black resource color and the system-bar flag
     * is cleared. Because -1 is also the ARGB value of opaque white, white cannot be chosen. 0
     * removes the dim in onStart.
     */
    int backgroundColor = -1;
    /**
     * Either supplied or inflated; returned from onCreateView and detached from its parent in
     * onDestroyView.
     */
    View contentView;
    /**
     * Only stored and returned here; no method of this class reads it.
     */
    int navigationType;
    ClickListener clickListener;
    ResumeListener resumeListener;

    /**
     * The screens implement the two buttons under several names; each name hands on to the next
     * one of its button, so whichever pair a listener implements is the one called.
     * Done: onDoneClicked, onPositiveClick, onPrimaryClick, onConfirm, onConfirmClicked,
     * onActionClicked, onClose, onNavigate, onNavigationEvent. Cancel: onCancelClicked, onNegativeClick,
     * onSecondaryClick, onCancel, onDismissed, onDismiss, onNavigationDismissed, onDialogEvent.
     */
    public interface ClickListener {
        /**
         * A listener stops the chain where it overrides. For example, overriding onConfirm means a
         * Done click never reaches onConfirmClicked or anything after it.
         */
        default void onDoneClicked(DbsPopupDialog dbsPopup) {
            onPositiveClick(dbsPopup);
        }

        default void onCancelClicked(DbsPopupDialog dbsPopup) {
            onNegativeClick(dbsPopup);
        }

        default void onPositiveClick(DbsPopupDialog dbsPopup) {
            onPrimaryClick(dbsPopup);
        }

        default void onPrimaryClick(DbsPopupDialog dbsPopup) {
            onConfirm(dbsPopup);
        }

        default void onConfirm(DbsPopupDialog dbsPopup) {
            onConfirmClicked(dbsPopup);
        }

        default void onConfirmClicked(DbsPopupDialog dbsPopup) {
            onActionClicked(dbsPopup);
        }

        default void onActionClicked(DbsPopupDialog dbsPopup) {
            onClose(dbsPopup);
        }

        default void onClose(DbsPopupDialog dbsPopup) {
            onNavigate(dbsPopup);
        }

        default void onNavigate(DbsPopupDialog dbsPopup) {
            onNavigationEvent(dbsPopup);
        }

        /**
         * Last link of the Done chain. Its empty body means a listener that overrides nothing gets
         * no effect.
         */
        default void onNavigationEvent(DbsPopupDialog dbsPopup) {
        }

        default void onNegativeClick(DbsPopupDialog dbsPopup) {
            onSecondaryClick(dbsPopup);
        }

        default void onSecondaryClick(DbsPopupDialog dbsPopup) {
            onCancel(dbsPopup);
        }

        default void onCancel(DbsPopupDialog dbsPopup) {
            onDismissed(dbsPopup);
        }

        default void onDismissed(DbsPopupDialog dbsPopup) {
            onDismiss(dbsPopup);
        }

        default void onDismiss(DbsPopupDialog dbsPopup) {
            onNavigationDismissed(dbsPopup);
        }

        default void onNavigationDismissed(DbsPopupDialog dbsPopup) {
            onDialogEvent(dbsPopup);
        }

        /**
         * Last link of the Cancel chain; empty like onNavigationEvent.
         */
        default void onDialogEvent(DbsPopupDialog dbsPopup) {
        }
    }


    public interface ResumeListener {
        void onResume();
    }

    /**
     * Not cancelable, so the back key and outside touches do not close it; backgroundColor stays
     * -1 and navigationType stays 0.
     */
    public static DbsPopupDialog newInstance(View view) {
        DbsPopupDialog dialog = new DbsPopupDialog();
        dialog.setCancelable(false);
        dialog.layoutResId = -1;
        dialog.contentView = view;
        return dialog;
    }

    public static DbsPopupDialog newInstanceWithBackground(View view, int backgroundColor) {
        DbsPopupDialog dialog = newInstance(view);
        dialog.backgroundColor = backgroundColor;
        return dialog;
    }

    public static DbsPopupDialog newInstanceWithNavigation(View view, int navigationType) {
        DbsPopupDialog dialog = newInstance(view);
        dialog.navigationType = navigationType;
        return dialog;
    }

    public void setResumeListener(ResumeListener resumeListener) {
        this.resumeListener = resumeListener;
    }

    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getNavigationType() {
        return navigationType;
    }

    public View getViewHolder() {
        return contentView;
    }

    /**
     * Inflates the layout if one is set and wires the popup buttons.
     * CANCEL and OK (Done) buttons close the dialog and notify the clickListener.
     * CLOSE button closes the dialog and notifies the clickListener with null,
     * unless the OK button is the add button.
     *
     * @return return a root view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A value of -1 or 0 skips inflation. A null root means the layout's own root layout
        // params are not applied.
        if (layoutResId > 0) {
            contentView = inflater.inflate (layoutResId, null);
        }
        // With no content view, no buttons are wired and onCreateView returns null.
        if (contentView != null) {
            setButtonClickListeners ();
        }

        return contentView;
    }

    /**
     * Each button is looked up by id and may be absent. The close id comes from another module's R
     * class.
     */
    private void setButtonClickListeners() {
        View btnCancel = contentView.findViewById(R.id.dbs_popup_button_cancel);
        View btnOk = contentView.findViewById(R.id.dbs_popup_button_done);
        View btnClose = contentView.findViewById(com.lorsatix.fd_create_extn.R.id.dbs_popup_close);

        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> {
                // The dialog is dismissed only while resumed, but the listener is notified either
                // way.
                if(isResumed()) {
                    dismiss ();
                }
                if (clickListener != null) {
                    // The dialog itself is passed here, while the close button passes null, so
                    // cancel handlers must accept a null dialog.
                    clickListener.onCancelClicked(this);
                }
            });
        }

        if (btnOk != null) {
            btnOk.setOnClickListener(v -> {
                if(isResumed()) {
                    dismiss ();
                }
                if (clickListener != null) {
                    clickListener.onDoneClicked(DbsPopupDialog.this);
                }
            });
        }

        if (btnClose != null) {
            // btnOk is captured so the close handler can read its label.
            btnClose.setOnClickListener(v -> onCloseClicked(btnOk, v));
        }
    }


    /**
     * With no listener, closing only dismisses while resumed. With a listener and a done button
     * whose label matches either add label, dismiss() is called again without the resumed check
     * and the listener is not told. Otherwise the listener gets onCancelClicked(null).
     */
    private void onCloseClicked(View btnOk, View v) {
        if(isResumed()) {
            dismiss();
        }
        if (clickListener != null) {
            boolean isBiometric = false;
            if(btnOk != null) {
                isBiometric = isAddButton(btnOk);
            }
            if(isBiometric) {
                dismiss();
            }else{
                clickListener.onCancelClicked(null);
            }
         }
    }

    /**
     * Requires btn to be a DBSButton, or the cast throws. The label is compared, ignoring case,
     * with two string resources.
     */
    private boolean isAddButton(View btn){
        DBSButton dbsButton = (DBSButton) btn;
        return dbsButton.getText().toString().equalsIgnoreCase(getString(com.lorsatix.fd_create_extn.R.string.npwp_add_btn)) || dbsButton.getText().toString().equalsIgnoreCase(getString(R.string.title_ingenico_settings));
    }

    /**
     * Removes the content view from its parent before the view is destroyed
     */
    @Override
    public void onDestroyView() {
        // Clearing the parent frees a reused contentView, because a view that still has a parent
        // cannot be added to a new container on the next onCreateView.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //send event back to listener
        if(this.resumeListener != null) {
            this.resumeListener.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onViewCreated, so the window and dialog already exist here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, backgroundColor 0 gives dimAmount 0, while -1 or any colour gives 0.7.
        if (0 == this.backgroundColor) {
            params.dimAmount = 0f;
        } else {
            params.dimAmount = 0.7F;
        }
        window.setAttributes(params);
    }

    /**
     * Uses a translucent black background unless a background color was set
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the dialog window extend past the screen's system-bar insets.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if(-1 != backgroundColor) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(backgroundColor));
        }else {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(getContext ().getResources ()
                            .getColor(com.lorsatix.digiRM.R.color.colorBlack_Alpha_80)));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the exception for state already saved. Any other
        // IllegalStateException is logged, and the dialog is then not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            Logger2.error(DbsPopupDialog.class.getSimpleName(), "DBSDialogPopup", ex);
        }
    }
}
