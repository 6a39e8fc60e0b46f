package com.lorsatix;

import java.util.Locale;

/**
 * The app's constants (see AppConstants, whose members it shares), with the locale the app
 * formats in and the labels of the currency flags under the names some screens use.
 */
public interface Constants3 extends AppConstants {

    Locale INDONESIAN_LOCALE = indonesianLocale;

    /**
     * The app runs in Indonesian; amounts and dates are formatted for this locale.
     */
    Locale currentLocale = indonesianLocale;

    interface CurrencyFlag {
        String[] LABELS = CurrencyFlags.currencyFlagLabels;
    }
}
