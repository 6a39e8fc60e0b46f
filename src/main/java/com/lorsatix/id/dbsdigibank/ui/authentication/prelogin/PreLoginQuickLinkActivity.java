/*
 * Starts the login screen after turning a "launchType" extra from the launching intent into
 * deep-link state on the shared event bus. Recognised values set or clear the transfer, store and
 * intro flags. Any other non-empty value is forwarded as deep-link data with a quick-link marker.
 * Whatever the value, the login fragment is then placed in the content frame.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.StringUtils4;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

public class PreLoginQuickLinkActivity extends AppBaseActivity<ValueProvider> {
    @Override
    public int layoutId() {
        return 2131558434;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The empty default makes a missing extras bundle or key skip all deep-link handling.
        String quickLinkValue = "";
        if (intent.getExtras() != null) {
            quickLinkValue = intent.getExtras().getString("launchType", "");
        }
        if (StringUtils4.isNotEmpty(quickLinkValue)) {
            // Matching ignores case, so "LAUNCHLOGIN" also matches. This branch clears the
            // transfer and store flags but leaves the intro flag as it was.
            if (quickLinkValue.equalsIgnoreCase("launchLogin")) {
                eventBus.put("deeplink_transfer", null);
                eventBus.put("deeplink_digistore", null);
            } else if (quickLinkValue.equalsIgnoreCase(getString(2131891369))) {
                eventBus.put("deeplink_digistore", null);
                eventBus.put("deeplink_digisurprise_intro", null);
                eventBus.put("deeplink_transfer", Boolean.TRUE);
            } else if (quickLinkValue.equalsIgnoreCase(getString(2131891318))) {
                eventBus.put("deeplink_transfer", null);
                eventBus.put("deeplink_digisurprise_intro", null);
                eventBus.put("deeplink_digistore", Boolean.TRUE);
            } else {
                // An unrecognised code goes into a new Intent together with a CMS_QUICKLINK_CODE
                // marker set to true, and is stored under "DEEPLINK_DATA" for later use.
                Intent deeplinkData = new Intent();
                deeplinkData.putExtra("CMS_QUICKLINK_CODE", true);
                deeplinkData.putExtra(getString(2131888859), quickLinkValue);
                eventBus.putData("DEEPLINK_DATA", deeplinkData);
            }
        }
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getSupportFragmentManager(), true, false);
    }
}
