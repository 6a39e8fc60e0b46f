package com.lorsatix;

import java.util.List;

/**
 * The body of a plan selection log: the code of the product it is about and its key/value details.
 * Sent as JSON.
 */
public class LocSelectionMat {

    private final String code;

    private final List<Detail> details;

    public LocSelectionMat(String code, List<Detail> details) {
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * One logged value under its key.
     */
    public static class Detail {

        private final String key;

        private final String value;

        public Detail(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
