/*
 * Request for service ID "appInitializationnew". Its fields are fixed at construction: platform
 * "android", the default locale's string form, an empty push token and Build.MODEL.
 */
package com.lorsatix;

import android.os.Build;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.util.Locale;

public class AppInitRequest extends MBBaseRequest {
    private String platformName = "android";
    private String deviceLocale = Locale.getDefault().toString();
    private String pushToken = "";
    private String deviceMake = Build.MODEL;

    @Override
    public String setServiceID() {
        return "appInitializationnew";
    }
}
