/*
 * Sends one HTTPS request and returns its status, headers and body in a Response. The connection
 * checks host names with WhitelistHostnameVerifier, uses a trust manager chosen for the base URL's
 * host, and presents a client certificate when VosWrapper supplies one. The request body is
 * written only for two method keys. A 401 reply that carries the challenge header makes execute
 * call buildAuthHeader and then call itself with invocationCount raised by one. Failures on two
 * particular paths are timestamped in SecurePreferences and logged to SdkState.database. Text
 * literals come from decode over the shared stringTable.
 */
package com.caldefen.android;

import android.content.Context;
import android.util.Base64;

import com.appdynamics.eumagent.runtime.b;
import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureSSLSocketFactory;
import com.caldefen.android.secure.net.UnsupportedDigestAlgorithmException;
import com.caldefen.android.vguard.VGException;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;

import vkey.android.vos.VosWrapper;

public class SecureHttpClient2 {
	/**
	 * Delta table read by decode. Single entries are also used directly as numbers, for lengths,
	 * offsets and seed corrections, so changing any entry changes both the decoded strings and the
	 * arguments taken from it.
	 */
	private static final byte[] stringTable = {100, 55, -6, 61, -70, -10, 9, -13, -5, 57, 25, -38, 1, 1, -15, -2, 83, -86, 1, 13,
			-14, 3, 12, -13, 7, 39, 26, -21, -24, 87, -66, -20, -1, 14, -9, -4, -5, 0, 82, -83, 12, 3, -3, -6, 2, 0, 66,
			12, -13, -5, 15, -15, -2, 50, -53, 0, 11, -8, -4, 8, -18, 24, -20, 10, -7, 0, 37, -30, 3, -4, -2, -14, 55,
			25, 11, -11, 12, 3, -20, 70, -61, -6, -7, 14, -8, 60, -54, -12, -9, 8, 1, -4, 13, -4, 54, -55, -4, -14, 82,
			-72, -20, 16, -8, 67, -56, -13, 1, -4, -3, 12, -15, -1, 70, -57, -2, -2, -7, 10, -20, 14, -35, -1, -3, -12,
			-5, 70, -25, -42, 10, -13, 10, -6, -6, 6, 1, -2, 11, -11, 12, 3, -20, 70, -61, -6, -7, 14, -8, 60, -54, -12,
			-9, 8, 1, -4, 13, -4, 54, -55, -4, -14, 9, -1, -1, -1, -1, -1, -1, -2, -10, -11, 11, -86, 2, 8, 43, 26, -83,
			12, -15, 2, 0, 0, -6, 13, 68, -78, -7, 11, 44, 25, -83, 12, -15, 2, 0, 0, -6, 13, 68, -68, -13, 10, -2, 42,
			25, 0, -5, -2, 47, -30, -20, 18, 13, -39, 10, 10, 31, -38, 2, 1, -9, 74, -72, 1, -16, 83, -85, 10, -5, 7,
			-14, 55, 26, -68, -6, 6, -18, -2, 13, -16, 54, -25, 0, 13, 24, -12, 1, -16, -11, 11, -82, 1, -2, 50, 26, -7,
			10, 10, -6, -11, 2, 0, 4, -11, 13, 68, -49, -32, -5, -2, 83, -87, 72, -67, -5, 56, 25, -84, 13, -14, -5, 16,
			-14, 81, -71, 4, -9, -4, 6, 0, 67, -81, 0, -5, -2, 47, -30, -20, 18, 13, -39, 10, 10, 31, -38, 2, 1, -9, 74,
			-84, 13, -16, 83, -85, 11, 2, 68, -85, 10, -5, 7, -14, 55, -20, 16, -8, 67, -56, -13, 1, -4, -3, 12, -15,
			-1, 70, -57, -2, -2, -7, 10, -20, 14, -53, 0, 11, -8, -4, 8, -18, 24, -20, 10, -7, 0, 2, 5, 43, -68, 1, -14,
			77, -79, -2, -6, 83, -67, -4, 68, -79, -8, 8, -1, 74, -13, 1, 62, -73, 72, -63, 5, -21, 74, -73, 72, -59,
			-15, 19, -18, 13, 53, -55, 2, -20, 18, 1, -21, -7, 10, 10, 3, -5, -6, 2, 1, -9, 11, -21, -3, 17, -1, -3,
			-15, -1, 19, -18, -3, 12, -2, 6, -22, 18, -7, 12, -15, 2, 0, 0, -6, 13, 42, 25, -1, -1, 41, -21, -53, 0, 11,
			2, -10, -7, 10, 5, 1, -20, 14, -73, -8, -5, -2, 5, 12, -13, 7, 42, 25, -11, 11, -83, 12, 3, -12, -2, 47, 26,
			-34, 78, -79, 8, -16, -4, 7, -4, 6, 74, -66, -22, 20, -9, -4, 10, -2, -11, 6, 67, 11, -11, 12, 3, -20, 70,
			-61, -6, -7, 14, -8, 60, -69, 15, 1, -14, 64, -60, 2, 3, -18, -3, 17, -4, 3, -20, 11, -68, -13, 0, -7, 14,
			-10, -7, 83, -85, -6, 8, 10, 42, 25, 8, 14, 13, -16, 43, -40, -5, -2, 37, -20, -13, 7, 14, -16, -14, 8, 2,
			-4, 3, -14, 55, 25, -68, -13, 0, -1, 8, 1, -18, 10, -7, 0, 77, -74, -11, 82, -79, -8, 8, -1, 0, -5, -2, -13,
			-1, 3, 47, 11, -11, 12, 3, -20, 70, -61, -6, -7, 14, -8, 60, -69, 13, -10, 9, 54, -72, 11, -11, 12, 3, -20,
			0, 69, -61, -6, 7, -10, -69, 2, -20, 18, 38, 25, 6, 47, -10, 25, -2, 0, 10, -3, -53, 0, 11, 2, -10, -7, 10,
			5, 1, -20, 14, 28, -30, 3, -4, -2, -14, 55, 25, -26, -6, -3, 4, -1, 0, -4, -3, 14, 0, 67, -66, -12, 4, -9,
			-4, 8, -12, 11, -6, 76, -74, -6, 77, -41, -13, -1, 3, 47, -37, -38, 1, 1, -15, -2, 83, -66, -21, 0, 11, 2,
			-10, -7, 10, 5, 1, -20, 10, -7, 0, 51, 25, 13, -16, 32, -1, 6, -8, -29, 11, -9, 5, -16, 45, -28, -3, -18, 4,
			-4, -8, 62, 25, -68, -13, 0, -1, 8, 1, -18, 10, -7, 0, 77, -74, -11, 82, -79, -8, 8, -1, -32, -19, 9, 5, 4,
			7, -17, 33, -2, -11, 11, -83, 12, -15, 2, 0, 0, -6, 13, 39, 26, 6, 46, -9, 25, -45, 0, -7, 14, -10, -7, 70,
			-40, -38, 8, 10, -11, 11, -79, -2, 0, 10, -3, 39, 26, -38, 1, 1, -15, -2, -11, 11, -79, 10, 37, 12, -1, -1,
			-1, -1, -1, -1, -2, 4, 11, -68, -12, -2, 0, 10, -3, 39, 26, -66, -20, 83, -70, -10, 9, -13, -5, 57, -6, 0,
			-86, 2, 5, 49, 25, 12, 3, -12, -2, -21, 0, 11, 2, -10, -7, 10, 5, 1, -20, 14, 28, -30, 3, -4, -2, -14, 43,
			-36, 3, -8, 7, 41, -32, -19, 9, 5, 66};
	/**
	 * Read as a length and mixed into offsets by many decode calls, so its value must not change.
	 */
	private static int keySeed = 12;

