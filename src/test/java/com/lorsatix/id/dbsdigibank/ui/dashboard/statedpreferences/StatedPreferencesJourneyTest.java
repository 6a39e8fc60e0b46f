package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import static com.lorsatix.id.dbsdigibank.AppStart.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.ViewIds2;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.ui.components.DBSToggleView;
import com.lorsatix.qris_extn.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stated preferences as the app offers them: the dashboard keeps the bank's
 * preference questions for the session, and the first job the customer finishes (here a transfer
 * from the Transfer tab) asks the "Q0" question once, when its done button is tapped. The
 * profile's personalisation switch subscribes the customer to them.
 */
@RunWith(RobolectricTestRunner.class)
public class StatedPreferencesJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        AppStart.backend.state().channelConfigurations.put("isSmartPricingEnabledAndConfigured", "false");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void theChosenPreferenceIsKeptByTheBankAfterATransfer() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        dashboard.selectTab(DashBoardActivity.TAB_TRANSFER);
        AppStart.settle();
        AppStart.tap(AppStart.shownFragment(dashboard).requireView().findViewById(ViewIds2.paymentActionButton));
        // 100.000 from the savings account to the customer's current account.
        Fragment landing = AppStart.shownFragment(dashboard);
        AppStart.tap(landing.requireView().findViewById(R.id.layout_to));
        DialogFragment chooser = (DialogFragment) landing.getParentFragmentManager()
                .findFragmentByTag(SelectToAccountFragment.class.getSimpleName());
        View current = row(chooser.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.list_other_accounts),
                2131363265, customer.accounts.get(1).accountId);
        assertNotNull("the current account is not offered", current);
        AppStart.tap(current.findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
        EditText amount = landing.requireView().findViewById(R.id.edit_amount);
        for (char digit : "100000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        AppStart.tap(landing.requireView().findViewById(R.id.dbid_btn_lanjut));
        Fragment confirm = AppStart.shownFragment(dashboard);
        assertEquals(FundTransferConfirmFragment.class, confirm.getClass());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.id.dbsdigibank.R.id.btn_lanjut));
        Fragment success = AppStart.shownFragment(dashboard);
        assertEquals(FundTransferSuccessFragment.class, success.getClass());

        AppStart.tap(success.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_submit_bottom));
        Fragment preferences = AppStart.shownFragment(dashboard);
        assertEquals(StatedPreferencesFragment.class, preferences.getClass());
        View travel = row(preferences.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.recyclerView),
                2131367053, "Travel");
        assertNotNull("the question's answers are not offered", travel);
        AppStart.tap(travel);
        assertEquals("A03", customer.statedPreferenceAnswers.get("Q0"));

        // The screen thanks the customer; its button goes back to the dashboard's home tab.
        DialogFragment thanks = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertNotNull("no confirmation was shown", thanks);
        TextView title = thanks.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        assertEquals(RuntimeEnvironment.getApplication().getString(2131892455), title.getText().toString());
        AppStart.tap(thanks.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        assertEquals(DashboardFragment.class, AppStart.shownFragment(dashboard).getClass());
    }

    /** Opens the profile from the More menu's profile item (MoreFragment 1001). */
    private static Fragment openProfile(DashBoardActivity dashboard) throws Exception {
        AppStart.openMoreItem(dashboard, 1001, "the More menu offers no profile");
        Fragment profile = AppStart.shownFragment(dashboard);
        assertEquals(ProfileFragment.class, profile.getClass());
        return profile;
    }

    @Test
    public void personalisationTurnedOnInTheProfileIsOnAtTheNextLogin() throws Exception {
        Fragment profile = openProfile(AppStart.openDashboard());
        DBSToggleView toggle = profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePersonalize);
        assertFalse(toggle.isChecked());
        toggle.setChecked(true);
        AppStart.settle();
        assertEquals("true", AppStart.backend.state().customerByUserName("digiuser01").statedPreferenceSubscribed);

        Fragment again = openProfile(AppStart.openDashboard());
        assertTrue(((DBSToggleView) again.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePersonalize)).isChecked());
        assertEquals(View.VISIBLE, again.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.tvSubQuestion).getVisibility());
    }
}
