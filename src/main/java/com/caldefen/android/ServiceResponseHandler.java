/*
 * Handles the responses to one cached HttpRequest, with one callback per response kind. Each
 * callback first builds the same string from table[45], 82 and table[11], then a kind-specific
 * one. Only onThreatReportResponse does more than build strings: it removes the request from the
 * DatabaseHandler it was given.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;
import com.caldefen.android.internal.vguard.cache.HttpRequest;
import com.caldefen.android.internal.vguard.cache.ProcessHttpRequestIntentService;
import com.caldefen.android.internal.vguard.webservice.VTrackResponseHandler;
import com.caldefen.android.vguard.VGException;

public final class ServiceResponseHandler implements VTrackResponseHandler {
	private static final byte[] ENCODED = {};
	private DatabaseHandler handler;
	private HttpRequest request;
	
	private ProcessHttpRequestIntentService service;
	
	public ServiceResponseHandler(ProcessHttpRequestIntentService service, DatabaseHandler databaseHandler, HttpRequest httpRequest) {
		this.service = service;
		this.handler = databaseHandler;
		this.request = httpRequest;
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int valueKey, int indexKey, int lengthKey) {
		byte[] table = ENCODED;
		// Builds 31 - lengthKey bytes. The first is 111 - valueKey*31, and each next one adds the
		// table entry read from 124 - indexKey onward, plus 1. This mirrors the subtracting decode
		// in HttpResponseHandler.
		int length = 31 - lengthKey;
		int value = 111 - valueKey * 31;
		int index = 124 - indexKey;
		byte[] chars = new byte[length];
		int last = length - 1;
		int position = 0;
		while (true) {
			chars[position] = (byte) value;
			if (position == last) {
				// The two-argument String constructor with high byte 0 turns each byte into the
				// char with the same low 8 bits, and intern() hands back the pooled instance.
				return new String(chars, 0).intern();
			}
			position++;
			byte step = table[index];
			index++;
			value = value + step + 1;
		}
	}
	
	@Override
	public void onApplicationResponse(String publicKey) {
		byte[] table = ENCODED;
		decode(table[45], 82, table[11]);
		byte key = table[11];
		decode(key, key | 0x66, table[133]);
	}
	
	@Override
	public void onFirmwareResponse(String firmwareUrl) {
		byte[] table = ENCODED;
		decode(table[45], 82, table[11]);
		decode(table[11], table[60], table[16]);
	}
	
	@Override
	public void onProfileResponse(String publicKey) {
		byte[] table = ENCODED;
		decode(table[45], 82, table[11]);
		byte key = table[11];
		decode(key, key | 0x34, -table[9]);
	}
	
	@Override
	public void onSignatureResponse(String signature) throws VGException {
		byte[] table = ENCODED;
		decode(table[45], 82, table[11]);
		byte key = table[11];
		decode(key, key | 0x78, table[67]);
	}
	
	@Override
	public void onThreatReportResponse(String publicKey) {
		byte[] table = ENCODED;
		decode(table[45], 82, table[11]);
		byte key = table[11];
		decode(key, key, table[93]);
		
		// remove from cache
		this.handler.remove(this.request);
	}
	
	@Override
	public void onStacktraceResponse(String signature) {
		byte[] table = ENCODED;
		decode(table[45], 82, table[11]);
		decode(table[11], table[126], table[54]);
	}
}
