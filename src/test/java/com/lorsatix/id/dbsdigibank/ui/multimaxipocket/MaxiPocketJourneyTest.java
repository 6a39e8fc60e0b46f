package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import static com.lorsatix.id.dbsdigibank.AppStart.openDeepLink;
import static com.lorsatix.id.dbsdigibank.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Account;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The maxi savings pocket job: a logged-in customer follows the maxi pocket link (DIGIMMP201);
 * holding a maxi savings account already (below the bank's limit), the deep link screen opens the
 * add-pocket screen; the customer names a pocket, the bank opens it and the success screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxiPocketJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void namingAPocketOpensItAtTheBank() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = openDeepLink("DIGIMMP201");
        Fragment addPocket = AppStart.shownFragment(activity);
        assertEquals(MultiMaxiAddPocketFragment.class, addPocket.getClass());
        DBSTextInputLayout name = addPocket.requireView().findViewById(com.lorsatix.fd_manage.R.id.pocket_name);
        name.getEditText().setText("Holiday");
        AppStart.tap(addPocket.requireView().findViewById(com.lorsatix.fd_manage.R.id.account_pocket));
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Account pocket = customer.accounts.get(customer.accounts.size() - 1);
        assertEquals("Holiday", pocket.nickName);
        Fragment success = AppStart.shownFragment(activity);
        assertEquals(MultiMaxiSuccessPocketFragment.class, success.getClass());
        // The new pocket's name and the number the bank gave it.
        assertEquals("Holiday", text(success, com.lorsatix.fd_create_extn.R.id.multimaxi_pocket_name));
        assertEquals(pocket.accountId, text(success, com.lorsatix.fd_create_extn.R.id.multimaxi_pocket_number));
    }

    /** The bank refuses a pocket beyond its maxi savings limit (MX02): nothing is opened and the screen says so. */
    @Test
    public void atTheBanksLimitNoPocketIsOpened() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = openDeepLink("DIGIMMP201");
        Fragment addPocket = AppStart.shownFragment(activity);
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        int accounts = customer.accounts.size();
        int limit = AppStart.backend.state().maxiSavingsLimit;
        // The bank lowers its limit to what the customer holds while the add-pocket screen is open.
        int maxi = 0;
        for (Account account : customer.accounts) {
            maxi += "DBHRS".equals(account.schemeCode) ? 1 : 0;
        }
        AppStart.backend.state().maxiSavingsLimit = maxi;
        try {
            DBSTextInputLayout name = addPocket.requireView().findViewById(com.lorsatix.fd_manage.R.id.pocket_name);
            name.getEditText().setText("Car");
            AppStart.tap(addPocket.requireView().findViewById(com.lorsatix.fd_manage.R.id.account_pocket));
        } finally {
            AppStart.backend.state().maxiSavingsLimit = limit;
        }
        assertEquals(accounts, customer.accounts.size());
        // The refusal pops up over the add-pocket screen, which stays.
        assertNotNull("no refusal was shown", addPocket.getParentFragmentManager().findFragmentByTag("DBSDialogPopup"));
        assertEquals(MultiMaxiAddPocketFragment.class, AppStart.shownFragment(activity).getClass());
    }
}
