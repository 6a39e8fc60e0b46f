/*
 * Shows a full-screen error dialog described by a PrimeErrorDialogModel from the arguments bundle,
 * and reports its two buttons and the back key to a result listener. newInstance stores the model
 * under "params", together with the target fragment and request code. onAttach fetches the
 * analytics contract, onCreateView inflates the layout and wires the buttons, and onViewCreated
 * runs init, which logs the screen and reads the model. Confirm and dismiss go to the target
 * fragment when it implements DialogResultListener, and to the listener field otherwise. From its
 * first resume until destroyed, it is registered with the host BaseActivity2 and reports app
 * background and foreground changes.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.digiRM.DigiRm;
import com.lorsatix.digiRM.R;
import com.lorsatix.digiRM.adobe.DigiRmMFEAnalyticsContract;
import com.lorsatix.digiRM.pojo.AdobeAppStateEvent;
import com.lorsatix.digiRM.util.LifecycleListener;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.mfecore.base.BaseActivity2;

/**
 * A simple {@link Fragment} subclass.
 */
public class PrimeErrorSupportDialogFragment2 extends DialogFragment implements LifecycleListener {
    /**
     * Passed as the first argument of both app-state analytics calls below.
     */
    public static final String TAG = "gl6";
    View rootView;
    private PrimeErrorDialogModel params;
    /**
     * Either button clears this, so a move to the background after the user has acted is no longer
     * reported; the back-key path leaves it set, and appInForeground does not check it.
     */
    boolean trackBackgroundState = true;
    private DialogResultListener listener;
    DigiRmMFEAnalyticsContract analytics;
    ImageButton backButton;
    Button goToDashboardButton;

    public interface DialogResultListener {
        void onDialogConfirmClicked(int targetCode);
        void onDialogDismissClicked(int targetCode);
    }

    public PrimeErrorSupportDialogFragment2() {
        // Required empty public constructor
    }

    /**
     * Requires analytics from onAttach and rootView from onCreateView; both are set before
     * onViewCreated calls this. The back-key listener is installed only when shouldHandleBackKey
     * is false.
     */
    private void init() {
        analytics.trackAdobeAnalytic("PrimeErrorSupportDialogFragment");
        if (getArguments() != null) {
            params = getArguments().getParcelable("params");
            if (params != null) {
                params.getIconResId();
                String title = params.getTitle();
                params.getDescription();
                params.getConfirmLabel();
                params.getCancelLabel();
                params.getTitleHighlightTextRanges();
                params.getDescHighlightTextRanges();
                params.getSubDesc();
                if (!TextUtils.isEmpty(title)) {
                    title.contains("digiprime");
                }
                if (!params.shouldHandleBackKey()) {
                    // The root view must be focusable in touch mode and hold focus to receive key
                    // events, and the listener below relies on that.
                    rootView.setFocusableInTouchMode(true);
                    rootView.requestFocus();
                    rootView.setOnKeyListener((v, keyCode, event) -> {
                        // Consumes only the ACTION_DOWN of the back key; the matching ACTION_UP
                        // and all other keys return false and pass on.
                        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                            if (params.shouldHandleDismiss()) {
                                dismiss();
                            }
                            if (getTargetFragment() != null && getTargetFragment() instanceof DialogResultListener) {
                                ((DialogResultListener) getTargetFragment()).onDialogDismissClicked(getTargetRequestCode());
                            } else if (listener != null) {
                                listener.onDialogDismissClicked(getTargetRequestCode());
                            }
                            return true;
                        }
                        return false;
                    });
                }
            }


        }
    }

    /**
     * Requires params to be non-null, as init sets it from the "params" argument. dismiss runs
     * only when the model asks for it, but the listener is notified either way.
     */
    private void onDismissClicked() {
        trackBackgroundState = false;
        if (params.shouldHandleDismiss()) {
            dismiss();
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof DialogResultListener) {
            ((DialogResultListener) getTargetFragment()).onDialogDismissClicked(getTargetRequestCode());
        } else if (listener != null) {
            listener.onDialogDismissClicked(getTargetRequestCode());
        }
    }


    /**
     * The target fragment and request code set here are what the button and back-key callbacks
     * read later.
     */
    public static PrimeErrorSupportDialogFragment2 newInstance(Fragment targetFragment, int targetRequestCode, PrimeErrorDialogModel params) {
        PrimeErrorSupportDialogFragment2 fragment = new PrimeErrorSupportDialogFragment2();
        Bundle args = new Bundle();
        args.putParcelable("params", params);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, targetRequestCode);
        return fragment;
    }

    @Override
    public void appInBackground() {
        // Skipped once a button has been clicked; see trackBackgroundState.
        if (trackBackgroundState)
            analytics.trackAdobeAnalyticSpecific(TAG, new AdobeAppStateEvent("NA", "NA", false).toString());
    }

    @Override
    public void appInForeground() {
        analytics.trackAdobeAnalyticSpecific(TAG, new AdobeAppStateEvent("NA", "NA", true).toString());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before the other callbacks here, so analytics is set by the time init or
        // the app-state callbacks use it.
        analytics = DigiRm.get(context.getApplicationContext()).getDigiPrimeMFEAnalyticsContract();
    }

    public void onConfirmClicked() {
        trackBackgroundState = false;
        if (params.shouldHandleDismiss()) {
            dismiss();
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof DialogResultListener) {
            ((DialogResultListener) getTargetFragment()).onDialogConfirmClicked(getTargetRequestCode());
        } else if (listener != null) {
            listener.onDialogConfirmClicked(getTargetRequestCode());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.rm_fragment_support_error_dialog, container, false);
        backButton = rootView.findViewById(R.id.btn_back);
        goToDashboardButton = rootView.findViewById(R.id.btn_go_to_dashboard);
        // Each button's lambda calls its handler: the back button calls onDismissClicked, and the
        // go-to-dashboard button calls onConfirmClicked.
        com.appdynamics.eumagent.runtime.b.B(backButton, v -> onDismissClicked());
        com.appdynamics.eumagent.runtime.b.B(goToDashboardButton, v -> onConfirmClicked());
        return rootView;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Passes null to the host's setLifecycleListener, undoing the registration made in
        // onResume.
        registerLifecycleListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        super.onResume();
        // Registered after super.onResume; onPause does not unregister, so the registration lasts
        // until onDestroy.
        registerLifecycleListener(this);
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    public void registerLifecycleListener(LifecycleListener listener) {
        // The host activity must be a BaseActivity2, or this cast throws ClassCastException.
        BaseActivity2 activity = (BaseActivity2) getActivity();
        activity.setLifecycleListener(listener);
    }
}
