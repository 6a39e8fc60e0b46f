/*
 * Bottom sheet that shows the QRIS tutorial layout and tells a listener how it closed. Pressing
 * the proceed button calls onAgreeOnNote and then dismisses the sheet. onDismiss runs for every
 * way of closing, so isTutorialAccepted keeps a proceed-button close from also being reported as a
 * dismissal by tapping outside. Callbacks need a listener set through setSheetDismissListener and
 * stop after onDetach clears it.
 */
package com.lorsatix.qris.ui.landing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.qris.R;
import com.lorsatix.qris.base.QrisPaymentsMFE;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QrisTutorialFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = QrisTutorialFragment.class.getName();
    /**
     * Null until setSheetDismissListener is called and again after onDetach; while it is null,
     * clicks and dismissals report nothing.
     */
    private OnSheetDismissListener mListener;

    public QrisTutorialFragment() {
    }

    /**
     * Set only on a click with a listener present and never reset, so later dismissals of the same
     * instance do not report tapping outside.
     */
    private boolean isTutorialAccepted;

    public interface OnSheetDismissListener {
        void onAgreeOnNote();

        void onSheetDismissByTappingOutside();
    }

    private void initView() {
        // Tracked each time the view is created, including recreation of the sheet.
        QrisPaymentsMFE.getInstance().getQrisPaymentsMFEAnalyticsContract().trackAdobeAnalytic(QrisTutorialFragment.class.getSimpleName());
    }

    public static QrisTutorialFragment newInstance() {
        QrisTutorialFragment fragment = new QrisTutorialFragment();
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before dismiss() so that onDismiss, which runs as a result, sees it and
        // skips onSheetDismissByTappingOutside.
        if (mListener != null) {
            isTutorialAccepted = true;
            mListener.onAgreeOnNote();
        }
        // Dismisses even when no listener is set; in that case the flag stays false but there is
        // nobody to notify.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qris_tutorial_bottom_sheet, container, false);
        AppCompatButton proceedButton = rootView.findViewById(R.id.dbid_btn_lanjut);
        b.B(proceedButton, this);
        initView();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any close not caused by the proceed button, such as tapping outside or pressing back,
        // reaches onSheetDismissByTappingOutside.
        if (mListener != null) {
            if (!isTutorialAccepted) {
                mListener.onSheetDismissByTappingOutside();
            }
        }
    }

    public void setSheetDismissListener(@NonNull OnSheetDismissListener listener) {
        mListener = listener;
    }
}
