/*
 * Shows a full-screen error dialog whose title and description come from a parcelable model that
 * newInstance stores in the arguments, and passes close, confirm and, optionally, back-key presses
 * on to a listener. Each outcome goes to the target fragment when it implements
 * ConfirmationListener, and otherwise to a listener set through setmConfirmationListener, always
 * with the target request code. The model decides whether the dialog dismisses itself. While
 * resumed, the dialog registers itself as the host activity's lifecycle listener so it can send
 * app foreground and background analytics events, and it unregisters in onDestroy. The analytics
 * contract is fetched in onAttach, so every tracking call relies on the dialog having been
 * attached first.
 */
package com.lorsatix.digiprime.ui.primedialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.ui.components.DBSButton;

public class PrimeErrorSupportDialogFragment extends DialogFragment implements LifeCycleListener {
    public static final String TAG = "PrimeErrorSupportDialogFragment";
    /**
     * newInstance stores the model under this key and init reads it back, so both must use the
     * same key.
     */
    private static final String PARAMS_MODEL = "params";

    /**
     * The requestCode is the one passed to newInstance through setTargetFragment, so a caller that
     * shows several of these dialogs can tell the results apart.
     */
    public interface ConfirmationListener {
        void onDialogDismissClicked(int requestCode);
        void onDialogConfirmClicked(int requestCode);
    }

    View view;
    ImageButton mIvClose;
    DBSButton mBtnOk;
    /**
     * Either button clears this so that a background event after the user has already chosen is
     * not tracked; no shown code sets it back to true.
     */
    private boolean isEventNeedToTrack = true;
    private ConfirmationListener mConfirmationListener;

    private DigiPrimeMFEAnalyticsContract digiPrimeMFEAnalyticsContract;
    /**
     * Set in init; the click handlers call model.shouldHandleDismiss() without a null check, so
     * they rely on the arguments holding a model.
     */
    private PrimeErrorDialogModel model;

    public PrimeErrorSupportDialogFragment() {
    }

    /**
     * Runs from onViewCreated, after onCreateView has assigned view, because it looks up text
     * views inside the inflated layout. A null or empty title or description leaves the layout's
     * own text in place.
     */
    private void init() {
        if (getArguments() != null) {
            model = (PrimeErrorDialogModel) getArguments().getParcelable(PARAMS_MODEL);

            if (model != null) {
                String title = model.getTitle();
                String description = model.getDescription();
                model.getConfirmLabel();

                if (!TextUtils.isEmpty(title)) {
                    ((TextView) getView().findViewById(R.id.tv_title)).setText(title);
                }
                if (!TextUtils.isEmpty(description)) {
                    ((TextView) getView().findViewById(R.id.tv_desc)).setText(description);
                }

                // When shouldHandleBackKey() is false, the root view takes focus so that its key
                // listener receives the back key. A back press is then treated like the close
                // button, but no analytics event is sent.
                if (!model.shouldHandleBackKey()) {
                    view.setFocusableInTouchMode(true);
                    view.requestFocus();
                    view.setOnKeyListener((v, keyCode, event) -> {
                        // Only ACTION_DOWN is handled, so one press fires once and not again on
                        // key up. Returning true consumes the event, so the default back handling
                        // does not also run.
                        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                            if (model.shouldHandleDismiss()) {
                                dismiss();
                            }
                            if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
                                ((ConfirmationListener) getTargetFragment()).onDialogDismissClicked(getTargetRequestCode());
                            } else {
                                if (mConfirmationListener != null) {
                                    mConfirmationListener.onDialogDismissClicked(getTargetRequestCode());
                                }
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
     * The model goes into the arguments Bundle, which the framework restores when the fragment is
     * recreated. The requestCode is echoed back in every ConfirmationListener call.
     */
    public static PrimeErrorSupportDialogFragment newInstance(Fragment target, int requestCode, PrimeErrorDialogModel dialogModel) {
        PrimeErrorSupportDialogFragment supportDialogFragment = new PrimeErrorSupportDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_MODEL, dialogModel);
        supportDialogFragment.setArguments(args);
        supportDialogFragment.setTargetFragment(target, requestCode);
        return supportDialogFragment;
    }

    /**
     * Handles the close button. It stops later background tracking, records the "close" click,
     * then dismisses if the model allows. The listener is notified after dismiss() has been
     * requested.
     */
    private void onDismissClicked() {
        isEventNeedToTrack = false;
        digiPrimeMFEAnalyticsContract.trackEvents(TAG, "button click", "close");
        if (model.shouldHandleDismiss()) {
            dismiss();
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener) getTargetFragment()).onDialogDismissClicked(getTargetRequestCode());
        } else {
            if (mConfirmationListener != null) {
                mConfirmationListener.onDialogDismissClicked(getTargetRequestCode());
            }
        }
    }

    @Override
    public void appInForeground() {
        // Reports the foreground state as true. Unlike appInBackground, this event does not depend
        // on isEventNeedToTrack.
        digiPrimeMFEAnalyticsContract.trackAdobeAnalyticSpecific(TAG, new AdobeAppStateEvent("NA", true, "NA").toString());
    }

    @Override
    public void appInBackground() {
        if (isEventNeedToTrack) {
            digiPrimeMFEAnalyticsContract.trackAdobeAnalyticSpecific(TAG, new AdobeAppStateEvent("NA", false, "NA").toString());
        }
    }

    public ConfirmationListener getmConfirmationListener() {
        return mConfirmationListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched from the singleton at attach time so that it is ready before any click or
        // lifecycle callback uses it.
        digiPrimeMFEAnalyticsContract = DigiPrimeMFE.getInstance().getDigiPrimeMFEAnalyticsContract();
    }

    /**
     * Follows the same order as onDismissClicked but sends no analytics event and calls
     * onDialogConfirmClicked instead.
     */
    public void onConfirmClicked() {
        isEventNeedToTrack = false;
        if (model.shouldHandleDismiss()) {
            dismiss();
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof PrimeErrorSupportDialogFragment.ConfirmationListener) {
            ((PrimeErrorSupportDialogFragment.ConfirmationListener) getTargetFragment()).onDialogConfirmClicked(getTargetRequestCode());
        } else {
            if (mConfirmationListener != null) {
                mConfirmationListener.onDialogConfirmClicked(getTargetRequestCode());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the style in onCreate, before the dialog is built, is what applies the
        // full-screen theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the DialogFragment attaches the view itself.
        // The fields are kept for init and the click handlers.
        view = inflater.inflate(R.layout.prime_fragment_support_error_dialog, container, false);
        mIvClose = view.findViewById(R.id.btn_back);
        mBtnOk = view.findViewById(R.id.btn_go_to_dashboard);
        b.B(mIvClose, view1 -> onDismissClicked());
        b.B(mBtnOk, view1 -> onConfirmClicked());
        return view;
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
        // The dialog registers again on each resume; see setLifeCycleListner for the cast this
        // relies on.
        setLifeCycleListner(this);
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The activity must not keep calling back into this dialog once it is gone.
        setLifeCycleListner(null);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Casts getActivity() to DigiPrimeBaseViewActivity, so a host of another type causes a
     * ClassCastException. Passing null clears the registration.
     */
    public void setLifeCycleListner(LifeCycleListener lifeCycleListner) {
        ((DigiPrimeBaseViewActivity) getActivity()).setLifeCycleListener(lifeCycleListner);
    }

    public void setmConfirmationListener(ConfirmationListener mConfirmationListener) {
        this.mConfirmationListener = mConfirmationListener;
    }

}
