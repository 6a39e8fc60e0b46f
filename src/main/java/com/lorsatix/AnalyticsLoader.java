package com.lorsatix;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Helper class for loading the analytics config from assets.
 */
public class AnalyticsLoader {

    /**
     * Load analytics config json from assets.
     *
     * @param context context used to operations to assets.
     * @return Analytics config object else null.
     */
    public static FaceRecognitionDemographicDetailsULComponentImpl loadAnalytics(Context context) {

        String analyticsConfigJson;

        try {
            analyticsConfigJson = FileUtils2.readAssetFile(context, "analytics.json");
            Gson gson = new Gson();
            return gson.fromJson(analyticsConfigJson, FaceRecognitionDemographicDetailsULComponentImpl.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
