/*
 * Turns a list of BasicThreatInfo into a JSONArray with one object for each threat. Each object
 * holds the threat's class, its name, and either its package or its info text. The info text is
 * used when the package equals, ignoring case, a string that _decryptString_ builds; the keys come
 * from the same method.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThreatJson extends JSONObject {
	private static final byte[] data = { };
	private static int offset = 244;

	public static JSONArray toJsonArray (final List threats) throws JSONException {
		JSONArray json = new JSONArray();
		for (BasicThreatInfo threat : (List<BasicThreatInfo>) threats) {
			JSONObject j = new JSONObject();
			j.put(_decryptString_(0, 38, 9).intern(), threat.getThreatClass());
			j.put(_decryptString_(-data[13], -data[13] | 0x13, (-data[13] | 0x13) & 5).intern(),
					threat.getThreatPackage().equalsIgnoreCase(_decryptString_(2, 0, 0).intern()) ? threat.getThreatInfo() : threat.getThreatPackage());
			j.put(_decryptString_(data[15] - 1, offset & 0x28, 1).intern(), threat.getThreatName());
			json.put(j);
		}
		return json;
	}
	/**
	 * Builds _space + 3 bytes: it starts at _join + 78 and adds 2 - data[_j] for each next byte,
	 * with _j counting up from 12 - _offset.
	 */
	private static String _decryptString_(int _offset, int _join, int _space) {
		byte _r[] = new byte[_space + 3];
		int _p = _join + 78, _j = 12 - _offset, _i = 0;
		while(true) {
			_r[_i] = (byte) _p;
			if(_i == _r.length - 1) break;
			_i++;
			_p += -data[_j] + 2;
			_j++;
		}
		return new String(_r, 0);
	}
}
