/*
 * Wraps the list of validator entries that Gson reads from the JSON key "ValidatorData". The list
 * is made Parcelable by writing it with writeTypedList and reading it back with
 * createTypedArrayList, using the entry type's CREATOR.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QRISValidatorModel implements Parcelable {
    @SerializedName("ValidatorData")
    @Expose
    private ArrayList<QRISValidatorRootModel> validatorData = new ArrayList<>();

    protected QRISValidatorModel(Parcel in) {
        validatorData = in.createTypedArrayList(QRISValidatorRootModel.CREATOR);
    }

    public static final Creator<QRISValidatorModel> CREATOR = new Creator<QRISValidatorModel>() {
        @Override
        public QRISValidatorModel createFromParcel(Parcel in) {
            return new QRISValidatorModel(in);
        }

        @Override
        public QRISValidatorModel[] newArray(int size) {
            return new QRISValidatorModel[size];
        }
    };

    /**
     * This static getter returns the same CREATOR instance as the field above.
     */
    public static Creator<QRISValidatorModel> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<QRISValidatorRootModel> getValidatorData() {
        return validatorData;
    }

    public void setValidatorData(ArrayList<QRISValidatorRootModel> validatorData) {
        this.validatorData = validatorData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(validatorData);
    }



}
