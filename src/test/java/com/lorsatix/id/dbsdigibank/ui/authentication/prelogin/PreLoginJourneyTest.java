package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.PeekBalanceFragment;
import com.lorsatix.backend.Account;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.prelogin.ui.PreLoginActivity;
import com.lorsatix.ui.components.DBSMenuItemView;
import com.lorsatix.ui.components.DBSToggleView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pre-login job from the app's start: the welcome screen's second button opens the pre-login
 * home, whose "open an account" starts the account opening with its introduction; a customer who
 * turned peek balance on sees the account's balance on the pre-login home when the app starts again,
 * and a quick link tapped there opens its screen: the login link opens the login form, where the
 * customer logs in with the password the bank holds and the dashboard opens. Beside the login link the
 * home shows the quick links, with their icons, that the content service gives for the customer's segment.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void openAnAccountStartsWithTheIntroduction() throws Exception {
        WelcomeActivity welcome = AppStart.openWelcome();
        AppStart.tap(welcome.findViewById(2131362340));
        Fragment home = AppStart.shownFragment(welcome);
        assertEquals(PreLoginOnboardingFragment.class, home.getClass());
        AppStart.tap(home.requireView().findViewById(2131362347));
        assertEquals(IntroductionFragment.class, AppStart.shownFragment(welcome).getClass());
    }

    @Test
    public void peekBalanceTurnedOnInTheProfileShowsTheBalanceOnThePreLoginHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app keeps the user ID encrypted with the phone's ANDROID_ID; on a start with a known
        // user the splash opens the pre-login home.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        DBSMenuItemView profileItem = AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 1001);
        AppStart.tap(profileItem);
        Fragment profile = AppStart.shownFragment(dashboard);
        ((DBSToggleView) profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.togglePeekbalance)).setChecked(true);
        AppStart.settle();

        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStart.settle();
        PreLoginActivity preLogin = AppStart.follow(PreLoginActivity.class);
        Fragment home = preLogin.getSupportFragmentManager().findFragmentById(com.lorsatix.R.id.fragment_container);
        Fragment peek = home.getChildFragmentManager().findFragmentById(com.lorsatix.R.id.peekBalanceContainer);
        assertNotNull("the pre-login home shows no peek balance", peek);
        assertEquals(PeekBalanceFragment.class, peek.getClass());
        Account account = AppStart.backend.state().customerByUserName("digiuser01").primaryAccount();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        String balance = ((TextView) peek.requireView().findViewById(com.lorsatix.R.id.peekBalanceAmountText)).getText().toString();
        // The home shows the currency label before the amount the bank gives, less its "Rp".
        assertEquals(app.getString(2131888341) + " " + new DecimalFormat("#,##0.00", symbols).format(account.balance()), balance);
    }

    @Test
    public void theLoginQuickLinkOnThePreLoginHomeLogsTheCustomerIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        AppStart.openDashboard();

        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStart.settle();
        PreLoginActivity preLogin = AppStart.follow(PreLoginActivity.class);
        Fragment home = preLogin.getSupportFragmentManager().findFragmentById(com.lorsatix.R.id.fragment_container);
        RecyclerView quickLinks = home.requireView().findViewById(com.lorsatix.R.id.quickLinksRecyclerView);
        View transfer = quickLink(quickLinks, "Transfer");
        assertNotNull("the pre-login home shows no quick link of the content service", transfer);
        assertNotNull("the quick link shows no icon", ((ImageView) transfer.findViewById(com.lorsatix.R.id.optionItemImage)).getDrawable());
        View login = quickLink(quickLinks, app.getString(com.lorsatix.R.string.login_text));
        assertNotNull("the pre-login home shows no login link", login);
        AppStart.tap(login);

        PreLoginQuickLinkActivity quickLink = AppStart.follow(PreLoginQuickLinkActivity.class);
        Fragment form = AppStart.shownFragment(quickLink);
        assertEquals(LoginFragment.class, form.getClass());
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        AppStart.tap(form.requireView().findViewById(2131364920));
        Dialog setupFailed = ShadowDialog.getLatestDialog();
        if (setupFailed != null) {
            setupFailed.dismiss();
        }
        AppStart.tap(form.requireView().findViewById(2131364920));
        AppStart.follow(DashBoardActivity.class);
    }

    /** The quick link tile whose name is the given one, its lists scrolled to it. */
    private static View quickLink(View quickLinks, String name) {
        TextView optionName = AppStart.scrollToText(quickLinks, name);
        return optionName == null ? null : (View) optionName.getParent();
    }
}
