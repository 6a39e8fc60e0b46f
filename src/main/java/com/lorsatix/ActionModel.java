/*
 * Carries an action name and its ProductInfo payload, which Gson fills from the "action" and
 * "actionData" keys. As a Parcelable, it is rebuilt by CREATOR and written by writeToParcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActionModel implements Parcelable {
    public static final Parcelable.Creator<ActionModel> CREATOR = new Parcelable.Creator<ActionModel>() {
        @Override // android.os.Parcelable.Creator
        public ActionModel createFromParcel(Parcel in) {
            return new ActionModel(in);
        }

        @Override // android.os.Parcelable.Creator
        public ActionModel[] newArray(int size) {
            return new ActionModel[size];
        }
    };
    @SerializedName("action")
    private String mAction;
    @SerializedName("actionData")
    private ProductInfo mActionDataModel;

    /**
     * Reads the fields in the order writeToParcel writes them: the string first, then the
     * parcelable. Changing one order without the other would misread the parcel.
     */
    protected ActionModel(Parcel in) {
        this.mAction = in.readString();
        this.mActionDataModel = (ProductInfo) in.readParcelable(ProductInfo.class.getClassLoader());
    }

    public String getAction() {
        return this.mAction;
    }

    public ProductInfo getActionData() {
        return this.mActionDataModel;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAction);
        dest.writeParcelable(this.mActionDataModel, flags);
    }
}
