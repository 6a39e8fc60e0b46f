package com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.DigiSurpriseIntroFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

/**
 * The Digi Surprise job: a logged-in customer follows the game's link; the intro asks the bank
 * whether the game can be played now and offers to play; on the game screen the customer shakes
 * the phone, the bank grants a prize and keeps it with the customer, and the reward screen shows
 * the prize and its reference.
 */
@RunWith(RobolectricTestRunner.class)
public class DigiSurpriseJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static void accelerate(SensorManager sensorManager, float z) {
        SensorEvent event = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[]{0f, 0f, z}).build();
        Shadows.shadowOf(sensorManager).sendSensorEventToListeners(event);
    }

    @Test
    public void shakingWinsAPrizeTheBankKeeps() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("DIGISURPRISE01");
        Fragment intro = AppStart.shownFragment(activity);
        assertEquals(DigiSurpriseIntroFragment.class, intro.getClass());
        View playNow = intro.requireView().findViewById(com.lorsatix.cc_loc.R.id.ll_now_button_container);
        assertEquals("the game is not offered", View.VISIBLE, playNow.getVisibility());

        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AppStart.tap(intro.requireView().findViewById(com.lorsatix.cc_loc.R.id.btn_play_now));
        Fragment game = AppStart.shownFragment(activity);
        assertEquals(DigiSurpriseFragment.class, game.getClass());

        // The phone at rest, then shaken.
        accelerate(sensorManager, SensorManager.GRAVITY_EARTH);
        accelerate(sensorManager, 30f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.settle();

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertEquals(1, customer.gameRewards.size());
        Customer.GameReward reward = customer.gameRewards.get(0);
        View result = game.requireView().findViewById(com.lorsatix.dbsa.R.id.constraintLayoutGameResult);
        assertEquals("the reward screen is not shown", View.VISIBLE, result.getVisibility());
        String shownPrize = ((TextView) game.requireView().findViewById(com.lorsatix.dbsa.R.id.tvMessage2)).getText().toString();
        assertEquals(reward.prize.description.replace("|", "\n"), shownPrize);
        String shownReference = ((TextView) game.requireView().findViewById(com.lorsatix.dbsa.R.id.tvRefNo)).getText().toString();
        assertTrue(shownReference, shownReference.contains(reward.rewardId));
    }
}
