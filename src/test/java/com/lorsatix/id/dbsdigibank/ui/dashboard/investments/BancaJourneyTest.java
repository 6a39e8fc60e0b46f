package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import static com.lorsatix.id.dbsdigibank.AppStart.collectTexts;
import static com.lorsatix.id.dbsdigibank.AppStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The insurance (bancassurance) job: a customer holding a policy sold through the bank sees the
 * insurance section among the dashboard's accounts cards, taps it, picks the investment account
 * that holds the policies, opens its unit-linked policies and a policy's details (its sum insured
 * from the bank's policy inquiry), as the bank's server (its stand-in) keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class BancaJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
        // The bank's new design of the insurance screens loads a policy's details from the bank.
        AppStart.backend.state().channelConfigurations.put("isNewDesignEnabled", "true");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The app keeps the channel switches for the JVM: later tests run without the new design.
        com.lorsatix.RemoteConfig.getInstance().getValues().remove("isNewDesignEnabled");
        AppStart.stopServer();
    }

    @Test
    public void insuranceSectionListsThePoliciesAndOpensAPolicysDetails() throws Exception {
        Customer.InsurancePolicy policy = AppStart.backend.state().customerByUserName("digiuser01").insurancePolicies.get(0);
        // A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none
        // and doesn't hand Settings.System's read of it on to Settings.Secure as a phone does.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-1");
        DashBoardActivity dashboard = AppStart.openDashboard();
        // The insurance section follows the accounts summary: its answers come in last.
        AppStart.settle();
        ExpandableCardsComponent cards = dashboard.findViewById(2131363751);
        // The insurance card follows the savings and current accounts' card and the deposits' card.
        cards.getRecyclerView().scrollToPosition(2);
        AppStart.layOut(cards.getRecyclerView());
        View section = findText(cards.getRecyclerView(), dashboard.getString(com.lorsatix.id.dbsdigibank.R.string.inv_banca_title));
        assertNotNull("the insurance section is not shown", section);
        while (!section.hasOnClickListeners()) {
            section = (View) section.getParent();
        }
        AppStart.tap(section);

        InvestmentFragment accounts = (InvestmentFragment) AppStart.shownFragment(dashboard);
        RecyclerView accountList = firstList(accounts.requireView());
        AppStart.layOut(accountList);
        assertEquals(1, accountList.getChildCount());
        AppStart.tap(accountList.getChildAt(0));

        InvestmentProductFragment products = (InvestmentProductFragment) AppStart.shownFragment(dashboard);
        View unitLinked = products.requireView().findViewById(com.lorsatix.ut_landing_extn.R.id.cl_unit_linked);
        assertEquals(View.VISIBLE, unitLinked.getVisibility());
        AppStart.tap(unitLinked);

        UnitLinkedListingFragment policies = (UnitLinkedListingFragment) AppStart.shownFragment(dashboard);
        RecyclerView policyList = firstList(policies.requireView());
        AppStart.layOut(policyList);
        assertEquals(1, policyList.getChildCount());
        assertNotNull("the policy is not listed", findText(policyList, policy.productName));
        AppStart.tap(policyList.getChildAt(0));

        UnitLinkedDetailsFragment details = (UnitLinkedDetailsFragment) AppStart.shownFragment(dashboard);
        List<String> shown = new ArrayList<>();
        collectTexts(details.requireView(), shown);
        assertTrue("the policy number is not shown among " + shown, shown.contains(policy.policyNumber));
        assertTrue("the sum insured is not shown among " + shown,
                shown.contains(policy.currency + " " + policy.sumInsured.setScale(2).toPlainString()));
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

