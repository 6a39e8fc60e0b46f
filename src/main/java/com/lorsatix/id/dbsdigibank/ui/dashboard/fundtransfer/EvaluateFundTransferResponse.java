/*
 * Holds a fund-transfer evaluation reply that Gson fills from JSON by the @SerializedName keys,
 * including a list of per-payment-system entries of type PaySysDetl. The outer response exposes
 * only the entry list, the total daily limit string and a boolean view of defaultPayeeName. Each
 * PaySysDetl is also Parcelable, so one entry can be passed between Android components:
 * writeToParcel writes its 27 strings in a fixed sequence, and the Parcel constructor reads them
 * back in that same sequence when CREATOR rebuilds the entry. All values stay strings as received,
 * and flags become booleans only on request, by comparing them with "true".
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible to hold the bank setting details
 */
public class EvaluateFundTransferResponse extends BaseResponse {

    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("branchCode")
    @Expose
    private String branchCode;

    @SerializedName("biCCode")
    @Expose
    private String biCCode;

    /**
     * Declared final and created empty, so an object built through its constructor starts with a
     * non-null list; Gson still assigns the parsed list into this field by reflection, which
     * replaces this instance when the key is present.
     */
    @SerializedName("paySysDetl")
    @Expose
    private final List<PaySysDetl> paySysDetl = new ArrayList<PaySysDetl>();

    /**
     * Kept as the raw JSON string and handed out unparsed by getTotalDailyTransLimit; nothing here
     * checks its format, and it stays null when the key is absent.
     */
    @SerializedName("totalDailyTransLimit")
    @Expose
    private String totalDailyTransLimit;

    /**
     * Arrives as text rather than as a JSON boolean; isDefaultPayeeName converts it, and only the
     * word true, in any letter case, counts.
     */
    @SerializedName("defaultPayeeName")
    @Expose
    private String defaultPayeeName;

    /**
     * get defaultPayeeName
     *
     * @return true if defaultPayeeName is "true", ignoring case
     */
    public boolean isDefaultPayeeName() {
        // The null check comes first, so a missing key yields false instead of a
        // NullPointerException; for example "TRUE" gives true, while "1" or "yes" give false.
        return defaultPayeeName != null && defaultPayeeName.equalsIgnoreCase("true");
    }

    /**
     * get paySysDetl
     *
     * @return List<PaySysDetl>
     */
    public List<PaySysDetl> getPaySysDetl() {
        // Returns the field itself rather than a copy, so a caller that adds to or removes from
        // the list changes this response's contents.
        return paySysDetl;
    }

    /**
     * get totalDailyTransLimit
     *
     * @return String
     */
    public String getTotalDailyTransLimit() {
        return totalDailyTransLimit;
    }

    /**
     * Class responsible to hold the pay system details
     */
    public static class PaySysDetl implements Parcelable{

        /**
         * Android's Parcel machinery looks up this public static field by name to rebuild
         * PaySysDetl objects, so it must keep this name and stay non-null.
         */
        public static final Creator<PaySysDetl> CREATOR = new Creator<PaySysDetl>() {
            @Override
            public PaySysDetl createFromParcel(Parcel in) {
                // Delegates to the protected constructor, which reads the fields in the same order
                // that writeToParcel wrote them.
                return new PaySysDetl(in);
            }

            @Override
            public PaySysDetl[] newArray(int size) {
                // Only allocates the array; every slot is null until the framework fills it.
                return new PaySysDetl[size];
            }
        };

        /**
         * Each key matches the JSON field verbatim, including underscored keys such as rtgsTime_2
         * whose Java fields drop the underscore, so the mapping depends on these annotations and
         * not on the Java names.
         */
        @SerializedName("paySysId")
        @Expose
        private String paySysId;

        @SerializedName("rtgsTime_2")
        @Expose
        private String rtgsTime2;

        @SerializedName("sknProcessTime_2")
        @Expose
        private String sknProcessTime2;

        @SerializedName("sknProcessTime_1")
        @Expose
        private String sknProcessTime1;

        @SerializedName("rtgsProcessTime_1")
        @Expose
        private String rtgsProcessTime1;

        @SerializedName("rtgsProcessTime_2")
        @Expose
        private String rtgsProcessTime2;

        /**
         * Kept as text; getEnabled returns it raw and isEnabled reduces it to a boolean.
         */
        @SerializedName("enabled")
        @Expose
        private String enabled;

        @SerializedName("sknTime")
        @Expose
        private String sknTime;

        @SerializedName("sknTime_2")
        @Expose
        private String sknTime2;

        @SerializedName("sknLimitDaily")
        @Expose
        private String sknLimitDaily;

        @SerializedName("sknLimit")
        @Expose
        private String sknLimit;

