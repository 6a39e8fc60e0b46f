package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * Google Distance Matrix answer: one row per origin, one element per destination.
 */
public class DistanceApiResponse extends BaseResponse {

    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }

    public static class Row {

        @Expose
        @SerializedName("elements")
        private List<Element> elements;

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {

        @Expose
        @SerializedName("distance")
        private Distance distance;

        @Expose
        @SerializedName("status")
        private String status;

        public Distance getDistance() {
            return distance;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class Distance {

        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("value")
        private Integer value;

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }
    }
}
