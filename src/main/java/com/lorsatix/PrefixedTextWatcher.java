/*
 * Keeps editable text starting with a fixed prefix and reformats the digits typed after it.
 * beforeTextChanged saves the old text and the edit start; afterTextChanged rebuilds the whole
 * text from those and the new text, optionally passing the digits through the regex pattern and
 * replacement. Edits made inside the prefix while digits exist, or past maxLength digits, revert
 * to the old digits, and deletions after the prefix stay unformatted. isFormatted is true after a
 * rebuild that used a pattern.
 */
package com.lorsatix;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PrefixedTextWatcher implements TextWatcher {
	private static final String TAG = "dd7";


	private String prefix, pattern, replacement;
	private String currentText;
	private int maxLength;
	private boolean formatted;
	private boolean updating = false;
	private int cursorPosition;
	private String previousText;

	public PrefixedTextWatcher(@NonNull String prefix,
							   String pattern, String replacement, int maxLength) {

		this.prefix = prefix;
		this.pattern = pattern;
		this.replacement = replacement;
		this.maxLength = maxLength;

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
		previousText = s.toString();
		this.cursorPosition = start;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

		currentText = s.toString();

		if (updating || currentText.trim().equals(prefix.trim()))
			return;

		// s.replace fires this watcher again; updating makes that nested call return at once.
		updating = true;
		s.replace(0, s.length(), formatCurrent());
		updating = false;
	}

	public boolean isFormatted() {
		return formatted;
	}

	private String formatCurrent() {
		// Digits only, then the prefix's digits removed once: prefix "A1 " with text "A1 234"
		// leaves "234".
		String myCurrentText = currentText.replaceAll("\\D", "").replaceFirst(
				Pattern.quote(prefix.replaceAll("\\D", "")), "");

		// A shorter text with the edit at or after the prefix is a deletion among the digits; it
		// is kept unformatted so the pattern does not restore what was just deleted.
		if ((previousText.length() > currentText.length())
				&& cursorPosition > prefix.length() - 1) {
			return appendPrefix(myCurrentText);
		} else {
			String output = formatInput(myCurrentText);
			// null comes only from an invalid pattern, and then the text falls back to the bare
			// prefix.
			return output == null ? prefix : output;
		}
	}

	private String appendPrefix(String myCurrentText) {
		formatted = false;
		if (previousText.trim().equals(prefix.trim()))
			return prefix;
		else
			return prefix + myCurrentText;
	}

	@Nullable
	private String formatInput(String myCurrentText) {

		// Old digits after the prefix, checked against maxLength before the new text is accepted.
		String myPreviousText = previousText
				.replaceFirst(Pattern.quote(prefix), "").trim()
				.replaceAll("\\D", "");

		try {
			if (pattern == null || replacement == null) {
				formatted = false;
				String output = formatWithPattern(myPreviousText, null);
				if (output != null)
					return output;

				return prefix + myCurrentText;

			} else {
				formatted = true;
				Pattern pattern = Pattern.compile(this.pattern);
				String output = formatWithPattern(myPreviousText, pattern);
				if (output != null)
					return output;
				Matcher matcher = pattern.matcher(myCurrentText);
				return prefix + matcher.replaceAll(replacement);
			}
		} catch (PatternSyntaxException e) {
			Log.e(TAG, "Invalid Pattern: " + e.getMessage());
			return null;
		}

	}

	private String formatWithPattern(String myPreviousText, Pattern pattern) {
		// Returns null to accept the new text, or prefix plus the old digits to undo the edit. It
		// undoes the edit when the old digits already number maxLength, when the text got shorter
		// than the prefix, or when the edit began inside the prefix while digits existed; with
		// maxLength 10 and 10 digits, an eleventh is dropped.
		if (myPreviousText.length() != maxLength
				&& currentText.length() >= prefix.length()
				&& (myPreviousText.isEmpty() || cursorPosition > prefix
				.length() - 1)) {
			return null;
		}

		if (pattern != null)
			return prefix + (pattern.matcher(myPreviousText)).replaceAll(replacement);

		return prefix + myPreviousText;
	}
}
