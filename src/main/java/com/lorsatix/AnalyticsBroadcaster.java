/*
 * Builds an analytics broadcast Intent from DbsaHelper, fills it with event details, an app
 * identifier and the current network type, logs each value at debug level and sends it through the
 * given Context. Both send methods find the identifier the same way: the value stored under
 * APP_ID_PREFIX in the private preferences file also named APP_ID_PREFIX, or the ErrorReporter
 * device identifier when that value is empty. sendServiceEventBroadcast differs in its log labels
 * and in appending a stored preference value to one event type.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorsatix.dbsa.utils.DbsaHelper;

public class AnalyticsBroadcaster {

	public static String ADOBE_LCIN_PREFIX = "~adobeLCIN:";
	public static String IS_NATIVE_PREFIX = "isNative:";
	public static String FLAG_ON = "1";
	public static String CLIENT_GUID_PREFIX = "~clientGUID:";
	public static String APP_ID_PREFIX = "appIdX:";
	public static String sessionAppId;


	/**
	 * A null context sends nothing; any Exception while building or sending is caught and only
	 * logged, so it does not reach the caller.
	 */
	public static void sendEventBroadcast(final Context context, final String event_type, final String event_category, final String startTime, final String endTime, final String payload) {
		try {
			if (context != null) {
				Intent intent = DbsaHelper.Companion.getBroadCastIntentFor(EventType2.broadcast, context);
				SharedPreferences prefs = context.getSharedPreferences(APP_ID_PREFIX, Context.MODE_PRIVATE);
				String appIdX;
				// A stored empty string counts as absent and falls back to the device identifier;
				// the preference is read once for the test and again for the value.
				if(StringUtils4.isNotEmpty(prefs.getString(APP_ID_PREFIX, ""))) {
					appIdX = prefs.getString(APP_ID_PREFIX, "");
				}else {
					appIdX = ErrorReporter.getDeviceIdentifier();
				}

				String networkType = NetworkUtils.getNetworkType(context);

				intent.putExtra("APP_SID", appIdX);
				intent.putExtra("EVENT_TYPE", event_type);
				intent.putExtra("EVENT_CATEGORY_ID", event_category);
				intent.putExtra("START_TIME", startTime);
				intent.putExtra("END_TIME", endTime);
				intent.putExtra("PLAYLOAD", payload);
				intent.putExtra("NETWORK_TYPE", networkType);
				// Latency is sent as an empty string by this method.
				intent.putExtra("NETWORK_LATENCY", "");

				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "Screen EVENT_TYPE %s", event_type);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "Screen EVENT_CATEGORY_ID %s", event_category);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "Screen startTime %s", startTime);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "Screen endTime %s", endTime);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "Screen payLoad %s", payload);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "Screen appIdX %s", appIdX);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws NETWORK_TYPE %s", networkType);

				context.sendBroadcast(intent);
			}
		} catch (Exception e) {
			Logger5.printTrace(e);
		}
	}

	public static void sendServiceEventBroadcast(final Context context, String event_type, final String event_category, final String startTime, final String endTime, final String payload) {
		try {
			if (context != null) {
				Intent intent = DbsaHelper.Companion.getBroadCastIntentFor(EventType2.broadcast, context);
				SharedPreferences prefs = context.getSharedPreferences(APP_ID_PREFIX, Context.MODE_PRIVATE);
				String appIdX;
				if(StringUtils4.isNotEmpty(prefs.getString(APP_ID_PREFIX, ""))) {
					appIdX = prefs.getString(APP_ID_PREFIX, "");
				}else {
					appIdX = ErrorReporter.getDeviceIdentifier();
				}

				// Read on every call, though only the digiSTLogin event type uses it.
				String awsKey = PreferenceUtils.getString(context, "awsfpkey");
				String networkType = NetworkUtils.getNetworkType(context);

				// The match ignores case, but the caller's spelling is kept and the key appended
				// directly, e.g. "DigiSTLogin" with key "k9" is sent as "DigiSTLogink9".
				if("digiSTLogin".equalsIgnoreCase(event_type)) {
					event_type += awsKey;
				}

				intent.putExtra("EVENT_TYPE", event_type);
				intent.putExtra("EVENT_CATEGORY_ID", event_category);
				intent.putExtra("START_TIME", startTime);
				intent.putExtra("END_TIME", endTime);
				intent.putExtra("PLAYLOAD", payload);
				intent.putExtra("NETWORK_TYPE", networkType);
				intent.putExtra("NETWORK_LATENCY", "");
				intent.putExtra("APP_SID", appIdX);

				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws EVENT_TYPE %s", event_type);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws EVENT_CATEGORY_ID %s", event_category);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws startTime %s", startTime);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws endTime %s", endTime);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws payLoad %s", payload);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws appIdX %s", appIdX);
				Logger5.debugFormat(AnalyticsBroadcaster.class.getSimpleName(), "ServiceAws NETWORK_TYPE %s", networkType);

				context.sendBroadcast(intent);
			}
		} catch (Exception e) {
			Logger5.printTrace(e);
		}
	}

}
