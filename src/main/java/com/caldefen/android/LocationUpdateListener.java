/*
 * Receives location fixes for a GeoFenceChecker. Each fix is first passed to reportMockLocation
 * along with the EngineHandler, then checked against the fence radius, and the result is stored in
 * the checker's inRange field. Status and provider callbacks are ignored.
 */
package com.caldefen.android;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener {
	private static final byte[] ENCODED = {};
	private GeoFenceChecker controller;
	private EngineHandler listener;
	
	LocationUpdateListener(GeoFenceChecker geoFenceCheckerInstance, EngineHandler engineHandlerInstance) {
		this.controller = geoFenceCheckerInstance;
		this.listener = engineHandlerInstance;
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int indexKey, int lengthKey, int valueKey) {
		// Output is 61 - lengthKey*53 bytes, so lengthKey 1 gives 8 and 0 gives 61. The first byte
		// is valueKey*38+71, and each next one subtracts the table entry read from 64 -
		// indexKey*60 onward and adds 2.
		int length = 61 - lengthKey * 53;
		int index = 64 - indexKey * 60;
		byte[] table = ENCODED;
		int value = valueKey * 38 + 71;
		byte[] chars = new byte[length];
		int position = 0;
		while (true) {
			chars[position] = (byte) value;
			if (++position == length) {
				return new String(chars, 0);
			}
			int step = -table[index];
			index++;
			value = value + step + 2;
		}
	}
	
	@Override
	public final void onLocationChanged(final Location location) {
		this.controller.reportMockLocation(location, this.listener);
		this.controller.inRange = GeoFenceChecker.checkWithinRadius(this.controller, location);
		byte[] table = ENCODED;
		byte firstKey = table[0];
		decode(firstKey, table[22], firstKey).intern();
		byte secondKey = table[22];
		decode(secondKey, table[0], secondKey).intern();
		boolean inRange = this.controller.inRange;
	}
	
	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}
	
	@Override
	public final void onProviderEnabled(String provider) {
	}
	
	@Override
	public final void onProviderDisabled(String provider) {
	}
}