        @SerializedName("rtolTime")
        @Expose
        private String rtolTime;

        @SerializedName("rtolProcessTime")
        @Expose
        private String rtolProcessTime;

        @SerializedName("sknCharge")
        @Expose
        private String sknCharge;

        @SerializedName("rtgsLimitDaily")
        @Expose
        private String rtgsLimitDaily;

        @SerializedName("rtolCharge")
        @Expose
        private String rtolCharge;

        @SerializedName("rtgLimit")
        @Expose
        private String rtgLimit;

        @SerializedName("rtgCharge")
        @Expose
        private String rtgCharge;

        @SerializedName("transFees")
        @Expose
        private String transFees;

        @SerializedName("rtgTime")
        @Expose
        private String rtgTime;

        @SerializedName("rtolLimitDaily")
        @Expose
        private String rtolLimitDaily;

        @SerializedName("rtolLimit")
        @Expose
        private String rtolLimit;

        /**
         * The bi_fast fields are the only ones here with setters placed next to their getters, and
         * they are written and read last in the parcel sequence.
         */
        @SerializedName("bi_fastTime")
        @Expose
        private String bi_fastTime;

        @SerializedName("bi_fastMinLimit")
        @Expose
        private String bi_fastMinLimit;

        @SerializedName("bi_fastMaxLimit")
        @Expose
        private String bi_fastMaxLimit;

        @SerializedName("bi_fastDailyLimit")
        @Expose
        private String bi_fastDailyLimit;

        @SerializedName("bi_fastProcessTime")
        @Expose
        private String bi_fastProcessTime;

        /**
         * Public no-argument constructor for building an entry by hand or by reflection; unlike
         * the Parcel constructor, it leaves every field null until setters or Gson assign them.
         */
        public PaySysDetl() {}

        /**
         * Getter of CREATOR
         * @return CREATOR
         */
        public static Creator<PaySysDetl> getCREATOR() {
            // Returns the same instance as the static CREATOR field and adds no behaviour of its
            // own.
            return CREATOR;
        }

        /**
         * Getter of rtolLimitDaily
         * @return rtolLimitDaily
         */
        public String getRtolLimitDaily() {
            return rtolLimitDaily;
        }

        /**
         * Getter of bi_fastDailyLimit
         * @return bi_fastDailyLimit
         */
        public String getBi_fastDailyLimit() {
            return bi_fastDailyLimit;
        }

        /**
         * Getter of bi_fastMaxLimit
         * @return bi_fastMaxLimit
         */
        public String getBi_fastMaxLimit() {
            return bi_fastMaxLimit;
        }

        /**
         * Getter of bi_fastMinLimit
         * @return bi_fastMinLimit
         */
        public String getBi_fastMinLimit() {
            return bi_fastMinLimit;
        }

        /**
         * Getter of bi_fastProcessTime
         * @return bi_fastProcessTime
         */
        public String getBi_fastProcessTime() {
            return bi_fastProcessTime;
        }

        /**
         * Getter of bi_fastTime
         * @return bi_fastTime
         */
        public String getBi_fastTime() {
            return bi_fastTime;
        }

        /**
         * To set the bi_fastDailyLimit
         */
        public void setBi_fastDailyLimit(String bi_fastDailyLimit) {
            // Setters store the reference as given, with no trimming or validation, so a null
            // stored here is written to a parcel as null and read back as null.
            this.bi_fastDailyLimit = bi_fastDailyLimit;
        }

        /**
         * To set the bi_fastMaxLimit
         */
        public void setBi_fastMaxLimit(String bi_fastMaxLimit) {
            this.bi_fastMaxLimit = bi_fastMaxLimit;
        }

        /**
         * To set the bi_fastMinLimit
         */
        public void setBi_fastMinLimit(String bi_fastMinLimit) {
            this.bi_fastMinLimit = bi_fastMinLimit;
        }

        /**
         * To set the bi_fastProcessTime
         */
        public void setBi_fastProcessTime(String bi_fastProcessTime) {
            this.bi_fastProcessTime = bi_fastProcessTime;
        }

        /**
         * To set the bi_fastTime
         */
        public void setBi_fastTime(String bi_fastTime) {
            this.bi_fastTime = bi_fastTime;
        }

        /**
         * get paySysId
         *
         * @return String
         */
        public String getPaySysId() {
            return paySysId;
        }

        /**
         * get rtgsTime2
         *
         * @return String
         */
        public String getRtgsTime2() {
            return rtgsTime2;
        }

        /**
         * get sknProcessTime2
         *
         * @return String
         */
        public String getSknProcessTime2() {
            return sknProcessTime2;
        }

        /**
         * get sknProcessTime1
         *
         * @return String
         */
        public String getSknProcessTime1() {
            return sknProcessTime1;
        }

