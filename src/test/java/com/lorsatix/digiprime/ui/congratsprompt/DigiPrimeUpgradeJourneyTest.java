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
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The DigiPrime account upgrade (job 39): a logged-in customer of a segment the bank offers the
 * upgrade to follows the upgrade link (CPC64UP236); the deep link screen starts the DigiPrime
 * module, whose prompt shows the account's benefits from the bank's content; the customer accepts,
 * the bank upgrades the account and the upgraded screen shows. The terms link shows the upgrade's
 * terms first; the add-money link shows how to top up the account instead of upgrading it; the
 * offer's "why am I upgraded" link shows the bank's reasons. The one-click link (CPC64UP238) offers
 * a DigiPrime customer the upgrade to Treasures.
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

    @Test
    public void acceptingTheOfferUpgradesTheAccountAtTheBank() throws Exception {
        // The demo customer, of a segment the bank offers the upgrade to.
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.subSegment = "01021";
        customer.digiPrime = false;
        // A phone has an ANDROID_ID: the app keeps the user ID encrypted with it, and the prompt
        // greets the customer by that ID; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        AppStart.logIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), "CPC64UP236");
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        AppStart.settle();
        CongratsPromptActivity prompt = AppStart.follow(CongratsPromptActivity.class);
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(CongratsPromptFragment.class, offer.getClass());
        // The bank's offer, with the customer's name in its header.
        String header = ((TextView) offer.requireView().findViewById(R.id.tv_header)).getText().toString();
        assertEquals("Congratulations digiuser01!", header);
        assertFalse(customer.digiPrime);
        offer.requireView().findViewById(R.id.btn_next).performClick();
        AppStart.settle();
        assertTrue("the bank did not upgrade the account", customer.digiPrime);
        assertEquals(PrimeUpgradedSuccessFragment.class,
                prompt.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        // The app remembers the upgrade, so the offer is not prompted again.
        assertTrue(PreferencesUtils.getBoolean(prompt, "CONGRATS_PROMPT_SHOWN", false));
    }

    /**
     * The terms link (CPC64UP235) for a customer outside the look-alike sub-segments: accepting the
     * offer first opens the upgrade's terms from the bank's content, which name the account to be
     * upgraded; agreeing to them upgrades it.
     */
    @Test
    public void agreeingToTheTermsUpgradesTheAccount() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.subSegment = "01021";
        customer.digiPrime = false;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        AppStart.logIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), "CPC64UP235");
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        AppStart.settle();
        CongratsPromptActivity prompt = AppStart.follow(CongratsPromptActivity.class);
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        offer.requireView().findViewById(R.id.btn_next).performClick();
        AppStart.settle();
        TermsBottomsheetFragment terms = (TermsBottomsheetFragment)
                prompt.getSupportFragmentManager().findFragmentByTag("BottomsheetFragment");
        String account = customer.primaryAccount().accountId;
        String text = ((TextView) terms.requireView().findViewById(R.id.txt3)).getText().toString();
        assertTrue(text, text.contains(account));
        assertFalse("upgraded before the terms were agreed", customer.digiPrime);
        terms.requireView().findViewById(R.id.btn_agree).performClick();
        AppStart.settle();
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
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.subSegment = "01022";
        customer.digiPrime = false;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        AppStart.logIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), "CPC64UP234");
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        AppStart.settle();
        CongratsPromptActivity prompt = AppStart.follow(CongratsPromptActivity.class);
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        offer.requireView().findViewById(R.id.btn_next).performClick();
        AppStart.settle();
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
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.subSegment = "01021";
        customer.digiPrime = false;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        AppStart.logIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), "CPC64UP236");
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        AppStart.settle();
        CongratsPromptActivity prompt = AppStart.follow(CongratsPromptActivity.class);
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        offer.requireView().findViewById(R.id.tv_why_upgraded).performClick();
        AppStart.settle();
        Fragment reasons = prompt.getSupportFragmentManager().findFragmentByTag("BottomsheetFragment");
        assertEquals(WhyUpgradedBottomsheetFragment.class, reasons.getClass());
        RecyclerView rows = reasons.requireView().findViewById(R.id.rv_sections_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 5000);
        assertEquals(1 + AppStart.backend.state().digiPrimeBenefits.size(), rows.getAdapter().getItemCount());
        String reason = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_txt2)).getText().toString();
        assertTrue(reason, reason.contains("01021"));
        assertFalse(customer.digiPrime);
    }

    /**
     * The one-click link (CPC64UP238) for a DigiPrime customer: the prompt shows the bank's
     * one-click upgrade to Treasures for the customer's account; its button waits for the terms to be
     * agreed, and then the app goes back to the dashboard, told to start the upgrade to Treasures,
     * and the prompt is not shown again.
     */
    @Test
    public void theOneClickLinkOffersTheUpgradeToTreasures() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101";
        customer.subSegment = "01021";
        customer.digiPrime = true;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "this-phone");
        AppStart.logIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), "CPC64UP238");
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        AppStart.settle();
        CongratsPromptActivity prompt = AppStart.follow(CongratsPromptActivity.class);
        Fragment offer = prompt.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(TreasureCongratsPromptFragment.class, offer.getClass());
        String upgrade = ((TextView) offer.requireView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(upgrade, upgrade.contains(customer.primaryAccount().accountId));
        assertEquals(AppStart.backend.state().treasureBenefits.size(),
                ((ViewGroup) offer.requireView().findViewById(R.id.section1List)).getChildCount());
        View next = offer.requireView().findViewById(R.id.btn_next);
        assertFalse("the upgrade went on before the terms were agreed", next.isEnabled());
        ((CheckBox) offer.requireView().findViewById(R.id.checkbox)).setChecked(true);
        next.performClick();
        AppStart.settle();
        Intent dashboard = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(dashboard.getBooleanExtra("LAUNCH_UPGRADE_TO_TREASURE", false));
        assertTrue(PreferencesUtils.getBoolean(prompt, "CONGRATS_PROMPT_SHOWN", false));
    }
}
