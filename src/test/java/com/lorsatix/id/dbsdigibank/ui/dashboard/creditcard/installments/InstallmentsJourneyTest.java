package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import static com.lorsatix.id.dbsdigibank.AppStart.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Card;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The instalments job (cash line): a logged-in customer follows the cash line link (code
 * CD951JK456), picks the cash line, sees the drawing that can be paid in instalments, picks it,
 * sees the plans, picks six months and accepts the terms; the bank's server (its stand-in) puts
 * the drawing in that plan.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallmentsJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** Checks the shown screen and taps the row of its first list. */
    private static Fragment tapRow(DeepLinkActivity activity, Class<?> screen, String shows, int row) throws Exception {
        Fragment shown = AppStart.shownFragment(activity);
        assertEquals(screen, shown.getClass());
        List<String> texts = new ArrayList<>();
        List<RecyclerView> lists = new ArrayList<>();
        collect(shown.requireView(), texts, lists);
        assertTrue(shows + " is not shown in " + texts, texts.contains(shows));
        AppStart.tap(lists.get(0).getChildAt(row));
        return AppStart.shownFragment(activity);
    }

    @Test
    public void cashLineDrawingIsPutInTheChosenInstalmentPlan() throws Exception {
        AppStart.openDashboard();
        DeepLinkActivity activity = AppStart.openDeepLink("CD951JK456");
        Card cashLine = AppStart.backend.state().customerByUserName("digiuser01").cards.get(4);
        tapRow(activity, CCLListingFragment.class, cashLine.maskedId(), 0);
        tapRow(activity, CLInstallmentsLandingFragment.class, "CASHLINE DISBURSEMENT", 0);
        // Three plans; the second is six months at 529.700 a month.
        Fragment confirm = tapRow(activity, CLInstallmentsPlansFragment.class, "529.700", 1);
        assertEquals(CLInstalmentsConfirmFragment.class, confirm.getClass());
        // The plan's info icon shows its cancellation fee in a popup, whose button closes it.
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.utmf.purchase.R.id.iv_info));
        DialogFragment fee = (DialogFragment) confirm.getParentFragmentManager().findFragmentByTag("DBSDialogPopup");
        assertEquals(confirm.getString(2131888191), ((TextView) fee.requireView().findViewById(2131365530)).getText().toString());
        AppStart.tap(fee.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
        AppStart.layOut(confirm.requireView());
        AppStart.tap(confirm.requireView().findViewById(com.lorsatix.qris.R.id.submit));
        Fragment terms = confirm.getParentFragmentManager().findFragmentByTag("TermsAndConditionFragment");
        AppStart.tap(terms.requireView().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));

        Card.Transaction drawing = cashLine.newestFirst().get(0);
        assertEquals("IP06", drawing.instalmentPlan);
        assertEquals(6, drawing.instalmentTenor);
        assertEquals("Done", ((TextView) confirm.requireView().findViewById(com.lorsatix.qris.R.id.submit)).getText().toString());
    }
}
