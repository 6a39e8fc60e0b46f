/*
 * Builds text tags for views from the name of the screen showing them plus the view's resource
 * entry name. buildAutoTagWithIndex resolves the id name, then takes the screen prefix from the
 * caller, from the view's own tag, or by walking the view's Context to an Activity and on to the
 * deepest visible fragment through findVisibleFragment and getVisibleChildFragment. All methods
 * are static and keep no state between calls.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class AutoTagHelper {

    /**
     * Unwraps nested ContextWrappers until one is an Activity; returns null when the chain ends at
     * a non-wrapper, such as a plain application context.
     */
    public static Activity findActivity(Context v) {
        Context context = v;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }


    /**
     * Looks one level down, in the fragment's child manager; a null fragment or no visible child
     * gives null.
     */
    public static Fragment getVisibleChildFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            return findVisibleFragment(childFragmentManager);
        }
        return null;
    }


    public static Fragment findVisibleFragment(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments.size() > 0) {
                // Scans from the end, so the most recently added fragment that is visible and has
                // some part on screen wins over earlier ones.
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment childFragment = fragments.get(i);
                    if (childFragment.isVisible() && childFragment.getView().getGlobalVisibleRect(new Rect())) {
                        return childFragment;
                    }
                }
            }
        }
        return null;
    }


    /**
     * The activity must be an AppCompatActivity or the cast throws ClassCastException. The result
     * is the simple class name of the visible child fragment, else of the visible top fragment,
     * else of the activity.
     */
    public static String getScreenName(Activity activity) {
        AppCompatActivity activity1 = (AppCompatActivity) activity;
        String screenName = null;
        Fragment topFragment = findVisibleFragment(activity1.getSupportFragmentManager());
        Fragment childFragment = getVisibleChildFragment(topFragment);
        Class klass = null;
        if (childFragment != null) {
            klass = childFragment.getClass();
        } else if (topFragment != null) {
            klass = topFragment.getClass();
        } else {
            klass = activity.getClass();
        }
        if (klass != null) {
            screenName = klass.getSimpleName();
        }
        return screenName;
    }

    /**
     * Passes -1, which buildAutoTagWithIndex treats as no index.
     */
    public static String buildAutoTag(View v, String fragmentScreenName) {
        return buildAutoTagWithIndex(v, fragmentScreenName, -1);
    }

    /**
     * Example: screen name "Home", id entry "btn_ok" and index 2 give "Home_btn_ok_2"; index -1
     * gives "Home_btn_ok".
     */
    public static String buildAutoTagWithIndex(View v, String fragmentScreenName, int index) {
        String resName = null;
        try {
            resName = v.getContext().getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            resName = String.valueOf(v.getId());
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(fragmentScreenName)) {
            builder.append(String.format("%s", fragmentScreenName));
        } else {
            Activity activity = findActivity(v.getContext());
            if (!TextUtils.isEmpty(resName)) {
                if (v.getTag() != null){
                    Log.d("AUTOTAG","v.getTag(): "+v.getTag());
                    // With no screen name from the caller, a non-null view tag becomes the whole
                    // result and no index is appended.
                    return String.valueOf(v.getTag());
                }else {
                    if (activity instanceof AppCompatActivity) {
                        // Use the visible fragment or activity class name as screen name
                        String currentScreenName = getScreenName(activity);
                        builder.append(String.format("%s", currentScreenName));
                    }
                }
            }
        }

        // When no prefix was added, e.g. the Activity is not an AppCompatActivity, the result
        // starts with the separator, as "_btn_ok".
        builder.append(String.format("_%s", resName));
        if (index != -1) {
            builder.append(String.format("_%s", index));
        }
        return builder.toString();
    }


    public static String getActivityIdentifier(Activity activity) {
        return getScreenName(activity);
    }
}
