package com.lorsatix.id.dbsdigibank.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lorsatix.PreferenceUtils;
import com.lorsatix.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.DialogActionData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The security SDK's start as the app does it: for a stored user the splash screen sets up the soft token
 * (SecureTokenManager.setupVTap, VTapManager.setupVTap), which starts V-Guard. V-Guard does not start here:
 * VGuardFactory reads its names from a string table that the sources leave empty, so its constructor fails
 * and the SDK reports a failed setup (40202) through its status broadcast; the splash screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashSecuritySdkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void aStoredUsersStartSetsUpTheSoftTokenAndShowsItsOutcome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(context, "USER_NAME", "digiuser01");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_PHONE_STATE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.settle();

        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag(ErrorSupportDialogFragment.TAG);
        assertNotNull("the soft token's setup showed nothing", dialog);
        DialogActionData message = dialog.requireArguments().getParcelable("params");
        assertEquals(splash.getString(R.string.vtap_setup_failed), message.getTitle());
        assertEquals(splash.getString(R.string.vkey_generic_error), message.getDescription());
    }
}
