package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ui.components.DBSMenuItemView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile job: a logged-in customer opens the More menu, picks the profile item and sees
 * the name, e-mail address and mobile number that the bank's server (its stand-in) holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static Customer customer() {
        return AppStart.backend.state().customerByUserName("digiuser01");
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Opens the profile from the More menu's profile item (MoreFragment 1001). */
    private static Fragment openProfile(DashBoardActivity dashboard) throws Exception {
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        // The profile item (MoreFragment 1001) asks the server for the profile, then opens it.
        DBSMenuItemView profileItem = AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 1001);
        assertNotNull("the More menu offers no profile", profileItem);
        profileItem.performClick();
        AppStart.settle();
        Fragment profile = AppStart.shownFragment(dashboard);
        assertEquals(ProfileFragment.class, profile.getClass());
        return profile;
    }

    @Test
    public void theProfileFromTheMoreMenuShowsTheCustomersDetails() throws Exception {
        Fragment profile = openProfile(AppStart.openDashboard());
        assertEquals("Putri Lestari", text(profile, com.lorsatix.cc_loc_extn.R.id.mTvName));
        assertEquals(customer().email.toUpperCase(), text(profile, com.lorsatix.cc_loc_extn.R.id.mTvEmail));
        assertEquals("+62 81234567890", text(profile, com.lorsatix.cc_loc_extn.R.id.mTvPhone));
    }

    @Test
    public void changingTheEmailAddressRecordsItAtTheBank() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        Fragment profile = openProfile(dashboard);
        profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.rl_reset_email).performClick();
        AppStart.settle();
        Fragment change = AppStart.shownFragment(dashboard);
        assertEquals(ChangeEmailFragment.class, change.getClass());
        ((DBSTextInputLayout) change.requireView().findViewById(2131362656)).setText("putri.l@example.com");
        change.requireView().findViewById(2131362657).performClick();
        AppStart.settle();
        assertEquals("putri.l@example.com", customer().email);
    }
}
