/*
 * A deprecated Apache DefaultHttpClient subclass whose only change is the connection manager: a
 * plain-socket scheme on port 80 and an SSL scheme on port 443 built from a StrictSSLSocketFactory
 * with strict host name checks. DefaultHttpClient calls createClientConnectionManager when the
 * connection manager is first needed. The SingleClientConnManager it returns serves one connection
 * at a time.
 */
package com.caldefen.android.secure.net;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.HttpParams;

@Deprecated
public class SecureHttpClient extends DefaultHttpClient {
	private static final byte[] lookupBytes = new byte[]{};

	/**
	 * No parameter constructor
	 */
	public SecureHttpClient() {
	}

	/**
	 * Constructor with optional HTTP params.
	 * 
	 * @param params
	 * 
	 */
	public SecureHttpClient(HttpParams params) {
		super(params);
	}

	/** Registers a plain scheme on port 80 and a strict SSL scheme on port 443. */
	@Override
	protected ClientConnectionManager createClientConnectionManager() {
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme(decode(lookupBytes[5] - 1, 0x28 | (lookupBytes[5] - 1), lookupBytes[5]).intern(), PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme(decode(lookupBytes[18], 0x23 | lookupBytes[18], lookupBytes[5]).intern(), createSslSocketFactory(), 443));
		return new SingleClientConnManager(getParams(), registry);
	}

	/**
	 * Returns null if building or configuring the factory throws; that null is then what gets
	 * registered for port 443.
	 */
	private static StrictSSLSocketFactory createSslSocketFactory() {
		StrictSSLSocketFactory factory = null;
		try {
			factory = new StrictSSLSocketFactory();
			factory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
		} catch (Exception e) {
			decode(47, lookupBytes[5] - 1, lookupBytes[5] - 1).intern();
			decode(47, lookupBytes[5] - 1, lookupBytes[5] - 1).intern();
		}

		return factory;
	}

	/**
	 * Builds 44-m2 bytes starting at 99+5*m3. Because key starts at 50-m1 and is raised before
	 * each read, the first subtraction uses lookupBytes[51-m1]+1.
	 */
	static private String decode(int m1, int m2, int m3) {
		/*
		 * Decode an actual unmasked String
		 */

		byte final_bytes[] = new byte[44 - m2];

		// Decode the characters
		int key = 50 - m1;
		int value = 99 + 5 * m3;
		int last = final_bytes.length - 1;

		for (int i = 0; ; i++) {
			final_bytes[i] = (byte) value;
			if (i == last) {
				return new String(final_bytes, 0);
			}
			key++;
			value -= lookupBytes[key] + 1;
		}
	}
}
