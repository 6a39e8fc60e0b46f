/*
 * Base for the module's full-screen, non-cancelable popups. It strips the title bar when the
 * dialog is created, stretches the window to match its parent on every resume, clears full-screen
 * flags on the host activity's window once the view exists, and reports a page view when the popup
 * is shown with a screen name set.
 */
package com.lorsatix.cc_sbi.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.ui.common.SbiErrorPopup;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUIUtils;

public abstract class SbiDialogPopup extends DialogFragment {

    public String screenNameForAATagging;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.setCancelable(false);
        // requestFeature has to run before the dialog gets its content, which happens later when
        // it is shown.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        // Reapplied on every resume, so the window keeps filling the screen after the popup
        // returns to the foreground.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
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
        // Acts on the activity's window, not the dialog's, and assumes the fragment is still
        // attached.
        CcSbiMfeUIUtils.removeFullScreenFlags(getActivity().getWindow()); // to fully remove any flag for full screen
    }

    public void show(FragmentManager manager) {
        // Every subclass is shown under the SbiErrorPopup tag, and screenNameForAATagging must be
        // set before this call to be reported.
        super.show(manager, SbiErrorPopup.class.getSimpleName());

        if (StringUtils2.isNotEmpty(screenNameForAATagging)) {
            CcSbiMFE.getInstance().getSBIMFEAnalyticsContract().trackAdobeAnalytic(screenNameForAATagging);
        }
    }

    public interface PopupClickListener {
        void negativeOnclick();

        void positiveOnclick();
    }
}
