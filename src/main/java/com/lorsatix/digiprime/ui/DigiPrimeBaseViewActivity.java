/*
 * Base activity that applies the locale from LocalePreferences to its resources on creation. It
 * also reports when the app as a whole comes to the foreground or goes to the background. A static
 * count of started instances decides this: the first start calls appInForeground and the last stop
 * calls appInBackground. Both go to the listener a fragment set on this activity, if there is one.
 */
package com.lorsatix.digiprime.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.mfecore.ui.base.activity.BaseActivity2;
import com.lorsatix.LocalePreferences;

import java.util.Locale;

import javax.inject.Inject;

public abstract class DigiPrimeBaseViewActivity<A extends ViewDataBinding>
        extends BaseActivity2<A> {

    @Inject
    LocalePreferences localePreferences;

    private LifeCycleListener lifeCycleListener;
    /**
     * Shared by every instance, so moving from one of these activities to another keeps it above 0
     * and only the app's start and stop are reported.
     */
    private static int activityReferences = 0;
    public LifeCycleListener getLifeCycleListener() {
        return lifeCycleListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // localePreferences is filled by member injection inside super.onCreate, so this line must
        // come after it.
        Locale myLocale = localePreferences.getLocale();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Changes the shared Resources configuration, so later resource lookups in this activity
        // use the saved locale.
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // When one activity opens another, the new one starts before the old one stops, so the
        // count goes 1, 2, 1 and neither callback fires.
        if (++activityReferences == 1) {
            // starting the app
            if(lifeCycleListener != null) {
                lifeCycleListener.appInForeground();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        if (--activityReferences == 0) {
            // closing the app
            if(lifeCycleListener != null) {
                lifeCycleListener.appInBackground();
            }
        }

    }

  /**
   * Holds one listener per instance; a later call replaces the earlier one.
   */
  public void setLifeCycleListener(LifeCycleListener lifeCycleListener) {
    this.lifeCycleListener = lifeCycleListener;
    }
}
