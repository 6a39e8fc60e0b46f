/*
 * Carries a form-state analytics event whose three fields serialize with Gson under dotted keys
 * and move between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order (name, then field, then restore flag), or values land in the wrong
 * fields.
 */
package com.lorsatix.digiprime.ui.adobe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdobeAppStateEvent implements Parcelable {
    /**
     * The formId argument is stored as formName, the field serialized under "app.form.name".
     */
    public AdobeAppStateEvent(String formField, boolean appActionRestored, String formId) {
        this.formField = formField;
        this.formName = formId;
        this.appActionRestored = appActionRestored;
    }

    @SerializedName("app.form.field")
    String formField;
    @SerializedName("app.form.name")
    String formName;
    @SerializedName("app.action.restore")
    boolean appActionRestored;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "{ \"app.action.restore\" : "+this.appActionRestored + ", \"app.form.field\":"+this.formField+", \"app.form.name\":"+this.formName+"}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formName);
        dest.writeString(this.formField);
        // The boolean is written as one byte, 1 for true and 0 for false; reading treats any
        // nonzero byte as true.
        dest.writeByte(this.appActionRestored ? (byte) 1 : (byte) 0);
    }

    protected AdobeAppStateEvent(Parcel in) {
        this.formName = in.readString();
        this.formField = in.readString();
        this.appActionRestored = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AdobeAppStateEvent> CREATOR = new Parcelable.Creator<AdobeAppStateEvent>() {
        @Override
        public AdobeAppStateEvent createFromParcel(Parcel source) {
            return new AdobeAppStateEvent(source);
        }

        @Override
        public AdobeAppStateEvent[] newArray(int size) {
            return new AdobeAppStateEvent[size];
        }
    };
}
