package com.lorsatix.digiprime.ui.congratsprompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorsatix.backend.Customer;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment;
import com.lorsatix.digiprime.ui.bottomsheet.TermsBottomsheetFragment;
import com.lorsatix.digiprime.ui.bottomsheet.WhyUpgradedBottomsheetFragment;
import com.lorsatix.digiprime.utils.PreferencesUtils;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonSuccessDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The DigiPrime account upgrade: a logged-in customer of a segment the bank offers the
 * upgrade to follows the upgrade link (CPC64UP236); the deep link screen starts the DigiPrime
 * module, whose prompt shows the account's benefits from the bank's content; the customer accepts,
 * the bank upgrades the account and the upgraded screen shows. The terms link shows the upgrade's
 * terms first; the add-money link shows how to top up the account instead of upgrading it; the
 * offer's "why am I upgraded" link shows the bank's reasons. The one-click link (CPC64UP238) offers
 * a DigiPrime customer the upgrade to Treasures, which the dashboard carries out.
 */
@RunWith(RobolectricTestRunner.class)
public class DigiPrimeUpgradeJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /**
     * The demo customer, of a segment the bank offers the upgrade to, on a phone with an ANDROID_ID:
     * the app keeps the user ID encrypted with it, and the prompt greets the customer by that ID;
     * Robolectric's has none.
     */
    private static Customer customer(String subSegment, boolean digiPrime) {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.subSegment = subSegment;
        customer.digiPrime = digiPrime;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        return customer;
    }

    /** The customer logs in and follows the link with this code; the deep link screen starts the DigiPrime module's prompt. */
    private static CongratsPromptActivity followLink(String code) throws Exception {
        AppStart.logIn();
        AppStart.openDeepLink(code);
        return AppStart.follow(CongratsPromptActivity.class);
    }

    @Test
    public void acceptingTheOfferUpgradesTheAccountAtTheBank() throws Exception {
        // The demo customer, of a segment the bank offers the upgrade to.
        Customer customer = customer("01021", false);
        CongratsPromptActivity prompt = followLink("CPC64UP236");
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(CongratsPromptFragment.class, offer.getClass());
        // The bank's offer, with the customer's name in its header.
        String header = ((TextView) offer.requireView().findViewById(R.id.tv_header)).getText().toString();
        assertEquals("Congratulations digiuser01!", header);
        assertFalse(customer.digiPrime);
        AppStart.tap(offer.requireView().findViewById(R.id.btn_next));
        assertTrue("the bank did not upgrade the account", customer.digiPrime);
        assertEquals(PrimeUpgradedSuccessFragment.class,
                prompt.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals("Explore what's new", ((TextView) prompt.findViewById(R.id.btn_go_to_dashboard)).getText().toString());
        // The app remembers the upgrade, so the offer is not prompted again.
        assertTrue(PreferencesUtils.getBoolean(prompt, "CONGRATS_PROMPT_SHOWN", false));
    }

    /**
     * The device's back key on the upgraded screen goes back to the offer the customer accepted,
     * as a screen shown in place of another does; the upgrade screens stay open.
     */
    @Test
    public void backFromTheUpgradedScreenReturnsToTheOffer() throws Exception {
        customer("01021", false);
        CongratsPromptActivity prompt = followLink("CPC64UP236");
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        AppStart.tap(offer.requireView().findViewById(R.id.btn_next));
        assertEquals(PrimeUpgradedSuccessFragment.class,
                prompt.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        prompt.getOnBackPressedDispatcher().onBackPressed();
        AppStart.settle();
        assertFalse("back on the upgraded screen closed the upgrade screens", prompt.isFinishing());
        Fragment shown = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(CongratsPromptFragment.class, shown.getClass());
        assertEquals("Congratulations digiuser01!",
                ((TextView) shown.requireView().findViewById(R.id.tv_header)).getText().toString());
    }

    /**
     * The terms link (CPC64UP235) for a customer outside the look-alike sub-segments: accepting the
     * offer first opens the upgrade's terms from the bank's content, which name the account to be
     * upgraded; agreeing to them upgrades it.
     */
    @Test
    public void agreeingToTheTermsUpgradesTheAccount() throws Exception {
        Customer customer = customer("01021", false);
        CongratsPromptActivity prompt = followLink("CPC64UP235");
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        AppStart.tap(offer.requireView().findViewById(R.id.btn_next));
        TermsBottomsheetFragment terms = (TermsBottomsheetFragment)
                prompt.getSupportFragmentManager().findFragmentByTag("BottomsheetFragment");
        String account = customer.primaryAccount().accountId;
        String text = ((TextView) terms.requireView().findViewById(R.id.txt3)).getText().toString();
        assertTrue(text, text.contains(account));
        assertFalse("upgraded before the terms were agreed", customer.digiPrime);
        AppStart.tap(terms.requireView().findViewById(R.id.btn_agree));
        assertTrue("the bank did not upgrade the account", customer.digiPrime);
        assertEquals(PrimeUpgradedSuccessFragment.class,
                prompt.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    /**
     * The add-money link (CPC64UP234) for a look-alike customer: accepting the offer opens the
     * bank's instructions for adding money, which name the customer's account to transfer into,
     * and the bank logs that the customer's upgrade waits for a top-up; the account is not upgraded
     * yet.
     */
    @Test
    public void theAddMoneyLinkShowsTheAccountToTopUp() throws Exception {
        Customer customer = customer("01022", false);
        CongratsPromptActivity prompt = followLink("CPC64UP234");
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        AppStart.tap(offer.requireView().findViewById(R.id.btn_next));
        Fragment instructions = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(LookAlikeTopUpInstructionsFragment.class, instructions.getClass());
        String text = ((TextView) instructions.requireView().findViewById(R.id.txt_header2)).getText().toString();
        assertTrue(text, text.contains(customer.primaryAccount().accountId));
        assertEquals(3, ((ViewGroup) instructions.requireView().findViewById(R.id.itemsLyt)).getChildCount());
        boolean logged = false;
        for (JsonObject event : AppStart.backend.state().matEvents) {
            logged |= customer.customerId.equals(event.get("customerId").getAsString())
                    && "DP01".equals(event.get("eventType").getAsString());
        }
        assertTrue("the bank did not log the add-money step", logged);
        assertFalse(customer.digiPrime);
    }

    /**
     * The offer's "why am I upgraded" link opens the bank's reasons for a look-alike customer,
     * naming the customer's segment, without upgrading the account.
     */
    @Test
    public void whyAmIUpgradedShowsTheBanksReasons() throws Exception {
        Customer customer = customer("01021", false);
        CongratsPromptActivity prompt = followLink("CPC64UP236");
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        AppStart.tap(offer.requireView().findViewById(R.id.tv_why_upgraded));
        Fragment reasons = prompt.getSupportFragmentManager().findFragmentByTag("BottomsheetFragment");
        assertEquals(WhyUpgradedBottomsheetFragment.class, reasons.getClass());
        RecyclerView rows = reasons.requireView().findViewById(R.id.rv_sections_list);
        assertEquals(1 + AppStart.backend.state().digiPrimeBenefits.size(), rows.getAdapter().getItemCount());
        String reason = ((TextView) AppStart.scrollToRow(rows, 0).findViewById(R.id.tv_txt2)).getText().toString();
        assertTrue(reason, reason.contains("01021"));
        assertFalse(customer.digiPrime);
    }

    /**
     * The one-click link (CPC64UP238) for a DigiPrime customer: the prompt shows the bank's
     * one-click upgrade to Treasures for the customer's account; its button waits for the terms to be
     * agreed, and then the app goes back to the dashboard, told to start the upgrade to Treasures,
     * and the prompt is not shown again. The dashboard opens the upgrade's re-KYC form; the customer
     * confirms the employment details and work address, chooses a home branch, gives the NPWP and
     * agrees to the terms, and the bank makes the customer a Treasures customer.
     */
    @Test
    public void theOneClickLinkOffersTheUpgradeToTreasures() throws Exception {
        Customer customer = customer("01021", true);
        // The employment details on record, which the upgrade's re-KYC asks the customer to confirm.
        customer.employerName = "PT Nusantara Jaya";
        customer.occupation = "01";
        customer.jobTitle = "S2";
        customer.industry = "I01";
        customer.incomeSource = "1";
        customer.salaryRangeFrom = "5000000";
        customer.salaryRangeTo = "15000000";
        customer.transactionRange = "T1";
        customer.netWorth = "150000000";
        customer.accountPurpose = "01";
        customer.taxStatusRemarks = "COMPLETED";
        // The segment change's headers read it through Settings.System, which a phone hands on to
        // Settings.Secure and Robolectric does not.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        CongratsPromptActivity prompt = followLink("CPC64UP238");
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(TreasureCongratsPromptFragment.class, offer.getClass());
        String upgrade = ((TextView) offer.requireView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(upgrade, upgrade.contains(customer.primaryAccount().accountId));
        assertEquals(AppStart.backend.state().treasureBenefits.size(),
                ((ViewGroup) offer.requireView().findViewById(R.id.section1List)).getChildCount());
        View next = offer.requireView().findViewById(R.id.btn_next);
        assertFalse("the upgrade went on before the terms were agreed", next.isEnabled());
        ((CheckBox) offer.requireView().findViewById(R.id.checkbox)).setChecked(true);
        AppStart.tap(next);
        Intent dashboard = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(dashboard.getBooleanExtra("LAUNCH_UPGRADE_TO_TREASURE", false));
        assertTrue(PreferencesUtils.getBoolean(prompt, "CONGRATS_PROMPT_SHOWN", false));
        // The dashboard opens the upgrade's re-KYC form, filled from the customer's record; the
        // customer adds the work address and confirms it.
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        AppStart.settle();
        Fragment reKyc = AppStart.shownFragment(home);
        assertEquals(ReKYCFragment.class, reKyc.getClass());
        assertEquals("PT Nusantara Jaya", ((DBSTextInputLayout) reKyc.requireView()
                .findViewById(com.lorsatix.ut_landing_extn.R.id.rekyc_name_of_employer)).getText().toString());
        ((DBSTextInputLayout) reKyc.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rekyc_home_address))
                .setText("Jl. Jenderal Sudirman Kav. 52");
        ((DBSTextInputLayout) reKyc.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rekyc_residential_city))
                .setText("JAKARTA SELATAN");
        ((DBSTextInputLayout) reKyc.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rekyc_residential_postal_code))
                .setText("12190");
        AppStart.tap(reKyc.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        assertEquals("12190", customer.addresses.get(customer.addresses.size() - 1).postalCode);
        // The customer chooses a home branch from the bank's and gives the NPWP on record.
        Fragment branch = AppStart.shownFragment(home);
        assertEquals(NPWPOneClickUpgradeReKYCFragment.class, branch.getClass());
        AppStart.tap(((DBSTextInputLayout) branch.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.bankCode)).getEditText());
        Fragment branches = branch.getParentFragmentManager().findFragmentByTag(SelectItemFragment.class.getSimpleName());
        RecyclerView rows = branches.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.rv_search);
        AppStart.tap(AppStart.scrollToRow(rows, 1).findViewById(com.lorsatix.cc_loc.R.id.dbid_layout_row));
        AppStart.tap(branch.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btnHaveNPWP));
        ((DBSTextInputLayout) branch.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.npwpValue))
                .setText(customer.npwp);
        AppStart.tap(branch.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_next));
        String chosen = ((DBSTextInputLayout) branch.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.bankCode))
                .getText().toString();
        String homeBranch = null;
        for (String[] known : AppStart.backend.state().branches) {
            homeBranch = known[1].equals(chosen) ? known[0] : homeBranch;
        }
        assertEquals(homeBranch, customer.primarySolId);
        // Agreeing to the terms upgrades the customer to Treasures, and the success is shown.
        TermsAndConditionFragment terms = (TermsAndConditionFragment)
                branch.getParentFragmentManager().findFragmentByTag("FragmentHelper");
        assertEquals("0101", customer.segment);
        AppStart.tap(terms.requireDialog().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        assertEquals(AppStart.backend.state().treasureSegment, customer.segment);
        assertEquals(AppStart.backend.state().treasureSubSegment, customer.subSegment);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CommonSuccessDialogFragment.TAG) != null);
    }
}
