/*
 * A dialog fragment that shows a web page in a custom web view with a close button, in a dialog
 * created without a title bar. newInstance stores the link in the arguments, and onCreateView
 * reads it back and loads it.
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

public class WebViewDialogFragment extends DialogFragment {

    /**
     * The parameter named title is stored as the link under "pwebLink", the key that onCreateView
     * reads.
     */
    public static WebViewDialogFragment newInstance(String title) {
        WebViewDialogFragment frag = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("pwebLink", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getTheme() {

        return ThemeIds.dialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature must be requested before the dialog's content is set, so it is done
        // right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(ResourceIdsTwo.layoutBeta, container, false);
        DBSCustomWebview mWebView = view.findViewById(ViewIds.webView);
        ImageButton close = view.findViewById(ViewIds.closeButton);
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // and this line throws.
        String webLink = getArguments().getString("pwebLink");
        // For an empty link the web view keeps the visibility set in the layout, and nothing is
        // loaded.
        if (StringUtils2.isNotEmpty(webLink)) {

            mWebView.setVisibility(View.VISIBLE);
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.setURL(webLink);

        }

        // add listener

        com.appdynamics.eumagent.runtime.b.B(close, view1 -> WebViewDialogFragment.this.dismissAllowingStateLoss());

        return view;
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
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }
}
