package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import static com.lorsatix.id.dbsdigibank.AppStart.row;
import static com.lorsatix.id.dbsdigibank.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.qris_extn.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The smart pricing job: with the bank's smart pricing switched on (a remote-config value of the
 * stand-in's channel configuration), a customer who has seen its introduction opens the transfer
 * screen (its deep link code), picks the payee at another bank and the online transfer method,
 * and sees the fee and the free transfers left this month, as the stand-in's charges inquiry
 * computes them (5 free a month, then the online transfer fee). Its info button opens the quota
 * screen, whose Learn more shows smart pricing's introduction as the stand-in answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPricingJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().channelConfigurations.put("isSmartPricingEnabledAndConfigured", "true");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The app keeps the channel switches for the JVM: later tests run without smart pricing.
        com.lorsatix.RemoteConfig.getInstance().getValues().remove("isSmartPricingEnabledAndConfigured");
        AppStart.stopServer();
    }

    /** Rp 250.000 to Budi (Bank Central Asia) by online transfer, on the transfer screen. */
    private static Fragment onlineTransferToBudi() throws Exception {
        // A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none
        // and doesn't hand Settings.System's read of it on to Settings.Secure as a phone does.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-1");
        AppStart.logIn();
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "SMART_PRICE_INTRO_SCREEN", true);
        DeepLinkActivity activity = AppStart.openDeepLink("FG357TU123");
        Fragment landing = AppStart.shownFragment(activity);
        AppStart.tap(landing.requireView().findViewById(R.id.layout_to));
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        View payee = row(chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts),
                com.lorsatix.fd_create.R.id.dbid_text_account_number, "5271234567");
        assertNotNull("the payee at another bank is not offered", payee);
        AppStart.tap(payee.findViewById(com.lorsatix.fd_create.R.id.dbid_layout_row));
        EditText amount = landing.requireView().findViewById(R.id.edit_amount);
        for (char digit : "250000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        AppStart.tap(((com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout) landing.requireView().findViewById(R.id.edit_txn_method)).getEditText());
        DialogFragment methods = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(EvaluateFTFragment.class.getSimpleName());
        assertNotNull("the transfer methods were not offered", methods);
        View online = row(methods.requireView().findViewById(com.lorsatix.qris.R.id.dbid_rv_accounts),
                com.lorsatix.qris.R.id.dbid_tv_type, "Online transfer");
        assertNotNull("no online transfer method", online);
        AppStart.tap(online.findViewById(com.lorsatix.qris.R.id.dbid_layout_row));
        return landing;
    }

    /** The month the stand-in counts transfers by ("2026-12"). */
    private static String month() {
        return LocalDate.now(ZoneId.of("Asia/Jakarta")).toString().substring(0, 7);
    }

    @Test
    public void onlineTransferShowsTheFreeTransfersLeft() throws Exception {
        AppStart.backend.state().customerByUserName("digiuser01").interbankTransfersByMonth.put(month(), 0);
        Fragment landing = onlineTransferToBudi();
        assertEquals(View.VISIBLE, landing.requireView().findViewById(R.id.layout_quota_free).getVisibility());
        // None of this month's 5 free transfers to other banks used yet.
        assertEquals("5", text(landing, R.id.tv_quota_transfer_free_count));
        AppStart.tap(landing.requireView().findViewById(R.id.iv_label_describe_quota));
        Fragment quota = AppStart.shownFragment(landing.requireActivity());
        assertEquals(SmartPricingQuotaInformationFragment.class, quota.getClass());
        AppStart.tap(quota.requireView().findViewById(com.lorsatix.dbsa.R.id.btnLearnMore));
        Fragment learnMore = AppStart.shownFragment(quota.requireActivity());
        assertEquals(SmartPricingLearnMoreFragment.class, learnMore.getClass());
        assertEquals("Your free transfers", text(learnMore, com.lorsatix.qris.R.id.header));
        // The customer's segment gets the stand-in's 5 free transfers a month.
        java.util.List<String> shown = AppStart.texts(AppStart.screen(learnMore.requireActivity()));
        assertTrue(shown.toString(), shown.contains("5"));
    }

    @Test
    public void withTheMonthsFreeTransfersUsedTheFeeIsCharged() throws Exception {
        AppStart.backend.state().customerByUserName("digiuser01").interbankTransfersByMonth.put(month(), 5);
        Fragment landing = onlineTransferToBudi();
        assertEquals("0", text(landing, R.id.tv_quota_transfer_free_count));
        // The stand-in's online transfer fee.
        assertEquals("Rp 6.500", text(landing, R.id.tv_feeAmount));
    }
}