        /**
         * get rtgsProcessTime1
         *
         * @return String
         */
        public String getRtgsProcessTime1() {
            return rtgsProcessTime1;
        }

        /**
         * get rtgsProcessTime2
         *
         * @return String
         */
        public String getRtgsProcessTime2() {
            return rtgsProcessTime2;
        }

        /**
         * get enabled
         *
         * @return String
         */
        public String getEnabled() {
            // Returns the raw string, which may be null or use any spelling; isEnabled is the
            // method that gives a yes or no answer.
            return enabled;
        }

        /**
         * get enabled
         *
         * @return true if enabled is "true", ignoring case
         */
        public boolean isEnabled() {
            // Calling equalsIgnoreCase on the constant makes a null field return false rather than
            // throw; "True" gives true, while "false", "" or null give false.
            return "true".equalsIgnoreCase(enabled);
        }

        /**
         * get sknTime
         *
         * @return String
         */
        public String getSknTime() {
            return sknTime;
        }

        /**
         * get sknTime2
         *
         * @return String
         */
        public String getSknTime2() {
            return sknTime2;
        }

        /**
         * get sknLimitDaily
         *
         * @return String
         */
        public String getSknLimitDaily() {
            return sknLimitDaily;
        }

        /**
         * get sknLimit
         *
         * @return String
         */
        public String getSknLimit() {
            return sknLimit;
        }

        /**
         * get rtolTime
         *
         * @return String
         */
        public String getRtolTime() {
            return rtolTime;
        }

        /**
         * get rtolProcessTime
         *
         * @return String
         */
        public String getRtolProcessTime() {
            return rtolProcessTime;
        }

        /**
         * get sknCharge
         *
         * @return String
         */
        public String getSknCharge() {
            return sknCharge;
        }

        /**
         * get rtgsLimitDaily
         *
         * @return String
         */
        public String getRtgsLimitDaily() {
            return rtgsLimitDaily;
        }

        /**
         * get rtolCharge
         *
         * @return String
         */
        public String getRtolCharge() {
            return rtolCharge;
        }

        /**
         * get rtgLimit
         *
         * @return String
         */
        public String getRtgLimit() {
            return rtgLimit;
        }

        /**
         * get rtgCharge
         *
         * @return String
         */
        public String getRtgCharge() {
            return rtgCharge;
        }

        /**
         * get transFees
         *
         * @return String
         */
        public String getTransFees() {
            return transFees;
        }

        /**
         * get rtgTime
         *
         * @return String
         */
        public String getRtgTime() {
            return rtgTime;
        }

        /**
         * get rtolLimit
         *
         * @return String
         */
        public String getRtolLimit() {
            return rtolLimit;
        }

        /**
         * To set the paySysId
         */
        public void setPaySysId(String paySysId) {
            // Each setter overwrites exactly one field and touches no other state, so the setters
            // can be called in any order.
            this.paySysId = paySysId;
        }

        /**
         * To set the rtgsTime2
         */
        public void setRtgsTime2(String rtgsTime2) {
            this.rtgsTime2 = rtgsTime2;
        }

        /**
         * To set the sknProcessTime2
         */
        public void setSknProcessTime2(String sknProcessTime2) {
            this.sknProcessTime2 = sknProcessTime2;
        }

        /**
         * To set the sknProcessTime1
         */
        public void setSknProcessTime1(String sknProcessTime1) {
            this.sknProcessTime1 = sknProcessTime1;
        }

        /**
         * To set the rtgsProcessTime1
         */
        public void setRtgsProcessTime1(String rtgsProcessTime1) {
            this.rtgsProcessTime1 = rtgsProcessTime1;
        }

        /**
         * To set the rtgsProcessTime2
         */
        public void setRtgsProcessTime2(String rtgsProcessTime2) {
            this.rtgsProcessTime2 = rtgsProcessTime2;
        }

        /**
         * To set the enabled
         */
        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        /**
         * To set the sknTime
         */
        public void setSknTime(String sknTime) {
            this.sknTime = sknTime;
        }

        /**
         * To set the sknTime2
         */
        public void setSknTime2(String sknTime2) {
            this.sknTime2 = sknTime2;
        }

        /**
         * To set the sknLimitDaily
         */
        public void setSknLimitDaily(String sknLimitDaily) {
            this.sknLimitDaily = sknLimitDaily;
        }

        /**
         * To set the sknLimit
         */
        public void setSknLimit(String sknLimit) {
            this.sknLimit = sknLimit;
        }

        /**
         * To set the rtolTime
         */
        public void setRtolTime(String rtolTime) {
            this.rtolTime = rtolTime;
        }

