package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.RemoteConfig;
import com.lorsatix.ViewIds;
import com.lorsatix.backend.Customer;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The investor ID job: with the bank's KYC and risk profile questionnaire on, the Invest tab shows
 * the customer's risk profile with its call to action. A customer whose investor ID (SID) is not
 * registered yet taps it, answers the bank's questions (the answers its server offers), reviews
 * them and agrees to the important note; the application is recorded with the investment account
 * at the server's stand-in, the SID is registered and the risk meter shown.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentsSidJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void applyingForAnInvestorIdFromTheInvestTabRegistersTheSid() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.InvestmentAccount account = customer.investmentAccounts.get(0);
        String sid = customer.sbnSid;
        String purpose = account.investmentPurpose;
        customer.sbnSid = null;
        AppStart.backend.state().channelConfigurations.put("isKycFnaEnabled", "true");
        // A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none
        // and doesn't hand Settings.System's read of it on to Settings.Secure as a phone does.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-1");
        try {
            DashBoardActivity dashboard = AppStart.openDashboard();
            dashboard.selectTab(DashBoardActivity.TAB_INVEST);
            AppStart.settle();
            View cta = AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds.riskProfileCta);
            assertEquals(View.VISIBLE, cta.getVisibility());
            AppStart.tap(cta);

            Fragment splash = AppStart.shownFragment(dashboard);
            assertEquals(NewSBNRegSplashFragment.class, splash.getClass());
            AppStart.tap(splash.requireView().findViewById(R.id.btnDismiss));
            // Each question: the first answer the bank offers, then on to the next.
            int questions = 0;
            while (AppStart.shownFragment(dashboard) instanceof SBNQuestionsFragment && questions < 20) {
                View question = AppStart.shownFragment(dashboard).requireView();
                RecyclerView answers = question.findViewById(R.id.rvSelectionList);
                View first = AppStart.scrollToRow(answers, 0);
                assertNotNull("question " + questions + " offers no answers", first);
                AppStart.tap(first.findViewById(R.id.parent_view));
                assertTrue("question " + questions + " kept no answer", question.findViewById(R.id.btnDismiss).isEnabled());
                AppStart.tap(question.findViewById(R.id.btnDismiss));
                questions++;
            }
            Fragment preview = AppStart.shownFragment(dashboard);
            assertEquals(NewSBNPreviewScreenFragment.class, preview.getClass());
            AppStart.layOut(preview.requireView());
            AppStart.tap(preview.requireView().findViewById(R.id.submit_btn));
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ImportantNoteSheet) {
                    AppStart.tap(fragment.requireView().findViewById(R.id.btn_monthly_income));
                }
            }
            AppStart.settle();

            // The purpose of investing is the first one the bank lists; the SID is registered.
            assertEquals(AppStart.backend.state().efnaAnswers.get("KYC03").get(0).split("\\|")[1], account.investmentPurpose);
            assertNotNull("no SID registered", customer.sbnSid);
            assertEquals(InvestmentRiskMeterFragment.class, AppStart.shownFragment(dashboard).getClass());
        } finally {
            customer.sbnSid = sid;
            account.investmentPurpose = purpose;
            AppStart.backend.state().channelConfigurations.remove("isKycFnaEnabled");
            RemoteConfig.getInstance().getValues().remove("isKycFnaEnabled");
        }
    }
}
