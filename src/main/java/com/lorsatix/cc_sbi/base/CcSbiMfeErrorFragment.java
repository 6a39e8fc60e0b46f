/*
 * Shows a non-cancelable error dialog built from a CcSbiMfeErrorModel stored under the
 * "ErrorModel" argument key. One newInstance only stores the model, while the other also records a
 * target fragment and request code. onCreateView reads the model, fills the title and description
 * (hiding either one when empty), reports the screen name to the analytics contract when one is
 * set, and wires both buttons. Each button dismisses the dialog and then either reports to a
 * target fragment that implements ConfirmationListener or, when there is none and the action type
 * is ACTION_ALL_CTA_DASHBOARD, opens the dashboard through the provider.
 */
package com.lorsatix.cc_sbi.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.R;

public class CcSbiMfeErrorFragment extends DialogFragment {

    private SBIMFEAnalyticsContract SBIMFEAnalyticsContract;
    /**
     * Copied from the model in initViews and passed unchanged to the listener callbacks, so it
     * keeps its default 0 until the view has been built.
     */
    private int actionType;

    public static CcSbiMfeErrorFragment newInstance(CcSbiMfeErrorModel ccSbiMfeErrorModel) {
        CcSbiMfeErrorFragment fragment = new CcSbiMfeErrorFragment();

        Bundle b = new Bundle();
        b.putParcelable("ErrorModel", ccSbiMfeErrorModel);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * Implemented by the target fragment, which gets back the request code given to newInstance
     * along with the model's action type, so one fragment can tell several dialogs apart.
     */
    public interface ConfirmationListener {
        void onDialogOkBtnClick(int targetRequestCode, int actionType);
        void onDialogBackBtnClick(int targetRequestCode, int actionType);
    }

    @Override
    public void onAttach(@NonNull  Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, so the two buttons are the only way to close
        // the dialog.
        this.setCancelable(false);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SBIMFEAnalyticsContract = CcSbiMFE.getInstance().getSBIMFEAnalyticsContract();

        View rootView = inflater.inflate(R.layout.ccsbimfe_fragment_error, container, false);
        Bundle b = getArguments();
        // With no model, the dialog closes at once, but the inflated view is still returned
        // because onCreateView has to return a view.
        if (b == null || b.getParcelable("ErrorModel") == null) {
            dismiss();
            return rootView;
        }
        CcSbiMfeErrorModel ccSbiMfeErrorModel = b.getParcelable("ErrorModel");
        initViews(rootView, ccSbiMfeErrorModel);
        return rootView;
    }

    private void initViews(View rootView, CcSbiMfeErrorModel errorModel) {
        ImageButton btnBack = rootView.findViewById(R.id.ccsbimfe_error_btn_back);
        TextView tvTitle = rootView.findViewById(R.id.ccsbimfe_error_title);
        TextView tvDesc = rootView.findViewById(R.id.ccsbimfe_error_desc);
        Button btnOk = rootView.findViewById(R.id.ccsbimfe_error_btn_ok);

        String title = errorModel.getTitle();
        String description = errorModel.getDescription();
        actionType = errorModel.getActionType();

        // TextUtils.isEmpty treats null and "" alike, so either value hides the view instead of
        // showing blank text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(description)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(description);
        }

        // Only a non-empty screen name is reported, and it is reported each time the view is
        // built, which includes rebuilding after a configuration change.
        if (StringUtils2.isNotEmpty(errorModel.getScreenNameForAATagging())) {
            CcSbiMFE.getInstance().getSBIMFEAnalyticsContract().trackAdobeAnalytic(errorModel.getScreenNameForAATagging());
        }

        b.B(btnBack, v -> onBackBtnClick());
        b.B(btnOk, v -> onOkBtnClick());

    }

    private void onBackBtnClick () {
        dismiss();
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closing.
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener)getTargetFragment()).onDialogBackBtnClick(getTargetRequestCode(), actionType);
        } else {
            // Without a listening target, only ACTION_ALL_CTA_DASHBOARD leads anywhere, and any
            // other action type just closes the dialog.
            if (actionType == CcSbiMfeErrorModel.ACTION_ALL_CTA_DASHBOARD)
                CcSbiMFE.getProvider().launchDashboard();
        }
    }
    private void onOkBtnClick() {
        dismiss();
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener)getTargetFragment()).onDialogOkBtnClick(getTargetRequestCode(), actionType);
        } else {
            if (actionType == CcSbiMfeErrorModel.ACTION_ALL_CTA_DASHBOARD)
                CcSbiMFE.getProvider().launchDashboard();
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
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }


    /**
     * The target is stored with setTargetFragment, so the click handlers can read it back later; a
     * request code of 7 here arrives as targetRequestCode 7 in the listener.
     */
    public static CcSbiMfeErrorFragment newInstance(Fragment targetFragment, int requestCode, CcSbiMfeErrorModel ccSbiMfeErrorModel) {
        CcSbiMfeErrorFragment fragment = new CcSbiMfeErrorFragment();

        Bundle b = new Bundle();
        b.putParcelable("ErrorModel", ccSbiMfeErrorModel);
        fragment.setTargetFragment(targetFragment, requestCode);
        fragment.setArguments(b);

        return fragment;
    }
}
