package com.galdelor.dbscreditscoringsdk.collector;

public final class CollectorUtils {
    private CollectorUtils() {
    }

    /** Joins the parts with the separator; a null array gives "" and null parts are skipped. */
    public static String safeJoin(String separator, String[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts == null) return "";
        for (String part : parts) {
            if (part == null) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }
}
