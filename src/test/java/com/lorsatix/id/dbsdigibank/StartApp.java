package com.lorsatix.id.dbsdigibank;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host here, Robolectric, would: the manifest's launcher activity and the screens
 * it opens on its own, then, as on a device past its first launch, the welcome screen, the login form
 * and, once the demo customer has logged in, the dashboard with the customer's accounts. Each screen it
 * reaches is written to target/start-N-Screen.png. The app talks to the bank's server stand-in
 * (stubs/com/lorsatix/backend), which the dbid.backend.url setting points it at. Not part of the test
 * suite; the README's start command runs it:
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final StringBuilder path = new StringBuilder();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void start() throws Exception {
        AppStart.startAsOnPhone();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("the manifest declares no launcher activity", launcher);
        String name = launcher.activityInfo.name;
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the launcher " + name + " is not in the build yet (excluded-sources.txt)");
        }
        Activity activity = Robolectric.buildActivity(activityClass, launch.setClassName(context, name)).setup().get();
        AppStart.settle();
        write(activity);
        // Follows the screens the app opens on its own, as the host would start them
        for (int step = 0; step < 8; step++) {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            AppStart.settle();
            write(activity);
        }
        // Past its first launch: the welcome screen, the login form, the customer logs in
        Fragment form = AppStart.openLoginForm();
        write(form.requireActivity());
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        for (int tap = 0; tap < 2; tap++) {
            AppStart.tap(form.requireView().findViewById(2131364920));
            Dialog shown = ShadowDialog.getLatestDialog();
            if (tap == 0 && shown != null) shown.dismiss();
        }
        write(AppStart.follow(DashBoardActivity.class));
        System.out.println("started " + path + "; " + AppStart.backend.requestCount()
                + " requests to the server stand-in, unhandled: " + AppStart.backend.unhandledRoutes());
    }

    /** Writes the screen that the activity shows to target/start-N-Name.png. */
    private void write(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        AppStart.layOut(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int step = path.length() == 0 ? 1 : path.toString().split(" -> ").length + 1;
        File png = new File("target/start-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        path.append(path.length() == 0 ? "" : " -> ").append(activity.getClass().getSimpleName()).append(" (").append(png).append(")");
    }
}