	private SecureHttpClient2() {}

	// Rebuilds a string from the delta-encoded table, starting at the given offset.
	private static String decode(int length, int keySegmentOffset, int seedCorrection) {
		// The result is one character longer than length.
		int size = length + 1;
		byte[] table = stringTable;
		// The first character's code is 116 minus seedCorrection, so a negative correction raises
		// it.
		int value = 116 - seedCorrection;
		// The read position counts back from 842, so a larger offset starts earlier in the table.
		// index plus length must stay inside the table, or an ArrayIndexOutOfBoundsException is
		// thrown.
		int index = 842 - keySegmentOffset;
		byte[] chars = new byte[size];
		int last = size - 1;
		int pos = 0;
		while (true) {
			chars[pos] = (byte) value;
			if (pos == last) {
				// The hibyte constructor with 0 maps each byte to a char from 0 to 255. The result
				// is interned.
				return new String(chars, 0).intern();
			}
			// Each next code is the previous one minus the entry minus one, wrapped to a byte. For
			// example, a running value of 100 and an entry of 3 give 97.
			value = value - table[index] - 1;
			index++;
			pos++;
		}
	}

	public static Response execute(String baseUrl,
			String urlStr,
			String userAgent,
			Object request,
			Context context,
			String authHeader,
			int invocationCount,
			int timeOutMs,
			String methodKey) throws VGException {

		decode(stringTable[33], 329, -stringTable[277]);
		decode(stringTable[133], stringTable[133] | 0xe9, -stringTable[277]);
		Objects.toString(request);
		decode(stringTable[63], stringTable[63] | 0x181, -stringTable[277]);
		decode(stringTable[24], 838, -stringTable[277]);

		// The first call passes 0 and the retry passes 1. A retry that is itself answered by a
		// challenge would reach 2 and fail here, so at most one retry is made.
		if(invocationCount>=2) {
			throw new VGException(decode(stringTable[478], keySeed | 0x323, stringTable[25]));
		}

		// This check runs before anything else, so no connection is opened while offline.
		if(!Utility.isNetworkAvailable(context)){
			throw new VGException(decode(stringTable[478], 376, stringTable[607]));
		}
		Response r = new Response();
		HttpsURLConnection urlConnection = null;
		try {
			URL url = null;

			// A VGException thrown inside this try is caught below and wrapped in another
			// VGException.
			if(baseUrl == null){
				throw new VGException(decode(stringTable[387], 487, stringTable[216]));
			}

			// urlStr is appended as is, with no separator added. A blank or null urlStr means the
			// base URL alone is requested.
			if (urlStr != null && urlStr.trim().length() > 0){
				url = new URL(baseUrl + urlStr);
			}else{
				url = new URL(baseUrl);
			}

			// A URL that is not https makes this cast fail, and the failure is wrapped as a
			// VGException.
			urlConnection = (HttpsURLConnection) url.openConnection();
			HostnameVerifier hostnameVerifier = new WhitelistHostnameVerifier();
			if(urlConnection != null){
				urlConnection.setHostnameVerifier(hostnameVerifier);
			}else{
				decode(stringTable[607], 313, stringTable[12]);
			}

			final VosWrapper vosWrapperInstance = VosWrapper.getInstance(context);
			// The trust manager is chosen by the base URL's host, which is also the host of the
			// full URL, since urlStr is only appended.
			final TrustManager[] trustManagers = new TrustManager[] {TrustManagerProvider.getTrustManagerForHost(new URL(baseUrl).getHost())};

			KeyStore mtlsKeyStore = KeyStore.getInstance(decode(stringTable[356], 112, -stringTable[837]));
			KeyManager[] keyManagers = null;
			final byte[] mtlsCert = vosWrapperInstance.getMtlsCertificate();
			final String mtlsKey = vosWrapperInstance.getMtlsPassword();

			// A client certificate is sent only when both the certificate bytes and the password
			// are present. The same password opens the key store and the key. Otherwise
			// keyManagers stays null.
			if ( mtlsCert != null && mtlsKey != null ) {
				mtlsKeyStore.load(new ByteArrayInputStream(mtlsCert), mtlsKey.toCharArray());
				KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				keyManagerFactory.init(mtlsKeyStore, mtlsKey.toCharArray());
				keyManagers = keyManagerFactory.getKeyManagers();
			}
			SecureSSLSocketFactory sslsocketfactory = new SecureSSLSocketFactory(keyManagers, trustManagers);

			if(urlConnection != null){
				urlConnection.setSSLSocketFactory(sslsocketfactory);
			}else{
				decode(stringTable[607], 154, stringTable[12]);
			}
			// authHeader is non-null on the retry built from buildAuthHeader, or when the caller
			// supplies one.
			if(authHeader != null){
				urlConnection.setRequestProperty(decode(keySeed, 499, stringTable[686]), authHeader);
			}
			decode(stringTable[356], stringTable[690], -stringTable[277]);
			Objects.toString(urlConnection.getURL());

			// The userAgent value gets a decoded suffix, except for the one method key compared
			// here.
			urlConnection.setRequestProperty(decode(stringTable[56], stringTable[56] | 0x50, stringTable[813]), userAgent +
					(methodKey.equals(decode(stringTable[44], 596, stringTable[699])) ? "" : decode(stringTable[33], 610, stringTable[9])));

			// The same path fragment decides at the response stage whether the body is gunzipped.
			if(methodKey.equals(decode(stringTable[21], stringTable[21] | 0x110, -stringTable[837]))
					&& urlConnection.getURL().getPath().contains(decode(stringTable[61], 706, stringTable[37]))){
				decode(stringTable[748], 768, stringTable[37]);
				urlConnection.setRequestProperty(decode(stringTable[33], 722, stringTable[686]), decode(stringTable[478], 519, stringTable[19]));
			}

			// One value sets both timeouts. Under URLConnection rules, zero means no timeout.
			urlConnection.setReadTimeout(timeOutMs);
			urlConnection.setConnectTimeout(timeOutMs);

			urlConnection.setRequestMethod(methodKey);
			urlConnection.setDoInput(true);
			// The first method key here is the same one tested for the extra header above. Every
			// other method sends no body.
			if (methodKey.equals(decode(stringTable[21], stringTable[21] | 0x110, -stringTable[837]))
					|| methodKey.equals(decode(stringTable[44], -stringTable[466], -stringTable[837]))) {
				urlConnection.setDoOutput(true);
				// A request that is neither a String nor a byte[] sends no body, even though
				// output is enabled.
				if( request instanceof String ) {
					// AppDynamics network instrumentation hooks surround each connection call
					b.y(urlConnection);
					OutputStream outputStream;
					try {
						outputStream = urlConnection.getOutputStream();
						b.A(urlConnection);
					} catch (IOException ioe) {
						b.e(urlConnection, ioe);
						throw ioe;
					}
					// The string is sent as UTF-8.
					BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
					writer.write((String)request);
					writer.flush();
				} else if( request instanceof byte[] ){
					byte data1[] = (byte[]) request;
					b.y(urlConnection);
					OutputStream outputStream;
					try {
						outputStream = urlConnection.getOutputStream();
						b.A(urlConnection);
					} catch (IOException ioe) {
						b.e(urlConnection, ioe);
						throw ioe;
					}
					DataOutputStream output = new DataOutputStream(outputStream);
					output.write(data1, 0, data1.length);

					output.flush();

					output.close();
				}
			}

			b.y(urlConnection);
			try {
				// Getting the output stream has already connected the request, and a second
				// connect call is then ignored.
				urlConnection.connect();
				b.A(urlConnection);
			} catch (IOException ioe) {
				b.e(urlConnection, ioe);
				throw ioe;
			}

			b.y(urlConnection);
			int responseCode;
			try {
				responseCode = urlConnection.getResponseCode();
				b.z(urlConnection);
			} catch (IOException ioe) {
				b.e(urlConnection, ioe);
				throw ioe;
			}

			decode(stringTable[262], 272, stringTable[188]);
			decode(stringTable[50], keySeed | 0x280, -stringTable[277]);
			decode(stringTable[262], 272, stringTable[188]);
			decode(stringTable[33], 666, -stringTable[277]);

			b.y(urlConnection);
			try {
				urlConnection.getResponseMessage();
				b.z(urlConnection);
			} catch (IOException ioe) {
				b.e(urlConnection, ioe);
				throw ioe;
			}

			String authenticateHeaderName = decode(stringTable[50], 410, -stringTable[694]);
			b.y(urlConnection);
			String authenticate = urlConnection.getHeaderField(authenticateHeaderName);
			b.z(urlConnection);
			decode(stringTable[61] - 1, stringTable[61] - 1, stringTable[387]);

			// The nested call's Response is returned directly. This connection is still
			// disconnected in the finally block.
			if(authenticate!=null && responseCode == 401){

				r = execute(baseUrl, urlStr, userAgent, request, context,
						buildAuthHeader(url, methodKey, authenticate), (invocationCount + 1), timeOutMs, methodKey);

				return r;
			}else if(responseCode != 200
					&&	urlStr != null
					&&	(urlStr.equals(decode(stringTable[26], 356, stringTable[37]))
						|| urlStr.equals(decode(-stringTable[694], keySeed | 0x100, stringTable[37])))){

				// A stored value that is not a number makes parseLong throw, and the failure ends
				// up as a VGException.
				final SecurePreferences settings = SecurePreferences.getInstance(context);
				String offset = settings.get(decode(stringTable[813], 468, stringTable[409]));
				SdkState.database.write(SdkState.deviceId, decode(stringTable[628] - 1, keySeed | 0x271, stringTable[262]) + offset, true);
				// A missing entry counts the same as the stored value -1. Only that case records
				// the current time, so later failures keep the first timestamp.
				if((offset == null ? -1L : Long.parseLong(offset)) == -1L) {
					long timeStamp = System.currentTimeMillis();

					SdkState.database.write(SdkState.deviceId, decode(stringTable[184], 587, stringTable[12]) + timeStamp + decode(stringTable[6], stringTable[174], -stringTable[277]) + urlStr, true);

					settings.put(decode(stringTable[813], 468, stringTable[409]), String.valueOf(timeStamp));
				}
			}

			// A 401 without the challenge header returns a Response with no fields set.
			if(responseCode != 401){

					InputStream inputStream = b.c(urlConnection);

					// If the stream from b.c is null, the response body is left unset, but headers
					// and code are still filled in.
					if (inputStream != null)
					{

						// Gunzipping depends on an exact match of urlStr here, while the header
						// rule above uses a substring match on the path.
						if ( urlStr != null && urlStr.equals(decode(stringTable[61], 706, stringTable[37])) )
						{
							inputStream = new GZIPInputStream(inputStream);
						}
						r.response = readFully(inputStream);

					inputStream.close();
					}

					b.y(urlConnection);
					Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
					b.z(urlConnection);
					r.headers = headerFields;
					r.responseCode = responseCode;

			}
		} catch(Exception e)  {
			// Every failure inside the try, including the VGExceptions thrown there, reaches the
			// caller wrapped once more.
			throw new VGException(e);
		}finally{

			if(urlConnection != null){
				// Runs on every path, including after a retry has returned.
				urlConnection.disconnect();
			}

		}

		return r;
	}

