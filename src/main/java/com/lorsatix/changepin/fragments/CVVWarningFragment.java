/*
 * Shows a frameless confirmation dialog whose title, description and button labels come from a
 * CVVAlertData parcel stored under DATA in the fragment arguments. The caller creates it through
 * newInstance, which records a target fragment and a request code. When the positive button, the
 * cancel button or the back icon is used, the matching ConfirmationListener method on that target
 * receives the request code. The dialog then dismisses itself, whether or not a listener was
 * found.
 */
package com.lorsatix.changepin.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.changepin.R;
import com.lorsatix.changepin.core.CVVAlertData;

public class CVVWarningFragment extends DialogFragment {

    /**
     * Argument key for the CVVAlertData parcel. Callers must put the parcel under this exact key,
     * or init leaves the layout's default texts in place.
     */
    public static final String DATA = "DATA";

    TextView header;
    TextView helpText;
    TextView errorTitle;
    TextView descriptionText;
    Button btnOk;
    Button btnCancel;
    LinearLayout headerContainer;
    ImageView imgBackIcon;

    /**
     * Runs from onCreateView after inflation, so every lookup here searches the freshly inflated
     * fragment_warning layout. The header strip is always hidden. Missing arguments or a missing
     * parcel only skip the text binding; the handlers are still attached.
     */
    private void init(View view) {
        headerContainer = (LinearLayout) view.findViewById(R.id.header_down);
        headerContainer.setVisibility(View.GONE);
        header = (TextView) view.findViewById(R.id.tag_line);
        imgBackIcon = (ImageView) view.findViewById(R.id.toolbar_back);
        helpText = (TextView) view.findViewById(R.id.help_info);
        errorTitle = (TextView) view.findViewById(R.id.dbid_error_title);
        errorTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        descriptionText = (TextView) view.findViewById(R.id.dbid_error_description);
        descriptionText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        btnOk = (Button) view.findViewById(R.id.btn_continue);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        Bundle bundle = getArguments();
        if (bundle != null) {
            CVVAlertData data = bundle.getParcelable(DATA);
            if (data != null) {
                errorTitle.setText(data.getTitle());
                descriptionText.setText(data.getDescription());
                btnOk.setText(data.getPositiveBtnText());
                // A null negative label is how callers ask for a single-button dialog. For
                // example, the credit-card last-attempt alert passes null, so only the positive
                // button stays visible.
                if (data.getNegativeBtnText() == null) {
                    btnCancel.setVisibility(View.GONE);
                } else {
                    btnCancel.setVisibility(View.VISIBLE);
                    btnCancel.setText(data.getNegativeBtnText());
                }
            }
        }
        // The back icon and the cancel button share onClickCancel, so both report onCancel to the
        // target. Only the positive button reports onContinue.
        b.B(imgBackIcon, dbid_otpevent -> onClickCancel());
        b.B(btnOk, dbid_otpevent -> onClickTryAgain());
        b.B(btnCancel, dbid_otpevent -> onClickCancel());
    }

    /**
     * A null bundle leaves the arguments unset, which init treats like an absent parcel. The
     * request code is stored with the target and handed back unchanged in each listener callback.
     */
    public static CVVWarningFragment newInstance(Fragment target, int requestCode, Bundle bundle) {
        CVVWarningFragment instance = new CVVWarningFragment();
        if (bundle != null) {
            instance.setArguments(bundle);
        }
        instance.setTargetFragment(target, requestCode);
        return instance;
    }

    /**
     * The listener is notified before dismiss. A target that is null or does not implement
     * ConfirmationListener gets no callback, but the dialog still closes.
     */
    private void onClickCancel() {
        Fragment target = getTargetFragment();
        if (target != null && (target instanceof ConfirmationListener)) {
            ((ConfirmationListener) target).onCancel(getTargetRequestCode());
        }
        dismiss();
    }

    private void onClickTryAgain() {
        Fragment target = getTargetFragment();
        if (target != null && (target instanceof ConfirmationListener)) {
            ((ConfirmationListener) target).onContinue(getTargetRequestCode());
        }
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the standard dialog frame and applies the light Holo theme. It is set in
        // onCreate so that it is in place before onCreateView builds the view.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warning, container, false);
        init(view);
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


    /**
     * Implemented by the target fragment. Each method receives the request code given to
     * newInstance, so one listener can tell several dialogs apart.
     */
    public interface ConfirmationListener {
        void onCancel(int requestCode);
        void onContinue(int requestCode);
    }
}
