/*
 * Sends log messages to a process-wide VosWrapper held by a lazily created singleton. Until
 * initialize runs, every log call is dropped without error. Each public method passes a level,
 * flags, the same decoded tag, the message, category and module to log. log formats three lines
 * from these and hands them to the wrapper.
 */
package com.caldefen.android;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caldefen.vos.vslogger.LogLevel;

import vkey.android.vos.VosWrapper;

public final class VosLogger {

    @NonNull
    private VosWrapper vosWrapper;

    private static VosLogger instance;

    private static final byte[] encodedStrings = {};


    private VosLogger(@NonNull Context aContext) {
        vosWrapper = VosWrapper.getInstance(aContext);

    }

    /**
     * Only the first call creates the instance; later calls, even with another context, change
     * nothing.
     */
    public static void initialize(@NonNull Context aContext) {
        if (instance == null) {
            instance = new VosLogger(aContext);
        }
    }

    /**
     * Flags are 0x03 when the boolean is true and 0 otherwise.
     */
    public static void logError(String aCategory, String message, String aModule, boolean dontVerifyChecksum) {
        log(LogLevel.LOG_LEVEL_ERROR, (short)(dontVerifyChecksum ? 0x03:0x00),decode(encodedStrings[12], encodedStrings[6], encodedStrings[12]).intern(),message,aCategory,aModule);

    }

    /**
     * Unlike logInfo, flags are always 0 whatever the boolean is, and the extra args are passed on
     * to the wrapper.
     */
    public static void logInfoWithArgs(String aCategory, String message, String aModule, boolean dontVerifyChecksum, Object... args){
        log(LogLevel.LOG_LEVEL_INFO, (short)0,decode(encodedStrings[12], encodedStrings[6], encodedStrings[12]).intern(),message,aCategory,aModule,args);

    }

    public static void logInfo(String aCategory, String message, String aModule, boolean dontVerifyChecksum) {
        log(LogLevel.LOG_LEVEL_INFO, (short)(dontVerifyChecksum? 0x03:0x00),decode(encodedStrings[12], encodedStrings[6], encodedStrings[12]).intern(),message,aCategory,aModule);
    }

    private static void log(LogLevel logLevel, short logFlags, String tag, String message, String aCategory, String aModule, Object... args) {
        if (instance != null && instance.vosWrapper != null) {
        	 // Each pattern is a decoded prefix, one tagID number and a decoded suffix, and it is
        	 // formatted with one value. The number becomes part of the format string itself.
        	 String logLine = String.format( decode(encodedStrings[8], mask & 0x27, encodedStrings[5]).intern()+tagID0 + decode(encodedStrings[14] - 1, encodedStrings[14] - 1, encodedStrings[14] - 1).intern(), aCategory);
             String flowLine = String.format(decode(encodedStrings[8], mask & 0x27, encodedStrings[5]).intern()+tagID3 + decode(encodedStrings[14] - 1, encodedStrings[14] - 1, encodedStrings[14] - 1).intern(), message);
             String flowDetail = String.format(decode(encodedStrings[8], mask & 0x27, encodedStrings[5]).intern()+tagID1 + decode(encodedStrings[14] - 1, encodedStrings[14] - 1, encodedStrings[14] - 1).intern(), tag);

            // The wrapper receives the tag line, then the message line, then the category line,
            // followed by module and args.
            instance.vosWrapper.log(logLevel, logFlags,flowDetail ,flowLine ,logLine ,aModule, args);



        }
    }


    // Decodes a string from the encoded table.
    private static String decode(int index, int adjustor, int length) {
        // Emits length + 1 bytes from position 20 - index onward, with the offset starting at 115
        // - adjustor * 2 and changing by each table byte minus 16. This decode does not intern, so
        // its callers do.
        byte[] key = encodedStrings;
        byte[] value = new byte[length + 1];
        int offset = 115 - adjustor * 2;
        int position = 20 - index;
        for (int i = 0; ; i++) {
            value[i] = (byte) offset;
            if (i == value.length - 1) {
                return new String(value, 0);
            }
            offset += key[position++] - 16;
        }
    }


    /**
     * Numbers placed into the patterns in log: tagID0 with the category, tagID3 with the message
     * and tagID1 with the tag.
     */
    private static int tagID0 = 9;
    private static int tagID1 = 14;
    private static int tagID3 = 24;
    /**
     * All eight low bits are set, so mask & 0x27 stays 0x27, which is 39.
     */
    private static int mask = 0xff;

    /**
     * debug logs at info level and error at error level, passing all arguments unchanged.
     */
    public static void debug(String aCategory, String message, String aModule, boolean dontVerifyChecksum) {
        logInfo(aCategory, message, aModule, dontVerifyChecksum);
    }

    public static void error(String aCategory, String message, String aModule, boolean dontVerifyChecksum) {
        logError(aCategory, message, aModule, dontVerifyChecksum);
    }
}
