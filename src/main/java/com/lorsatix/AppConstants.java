/*
 * Groups app-wide constants as nested interfaces and enums: a default value taken from CrashKeys,
 * the Indonesian locale, currency codes and labels, numeric limits, and enum sets for frames, ID
 * types, image-quality issues, address levels, match state, navigation, selfie types and yes/no
 * flags. Fields of an interface are implicitly public, static and final, so each member here is a
 * shared constant.
 */
package com.lorsatix;

import java.util.Locale;

public interface AppConstants {
    public static final String defaultValue = CrashKeys.defaultValue;
    public static final Locale indonesianLocale = new Locale("id", "ID");
    public static final String[] supportedIdrJpy = {"IDR", "JPY"};

    public interface BooleanConstants {
        public static final Boolean defaultTrue = Boolean.TRUE;
    }

    public interface CurrencyFlags {
        /**
         * Fourteen labels, each a flag emoji, a space and a three-letter currency code, with IDR
         * first.
         */
        public static final String[] currencyFlagLabels = {"🇮🇩 IDR", "🇺🇸 USD", "🇸🇬 SGD", "🇦🇺 AUD", "🇨🇳 CNH", "🇪🇺 EUR", "🇬🇧 GBP", "🇨🇦 CAD", "🇨🇭 CHF", "🇭🇰 HKD", "🇯🇵 JPY", "🇳🇿 NZD", "🇸🇪 SEK", "🇹🇭 THB"};
    }

    public enum FrameCode {
        FRMATC1,
        FRFINU1,
        FRDEMO1,
        FRDEMO2,
        MAXFR
    }

    public interface IntegerConstants {
        public static final Integer defaultLimit = 100;
    }

    public enum IdType {
        EKTP,
        ADHAR,
        PAN
    }

    public enum ImageQualityIssue {
        blurred,
        cropped,
        bright,
        dark,
        rotated,
        photocopied
    }

    /**
     * Boxed Long values, so comparing them with other Long objects needs equals or unboxing.
     * mediumAmount equals largeAmount (2,000,000,000), lowAmount equals minAmount (100), and
     * baseAmount equals thresholdAmount (100,000).
     */
    public interface LongConstants {
        public static final Long largeAmount = 2000000000L;
        public static final Long maxAmount = 10000000L;
        public static final Long minAmount = 100L;
        public static final Long mediumAmount = largeAmount;
        public static final Long smallAmount = 1000000L;
        public static final Long thresholdAmount = 100000L;
        public static final Long lowAmount = minAmount;
        public static final Long baseAmount = thresholdAmount;
    }

    public enum AddressLevel {
        province,
        city,
        district,
        subdistrict
    }

    public enum MatchState {
        MATCHED,
        UNMATCHED
    }

    public enum NavigationDirection {
        BACK,
        NEXT,
        NONE
    }

    public enum SelfieType {
        SELFIE1,
        SELFIE2,
        IDFACEPHOTO
    }

    public enum YesNo {
        Y,
        N
    }
}
