/*
 * Starts location tracking for a GeoFenceChecker. On first run it fetches the LocationManager from
 * the checker's context and keeps it on the checker, then it registers gpsListener and
 * networkListener on two providers.
 */
package com.caldefen.android;

import android.location.LocationManager;

final class LocationUpdateStarter implements Runnable {
	private static final byte[] ENCODED = {};
	private static int seed = 14;
	private GeoFenceChecker controller;
	
	LocationUpdateStarter(GeoFenceChecker geoFenceCheckerInstance) {
		this.controller = geoFenceCheckerInstance;
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int valueKey, int lengthKey, int indexKey) {
		byte[] table = ENCODED;
		int value = 110 - valueKey;
		int index = 11 - indexKey * 2;
		int length = 8 - lengthKey;
		byte[] chars = new byte[length];
		int last = length - 1;
		int position = 0;
		while (true) {
			index++;
			chars[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				return new String(chars, 0);
			}
			value = value - table[index] + 3;
			position = next;
		}
	}
	
	@Override
	public final void run() {
		/* Lazily obtain the location manager */
		if (this.controller.locationManager == null) {
			byte serviceKey = ENCODED[5];
			this.controller.locationManager = (LocationManager) this.controller.context.getSystemService(decode(seed & 3, serviceKey, serviceKey).intern());
		}
		
		byte[] table = ENCODED;
		byte providerKey = table[5];
		// Updates come no more often than every 30000 ms (30 s) and only after 100 m of movement.
		// This overload delivers callbacks on the calling thread's Looper, so run() must execute
		// on a thread that has one.
		this.controller.locationManager.requestLocationUpdates(decode(providerKey, providerKey + 1, -table[17]).intern(), 30000, 100, this.controller.gpsListener);
		this.controller.locationManager.requestLocationUpdates(decode(seed >>> 1, table[14], table[18]).intern(), 30000, 100, this.controller.networkListener);
	}
}
