/*
 * Shows a bottom sheet that loads terms text into a web view and offers a single agree button.
 * Agreeing calls onAgree on the listener given through setSheetDismissListener, if one is set, and
 * then dismisses the sheet. The listener is dropped when the sheet detaches, so a caller must set
 * it before each show.
 */
package com.lorsatix.fd_create.ui.tnc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FcyFdTermsAndConditionFragment extends BottomSheetDialogFragment {
    public static final String TAG = "FcyFdTermsAndConditionFragment";
    /**
     * This can be null. It is set only by setSheetDismissListener and cleared in onDetach.
     */
    private OnSheetDismissListener mListener;

    /**
     * @return A new instance of fragment TermsAndConditionFragment.
     */
    public static FcyFdTermsAndConditionFragment newInstance() {
        FcyFdTermsAndConditionFragment fragment = new FcyFdTermsAndConditionFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fcyfdmfe_fd_tnc_popup, container, false);
        ((DBSCustomWebview) rootView.findViewById(R.id.fcyfd_webview)).setURL("https://bank.example/deposit-tnc");

        // The listener is called before dismiss, so its work starts while the sheet is still
        // attached.
        b.B(rootView.findViewById(R.id.btn_agree), v -> {
            AutoTaggingAnalyticsHelper.getInstance().trackButton("FcyFdTermsAndConditionFragment_btn_agree");
            if (mListener != null) {
                mListener.onAgree();
            }
            dismiss();
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, agreeing only closes the sheet until a new listener is set. The listener
        // is not restored when the sheet is recreated.
        mListener = null;
    }

    public void setSheetDismissListener(OnSheetDismissListener listener) {
        mListener = listener;
    }

    /**
     * Only agreeing is reported. Closing the sheet any other way calls nothing here.
     */
    public interface OnSheetDismissListener {
        void onAgree();
    }
}
