/*
 * Carries a callback request, made up of a comment, mobile number, request type, a nested
 * schedule, segment codes and a topic. Gson serializes it under the listed JSON keys, and Android
 * can pass it in a Parcel. CallbackRequest and its nested Schedule2 are filled only through
 * setters and expose no getters. Each writes its fields to the parcel in a fixed order that its
 * Parcel constructor mirrors, with the schedule written as a nested Parcelable inside the outer
 * parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallbackRequest implements Parcelable{

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("requestType")
    private String requestType;

    @Expose
    @SerializedName("schedule")
    private Schedule2 schedule;

    @Expose
    @SerializedName("segmentCode")
    private String segmentCode;

    @Expose
    @SerializedName("subSegmentCode")
    private String subSegmentCode;

    @Expose
    @SerializedName("topic")
    private String topic;

    /**
     * Leaves every field null until the setters run.
     */
    public CallbackRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSchedule(Schedule2 schedule) {
        this.schedule = schedule;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setSubSegmentCode(String subSegmentCode) {
        this.subSegmentCode = subSegmentCode;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * The order is comment, mobile, requestType, schedule, segmentCode, subSegmentCode, topic. The
     * Parcel constructor must read the same order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(mobile);
        dest.writeString(requestType);
        dest.writeParcelable(schedule, flags);
        dest.writeString(segmentCode);
        dest.writeString(subSegmentCode);
        dest.writeString(topic);
    }

    public static final Creator<CallbackRequest> CREATOR = new Creator<CallbackRequest>() {
        @Override
        public CallbackRequest createFromParcel(Parcel in) {
            return new CallbackRequest(in);
        }

        @Override
        public CallbackRequest[] newArray(int size) {
            return new CallbackRequest[size];
        }
    };

    protected CallbackRequest(Parcel in) {
        comment = in.readString();
        mobile = in.readString();
        requestType = in.readString();
        // Rebuilds the nested schedule with Schedule2's class loader; a null schedule written by
        // writeParcelable comes back as null.
        schedule = in.readParcelable(Schedule2.class.getClassLoader());
        segmentCode = in.readString();
        subSegmentCode = in.readString();
        topic = in.readString();
    }

    /**
     * Time slot details embedded in the request. It parcels its own fields, including a nullable
     * Boolean.
     */
    public static class Schedule2 implements Parcelable {

        @Expose
        @SerializedName("date")
        private String date;

        @Expose
        @SerializedName("dateFormat")
        private String dateFormat;

        @Expose
        @SerializedName("dayHour")
        private String dayHour;

        /**
         * Boxed so that an unset flag stays null, and a default Gson, which skips null fields,
         * leaves it out of the JSON.
         */
        @Expose
        @SerializedName("isAvailable")
        private Boolean isAvailable;

        @Expose
        @SerializedName("slot")
        private String slot;

        public Schedule2() {
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public void setDayHour(String dayHour) {
            this.dayHour = dayHour;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Setter for isAvailable; passing null clears the flag back to unset.
         */
        public void setAvailable(Boolean available) {
            isAvailable = available;
        }

        public void setSlot(String slot) {
            this.slot = slot;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(dateFormat);
            dest.writeString(dayHour);
            // Encodes the three-state Boolean in one byte: null as 0, true as 1, false as 2.
            dest.writeByte((byte) (isAvailable == null ? 0 : isAvailable ? 1 : 2));
            dest.writeString(slot);
        }

        public static final Creator<Schedule2> CREATOR = new Creator<Schedule2>() {
            @Override
            public Schedule2 createFromParcel(Parcel in) {
                return new Schedule2(in);
            }

            @Override
            public Schedule2[] newArray(int size) {
                return new Schedule2[size];
            }
        };

        /**
         * Reads date, dateFormat, dayHour, the availability byte and slot in the same order
         * writeToParcel wrote them.
         */
        protected Schedule2(Parcel in) {
            date = in.readString();
            dateFormat = in.readString();
            dayHour = in.readString();
            byte tmpIsAvailable = in.readByte();
            // Decodes the byte: 0 gives null, 1 gives true, and any other value, such as the 2
            // written for false, gives false.
            isAvailable = tmpIsAvailable == 0 ? null : tmpIsAvailable == 1;
            slot = in.readString();
        }
    }
}
