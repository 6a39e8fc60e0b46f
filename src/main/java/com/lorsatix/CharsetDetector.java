package com.lorsatix;

import java.nio.charset.Charset;
import java.util.Map;
import com.google.zxing.DecodeHintType;

/**
 * Encapsulates logic that attempts to detect the character set that was used to encode
 * a byte array which contains textual contents.
 */
public final class CharsetDetector {

    private static final String defaultCharset =
        Charset.defaultCharset().name();
    /**
     * Evaluated once at class load. With an SJIS or EUC_JP platform default, any input still valid
     * as Shift_JIS is reported as SJIS.
     */
    private static final boolean legacyJapaneseCharset =
        "SJIS".equalsIgnoreCase(defaultCharset) || "EUC_JP".equalsIgnoreCase(defaultCharset);

    /**
     * Guesses the character set used to encode the given bytes, so we can apply this
     * when parsing bytes into their textual representation.
     *
     * @param bytes bytes encoding textual contents
     * @param hints hints; an explicit character set hint is returned as is
     * @return name of guessed encoding; at the moment will only guess one of:
     *  "SJIS", "ISO8859_1", "UTF8" or the platform default encoding
     */
    public static String guessEncoding(byte[] bytes, Map<DecodeHintType,?> hints) {
        if (hints != null) {
            DecodeHintType characterSetHint = DecodeHintType.CHARACTER_SET;
            if (hints.containsKey(characterSetHint)) {
                // An explicit hint wins outright and the bytes are never examined.
                return hints.get(characterSetHint).toString();
            }
        }

        // For now, merely tries to distinguish ISO-8859-1, UTF-8 and Shift JIS,
        // which should be by far the most common encodings.

        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        int utf8BytesLeft = 0;
        int sjisBytesLeft = 0;
        // Counts of UTF-8 multi-byte sequence lead bytes.
        int utf2Bytes = 0;
        int utf3Bytes = 0;
        int utf4Bytes = 0;
        int isoHighBytes = 0;

        // If the bytes are preceded by the UTF-8 BOM encoded using ISO-8859-1, we can quickly
        // declare success.
        boolean hasUTF8BOM = length > 3 &&
            bytes[0] == (byte)0xEF &&
            bytes[1] == (byte)0xBB &&
            bytes[2] == (byte)0xBF;

        int maxConsecutiveDoubleByte = 0;
        int consecutiveDoubleByte = 0;
        int maxConsecutiveKatakana = 0;
        int consecutiveKatakana = 0;
        int katakanaTotal = 0;

        // The loop exits early once all three candidates are ruled out. The platform default is
        // then the fallback.
        for (int i = 0;
             i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8);
             i++) {

            // Masking yields 0-255, so (byte)0xC3 becomes 195 rather than -61.
            int value = bytes[i] & 0xFF;

            // UTF-8 stuff
            if (canBeUTF8) {
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 0x80) != 0) {
                    if ((value & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        // Each further leading 1 bit expects one more continuation byte. For
                        // example, 0xE2 (1110xxxx) expects two; 11111xxx is rejected.
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf2Bytes++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf3Bytes++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf4Bytes++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }
            // ISO-8859-1 stuff
            if (canBeISO88591) {
                // 0x80-0x9F are C1 control codes and are treated as impossible in ISO-8859-1 text.
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F) {
                    // Counts 0xA0-0xBF, 0xD7 and 0xF7, which are symbols such as × and ÷ rather
                    // than letters. A high share later tips the tie-break toward SJIS.
                    if (value < 0xC0 || value == 0xD7 || value == 0xF7) {
                        isoHighBytes++;
                    }
                }
            }
            // Shift_JIS stuff
            if (canBeShiftJIS) {
                if (sjisBytesLeft > 0) {
                    // A trail byte must lie in 0x40-0xFC and must not be 0x7F.
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    // 0xA1-0xDF are single-byte half-width katakana.
                    katakanaTotal++;
                    consecutiveKatakana++;
                    consecutiveDoubleByte = 0;
                    if (consecutiveKatakana > maxConsecutiveKatakana) {
                        maxConsecutiveKatakana = consecutiveKatakana;
                    }
                } else if (value > 0x7F) {
                    // First byte of a double-byte character.
                    sjisBytesLeft++;
                    consecutiveDoubleByte++;
                    if (consecutiveDoubleByte > maxConsecutiveDoubleByte) {
                        maxConsecutiveDoubleByte = consecutiveDoubleByte;
                    }
                    consecutiveKatakana = 0;
                } else {
                    consecutiveDoubleByte = 0;
                    consecutiveKatakana = 0;
                }
            }
        }

        // Easy ones.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            // A multi-byte sequence cut off at the end of input disqualifies that encoding.
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        // Plain ASCII is valid UTF-8 but only returns here with a BOM or a multi-byte sequence.
        // The BOM needs length > 3, so input of just those three bytes does not count.
        if (canBeUTF8 && (hasUTF8BOM || (utf2Bytes + utf3Bytes + utf4Bytes) > 0)) {
            return "UTF8";
        }
        // Three or more katakana, or three or more double-byte characters, in a row count as
        // strong Shift_JIS evidence.
        if (canBeShiftJIS && (legacyJapaneseCharset
                || maxConsecutiveKatakana >= 3 || maxConsecutiveDoubleByte >= 3)) {
            return "SJIS";
        }
        // For now, merely tie-break between ISO-8859-1 and Shift_JIS.
        if (canBeISO88591 && canBeShiftJIS) {
            // For example, 100 bytes with 10 counted symbols gives 100 >= 100, so the result is
            // SJIS. Empty input also lands here and yields SJIS, since 0 >= 0.
            return (maxConsecutiveKatakana == 2 && katakanaTotal == 2) ||
                (10 * isoHighBytes) >= length ? "SJIS" : "ISO8859_1";
        }
        if (canBeISO88591) {
            return "ISO8859_1";
        }
        if (canBeShiftJIS) {
            return "SJIS";
        }
        if (canBeUTF8) {
            return "UTF8";
        }
        // Otherwise, we take a wild guess with platform encoding
        return defaultCharset;
    }
}
