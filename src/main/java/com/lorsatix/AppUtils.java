/*
 * Stateless static helpers over Android resources and system services: unit and random-number
 * math, location permission checks and requests, process and package queries, one-shot sound and
 * vibration, and an icon lookup by app code. isAppInForeground builds on getForegroundPackages.
 * The other methods stand alone, and the last two only forward to another utility class.
 */
package com.lorsatix;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppUtils {

    /**
     * Scales dp by densityDpi / DENSITY_DEFAULT (160), so 10dp at 480 dpi gives 10 * 3 = 30px. The
     * int cast truncates, so 10.5dp at 240 dpi gives 15.75, which becomes 15.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Only the fine permission is checked, but both fine and coarse are requested together. The
     * context must be an Activity or the cast throws ClassCastException. Request code 1 is what
     * the Activity's permission result callback receives.
     */
    public static void requestLocationPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions((Activity)context,new String[] {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted.
     */
    public static boolean hasLocationPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both bounds are inclusive: for min 3 and max 5, Math.random() * 3 lies in [0, 3), truncates
     * to 0..2, and adding 3 gives 3..5.
     */
    public static int randomInRange(int min, int max) {
        return min + (int) (Math.random() * (max-min+1));
    }

    /**
     * Gathers every package from processes whose importance is exactly IMPORTANCE_FOREGROUND. The
     * set removes duplicates, and the result is an empty array when none match.
     */
    public static String[] getForegroundPackages(ActivityManager am) {
        Set<String> result = new HashSet<>();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // The loop is skipped whenever the helper reports the list empty.
        if (!CommonUtils.collectionIsEmpty(appProcesses)) {
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcesses) {
                if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // One process can host several packages, so all of them are added.
                    result.addAll(Arrays.asList(appProcessInfo.pkgList));
                }
            }
        }
        return  result.toArray(new String[result.size()]);
    }

    /**
     * Matching is case-insensitive through toLowerCase. An unrecognised code returns 0, which is
     * not a real resource ID, and a null code throws NullPointerException.
     */
    public static int getStoreIconResId(String appCode) {
        int resId = 0;
        switch(appCode.toLowerCase()) {
            case "mapemall":
                resId = R.drawable.icon_mapemall;
                break;
            case "lakuemas":
                resId = R.drawable.icon_lakuemas;
                break;
            case "zalora":
                resId = R.drawable.icon_zalora;
                break;
            case "ruparupa":
                resId = R.drawable.icon_ruparupa;
                break;
            case "dekoruma":
                resId = R.drawable.icon_dekoruma;
                break;
            case "blibli":
                resId = R.drawable.icon_blibli;
                break;
        }
        return resId;
    }

    /**
     * Fire-and-forget playback: the caller gets no player back.
     */
    public static void playSound(Context context, int soundResId) {
        MediaPlayer mp = MediaPlayer.create(context, soundResId);
        // MediaPlayer.create returns null when the resource cannot be prepared, so nothing plays.
        if (mp == null) {
            return;
        }
        // The listener releases the player once playback ends, freeing its native resources. It is
        // set before start() so the completion event cannot be missed.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }

    /**
     * On API 26 and later a one-shot VibrationEffect at default amplitude is used. Older versions
     * fall back to the deprecated vibrate(long).
     */
    public static void vibrate2(Context context, int milliseconds) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(milliseconds,VibrationEffect.DEFAULT_AMPLITUDE));
        }else {
            ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
        }
    }

    /**
     * Returns null when looking up the app's own package throws NameNotFoundException; the
     * exception goes to Logger5.printTrace.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
           Logger5.printTrace(e);
        }
        return versionName;
    }

    /**
     * Returns true only when packageZ exactly matches one of the foreground package names, and
     * false when none are in the foreground.
     */
    public static boolean isAppInForeground(Context context, String packageZ) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String[] topPackage = AppUtils.getForegroundPackages(am);
        if(topPackage.length > 0) {
            return Arrays.asList(topPackage).contains(packageZ);
        }
        return false;
    }

    /**
     * Passes the weak reference and color resource on unchanged.
     */
    public static void setStatusBarColor2(java.lang.ref.WeakReference<? extends android.app.Activity> activityRef, int colorRes) {
        DigibankUtils.setStatusBarColor2(activityRef, colorRes);
    }

    /**
     * Returns the other utility class's flag unchanged.
     */
    public static boolean isEtbInstantRewardEnabled() {
        return DigibankUtils.isEtbInstantRewardEnabled();
    }
}
