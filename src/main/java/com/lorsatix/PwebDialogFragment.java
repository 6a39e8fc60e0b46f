/*
 * Shows a link in a dialog holding a custom web view and a close button. newInstance stores the
 * link in the fragment arguments under "pwebLink", and onCreateView reads it back, so the fragment
 * must be created through newInstance. The web view loads the link only when it is non-empty, with
 * zoom turned off. Each lifecycle override calls a static hook with this fragment before the
 * superclass method.
 */
package com.lorsatix;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.lorsatix.fd_create.view.DBSCustomWebview;

public class PwebDialogFragment extends DialogFragment {

    public static PwebDialogFragment newInstance(String pwebLink) {
        PwebDialogFragment fragment = new PwebDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pwebLink", pwebLink);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.FragmentDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested here, before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.pweb_dialog, container, false);
        DBSCustomWebview dbsCustomWebview = layout.findViewById(R.id.webView);
        ImageButton closeButton = (ImageButton) layout.findViewById(R.id.closeButton);
        String pwebLink = getArguments().getString("pwebLink");

        if(StringUtils2.isNotEmpty(pwebLink)) {
            dbsCustomWebview.setVisibility(View.VISIBLE);
            dbsCustomWebview.getSettings().setSupportZoom(false);
            dbsCustomWebview.getSettings().setBuiltInZoomControls(false);
            dbsCustomWebview.setURL(pwebLink);
        }
        // The click lambda dismisses while allowing state loss, so a tap after the state has been
        // saved does not throw.
        com.appdynamics.eumagent.runtime.b.B(closeButton, view -> dismissAllowingStateLoss());
        return layout;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        super.onResume();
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
}
