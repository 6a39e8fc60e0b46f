/*
 * Decides whether the device lies within radius metres of a fixed centre and stores the answer in
 * inRange. checkLastKnownLocation drives the check. With the provider enabled, it uses a last
 * known fix no older than two minutes: it reports the fix as a threat if it is a mock location,
 * then measures its distance. If there is no usable fix, it creates two listeners and posts their
 * registration to the main thread. If the provider is disabled, it queues a dialog and sets
 * inRange to false. An out-of-range result removes the listeners and posts a ConfigUploadTask.
 */
package com.caldefen.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public final class GeoFenceChecker {

	public final Context context;
	/**
	 * Metres, compared inclusively with the haversine distance.
	 */
	private final double radius;
	private final double centerLatitude;
	private final double centerLongitude;
	public final boolean mockAllowed;
	/**
	 * Both listeners stay null until requestLocationUpdates runs, so the removal code and the
	 * static getters must allow null.
	 */
	LocationManager locationManager;
	LocationCallback2 gpsListener;
	LocationUpdateListener networkListener;
	/**
	 * Written by checkLastKnownLocation and reportGeoFenceFailure; the early returns in
	 * checkLastKnownLocation leave it unchanged.
	 */
	public boolean inRange;

	/**
	 * Parameters used to build a {@link GeoFenceChecker}: the centre coordinates and the radius in metres.
	 */
	public final static class GeoFenceConfig {
		public boolean mockAllowed;
		final Context context;
		public double radius;
		public double latitude;
		public double longitude;

		public GeoFenceConfig(Context context) {
			this.context = context;
		}
	}

	public GeoFenceChecker(GeoFenceConfig config, byte unused) {
		this(config);
	}

	private GeoFenceChecker(GeoFenceConfig config) {
		mockAllowed = config.mockAllowed;
		centerLatitude = config.latitude;
		centerLongitude = config.longitude;
		radius = config.radius;

		context = config.context;
		// The manager is fetched once here and reused for provider checks, last known locations
		// and removing listeners.
		locationManager = (LocationManager) context.getSystemService(decodeString(-encodedStrings[114], encodedStrings[3] - 1, encodedStrings[99]));
	}

	/**
	 * Turns on the dialog queue, queues the same kind 5 dialog as the disabled-provider branch,
	 * and marks the checker out of range.
	 */
	static void reportGeoFenceFailure(GeoFenceChecker checker) {
		DialogQueue.getInstance().enabled = true;
		DialogItem dialogItem = new DialogItem(checker.context, 5, SdkState.appPackage, SdkState.country, SdkState.sdkName);
		DialogQueue.getInstance().enqueue(dialogItem);
		checker.inRange = false;
		decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
		decodeString(454, encodedStrings[35], encodedStrings[219]);
	}

	/**
	 * Static accessors for the listener fields; both return null before requestLocationUpdates has
	 * run.
	 */
	static LocationListener getNetworkListener(GeoFenceChecker checker) {
		return checker.networkListener;
	}

	static LocationListener getGpsListener(GeoFenceChecker checker) {
		return checker.gpsListener;
	}

	/**
	 * Two checkers are equal when the mock flag, centre and radius match; context, listeners and
	 * inRange are ignored.
	 */
	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof GeoFenceChecker)) {
			return false;
		}
		GeoFenceChecker other = (GeoFenceChecker) o;
		return other != null && other.mockAllowed == mockAllowed && other.centerLatitude == centerLatitude
				&& other.centerLongitude == centerLongitude && other.radius == radius;
	}

	static void checkLastKnownLocation(GeoFenceChecker checker, EngineHandler engineHandler) {
		DialogQueue.getInstance().enabled = true;
		LocationManager manager = checker.locationManager;
		boolean withinRadius;
		if (manager.isProviderEnabled(decodeString(240, -encodedStrings[66], encodedStrings[43]))) {
			Location lastKnownLocation = checker.locationManager.getLastKnownLocation(decodeString(206, encodedStrings[3], encodedStrings[9]));
			// With no fix at all, live updates are requested and the method returns before inRange
			// is written.
			if (lastKnownLocation == null) {
				decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
				decodeString(274, 51, encodedStrings[15]);
				checker.requestLocationUpdates(engineHandler);
				return;
			}
			// A last known location older than two minutes is not used; fresh updates are requested instead
			if (Calendar.getInstance(TimeZone.getTimeZone(decodeString(357, -encodedStrings[66], encodedStrings[425]))).getTimeInMillis()
					- lastKnownLocation.getTime() > 120000L) {
				// Example: a fix taken 90 s ago gives 90000 ms, within the limit, and is used. One
				// taken 150 s ago gives 150000 ms and falls back to updates, again leaving inRange
				// as it was.
				checker.requestLocationUpdates(engineHandler);
				return;
			}
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(333, encodedStrings[91], encodedStrings[25]);
			// The mock report does not stop the check: a mock fix inside the circle still sets
			// inRange to true.
			checker.reportMockLocation(lastKnownLocation, engineHandler);
			withinRadius = checker.isWithinRadius(lastKnownLocation);
		} else {
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(109, 43, -encodedStrings[123]);
			// A disabled provider counts as out of range and queues the same dialog kind that
			// reportGeoFenceFailure queues.
			DialogItem dialogItem = new DialogItem(checker.context, 5, SdkState.appPackage, SdkState.country, SdkState.sdkName);
			DialogQueue.getInstance().enqueue(dialogItem);
			withinRadius = false;
		}
		checker.inRange = withinRadius;
	}

	/**
	 * Static bridge so other classes in the package can run the private distance test; it keeps
	 * the same side effects on an out-of-range result.
	 */
	static boolean checkWithinRadius(GeoFenceChecker checker, Location location) {
		return checker.isWithinRadius(location);
	}

	private boolean isWithinRadius(Location location) {
		final double startLatitude = location.getLatitude();
		final double startLongitude = location.getLongitude();
		decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
		decodeString(471, 52, encodedStrings[25]);
		decodeString(200, encodedStrings[165], encodedStrings[204]);

		// Haversine distance in metres between the location and the centre
		final double deltaLatInRad = (centerLatitude - startLatitude) * Math.PI / 180;
		final double deltaLongInRad = (centerLongitude - startLongitude) * Math.PI / 180;
		final double haversine = Math.sin(deltaLatInRad / 2) * Math.sin(deltaLatInRad / 2)
				+ Math.cos(startLatitude * Math.PI / 180)
				* Math.cos(centerLatitude * Math.PI / 180)
				* Math.sin(deltaLongInRad / 2)
				* Math.sin(deltaLongInRad / 2);
		// atan2 turns the haversine term into the central angle, and 6371 * 1000 is the Earth
		// radius in metres. Example: points differing only by 0.001 degrees of latitude give a
		// half-angle of about 8.727e-6 radians and a distance near 111.2 m.
		final double distance = Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2 * 6371 * 1000;

		// A distance exactly equal to the radius counts as inside, and the inside path leaves the
		// listeners registered.
		if (distance <= radius) {
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(encodedStrings[369] - 1, 50, encodedStrings[15]);
			return true;
		}
		decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
		decodeString(-encodedStrings[140], encodedStrings[23] + 1, encodedStrings[15]);
		decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
		decodeString(355, 47, encodedStrings[35]);
		// Outside the circle, each listener that exists is unregistered, so location updates stop
		// once a fix falls outside.
		if (gpsListener != null) {
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(385, encodedStrings[430] + 1, encodedStrings[25]);
			locationManager.removeUpdates(gpsListener);
		} else {
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(encodedStrings[23] + 1, -encodedStrings[21], encodedStrings[101]);
		}
		if (networkListener != null) {
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(238, -encodedStrings[123], encodedStrings[25]);
			locationManager.removeUpdates(networkListener);
		} else {
			decodeString(-encodedStrings[19], encodedStrings[3] - 1, -encodedStrings[330]);
			decodeString(keyOffset - 3, 38, encodedStrings[101]);
		}
		// The upload task is posted to the main looper, so it runs after this method has returned
		// false.
		new Handler(Looper.getMainLooper()).post(new ConfigUploadTask(this));
		return false;
	}

	/**
	 * Keeps references to the GPS and network listeners so they can be removed later,
	 * then posts the update request to the main thread.
	 */
	private void requestLocationUpdates(final EngineHandler engineHandler) {
		// Both listeners are stored before the starter is posted, so they are already set when it
		// runs on the main thread and can later be removed by isWithinRadius.
		gpsListener = new LocationCallback2(this, engineHandler);
		networkListener = new LocationUpdateListener(this, engineHandler);

		new Handler(Looper.getMainLooper()).post(new LocationUpdateStarter(this));
	}

	/**
	 * isFromMockProvider needs API level 18. For a mock fix, one threat parsed by
	 * ThreatInfo2.fromJson from a decoded string goes to the engine handler, and a dialog with the
	 * configured mock-location title and message is queued.
	 */
	@TargetApi(18)
	final void reportMockLocation(Location location, EngineHandler engineHandler) {
		if (location.isFromMockProvider()) {
			ArrayList threatInfoArrayList = new ArrayList<>();
			threatInfoArrayList.add(ThreatInfo2.fromJson(decodeString(keyOffset | 0x10, 50, -encodedStrings[330])));
			engineHandler.reportThreats(threatInfoArrayList, null);
			DialogItem dialogItem = new DialogItem(context, 5, SdkState.mockLocationTitle, SdkState.mockLocationMessage, SdkState.sdkName);
			DialogQueue.getInstance().enqueue(dialogItem);
		}
	}

	public static final byte[] encodedStrings = {97, 114, -80, 63, 17, -4, -1, -14, 8, 5, -85, 75, 2, -13, -3, 18, -12, 5, -2, -53,
			-27, -42, 25, 45, -21, 16, -15, -69, 66, 11, 5, -10, -9, -69, 77, 0, 4, -85, 81, -14, -3, 1, 3, 12, -18,
			-70, 81, -14, 11, 3, -17, 13, 0, -16, -2, -69, 79, -12, 12, -6, -5, 9, -1, -11, 5, -2, -67, -13, 32, 1, -1,
			1, 13, -1, 11, -29, 11, -15, 16, 0, -15, 25, -20, 2, -13, -3, 18, -12, 5, -2, -3, 10, -1, -4, 4, -8, -72,
			81, -14, 7, 1, 6, -18, -17, 26, -13, -4, 18, -16, 13, -84, 69, 8, 2, -83, 70, 8, 2, -2, -18, 0, -6, 0, -37,
			34, -13, -3, 18, -12, 5, -2, -35, 28, 9, 0, -16, 8, -10, 12, 0, -76, 0, -3, 1, 4, -4, -70, 75, 2, -13, -3,
			18, -12, 5, -2, -79, 72, 9, -84, 69, 11, -14, 13, -12, -73, 68, 8, 0, 5, -15, 0, -61, -13, 64, 14, -1, -81,
			72, 9, -84, 84, -3, -11, 4, -8, -72, 66, -3, 1, 4, -4, -70, 75, 2, -13, -3, 18, -12, 5, -2, -78, 14, -1,
			-81, 71, -8, 17, -84, 77, 0, -80, 75, 2, -13, -3, 18, -12, 5, -2, 29, 9, -10, -2, 8, -12, 1, -70, 68, 8,
			-14, 0, 9, -8, -2, -68, 8, 2, -3, 10, -1, -4, 4, -8, -72, 81, -14, 7, 1, 6, -18, -17, 26, -13, -4, 18, -16,
			13, -84, 69, 8, 2, -83, 77, -10, 14, 2, -9, 2, -8, -10, 14, 2, -9, 2, -8, -13, 12, -11, 13, -4, -7, -6, -55,
			65, -12, 12, -6, -5, 9, -1, -11, 5, -2, -65, 18, 1, -1, 1, 13, -1, 11, -29, 11, -15, 16, 0, -15, 25, -20, 2,
			-13, -3, 18, -12, 5, -2, 8, 2, -7, 33, -13, 7, -32, 34, -13, -3, 18, -12, 5, -2, -44, 36, -4, -3, 7, -32,
			22, 14, 2, -9, 2, -8, -32, 34, -13, -3, 18, -12, 5, -2, -35, 28, 9, 0, -16, 8, -10, 12, -83, 72, 9, -84, 77,
			6, -10, -1, 32, -80, 64, 20, -22, 7, 2, -12, 0, 9, -8, -70, 70, 8, 2, -84, 79, 1, -4, 6, -14, -6, 0, 12, 0,
			-83, 2, -13, -3, 18, -12, 5, -2, 14, -1, -81, 72, 9, -84, 77, 0, 4, -85, 86, -15, 10, -13, 0, 4, -79, 81,
			-18, 2, 4, 11, -3, 29, 9, -42, 30, 8, -12, 1, -39, 40, 2, -40, 34, -13, -3, 18, -12, 5, -2, -35, 28, 9, 0,
			-16, 8, -10, 12, -83, 72, 9, -84, 77, 6, -10, -1, 14, -1, -81, 72, 9, -84, 86, -15, 10, -13, 0, 4, -79, 81,
			-18, 2, 4, 11, -3, -3, 9, -17, 6, -2, 8, -12, 1};

	/**
	 * Mutable static base that callers combine with constants to form decodeString arguments.
	 */
	private static int keyOffset = 143;

	/**
	 * Decodes a string from {@link #encodedStrings}.
	 */
	public static String decodeString(int index, int length, int seed) {
		// Produces 70 - length characters: the first is 115 - seed, and each later one adds
		// table[position] + 1. Position starts at 474 - index and is advanced before each read, so
		// the first byte read is at 475 - index. Example: index 240 with length 43 gives 27
		// characters, reading indices 235 to 260. Values are cut to bytes and widened with a zero
		// high byte.
		byte[] data = encodedStrings;
		int value = 115 - seed;
		int position = 474 - index;
		int size = 70 - length;
		byte[] result = new byte[size];
		int last = size - 1;
		int i = 0;

		while (true) {
			result[i] = (byte) value;
			position++;
			if (i == last) {
				return (new String(result, 0)).intern();
			}

			i++;
			value = value + data[position] + 1;
		}
	}
}
