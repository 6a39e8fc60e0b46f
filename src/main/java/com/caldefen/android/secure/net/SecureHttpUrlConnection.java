package com.caldefen.android.secure.net;

import android.content.Context;

import com.caldefen.android.SdkState;
import com.caldefen.android.SecureHttpClient2;
import com.caldefen.android.vguard.VGException;

public class SecureHttpUrlConnection {
	private static int secretSeed = 138;
	private static final byte[] lookupBytes = new byte[] {};

	/**
	 * HTTP 1.1 POST method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response post_urlconnection(String uri, String certificate, String certificatePwd, String content, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, certificatePwd, content, context, appSecretHash, 0, timeout, decode(0x1e, 0x33, lookupBytes[14]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x3e, 0x7d, lookupBytes[54]) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 POST method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response post_urlconnection(String uri, String certificate, String certificatePwd, String content, Context context, String appSecretHash) throws VGException {
		return post_urlconnection(uri, certificate, certificatePwd, content, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 GET method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response get_urlconnection(String uri, String certificate, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, "", null, context, appSecretHash, 0, timeout, decode(lookupBytes[77], 0x2c, lookupBytes[15]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x35, 0x57, lookupBytes[54] - 1) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 GET method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response get_urlconnection(String uri, String certificate, Context context, String appSecretHash) throws VGException {
		return get_urlconnection(uri, certificate, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 DELETE method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response delete_urlconnection(String uri, String certificate, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, "", null, context, appSecretHash, 0, timeout, decode(lookupBytes[5] + 1, 0x2e, lookupBytes[10]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x32, 0x6a, lookupBytes[5]) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 DELETE method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response delete_urlconnection(String uri, String certificate, Context context, String appSecretHash) throws VGException {
		return delete_urlconnection(uri, certificate, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 HEAD method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response head_urlconnection(String uri, String certificate, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, "", null, context, appSecretHash, 0, timeout, decode(-lookupBytes[9], 0x67, lookupBytes[14]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x36, 0x36, lookupBytes[54]) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 HEAD method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response head_urlconnection(String uri, String certificate, Context context, String appSecretHash) throws VGException {
		return head_urlconnection(uri, certificate, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 OPTIONS method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response options_urlconnection(String uri, String certificate, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, "", null, context, appSecretHash, 0, timeout, decode(0x1d, lookupBytes[5] + 1, lookupBytes[59]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x3d, 0x18, lookupBytes[5] + 1) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 OPTIONS method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response options_urlconnection(String uri, String certificate, Context context, String appSecretHash) throws VGException {
		return options_urlconnection(uri, certificate, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 TRACE method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response trace_urlconnection(String uri, String certificate, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, "", null, context, appSecretHash, 0, timeout, decode(secretSeed >>> 2, 4 + secretSeed, lookupBytes[4]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x42, lookupBytes[15], 0x10 | lookupBytes[15]) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 TRACE method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response trace_urlconnection(String uri, String certificate, Context context, String appSecretHash) throws VGException {
		return trace_urlconnection(uri, certificate, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 POST method with the default timeout.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response postUrlConnectionForTI(String uri, String certificate, String certificatePwd, String content, Context context, String appSecretHash) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, certificatePwd, content, context, appSecretHash, 0, 15000, decode(0x1e, 0x33, lookupBytes[14]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x3e, 0x7d, lookupBytes[54]) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 PUT method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response put_urlconnection(String uri, String certificate, String certificatePwd, byte[] content, Context context, String appSecretHash) throws VGException {
		return put_urlconnection(uri, certificate, certificatePwd, content, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 PUT method.
	 * 
	 * @param uri
	 *            : string URL
	 * @return Response object
	 * @throws VGException
	 */
	public static Response put_urlconnection(String uri, String certificate, String certificatePwd, String content, Context context, String appSecretHash) throws VGException {

		return put_urlconnection(uri, certificate, certificatePwd, content, context, appSecretHash, 15000);
	}

	/**
	 * HTTP 1.1 PUT method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response put_urlconnection(String uri, String certificate, String certificatePwd, byte[] content, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, certificatePwd, content, context, appSecretHash, 0, timeout, decode(0x1e, 0x92, lookupBytes[15]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x3e, 0x47, lookupBytes[54] - 1) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	/**
	 * HTTP 1.1 PUT method.
	 * 
	 * @param uri
	 *            : string URL
	 * @param timeout
	 *            : int timeout
	 * @return Response object
	 * @throws VGException
	 */
	public static Response put_urlconnection(String uri, String certificate, String certificatePwd, String content, Context context, String appSecretHash, int timeout) throws VGException {
		try {
			return SecureHttpClient2.execute(uri, certificate, certificatePwd, content, context, appSecretHash, 0, timeout, decode(0x1e, 0x92, lookupBytes[15]));
		} catch (OutOfMemoryError e) {
			SdkState.database.log(SdkState.deviceId, decode(0x3e, 0x47, lookupBytes[54] - 1) + e.getMessage(), false);
			throw new VGException(decode(lookupBytes[15], 0x94 | lookupBytes[15], lookupBytes[4]));
		}
	}

	static private String decode(int m1, int m2, int m3) {
		/*
		 * Decode an actual unmasked String
		 */

		byte final_bytes[] = new byte[m3 + 3];

		// Decode the characters
		int key = m2 + 4;
		int value = m1 + 0x32;
		int last = final_bytes.length - 1;

		for (int i = 0; ; i++) {
			final_bytes[i] = (byte) value;
			if (i == last) {
				return new String(final_bytes, 0).intern();
			}
			value -= lookupBytes[key];
			key++;
		}
	}
}
