package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pre-login job from the app's start: the welcome screen's second button opens the pre-login
 * home, whose "open an account" starts the account opening with its introduction.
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
        welcome.findViewById(2131362340).performClick();
        AppStart.settle();
        Fragment home = AppStart.shownFragment(welcome);
        assertEquals(PreLoginOnboardingFragment.class, home.getClass());
        home.requireView().findViewById(2131362347).performClick();
        AppStart.settle();
        assertEquals(IntroductionFragment.class, AppStart.shownFragment(welcome).getClass());
    }
}
