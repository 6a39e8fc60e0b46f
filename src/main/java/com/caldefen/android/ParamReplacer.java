/*
 * Rewrites a URL template by putting request parameter values and date placeholders into it. A
 * single shared instance holds a fixed map from parameter name to regular expression.
 * replaceParameters walks the parameter list and replaces every match of each mapped expression
 * with that parameter's value. It then fills one kind of placeholder with the current time. If a
 * parameter with one particular name was present, it fills a second kind of placeholder with the
 * time parsed from that parameter's value, and formatDate turns each placeholder's captured
 * pattern into text.
 */
package com.caldefen.android;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;

public class ParamReplacer {

	private static volatile ParamReplacer instance = null;
	/**
	 * Keys are parameter names and values are regular expressions passed to replaceAll; the map is
	 * filled once in the constructor and only read afterwards.
	 */
	private final HashMap replacements;
	private static int offset = 203;
	private static final byte[] data = { };
	
	private ParamReplacer() {
		replacements = new HashMap();

		replacements.put(_decryptString_(offset & 0x3bf, data[33], -data[187]), _decryptString_(offset & 0x17d, data[142], data[20]));
		replacements.put(_decryptString_(218, data[33], data[20]), _decryptString_(-data[88], data[142], data[38] - 1));
		replacements.put(_decryptString_(98, data[33], -data[88]), _decryptString_(108, data[142], data[20] - 1));
		
	}
	
	/**
	 * Double-checked locking: the volatile field makes the instance built inside the lock visible
	 * to threads that test it outside the lock.
	 */
	public static ParamReplacer getInstance() {
		if (instance == null) {
			synchronized (ParamReplacer.class) {
				// Check once again, if instance is null
				if (instance == null) {
					instance = new ParamReplacer();
				}
			}
		}
		return instance;
	}
	
	public final String replaceParameters(String url, ArrayList params) {
		
		String newURL = url;
		
		// The loop remembers the last parameter whose name equals this string; that parameter's
		// value later supplies the time for the second placeholder kind.
		final String ostart = _decryptString_(166, data[33], data[33] | 0x15);
		NameValuePair date = null;
		Iterator eachParam = params.iterator();

		while (eachParam.hasNext()) {
			NameValuePair nameValue = (NameValuePair) eachParam.next();
			String paramName = nameValue.getName();
			if (ostart.equals(paramName)) {
				date = nameValue;
			}
			if (replacements.containsKey(paramName)) {
				// The value goes through quoteReplacement so a '$' or '\' in it is inserted
				// literally rather than read as a group reference, while the map's value is used
				// as a regex.
				newURL = newURL.replaceAll((String) replacements.get(paramName), Matcher.quoteReplacement(nameValue.getValue()));
			}
		}

		Pattern pattern = Pattern.compile(_decryptString_(179, data[142], data[14]));
		Matcher matcher = pattern.matcher(newURL);
		// The matcher still scans the string as it was before this loop, while each replaceFirst
		// edits the new copy, so each pass replaces the first match still left, in the same order
		// as the matches found.
		while (matcher.find()) {
			
			String dateFormat = matcher.group(2);
			// A fresh Date is taken for each match, so placeholders filled in one call can differ
			// by the time spent between passes.
			Date dt = new Date(System.currentTimeMillis());
			newURL = newURL.replaceFirst(_decryptString_(179, data[142], data[14]), formatDate(dateFormat, _decryptString_(121, -data[70], data[35]), dt));
		}

		if (date != null) {
			Pattern pattern1 = Pattern.compile(_decryptString_(data[77], data[142], data[83]));
			Matcher matcher1 = pattern1.matcher(newURL);
			while (matcher1.find()) {
				
				String dateFormat = matcher1.group(2);
				Date dt = null;
				try {
					// The parameter's value is parsed with a fixed English-locale pattern; if
					// parsing fails, the catch skips the replacement, and because the same value
					// fails on every pass, these placeholders stay as they are.
					SimpleDateFormat dateformat = new SimpleDateFormat(_decryptString_(148, -data[70], data[35]), Locale.ENGLISH);
					dt = dateformat.parse(date.getValue());
					newURL = newURL.replaceFirst(_decryptString_(data[77], data[142], data[83]), formatDate(dateFormat, _decryptString_(209, -data[70], -data[187]), dt));
					
				} catch (ParseException e) {
					_decryptString_(-data[70], 48, data[20] - 1);
					_decryptString_(-data[70], 48, data[20] - 1);
				}	
			}
		}

		return newURL.intern();
	}

	/**
	 * Creates the formatter with defaultFormat and then applies the captured pattern; a pattern
	 * that is blank after trimming, or one that applyPattern rejects with
	 * IllegalArgumentException, gives defaultFormat instead.
	 */
	private static String formatDate(String format, String defaultFormat, Date dt) {
		
		SimpleDateFormat dateFormat = new SimpleDateFormat(defaultFormat, Locale.ENGLISH);
		String trimFormat = format.trim();
		
		if ("".equals(trimFormat)) {
			dateFormat.applyPattern(defaultFormat);
			
		} else {
            try {
                // The untrimmed text is applied, so leading or trailing spaces in a valid pattern
                // appear as literal spaces in the output.
                dateFormat.applyPattern(format);

            } catch (IllegalArgumentException ex) {
                dateFormat.applyPattern(defaultFormat);
            }
        }

		return dateFormat.format(dt).intern();
	}
    /**
     * Builds 35 - _space bytes: the first is _join + 36, and each next one adds data[_j] + 1, with
     * _j counting up from _offset + 5; each byte becomes a char with high byte 0.
     */
    private static String _decryptString_(int _offset, int _join, int _space) {
        byte _r[] = new byte[35 - _space];
        int _p = _join + 36, _j = _offset + 4, _i = 0;
        while(true) {
            _r[_i] = (byte) _p;
            _i++;
            if(_i == _r.length) break;
            _j++;
            _p += data[_j] + 1;
        }
        return new String(_r, 0).intern();
    }
}
