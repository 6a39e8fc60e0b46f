package com.lorsatix.id.dbsdigibank.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DbsPopupDialog;
import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ui.components.DBSOTPEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The registration job from the app's start: the login form's registration link opens the
 * registration, which starts with the existing-card step. A customer of the bank who has not
 * registered yet (Budi, with his debit card) gives the card's number and PIN, the code sent by SMS,
 * picks his account, keeps his e-mail and chooses a user ID and password: the bank's stand-in then
 * knows him as a registered user.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /**
     * The PIN screen's encryption page (a script in its web view, which this host does not run)
     * encrypts the PIN that the last javascript: call hands it with the key and random in that call,
     * and gives it back through the page's "android" bridge.
     */
    private static void runEncryptionPage(WebView page) throws Exception {
        List<String> arguments = new ArrayList<>();
        Matcher quoted = Pattern.compile("'([^']*)'").matcher(Shadows.shadowOf(page).getLastLoadedUrl());
        while (quoted.find()) {
            arguments.add(quoted.group(1));
        }
        String encrypted = new RsaPinEncryptor(arguments.get(1)).encryptPin(arguments.get(0).toCharArray(), arguments.get(2));
        ((VerifyPINFragment.PinEncryptionBridge) Shadows.shadowOf(page).getJavascriptInterface("android")).pinEncryption(encrypted);
        AppStart.settle();
    }

    @Test
    public void cardHolderRegistersWithHisDebitCard() throws Exception {
        Fragment login = AppStart.openLoginForm();
        AppStart.tap(login.requireView().findViewById(2131362354));
        RegistrationActivity registration = AppStart.follow(RegistrationActivity.class);
        Fragment card = AppStart.shownFragment(registration);
        assertEquals(ExistingCardRegistrationFragment.class, card.getClass());
        ((DBSTextInputLayout) card.requireView().findViewById(R.id.dbid_et_card_number)).getEditText().setText("5264220087654321");
        AppStart.tap(card.requireView().findViewById(com.lorsatix.casa_transactionhistory_extn.R.id.dbid_btn_ec_continue));

        Fragment pin = AppStart.shownFragment(registration);
        assertEquals(VerifyPINFragment.class, pin.getClass());
        ((DBSOTPEditText) pin.requireView().findViewById(R.id.tv_enter_pin)).setOtp("654321");
        AppStart.tap(pin.requireView().findViewById(R.id.btn_next));
        runEncryptionPage(pin.requireView().findViewById(R.id.webview));

        Customer budi = AppStart.backend.state().customerByCard("5264220087654321");
        Fragment code = AppStart.shownFragment(registration);
        ((DBSOTPEditText) code.requireView().findViewById(R.id.otp)).setOtp(AppStart.codeSentTo(budi));
        AppStart.settle();

        Fragment instruction = AppStart.shownFragment(registration);
        assertEquals(RegistrationInstructionFragment.class, instruction.getClass());
        AppStart.tap(instruction.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btnContinue));

        RecyclerView accounts = AppStart.shownFragment(registration).requireView().findViewById(R.id.dbid_list_accounts);
        AppStart.layOut(accounts);
        AppStart.tap(accounts.getChildAt(0).findViewById(com.lorsatix.fd_create_extn.R.id.tvHeader));
        View confirmAccount = AppStart.find(registration.getSupportFragmentManager(), DbsPopupDialog.class).requireView();
        AppStart.layOut(confirmAccount);
        AppStart.tap(confirmAccount.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));

        Fragment email = AppStart.shownFragment(registration);
        assertEquals(RegistrationConfirmEmailFragment.class, email.getClass());
        AppStart.tap(email.requireView().findViewById(R.id.continue_btn));

        Fragment user = AppStart.shownFragment(registration);
        ((DBSTextInputLayout) user.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_user_et)).getEditText().setText("budisantoso");
        ((DBSTextInputLayout) user.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_password_et)).getEditText().setText("Budi2468");
        ((DBSTextInputLayout) user.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_confirm_pass_et)).getEditText().setText("Budi2468");
        AppStart.tap(user.requireView().findViewById(com.lorsatix.cc_loc.R.id.create_user_button));
        AppStart.agreeToTerms(registration);

        Customer registered = AppStart.backend.state().customerByUserName("budisantoso");
        assertNotNull("the stand-in has no user budisantoso", registered);
        assertTrue(registered.registered);
        assertTrue(registered.passwordMatches("Budi2468"));
    }
}
