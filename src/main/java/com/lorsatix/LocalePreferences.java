package com.lorsatix;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The display language of the app and the means to apply it to a context's resources. The app
 * shows Indonesian (id-ID); no screen changes it.
 */
public class LocalePreferences {

    private static final Locale APP_LOCALE = new Locale("id", "ID");

    private final Context context;

    public LocalePreferences(Context context) {
        this.context = context;
    }

    public Locale getLocale() {
        return APP_LOCALE;
    }

    public Locale getCurrentLocale() {
        return APP_LOCALE;
    }

    /** The language code, e.g. "id". */
    public String getLanguage() {
        return APP_LOCALE.getLanguage();
    }

    /** Sets the app locale on the context's resources, so strings read afterwards use it. */
    public void applyLocale(Context target) {
        Context ctx = target != null ? target : context;
        if (ctx == null) {
            return;
        }
        Locale.setDefault(APP_LOCALE);
        Resources res = ctx.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        conf.setLocale(APP_LOCALE);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    public void updateLocale(Context target) {
        applyLocale(target);
    }

    /** A context over base whose configuration carries the app locale (for attachBaseContext). */
    public Context wrapContext(Context base) {
        Configuration conf = new Configuration(base.getResources().getConfiguration());
        conf.setLocale(APP_LOCALE);
        return base.createConfigurationContext(conf);
    }

    /** Makes the given language and country the default locale and sets it on this context's resources. */
    public void setLocale(String language, String country) {
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);
        if (context == null) {
            return;
        }
        Resources res = context.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
