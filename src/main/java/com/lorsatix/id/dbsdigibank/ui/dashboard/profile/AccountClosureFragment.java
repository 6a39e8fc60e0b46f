/*
 * Shows a fixed web page: layoutId supplies the screen's layout, and setUpFragmentUI makes the
 * bound web view visible, turns off pinch and on-screen zoom, and loads one hard-coded address
 * into it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ValueCallback2;

public class AccountClosureFragment extends AppBaseFragment<ValueCallback2> {
    /**
     * Assigned by AccountClosureFragment_ViewBinding's constructor and set back to null by its
     * unbind, so it is only usable between those two calls.
     */
    @BindView(com.lorsatix.id.dbsdigibank.R.id.accountClosureInfoWeb)
    DBSCustomWebview accountClosureInfoWeb;

    public static AccountClosureFragment newInstance() {
        return new AccountClosureFragment();
    }

    @Override
    public int layoutId() {
        return 2131558838;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View v) {
        accountClosureInfoWeb.setVisibility(View.VISIBLE);
        accountClosureInfoWeb.getSettings().setSupportZoom(false);
        accountClosureInfoWeb.getSettings().setBuiltInZoomControls(false);
        accountClosureInfoWeb.setURL("https://go.bank.example/id-dgclose");
    }
}
