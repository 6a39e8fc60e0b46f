/*
 * Holds fixed lists of authentication method names and server response codes, grouped by meaning
 * (OTP errors, success, locked, blocked, session errors), so callers can test a code with contains
 * on the matching list. Each list is a public static mutable ArrayList shared by all users.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Arrays;

public interface AuthConstants {
    public static final ArrayList<String> authMethods = new ArrayList<>(Arrays.asList("SMS", "SMSOTP", "TOKEN", "SIGN1", "AUTO_SIGN1", "SIGN2", "IBPIN", "EMAILAUTH"));
    public static final ArrayList<String> otpErrorCodes = new ArrayList<>(Arrays.asList("9000", "9001", "9002", "1011"));
    /**
     * Codes are matched as exact strings, so "ok" or " 200" would not count as success.
     */
    public static final ArrayList<String> successCodes = new ArrayList<>(Arrays.asList("0", "200", "409", "206", "S001", "6001", "S533", "999", "OK"));
    public static final ArrayList<String> lockedCodes = new ArrayList<>(Arrays.asList("6003", "6004", "6008", "4031"));
    public static final ArrayList<String> blockedCodes = new ArrayList<>(Arrays.asList("10000", "10001", "911"));
    public static final ArrayList<String> sessionErrorCodes = new ArrayList<>(Arrays.asList("S901", "S902", "S905", "S906", "S907", "S908"));
}
