/*
 * Shared string keys and values for the Digi-RM module: bundle and extra keys, product categories,
 * topic ids, and the day-slot values that RmUtils converts to and from localized text.
 */
package com.lorsatix.digiRM.util

object RmConstants {
    val DATA: String = "data"

    val EXTRA_DATA: String = "EXTRA_DATA"

    val KASISTO_LAUNCH: String = "KASISTO_LAUNCH"

    val MOBILE_NUM: String = "MOBILE_NUM"

    val RM_TOPIC: String = "RM_TOPIC"

    /**
     * Lower-case category values, separate from the ID_ topic identifiers below.
     */
    val DEPOSIT = "deposit"
    val MUTUAL_FUNDS = "mutual funds"
    val LOANS = "unsecured lending"
    val INSURANCE = "insurance"

    val ID_FINANCIAL_PLANNING = "Financial_Planning"
    val ID_BONDS = "Bonds"
    val ID_MUTUAL_FUNDS = "Mutual_Funds"
    val ID_FOREIGN_CURRENCY = "Foreign_currency"
    val ID_FIXED_DEPOSITS = "Fixed_Deposits"
    val ID_INVESTMENT = "Investment"
    val ID_OTHERS = "Others"
    val ID_NONE = "None"

    val ctaButtonclick = "button click"

    val APP_SCREENINFO_NAME = "app.screeninfo.name"

    val LANGUAGE = "LANGUAGE"

    val COUNTRY = "COUNTRY"

    /**
     * RmUtils.getCorrespondingResValForDayHour compares a country code with this value
     * case-insensitively; only a match turns slot constants into localized text.
     */
    val INDONESIA_COUNTRY_CODE = "ID"

    val SHOW_INLINE_REMAINING_NOTES_VIEW = "SHOW_INLINE_REMAINING_NOTES_VIEW"

    val MOBILE_NUMBER_VALIDATION_NOT_REQUIRE = "MOBILE_NUMBER_VALIDATION_NOT_REQUIRE"

    /**
     * Canonical slot values: getCorrespondingConstValForDayHour maps localized slot labels to
     * these, and getCorrespondingResValForDayHour maps them back.
     */
    val SLOT_MORNING = "Morning"

    val SLOT_NOON = "Noon"

    val SLOT_LATE_AFTERNOON = "Late afternoon"

    val SLOT_EVENING = "Evening"
    val REMOVE_MFE = "REMOVE_MFE"

    val CANCEL_BOTTOM_SHEET_DIALOG_FRAGMENT = "CancelBottomSheetDialogFragment"

    val IS_RECREATED = "IS_RECREATED"
}
