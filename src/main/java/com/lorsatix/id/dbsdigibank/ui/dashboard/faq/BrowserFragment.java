/*
 * Shows a web page in a custom web view, loading the URL stored in the arguments under the key
 * "url". setUpFragmentUI turns zoom off, decides whether the header bar is shown, and then loads
 * the URL. The header is shown when the IS_MENU argument is true or when enableBackButton was
 * called before setup. onClick moves back or forward in the web history, and onRefreshFragment
 * reloads from a bundle passed in.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class BrowserFragment extends AppBaseFragment<ValueCallback2> implements View.OnClickListener {

    @BindView(com.lorsatix.qris.R.id.webView)
    DBSCustomWebview webView;

    @BindView(com.lorsatix.qris.R.id.webBrowserBackButton)
    DBSButton webBrowserBackButton;

    @BindView(com.lorsatix.qris.R.id.webBrowserForwardButton)
    DBSButton webBrowserForwardButton;

    @BindView(com.lorsatix.qris.R.id.toolbar_layout)
    LinearLayout headerLayout;

    /**
     * Set only by enableBackButton and read only in setUpFragmentUI. It is not stored in the
     * arguments, so a fragment rebuilt by the system starts with it false.
     */
    boolean showBackButton;

    @Override
    public int layoutId() {
        return 2131558959;
    }

    private void loadUrlFromArguments(Bundle arguments) {
        // With null arguments nothing is loaded; a bundle without a "url" key passes null to
        // setURL.
        if (arguments != null)
            webView.setURL(arguments.getString("url"));
    }

    public static BrowserFragment newInstance(Bundle bundle) {
        BrowserFragment browserFragment = new BrowserFragment();
        browserFragment.setArguments(bundle);
        return browserFragment;
    }

    /**
     * Wraps the URL in a new bundle under the same "url" key that loadUrlFromArguments reads.
     */
    public static BrowserFragment newInstanceWithUrl(String url) {
        final Bundle arguments = new Bundle();
        arguments.putString("url", url);
        return BrowserFragment.newInstance(arguments);
    }

    public void enableBackButton(){
        showBackButton = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mFragmentRootView) {
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        b.B(webBrowserBackButton, this);
        b.B(webBrowserForwardButton, this);
        // getArguments() is used here without a null check, so the fragment must be created with
        // arguments, as both factory methods do.
        if(getArguments().getBoolean("IS_MENU", false)){
            headerLayout.setVisibility(View.VISIBLE);
        }else{
            headerLayout.setVisibility(View.GONE);
        }

        /*
         * Display back button if it was enabled
         */
        if (showBackButton) {
            // This overrides the IS_MENU choice above: the header is shown even when IS_MENU is
            // false.
            headerLayout.setVisibility(View.VISIBLE);
            b.B(mFragmentRootView.findViewById(com.lorsatix.digiprime_extn.R.id.btn_back),view -> clearFragments(getFragmentManager()));
        }

        // The page loads last, after zoom and header are set.
        loadUrlFromArguments(getArguments());
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view's id with two fixed ids: the first goes back in web history,
        // the second goes forward, and any other id is ignored.
        switch (v.getId()) {
            case 2131362940: {
                webView.goBack();
                break;
            }
            case 2131362941: {
                webView.goForward();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRefreshFragment(Bundle oldBundle) {
        super.onRefreshFragment(oldBundle);
        // Loads from the bundle passed in rather than from getArguments(), so a refresh can switch
        // to a different URL.
        loadUrlFromArguments(oldBundle);
    }

}
