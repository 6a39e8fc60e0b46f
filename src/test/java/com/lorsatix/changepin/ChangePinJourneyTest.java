package com.lorsatix.changepin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.backend.Card;
import com.lorsatix.backend.Customer;
import com.lorsatix.casa_manageaccount.databinding.CasaDetDebitcardDetailsFragmentBinding;
import com.lorsatix.changepin.core.DBSTextInputLayoutMFE;
import com.lorsatix.changepin.fragments.ChangePinCVVFragment;
import com.lorsatix.changepin.fragments.ChangePinCreatePinFragment;
import com.lorsatix.changepin.fragments.ChangePinValidationFragment;
import com.lorsatix.changepin.fragments.PinChangeSuccessFragment;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ui.components.DBSOTPEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The change PIN job: from the More menu's debit card item the card's details offer "change PIN",
 * which opens the change-PIN module's screens in the app's PIN screen (DCPinChangeActivity): the
 * card's security code and its PIN are checked at the bank's stand-in, a new PIN is entered twice,
 * the stand-in keeps it as the card's PIN and the app shows the PIN changed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /**
     * The screen's encryption page (a script in its web view, which this host does not run)
     * encrypts the PINs that the last javascript: call hands it with the key and random in that
     * call, and gives them back through the page's "android" bridge.
     */
    private static void runEncryptionPage(DCPinChangeActivity screen) throws Exception {
        WebView page = screen.findViewById(2131367653);
        String call = Shadows.shadowOf(page).getLastLoadedUrl();
        List<String> arguments = new ArrayList<>();
        Matcher quoted = Pattern.compile("'([^']*)'").matcher(call);
        while (quoted.find()) {
            arguments.add(quoted.group(1));
        }
        String random = arguments.remove(arguments.size() - 1);
        RsaPinEncryptor encryptor = new RsaPinEncryptor(arguments.remove(arguments.size() - 1));
        DCPinChangeActivity.JsEncryptionBridge bridge = (DCPinChangeActivity.JsEncryptionBridge)
                Shadows.shadowOf(page).getJavascriptInterface("android");
        if (arguments.size() == 1) {
            bridge.pinEncryption(encryptor.encryptPin(arguments.get(0).toCharArray(), random));
        } else {
            bridge.pinEncryption(encryptor.encryptPin(arguments.get(0).toCharArray(), random),
                    encryptor.encryptPin(arguments.get(1).toCharArray(), random));
        }
        AppStart.settle();
    }

    @Test
    public void changingTheDebitCardPinKeepsTheNewPinAtTheBank() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Card card = customer.cards.get(0);
        card.cvv = "482"; // the code printed on the back of the customer's card
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 7005));
        CasaDetDebitcardDetailsFragmentBinding details = DataBindingUtil.getBinding(AppStart.shownFragment(dashboard).requireView());
        AppStart.tap(details.changePin);

        DCPinChangeActivity screen = AppStart.follow(DCPinChangeActivity.class);
        // 4: the change flow (5 is the reset flow).
        assertEquals(4, screen.getIntent().getIntExtra("flowtype", -1));
        Fragment cvv = AppStart.shownFragment(screen);
        assertEquals(ChangePinCVVFragment.class, cvv.getClass());
        ((DBSTextInputLayoutMFE) cvv.requireView().findViewById(R.id.cvvEditTextParent)).setText("482");
        AppStart.tap(cvv.requireView().findViewById(R.id.submit));

        Fragment oldPin = AppStart.shownFragment(screen);
        assertEquals(ChangePinValidationFragment.class, oldPin.getClass());
        ((DBSTextInputLayoutMFE) oldPin.requireView().findViewById(R.id.oldPin)).setText("123456");
        AppStart.tap(oldPin.requireView().findViewById(R.id.validateOldPin));
        runEncryptionPage(screen);

        Fragment newPin = AppStart.shownFragment(screen);
        assertEquals(ChangePinCreatePinFragment.class, newPin.getClass());
        ((DBSOTPEditText) newPin.requireView().findViewById(R.id.newPin)).setOtp("246810");
        ((DBSOTPEditText) newPin.requireView().findViewById(R.id.reenteredPin)).setOtp("246810");
        AppStart.tap(newPin.requireView().findViewById(R.id.submit));
        runEncryptionPage(screen);

        assertEquals("246810", customer.debitCardPin);
        PinChangeSuccessFragment done = (PinChangeSuccessFragment) newPin.getParentFragmentManager()
                .findFragmentByTag(PinChangeSuccessFragment.class.getSimpleName());
        assertNotNull("the PIN changed screen was not shown", done);
        AppStart.tap(done.requireView().findViewById(R.id.btn_continue));
        assertTrue(screen.isFinishing());
        assertEquals(DashBoardActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