        /**
         * To set the rtolProcessTime
         */
        public void setRtolProcessTime(String rtolProcessTime) {
            this.rtolProcessTime = rtolProcessTime;
        }

        /**
         * To set the sknCharge
         */
        public void setSknCharge(String sknCharge) {
            this.sknCharge = sknCharge;
        }

        /**
         * To set the rtgsLimitDaily
         */
        public void setRtgsLimitDaily(String rtgsLimitDaily) {
            this.rtgsLimitDaily = rtgsLimitDaily;
        }

        /**
         * To set the rtolCharge
         */
        public void setRtolCharge(String rtolCharge) {
            this.rtolCharge = rtolCharge;
        }

        /**
         * To set the rtgLimit
         */
        public void setRtgLimit(String rtgLimit) {
            this.rtgLimit = rtgLimit;
        }

        /**
         * To set the rtgCharge
         */
        public void setRtgCharge(String rtgCharge) {
            this.rtgCharge = rtgCharge;
        }

        /**
         * To set the transFees
         */
        public void setTransFees(String transFees) {
            this.transFees = transFees;
        }

        /**
         * To set the rtgTime
         */
        public void setRtgTime(String rtgTime) {
            this.rtgTime = rtgTime;
        }

        /**
         * To set the rtolLimit
         */
        public void setRtolLimit(String rtolLimit) {
            this.rtolLimit = rtolLimit;
        }

        @Override
        public int describeContents() {
            // Zero tells the framework that the parcel carries no file descriptors, which holds
            // because only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Writes every one of the 27 fields as a string in a fixed sequence, and the flags
            // argument is not used. The Parcel constructor must read the fields in exactly this
            // sequence, because a parcel stores values by position rather than by name; inserting
            // or moving one write without the matching read shifts every later field into the
            // wrong variable.
            dest.writeString(this.sknLimit);
            dest.writeString(this.sknLimitDaily);
            dest.writeString(this.paySysId);
            dest.writeString(this.sknProcessTime1);
            dest.writeString(this.sknProcessTime2);
            dest.writeString(this.sknTime);
            dest.writeString(this.sknTime2);
            dest.writeString(this.enabled);
            dest.writeString(this.sknCharge);
            dest.writeString(this.rtolTime);
            dest.writeString(this.rtolCharge);
            dest.writeString(this.rtolLimit);
            dest.writeString(this.rtolLimitDaily);
            dest.writeString(this.rtolProcessTime);
            dest.writeString(this.rtgCharge);
            dest.writeString(this.rtgTime);
            dest.writeString(this.rtgLimit);
            dest.writeString(this.rtgsLimitDaily);
            dest.writeString(this.rtgsProcessTime1);
            dest.writeString(this.rtgsProcessTime2);
            dest.writeString(this.rtgsTime2);
            dest.writeString(this.transFees);
            // The bi_fast values are written last, so any field added after them must also be read
            // after bi_fastProcessTime in the Parcel constructor.
            dest.writeString(this.bi_fastTime);
            dest.writeString(this.bi_fastMinLimit);
            dest.writeString(this.bi_fastMaxLimit);
            dest.writeString(this.bi_fastDailyLimit);
            dest.writeString(this.bi_fastProcessTime);
        }

        /**
         * Rebuilds an entry from a parcel produced by writeToParcel, and is protected so outside
         * code goes through CREATOR. It reads no length or version marker, so a parcel written
         * with a different field sequence would be read misaligned without any error.
         */
        protected PaySysDetl(Parcel in) {
            // The first read pairs with the first write, sknLimit, and a null written there comes
            // back as null.
            sknLimit = in.readString();
            sknLimitDaily = in.readString();
            paySysId = in.readString();
            sknProcessTime1 = in.readString();
            sknProcessTime2 = in.readString();
            sknTime = in.readString();
            sknTime2 = in.readString();
            enabled = in.readString();
            sknCharge = in.readString();
            rtolTime = in.readString();
            rtolCharge = in.readString();
            rtolLimit = in.readString();
            rtolLimitDaily = in.readString();
            rtolProcessTime = in.readString();
            rtgCharge = in.readString();
            rtgTime = in.readString();
            rtgLimit = in.readString();
            rtgsLimitDaily = in.readString();
            rtgsProcessTime1 = in.readString();
            rtgsProcessTime2 = in.readString();
            rtgsTime2 = in.readString();
            transFees = in.readString();
            // Reads the five bi_fast values in the order they were written, which ends the
            // sequence; the parcel position afterwards is just past bi_fastProcessTime.
            bi_fastTime = in.readString();
            bi_fastMinLimit = in.readString();
            bi_fastMaxLimit = in.readString();
            bi_fastDailyLimit = in.readString();
            bi_fastProcessTime = in.readString();
        }
    }

}
