/*
 * Part of the stand-in for the bank server (outside code): the common parts of its JSON answers
 * (BaseResponse: opstatus, statusCode, errorMessage, httpCode, clientGUID, msgUID) and the
 * amount and date formats the app shows.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Replies {

    private Replies() {
    }

    /** A success answer to the request: statusCode "0", opstatus 0, the request's clientGUID echoed. */
    static JsonObject ok(BackendRequest request) {
        JsonObject reply = base(request);
        reply.addProperty("opstatus", 0);
        reply.addProperty("statusCode", "0");
        reply.addProperty("httpCode", 200);
        return reply;
    }

    /** A business failure: HTTP 200 with the failing statusCode and its message. */
    static JsonObject fail(BackendRequest request, String statusCode, String message) {
        JsonObject reply = base(request);
        reply.addProperty("opstatus", 0);
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("errorMessage", message);
        reply.addProperty("errDesc", message);
        reply.addProperty("httpCode", 200);
        return reply;
    }

    /** No logged-in session for a call that needs one ("S901", one of AuthConstants.sessionErrorCodes). */
    static JsonObject sessionExpired(BackendRequest request) {
        return fail(request, "S901", "Your session has ended. Please log in again.");
    }

    private static JsonObject base(BackendRequest request) {
        JsonObject reply = new JsonObject();
        String guid = request.param("clientGUID");
        if (guid != null) {
            reply.addProperty("clientGUID", guid);
        }
        reply.addProperty("msgUID", Long.toHexString(System.nanoTime()).toUpperCase(Locale.ROOT));
        return reply;
    }

    /** "15.250.000,00": Indonesian grouping, two decimals. */
    static String amount(BigDecimal value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols).format(value);
    }

    /** "IDR 15.250.000,00" or "Rp 15.250.000,00" for rupiah with the symbol. */
    static String money(String currency, BigDecimal value, boolean rupiahSymbol) {
        String prefix = rupiahSymbol && "IDR".equals(currency) ? "Rp" : currency;
        return prefix + " " + amount(value);
    }

    static String plain(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A whole amount, as the app reads account balances (e.g. "250000"). */
    static String whole(BigDecimal value) {
        return value.setScale(0, java.math.RoundingMode.DOWN).toPlainString();
    }

    static String now(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return format.format(new Date());
    }

    /** "2021-03-15" as "15 Mar 2021". */
    static String displayDate(String isoDate) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(in.parse(isoDate));
        } catch (java.text.ParseException e) {
            return isoDate;
        }
    }
}
