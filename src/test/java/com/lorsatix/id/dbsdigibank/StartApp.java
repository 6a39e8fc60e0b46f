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

import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.BankBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host here, Robolectric, would: the manifest's launcher activity, then writes
 * the screen it shows to target/start-screen.png. The app talks to the bank's server stand-in
 * (stubs/com/lorsatix/backend), which the dbid.backend.url setting points it at. Not part of the test suite; the README's start command
 * runs it: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static BankBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BankBackend(BackendState.withDemoCustomer()).start(0);
        System.setProperty("dbid.backend.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        System.clearProperty("dbid.backend.url");
        backend.close();
    }

    /** Lets the app's calls to the stand-in and their answers on the main thread run out. */
    private static void settle() throws InterruptedException {
        int seen = -1;
        for (int i = 0; i < 40 && seen != backend.requestCount(); i++) {
            seen = backend.requestCount();
            for (int j = 0; j < 5; j++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    @Test
    public void start() throws Exception {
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
        settle();
        // Follows the screens the app opens on its own, as the host would start them
        StringBuilder path = new StringBuilder(name);
        for (int step = 0; step < 8; step++) {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            name = next.getComponent().getClassName();
            path.append(" -> ").append(name);
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            settle();
        }
        View root = activity.getWindow().getDecorView().getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + path + "; now showing " + name + "; screen written to " + png.getAbsolutePath() + "; "
                + backend.requestCount() + " requests to the server stand-in, unhandled: " + backend.unhandledRoutes());
    }
}
