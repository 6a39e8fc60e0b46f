/*
 * Fourteen display labels, each an escaped emoji sequence, a space and a three-letter currency
 * code, reachable as CurrencyFlagList.currencyFlags since interface fields are implicitly public
 * static final.
 */
package com.lorsatix;

public interface CurrencyFlagList {
    static final String currencyFlags [] = new String[] {
            "\uD83C\uDDEE\uD83C\uDDE9 IDR", "\uD83C\uDDFA\uD83C\uDDF8 USD", "\uD83C\uDDF8\uD83C\uDDEC SGD", "\uD83C\uDDE6\uD83C\uDDFA AUD", "\uD83C\uDDE8\uD83C\uDDF3 CNH",
            "\uD83C\uDDEA\uD83C\uDDFA EUR", "\uD83C\uDDEC\uD83C\uDDE7 GBP", "\uD83C\uDDE8\uD83C\uDDE6 CAD", "\uD83C\uDDE8\uD83C\uDDED CHF", "\uD83C\uDDED\uD83C\uDDF0 HKD",
            "\uD83C\uDDEF\uD83C\uDDF5 JPY", "\uD83C\uDDF3\uD83C\uDDFF NZD", "\uD83C\uDDF8\uD83C\uDDEA SEK", "\uD83C\uDDF9\uD83C\uDDED THB"};
}