	/**
	 * Reads the stream in 8 KB chunks until read returns -1 and returns the whole body in memory.
	 * An empty stream gives an empty array. The stream is not closed here.
	 */
	private static byte[] readFully( InputStream inputStream ) throws IOException
	{
		byte chunk[] = new byte[8192];

		int read;
		ByteArrayOutputStream output = new ByteArrayOutputStream();

		while ((read = inputStream.read( chunk )) != -1)
			output.write( chunk, 0, read );
		return output.toByteArray();
	}

	/**
	 * Builds an authorization value for one of two challenge schemes, each recognised by its
	 * prefix. Any other challenge returns null, so the retry goes out without an authorization
	 * header.
	 */
	private static String buildAuthHeader( URL url, String method, String challenge) throws VGException	{
		decode(stringTable[387], 225, stringTable[686]);

		if(challenge.startsWith(decode(stringTable[356], -stringTable[284], keySeed << 2))){
			String encodedHeaders = challenge.replaceFirst(decode(stringTable[356], -stringTable[284], keySeed << 2), "");
			// The challenge after its prefix is split into parameters. Each parameter is split
			// once into a name and a value, and the first and last characters of the value are
			// dropped, so "xabcx" gives abc. A parameter without the delimiter, or with a value
			// shorter than two characters, throws. A repeated name keeps its last value.
			String[] headerKeys = encodedHeaders.split(decode(stringTable[37], stringTable[37] | 0x262, stringTable[272]));
			Map<String, String> headerMap = new HashMap<String, String>();
			for (String s : headerKeys) {
				String trim = s.trim();
				String[] challengeKeySets = trim.split(decode(stringTable[37], stringTable[37] | 0x252, stringTable[1]), 2);
				decode(stringTable[12], 330, stringTable[272]);
				headerMap.put(challengeKeySets[0], challengeKeySets[1].substring(1, challengeKeySets[1].length() - 1));
			}

			// getFile includes any query string.
			String keyFile = url.getFile();
			MessageDigest digest = getDigest(decode(stringTable[44], stringTable[44] | 0x139, stringTable[25]));

			int maxRetries = SdkState.maxRetries;
			String separator = decode(stringTable[37], stringTable[37] | 0x252, stringTable[9] + 1);

			// A parameter that is absent from the map is added as the text null. getBytes uses the
			// platform's default charset.
			byte[] b1 = digest.digest( (
					maxRetries
					+ separator
					+ headerMap.get(decode(stringTable[262], stringTable[628] - 1, stringTable[44]))
					+ separator
					+ new String(Utility.encode(SdkState.ivBytes))
					).getBytes()
					);

			String b1Prefix = new String(Utility.encode(b1));
			digest.reset();

			// The second hash covers the method and the path, joined by the same separator.
			byte[] b2 = digest.digest(( method + separator + keyFile).getBytes() );

			String b1Postfix = new String(Utility.encode(b2));

			digest = getDigest(decode(stringTable[44], stringTable[44] | 0x139, stringTable[25]));

			// The current time in milliseconds is hashed and encoded. This one value is used in
			// both the digest input and the final header.
			String challengeResponseValue = Long.toString(System.currentTimeMillis());

			challengeResponseValue = new String(Utility.encode(digest.digest(AsciiUtil.toAsciiBytes(challengeResponseValue))));

			// Joins the two earlier hashes with challenge parameters and the time value, then
			// hashes and encodes the result again to get the response digest.
			String challengeResponseParamsDigest = b1Prefix
					+ separator
					+ headerMap.get(decode(stringTable[262], stringTable[262] | 0xe1, stringTable[133]))
					+ decode(stringTable[6], 682, stringTable[9] + 1)
					+ challengeResponseValue
					+ separator
					+ headerMap.get(decode(stringTable[44], 708, stringTable[21]))
					+ separator
					+ b1Postfix;

			b2 = digest.digest(challengeResponseParamsDigest.getBytes());
			challengeResponseParamsDigest = new String( Utility.encode(b2));

			decode(stringTable[262], 233, keySeed);
			decode(stringTable[262], stringTable[262] | 0x5b, keySeed);
			decode(stringTable[6], 419, stringTable[44]);

			int prefixOffset = stringTable[101] | 0x32f;
			// Decoded literal pieces are interleaved with maxRetries, challenge parameters, the
			// path, the digest and the time value, so their order fixes the layout of the header.
			String challengeResponse = decode(stringTable[101], prefixOffset, prefixOffset & 0xf0)
					+ SdkState.maxRetries
					+ decode(stringTable[6], 385, stringTable[38])
					+ headerMap.get(decode(stringTable[262], stringTable[628] - 1, stringTable[44]))
					+ decode(stringTable[6], stringTable[283] - 1, stringTable[38])
					+ headerMap.get(decode(stringTable[262], stringTable[262] | 0xe1, stringTable[133]))
					+ decode(stringTable[24], 673, stringTable[38])
					+ keyFile
					+ decode(keySeed, 107, stringTable[38])
					+ challengeResponseParamsDigest
					+ decode(stringTable[24], 594, stringTable[38])
					+ headerMap.get(decode(stringTable[44], 708, stringTable[21]))
					+ decode(stringTable[61] - 1, stringTable[46], stringTable[38])
					+ challengeResponseValue
					+ decode(stringTable[37], stringTable[37] | 0x29a, stringTable[38]);

			int suffixLength = stringTable[628] - 1;
			decode(suffixLength, suffixLength | 0x300, stringTable[44]);

			return challengeResponse;
		}else if(challenge.startsWith(decode(stringTable[262], stringTable[262] | 0x70, stringTable[53]))){
			String iv = new String(Utility.encode(SdkState.ivBytes));
			byte[] keyBytes = ("" + SdkState.maxRetries
					+ decode(stringTable[37], stringTable[37] | 0x252, stringTable[9] + 1)
					+ iv
					).getBytes();
			String challengeResponseValue = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
			return decode(stringTable[356], stringTable[37], stringTable[53]) + challengeResponseValue;
		}

		return null;
	}

	/**
	 * Any failure to get an instance is reported as UnsupportedDigestAlgorithmException, with the
	 * algorithm name added to the message.
	 */
	private static MessageDigest getDigest( String algoName ) throws UnsupportedDigestAlgorithmException {
		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance( algoName );
		} catch ( Exception e ) {
			throw new UnsupportedDigestAlgorithmException(decode(stringTable[390] - 1, keySeed | 0xc2, stringTable[216]) + algoName );
		}
		return digest;
	}

}
