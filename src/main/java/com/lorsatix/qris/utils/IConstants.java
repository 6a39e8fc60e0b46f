/*
 * Shared constants for the QR payment feature: bundle and result keys, status labels, amount
 * limits, currency and locale settings, and the two-digit tag codes of the QR payload, grouped
 * into nested interfaces. Interface fields are implicitly public, static and final, so each value
 * is a compile-time constant referenced by name.
 */
package com.lorsatix.qris.utils;

import java.util.Locale;

public interface IConstants {
    String QRIS_VALIDATOR_MASTER = "qris_validator_master.json";
    String QR_PARSED_LIST = "QR_PARSED_LIST";
    String QR_FETCH_MPAN = "QR_FETCH_MPAN";
    String QR_PAYMENT = "QR_PAYMENT";
    String QR_PAYMENT_LIMIT = "QR_PAYMENT_LIMIT";
    String QRIS_CHECK_ROOT_ID = "rootId";
    String QRIS_CHECK_OPTIONAL_MANDATORY_ID = "optMandatoryId";
    String QRIS_CHECK_SUB_OPTIONAL_MANDATORY_ID = "subOptMandatoryId";


    /**
     * Indonesian locale; formatToIndonesiaCurrency uses it to get rupiah formatting.
     */
    Locale LOCALE_INDONESIA = new Locale("id", "ID");
    String TRANSACTION_TYPE = "Pembayaran";
    String IN_PROGRESS = "Dalam Proses";
    String BERHASIL = "Berhasil";
    String GAGAL = "Gagal";
    String CONDITIONAL_TAG = "C";
    String MANDATORY_TAG = "M";
    String OPTIONAL_TAG = "O";


    /**
     * Returned by convertDateFormatsFromUTC when the input is blank.
     */
    String NO_DATA = "-";
    /**
     * Returned by convertFormattedAmountToPlain for empty input.
     */
    String STR_ZERO = "0";
    String MERCHANT_PAYMENT = "MERCHANT_PAYMENT";
    String ACTIVE = "ACTIVE";
    String PENDING = "PENDING";
    String SUCCESS = "SUCCESS";
    String FAILURE = "FAILURE";
    String CODE_ID = "9360";
    String QRIS_SHARE_RECEIPT = "QRIS_SHARE_RECEIPT";
    String SHARE = "Bagikan";
    String PERCENT = "%";
    String STR_DEFAULT_CURRENCY_CODE = "360";
    Double PERCENTAGE = 0.01;
    /**
     * These string limits are separate from AmountLimits and not derived from them; the maximums
     * differ, 10000000 here against 5000000 there, so changing one leaves the other as it is.
     */
    String STR_MIN_LIMIT = "1000";
    String STR_MAX_LIMIT = "10000000";
    /**
     * Log message used when CommonUtils fails to format a decimal amount.
     */
    String AMOUNT_PARSING_ERROR = "Amount parsing error";

    interface AmountLimits {
        long ZERO = 0;
        long MINIMUM = 1000;
        long MAXIMUM = 5000000;
    }

    interface HeaderType {
        int DEFAULT = 0;
        int HEADER_TYPE_BACK = 1;
        int HEADER_TYPE_CLOSE = 2;
    }

    interface AAConstants {
        String ID = "id";
    }

    interface Currency {
        /**
         * formatToIndonesiaCurrency looks for this text in its output to put a space after it, and
         * the no-Rp helper removes it together with that space, so changing it affects both.
         */
        String RP = "Rp";
        String IDR = "IDR";
    }

    interface Number {
        long ONE = 1;
        long HUNDRED_TWENTY = 120;
    }

    interface RCCodes {
        String RC9200 = "9200";
        String RC500 = "500";
        String RC89 = "RC89";
    }

    /**
     * Two-digit codes of the QR payload's top-level fields. Several strings repeat across groups,
     * such as "00" here and in QrCodeSubKeys, so the group, not the value, tells which level a
     * code belongs to.
     */
    interface QrCodeKeys {
        String FORMAT_INDICATOR = "00";
        String POINT_OF_INITIATION = "01";
        String MERCHANT_ACCOUNT_INFORMATION = "26";
        String MERCHANT_ACCOUNT_TEMPLATE = "64";
        String TRANSACTION_CURRENCY = "53";
        String TRANSACTION_AMOUNT = "54";
        String TRANSACTION_TIP = "55";
        String TRANSACTION_TIP_AMOUNT = "56";
        String TRANSACTION_TIP_PERCENTAGE = "57";
        String TRANSACTION_TIP_TYPE_AMOUNT = "02";
        String TRANSACTION_TIP_TYPE_PERCENTAGE = "03";
        String MERCHANT_COUNTRY = "58";
        String MERCHANT_NAME = "59";
        String MERCHANT_CITY = "60";
        String POSTAL_CODE = "61";
        String MERCHANT_INFO = "51";
        String CATEGORY = "52";
        String DYNAMIC_QR = "12";
        String STATIC_QR = "11";
        String MERCHANT_REFERENCE = "62";
    }

    interface QrCodeSubKeys {
        String SUBTAG_00 = "00";
        String SUBTAG_01 = "01";
        String SUBTAG_02 = "02";
        String SUBTAG_03 = "03";
        String SUBTAG_04 = "04";
        String SUBTAG_05 = "05";
        String SUBTAG_06 = "06";
        String SUBTAG_07 = "07";
        String SUBTAG_08 = "08";
        String SUBTAG_99 = "99";
    }

    interface QrisReview {
        String QRIS_REVIEW_DATA = "QrisReviewData";
        String QRIS_TRANSACTION_DETAIL_DATA = "QRIS_TRANSACTION_DETAIL_DATA";
        String QRIS_MERCHANT_DETAIL_DATA = "QRIS_MERCHANT_DETAIL_DATA";
        String QRIS_ORDER_STATUS = "QrisOrderStatus";
    }

    interface QRISSpecialCase {
        String CHECK_AME = "checkAME";
        String CHECK_NUMERIC_FORMAT = "checkNumericFormat";
        String CHECK_NUMERIC_FORMAT_TAG_56 = "checkNumericFormatTag56";
        String CHECK_MPAN_FORMAT = "checkMpanFormat";
    }

    interface AccountsType {
        String SA = "SA";
        String CA = "CA";
    }

    interface MPANTag {
        int MPAN_INFO_START = 2;
        int MPAN_DATA_START = 26;
        int MPAN_DATA_END = 45;
        int MPAN_DATA_DOMESTIC = 51;
    }
}
