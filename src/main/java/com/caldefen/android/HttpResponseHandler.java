/*
 * Handles the responses to one cached HttpRequest, with one callback per response kind. Every
 * callback builds the same first string from table[11] and then a second one specific to its kind.
 * Only onApplicationResponse does more than build strings: it removes the request from the
 * DatabaseHandler it was given.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;
import com.caldefen.android.internal.vguard.cache.HttpRequest;
import com.caldefen.android.internal.vguard.cache.ProcessHttpRequestIntentService;
import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;

public final class HttpResponseHandler implements VTrackResponseHandler {
	private static final byte[] ENCODED = {};
	private DatabaseHandler handler;
	private HttpRequest request;
	
	private ProcessHttpRequestIntentService service;
	
	public HttpResponseHandler(ProcessHttpRequestIntentService service, DatabaseHandler databaseHandler, HttpRequest httpRequest) {
		this.service = service;
		this.handler = databaseHandler;
		this.request = httpRequest;
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int valueKey, int indexKey, int lengthKey) {
		// Builds 31 - lengthKey bytes. The first is valueKey*31+80, and each next one is the
		// previous byte minus the table entry at index plus 1, reading upward from 124 - indexKey.
		// For example, lengthKey 30 gives a single byte and no table read.
		int length = 31 - lengthKey;
		int index = 124 - indexKey;
		int value = valueKey * 31 + 80;
		byte[] table = ENCODED;
		byte[] chars = new byte[length];
		int last = length - 1;
		int position = 0;
		while (true) {
			chars[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				// The two-argument String constructor with high byte 0 maps each byte to the char
				// with the same low 8 bits, and intern() returns the pooled copy.
				return new String(chars, 0).intern();
			}
			byte step = table[index];
			index++;
			value = value - step + 1;
			position = next;
		}
	}
	
	@Override
	public void onApplicationResponse(String publicKey) {
		byte[] table = ENCODED;
		byte key = table[11];
		decode(key, key | 0x52, key);
		decode(table[3], 102, table[76]);
		
		// remove from cache
		this.handler.remove(this.request);
		
	}
	
	@Override
	public void onFirmwareResponse(String firmwareUrl) {
		byte[] table = ENCODED;
		byte key = table[11];
		decode(key, key | 0x52, key);
		decode(table[3], -table[60], table[44]);
		
	}
	
	@Override
	public void onProfileResponse(String publicKey) {
		byte[] table = ENCODED;
		byte key = table[11];
		decode(key, key | 0x52, key);
		decode(table[3], 52, table[9]);
		
	}
	
	@Override
	public void onSignatureResponse(String signature) {
		byte[] table = ENCODED;
		byte key = table[11];
		decode(key, key | 0x52, key);
		decode(table[3], 120, table[31]);
		
	}
	
	@Override
	public void onThreatReportResponse(String publicKey) {
		byte[] table = ENCODED;
		byte key = table[11];
		decode(key, key | 0x52, key);
		decode(table[3], table[11], -table[93]);
		
	}
	
	@Override
	public void onStacktraceResponse(String crashReport) {
		byte[] table = ENCODED;
		byte key = table[11];
		decode(key, key | 0x52, key);
		decode(table[3], -table[126], -table[54]);
	}
}
