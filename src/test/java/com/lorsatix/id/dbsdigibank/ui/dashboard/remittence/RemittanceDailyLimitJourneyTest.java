package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import static com.lorsatix.id.dbsdigibank.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RemitanceDailyLimitChangeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The overseas daily limit, changed from the profile (the More menu's profile item): its daily limit
 * row opens the limit screen, whose field shows the limit after its currency. An amount over the
 * screen's cap is refused with its message and nothing goes to the bank; one under it is kept by the
 * bank's server (its stand-in), and the profile that the screen goes back to shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceDailyLimitJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void aLimitUnderTheCapIsKeptAndTheProfileShowsIt() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        DashBoardActivity dashboard = AppStart.openDashboard();
        AppStart.openMoreItem(dashboard, 1001, "the More menu offers no profile");
        Fragment profile = AppStart.shownFragment(dashboard);
        assertEquals(ProfileFragment.class, profile.getClass());
        AppStart.layOut(profile.requireView());
        assertEquals("10000.00", text(profile, com.lorsatix.cc_loc_extn.R.id.dailylimitVal));
        AppStart.tap(profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.dailylimitLayout));

        Fragment change = AppStart.shownFragment(dashboard);
        assertEquals(RemitanceDailyLimitChangeFragment.class, change.getClass());
        DBSTextInputLayout field = change.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.tbx_dailylimit);
        View next = change.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next);
        assertEquals("USD 10000.00", field.getText().toString());

        // Over the cap (USD 25000): the screen says so and sends nothing.
        field.setText("30000");
        assertEquals("USD 30000", field.getText().toString());
        int requests = AppStart.backend.requestCount();
        AppStart.tap(next);
        assertNotNull("the cap's message is not shown", AppStart.findText(dashboard.getWindow().getDecorView(),
                dashboard.getString(com.lorsatix.id.dbsdigibank.R.string.remitance_daily_limit_change_snackbar_title) + " 25000.00"));
        assertEquals(requests, AppStart.backend.requestCount());
        assertEquals(RemitanceDailyLimitChangeFragment.class, AppStart.shownFragment(dashboard).getClass());

        // Under it: the bank keeps it, and the screen closes and hands the new limit to the profile.
        field.setText("20000");
        AppStart.tap(next);
        assertEquals(0, new BigDecimal("20000").compareTo(customer.remittanceDailyLimit));
        Fragment shown = AppStart.shownFragment(dashboard);
        assertEquals(ProfileFragment.class, shown.getClass());
        AppStart.layOut(shown.requireView());
        assertEquals("20000.00", text(shown, com.lorsatix.cc_loc_extn.R.id.dailylimitVal));
    }
}
