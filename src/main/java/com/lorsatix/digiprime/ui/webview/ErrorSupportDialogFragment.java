/*
 * Full-screen error dialog that takes its title, description, button label and icon from a
 * PrimeErrorDialogModel passed through arguments by newInstance. onCreateView inflates the layout,
 * finds the views and wires the close and OK views. onViewCreated then calls init, so the views
 * exist before the model is applied. Close, OK and, when the model does not handle the back key
 * itself, the hardware back key all report to one listener. That listener is the target fragment
 * if it implements ConfirmationListener, otherwise the listener given to setmConfirmationListener,
 * and it receives the target request code. Whether the dialog dismisses itself first is decided by
 * model.shouldHandleDismiss().
 */
package com.lorsatix.digiprime.ui.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.ui.components.DBSButton;

public class ErrorSupportDialogFragment extends DialogFragment {

    /**
     * Callbacks receive the request code that was stored with the target fragment, so one listener
     * can tell several dialogs apart.
     */
    public interface ConfirmationListener {
        void onDialogConfirmClicked(int requestCode);
        void onDialogDismissClicked(int requestCode);
    }


    /**
     * Assigned only in init; the click handlers read it, so they rely on init having run in
     * onViewCreated.
     */
    private PrimeErrorDialogModel model;
    private static final String PARAMS_MODEL = "params";


    public static final String TAG = "ErrorSupportDialogFragment";

    private ImageView centerIcon;
    private TextView headerTxt;
    private TextView subheaderTxt;


    View mIvClose;
    DBSButton mBtnOk;

    /**
     * Root view kept so that init can attach the back-key listener to it.
     */
    View view;
    /**
     * Fallback receiver, used only when the target fragment is absent or does not implement
     * ConfirmationListener.
     */
    private ConfirmationListener mConfirmationListener;

    private void init(){


        // Without arguments or a model the layout's own texts and icon stay. Likewise, each field
        // below is applied only when it is non-empty, or non-zero for the icon.
        if (getArguments() != null) {
            model = getArguments().getParcelable(PARAMS_MODEL);
            if (model != null) {

                if(!TextUtils.isEmpty(model.getTitle())) {
                    headerTxt.setText(model.getTitle());
                }

                if(!TextUtils.isEmpty(model.getDescription())) {
                    subheaderTxt.setText(model.getDescription());
                }

                if(!TextUtils.isEmpty(model.getConfirmLabel())){
                    mBtnOk.setText(model.getConfirmLabel());
                }


                if(model.getIconResId() != 0){
                    centerIcon.setImageResource(model.getIconResId());
                }


                // The root view is made focusable and takes focus so that it receives key events.
                // BACK is consumed on ACTION_DOWN, which keeps the press from reaching the
                // dialog's default back handling. The listener then repeats onDismissClicked's
                // logic: dismiss if the model says so, then notify exactly one listener. The
                // ACTION_UP of the same press falls through to false.
                if (!model.shouldHandleBackKey()) {
                    view.setFocusableInTouchMode(true);
                    view.requestFocus();
                    view.setOnKeyListener((v, keyCode, event) -> {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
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
                        }
                        return false;
                    });
                }
            }
        }

    }



    /**
     * The request code is stored together with the target, which may be null, and later comes back
     * through getTargetRequestCode in every callback.
     */
    public static ErrorSupportDialogFragment newInstance(Fragment target,  int requestCode, PrimeErrorDialogModel model) {
        ErrorSupportDialogFragment errorSupportDialogFragment = new ErrorSupportDialogFragment();
        Bundle params = new Bundle();
        params.putParcelable(PARAMS_MODEL, model);
        errorSupportDialogFragment.setArguments(params);
        errorSupportDialogFragment.setTargetFragment(target, requestCode);
        return errorSupportDialogFragment;
    }


    /**
     * Dismisses before notifying. The instanceof test already excludes null, and the target
     * fragment takes precedence, so at most one listener is called per click.
     */
    private void onDismissClicked() {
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

    public ConfirmationListener getmConfirmationListener() {
        return mConfirmationListener;
    }

    /**
     * Same order and listener choice as onDismissClicked, but calls onDialogConfirmClicked.
     */
    public void onConfirmClicked() {
        if (model.shouldHandleDismiss()) {
            dismiss();
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener) getTargetFragment()).onDialogConfirmClicked(getTargetRequestCode());
        } else {
            if (mConfirmationListener != null) {
                mConfirmationListener.onDialogConfirmClicked(getTargetRequestCode());
            }
        }
    }





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog window is created, for the full-screen
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        view = inflater.inflate(R.layout.dgpm_fragment_update_failed, container, false);
        mIvClose =view.findViewById(R.id.btn_back);
        centerIcon = view.findViewById(R.id.imageView);
        headerTxt = view.findViewById(R.id.headerTxt);
        subheaderTxt = view.findViewById(R.id.subheaderTxt);
        mBtnOk = view.findViewById(R.id.btn_ok);

        b.B(mIvClose,v -> onDismissClicked());
        b.B(mBtnOk,v -> onConfirmClicked());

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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreate because it needs the views found in onCreateView.
        init();
    }
    public void setmConfirmationListener(ConfirmationListener mConfirmationListener) {
        this.mConfirmationListener = mConfirmationListener;
    }
}
