/*
 * Bottom sheet pop-up with an OK button and a second button that is shown only when the
 * ismcaaccountstatus argument is true. OK records a tap, closes the sheet and calls
 * onNavigateToPopUpEvent; the second button closes the sheet and calls onNavigateBackEvent on the
 * same static listener. Every close goes through dismissDialog, and show is overridden to commit
 * with state loss allowed, logging any exception instead of throwing it.
 */
package com.lorsatix.fd_create.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.Logger;
import com.lorsatix.fd_create.listeners.OnNavigateBackListener;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class McaPopUpFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = "McaPopUpFragment";

    private OnSheetDismissListener mListener;
    boolean isMcaAccountStatus;
    /**
     * Static and shared by every instance; the latest newInstance call sets it.
     */
    private static OnNavigateBackListener onNavigateBackListener;

    public McaPopUpFragment() {
    }

    public static McaPopUpFragment newInstance(final Bundle bundle, final OnNavigateBackListener listener) {
        McaPopUpFragment fragment = new McaPopUpFragment();
        onNavigateBackListener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fcyfdmfe_fragment_fcy_fd_mca_popup, container, false);
        // Without arguments the flag stays false, so the second button is hidden.
        if (getArguments() != null)
            isMcaAccountStatus = getArguments().getBoolean("ismcaaccountstatus");

        View buttonOkay = view.findViewById(R.id.fcy_fd_btn_place_order);
        View buttonCancel = view.findViewById(R.id.button_cancel);
        if(isMcaAccountStatus) {
            buttonCancel.setVisibility(View.VISIBLE);
            addMcaButtonListener(buttonCancel);
        } else {
            buttonCancel.setVisibility(View.GONE);
        }
        addCloseButtonListener(buttonOkay);
        return view;
    }

    private void addCloseButtonListener(View view) {
        if (view != null) {
            b.B(view, addOkButtonAutoTaggingListener());
        }
    }

    private View.OnClickListener addOkButtonAutoTaggingListener() {
        // The listener is notified only after the sheet is dismissed; with a null listener, OK
        // just closes the sheet.
        return v -> {
            AutoTaggingAnalyticsHelper.getInstance().trackButton("McaPopUpFragment_btn_ok");
            dismissDialog();
            if (onNavigateBackListener != null) onNavigateBackListener.onNavigateToPopUpEvent();
        };
    }

    private void addMcaButtonListener(View view) {
        if (view != null) {
            b.B(view, v -> {
                dismissDialog();
                if (onNavigateBackListener != null) onNavigateBackListener.onNavigateBackEvent();
            });
        }
    }

    private void dismissDialog() {
        // Runs CommonUtils.threadSleep before the page event and the dismiss, so both wait for it
        // to return.
        CommonUtils.threadSleep();
        AutoTaggingAnalyticsHelper.getInstance().trackPage("McaPopUpFragment_removed");
        // dismissAllowingStateLoss lets the sheet close even after its state was saved, but only
        // while it is resumed.
        if (isResumed()) dismissAllowingStateLoss();
    }

    public interface OnSheetDismissListener {
        void onSheetDismiss();
    }

    /**
     * Overridden without calling super, so nothing is written to outState for this fragment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onClick(View v) {
        // mListener must have been set through setSheetDismissListener, and the fragment must not
        // be detached yet, because it is used without a null check.
        mListener.onSheetDismiss();
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void setSheetDismissListener(OnSheetDismissListener listener) {
        mListener = listener;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Adds the sheet through a plain transaction; commitAllowingStateLoss avoids the
            // exception a normal commit throws once state is saved, and anything else thrown is
            // logged.
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception exception) {
            Logger.d("McaPopUpFragment show", exception.getLocalizedMessage());
        }
    }
}
