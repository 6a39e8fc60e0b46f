/*
 * Shows a static information page about the card in a full-screen web view, with the back button
 * drawn as a close icon.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class CCVirtualCardInfoFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.id.dbsdigibank.R.id.webViewVirtualCardInfo)
    DBSCustomWebview webViewVirtualCardInfo;

    public static CCVirtualCardInfoFragment newInstance() {
        return new CCVirtualCardInfoFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_cc_virtualcardinfo;
    }

    /**
     * The base fragment calls this once the layout from layoutId is inflated and bound, so
     * webViewVirtualCardInfo is already set here.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent bundle, @Nullable Bundle savedInstanceState,
                                final @NonNull View rootView) {

        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        webViewVirtualCardInfo.setVisibility(View.VISIBLE);
        // Zoom and the zoom controls are turned off so the page stays at a fixed scale.
        webViewVirtualCardInfo.getSettings().setSupportZoom(false);
        webViewVirtualCardInfo.getSettings().setBuiltInZoomControls(false);
        webViewVirtualCardInfo.setURL("https://links.example/cc-limit-info");
    }

}
