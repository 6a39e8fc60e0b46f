package com.caldefen.android;

public final class ThreatSummary {
	private static final byte[] data = { };
	/**
	 * Threat code
	 */
	public String code;
	/**
	 * Threat title
	 */
	public String title;
	/**
	 * Threat description
	 */
	public String description;
	/**
	 * <p>Returns a String object representing the threat summary object.</p>
	 * 
	 * @see java.lang.Object#toString()
	 * @return a string representation of the threat summary object
	 */
	@Override
	public final String toString() {
		return _decryptString_(1, -1, 1).intern()
				+ title + "'" + _decryptString_(0, 19, 0).intern() + description + "'" + _decryptString_(0, -data[11], 0).intern() + code
				+ "'}";
	}
	private static String _decryptString_(int _offset, int _join, int _space) {
		byte _r[] = new byte[_offset * 13 + 8];
		int _p = _space * 40 + 44, _j = _join + 4, _i = 0;
		while(true) {
			_r[_i] = (byte) _p;
			_j++;
			if(_i == _r.length - 1) break;
			_i++;
			_p += data[_j] + 14;
		}
		return new String(_r, 0);
	}
}
