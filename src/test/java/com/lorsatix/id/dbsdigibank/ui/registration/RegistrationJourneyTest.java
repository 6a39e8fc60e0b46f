package com.lorsatix.id.dbsdigibank.ui.registration;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The registration job from the app's start: the login form's registration link opens the
 * registration, which starts with the existing-card step.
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

    @Test
    public void loginFormOpensTheRegistrationWithTheExistingCardStep() throws Exception {
        Fragment login = AppStart.openLoginForm();
        login.requireView().findViewById(2131362354).performClick();
        AppStart.settle();
        RegistrationActivity registration = AppStart.follow(RegistrationActivity.class);
        assertEquals(ExistingCardRegistrationFragment.class, AppStart.shownFragment(registration).getClass());
    }
}
