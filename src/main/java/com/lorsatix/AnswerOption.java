/*
 * Carries one answer choice that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. The three serialized fields come from the JSON. selected and
 * position are transient, so Gson skips them, but they still travel through the parcel.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AnswerOption implements Parcelable {

    public static final Creator<AnswerOption> CREATOR = new Creator<AnswerOption>() {
        @Override
        public AnswerOption createFromParcel(Parcel source) {
            return new AnswerOption(source);
        }

        @Override
        public AnswerOption[] newArray(int size) {
            return new AnswerOption[size];
        }
    };

    @SerializedName("answerCode")
    int answerCode;

    @SerializedName("answerValue")
    String answerValue;

    @SerializedName("answerDescription")
    String answerDescription;

    /**
     * These are UI state only: transient keeps them out of both Gson input and Gson output.
     */
    transient boolean selected;
    transient int position;

    public AnswerOption() {
    }

    public int getAnswerCode() {
        return answerCode;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.answerCode);
        dest.writeString(this.answerValue);
        dest.writeString(this.answerDescription);
        // The flag is written as a single byte, 1 for true, and is read back as true for any
        // non-zero byte.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeInt(this.position);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: code, value, description,
     * selected, position. A change on one side must be made on the other too.
     */
    protected AnswerOption(Parcel in) {
        this.answerCode = in.readInt();
        this.answerValue = in.readString();
        this.answerDescription = in.readString();
        this.selected = in.readByte() != 0;
        this.position = in.readInt();
    }
}
