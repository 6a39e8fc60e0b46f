/*
 * Holds a Gson-mapped, Serializable record of an action type, two column strings and a detail
 * string, read and written through plain getters and setters. The nested TitledPayload keeps a
 * title and payload pair. It can be built from a Gson LinkedTreeMap and turned into a QuickReply
 * for display as an action item.
 */
package com.lorsatix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public final class ActionDetails implements Serializable {
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("column0")
    private String column0;
    @SerializedName("column1")
    private String column1;
    @SerializedName("detail")
    private String detail;

    public static class TitledPayload implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("payload")
        private String payload;

        public TitledPayload(String title, String payload) {
            this.title = title;
            this.payload = payload;
        }

        /**
         * Reads only the "title" and "payload" keys; a key missing from the map gives null for
         * that field, because LinkedTreeMap.get returns null for absent keys.
         */
        public static TitledPayload fromMap(LinkedTreeMap<String, String> linkedTreeMap) {
            return new TitledPayload(linkedTreeMap.get("title"), linkedTreeMap.get("payload"));
        }

        public QuickReply toActionItem() {
            // The third QuickReply argument is always passed as null here.
            return new QuickReply(this.title, this.payload, null);
        }
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getColumn0() {
        return this.column0;
    }

    public String getColumn1() {
        return this.column1;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setColumn0(String column0) {
        this.column0 = column0;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
