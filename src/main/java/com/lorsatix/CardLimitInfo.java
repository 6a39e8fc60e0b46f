/*
 * Holds an account id, a card id and a remaining card limit, all as strings, filled by Gson
 * through the serialized names or by the setters. It also travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three strings in the same
 * order, and the platform rebuilds instances through CREATOR.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardLimitInfo implements Parcelable {
        @SerializedName("accountId")
        private String accountId;
        @SerializedName("cardId")
        private String cardId;
        @SerializedName("cardRemainingLimit")
        private String cardRemainingLimit;

        public CardLimitInfo() {
                // empty body
        }

        @Override
        public int describeContents() {
                // Zero means the parcel holds no file descriptors, only plain strings.
                return 0;
        }

        public void setAccountId(String accountId) {
                this.accountId = accountId;
        }

        public void setCardId(String cardId) {
                this.cardId = cardId;
        }

        public void setCardRemainingLimit(String cardRemainingLimit) {
                this.cardRemainingLimit = cardRemainingLimit;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                // Write order is accountId, cardId, cardRemainingLimit, matching the reads in the
                // Parcel constructor; changing one side alone would swap field values.
                dest.writeString(this.accountId);
                dest.writeString(this.cardId);
                dest.writeString(this.cardRemainingLimit);
        }

        protected CardLimitInfo(Parcel in) {
                this.accountId = in.readString();
                this.cardId = in.readString();
                this.cardRemainingLimit = in.readString();
        }

        /**
         * Android looks up this static field by name to unparcel instances and to allocate typed
         * arrays of them.
         */
        public static final Creator<CardLimitInfo> CREATOR = new Creator<CardLimitInfo>() {
                @Override
                public CardLimitInfo createFromParcel(Parcel source) {
                        return new CardLimitInfo(source);
                }

                @Override
                public CardLimitInfo[] newArray(int size) {
                        return new CardLimitInfo[size];
                }
        };
}
