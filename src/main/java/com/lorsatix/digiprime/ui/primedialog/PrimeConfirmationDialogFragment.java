/*
 * Shows a confirmation dialog whose text, icon, buttons, back-key and cancel behaviour come from a
 * PrimeConfirmationDialogModel passed in the arguments Bundle. newInstance parcels the model and
 * records a target fragment and request code. onViewCreated then calls init, which reads the model
 * back and fills the binding's views. Button presses go through onConfirmClicked or
 * onNegativeBtnClicked. These report to the target fragment when it implements
 * ConfirmationListener, otherwise to a listener set with setmConfirmationListener, passing the
 * request code as the dialog tag, and then dismiss.
 */
package com.lorsatix.digiprime.ui.primedialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.PrimeFragmentConfirmationDialogBinding;
import com.lorsatix.digiprime.ui.viewmodel.AccountUpgradedVewModel;
import com.lorsatix.mfecore.ui.base.fragment.BaseDialogFragment;

public class  PrimeConfirmationDialogFragment extends BaseDialogFragment<PrimeFragmentConfirmationDialogBinding, AccountUpgradedVewModel> {

    public static final String TAG = PrimeConfirmationDialogFragment.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the model and init reads it back; both sides must
     * use the same key.
     */
    private static final String DIALOG_PARAMS_MODEL = "dialog.params";
    /**
     * Set only in init from the arguments; stays null if no model was passed, and in that case no
     * button handler is attached.
     */
    private PrimeConfirmationDialogModel model;
    /**
     * Fallback receiver, used only when the target fragment is missing or does not implement
     * ConfirmationListener.
     */
    private ConfirmationListener mConfirmationListener;

    /**
     * Callbacks for the dialog's outcomes; each receives the request code given to newInstance as
     * dialogTag, so one host can tell several dialogs apart.
     */
    public interface ConfirmationListener {

        void onDialogConfirmClicked(int dialogTag);

        void onDialogDismissClicked(int dialogTag);

        void onNegativeBtnClicked(int dialogTag);

        void onDialogMessageSpanClicked(int dialogTag, int position);
    }

    @Override
    public int layoutId() {
        return R.layout.prime_fragment_confirmation_dialog;
    }

    @Override
    public String getClassName() {
        return null;
    }

    /**
     * Fills the views from the model; if the arguments or the model are missing it returns,
     * leaving the layout's defaults and attaching no handlers.
     */
    private void init(View view) {
        if (getArguments() != null) {
            model = getArguments().getParcelable(DIALOG_PARAMS_MODEL);
            if (model != null) {
                String title = model.getTitle();
                String description = model.getDescription();
                String confirmLabel = model.getConfirmLabel();
                String cancelLabel = model.getCancelLabel();
                int iconResId = model.getIconResId();
                String flowtype = model.getSubDesc();
                boolean canShowCancel = model.isCanShowCancel();
                // The handlers are passed in only after the model is known to be non-null, since
                // both click methods dereference model.
                b.B(binding.btnConfirm, v -> onConfirmClicked());
                b.B(binding.btnNegative,v -> onNegativeBtnClicked());
                // A resource id of 0, the model's default, hides the logo rather than loading an
                // invalid resource.
                if (iconResId > 0) {
                    binding.imgLogo.setImageResource(iconResId);
                    binding.imgLogo.setVisibility(View.VISIBLE);
                } else {
                    binding.imgLogo.setVisibility(View.GONE);
                }
                // An empty or null title or description keeps whatever text the layout defines.
                if (!TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText(title);
                }
                if (!TextUtils.isEmpty(description)) {
                    binding.tvDescription.setText(description);
                }
                // Unlike the negative button, the confirm button is hidden when its label is
                // empty.
                if (!TextUtils.isEmpty(confirmLabel)) {
                    binding.btnConfirm.setText(confirmLabel);
                } else {
                    binding.btnConfirm.setVisibility(View.GONE);
                }
                // The cancel button is hidden when the model asks; an empty label keeps the layout text.
                if (canShowCancel) {
                    if (!TextUtils.isEmpty(cancelLabel)) {
                        binding.btnNegative.setText(cancelLabel);
                    }
                } else {
                    binding.btnNegative.setVisibility(View.GONE);
                }

                // With the model's default handleBackKey of true nothing is installed here. When
                // it is false, the root view takes focus so it receives key events. A BACK press
                // on ACTION_DOWN is then reported as onDialogDismissClicked, in the same
                // target-then-fallback order, without calling dismiss().
                if (!model.shouldHandleBackKey()) {
                    view.setFocusableInTouchMode(true);
                    view.requestFocus();
                    view.setOnKeyListener((v, keyCode, event) -> {

                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                model.shouldHandleDismiss();
                                if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
                                    ((ConfirmationListener) getTargetFragment()).onDialogDismissClicked(getTargetRequestCode());
                                } else if (mConfirmationListener != null) {
                                    mConfirmationListener.onDialogDismissClicked(getTargetRequestCode());
                                }
                                // Returning true stops the BACK press going further; other keys
                                // and the ACTION_UP of BACK return false.
                                return true;
                            }
                        }

                        return false;
                    });
                }
                // Applied last, from the model's isCancelable, which defaults to false.
                setCancelable(model.isCancelable());

            }
        }
    }

    /**
     * The model travels as a Parcelable in the arguments, and targetRequestCode becomes the
     * dialogTag passed to every listener callback.
     */
    public static PrimeConfirmationDialogFragment newInstance(Fragment targetFragment, int targetRequestCode, @NonNull PrimeConfirmationDialogModel model) {
        PrimeConfirmationDialogFragment fragment = new PrimeConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(DIALOG_PARAMS_MODEL, model);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, targetRequestCode);
        return fragment;
    }

    /**
     * The target fragment wins over mConfirmationListener; if neither is available the dialog
     * still dismisses without notifying anyone.
     */
    public void onConfirmClicked() {
        model.shouldHandleDismiss();
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener) getTargetFragment()).onDialogConfirmClicked(getTargetRequestCode());
        } else if (mConfirmationListener != null) {
            mConfirmationListener.onDialogConfirmClicked(getTargetRequestCode());
        }
        dismiss();
    }


    /**
     * Same routing as onConfirmClicked, but it reports onNegativeBtnClicked.
     */
    public void onNegativeBtnClicked() {
        model.shouldHandleDismiss();
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener) getTargetFragment()).onNegativeBtnClicked(getTargetRequestCode());
        } else if (mConfirmationListener != null) {
            mConfirmationListener.onNegativeBtnClicked(getTargetRequestCode());
        }
        dismiss();
    }

    /**
     * Reports onDialogDismissClicked through the same target-then-fallback routing.
     */
    private void onDismissClicked() {
        model.shouldHandleDismiss();
        if (getTargetFragment() != null && getTargetFragment() instanceof ConfirmationListener) {
            ((ConfirmationListener) getTargetFragment()).onDialogDismissClicked(getTargetRequestCode());
            dismiss();
        } else if (mConfirmationListener != null) {
            mConfirmationListener.onDialogDismissClicked(getTargetRequestCode());
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.dgpm_CustomDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it needs the created view for the key listener and for the views
        // it fills.
        init(view);
    }

    public ConfirmationListener getmConfirmationListener() {
        return mConfirmationListener;
    }

    /**
     * The listener is kept only in this field and not in the arguments, so a new instance of the
     * fragment starts with it null and can only reach a target fragment.
     */
    public void setmConfirmationListener(ConfirmationListener mConfirmationListener) {
        this.mConfirmationListener = mConfirmationListener;
    }
}
