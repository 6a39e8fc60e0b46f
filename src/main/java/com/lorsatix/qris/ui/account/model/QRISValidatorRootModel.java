/*
 * Models one validator entry: string settings, length limits, an optional list of accepted values,
 * and a list under "derivative" of child entries of the same type, which makes the data a tree.
 * Gson builds the whole tree from JSON in one pass. Parcel support follows the same shape:
 * writeToParcel writes the scalar fields, then validValue, then hands derivative to
 * writeTypedList, which calls writeToParcel on each child in turn. The Parcel constructor reads in
 * the same order and rebuilds the children through CREATOR, so a tree nested N levels deep
 * recurses N levels in both directions.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QRISValidatorRootModel implements Parcelable {
    @SerializedName("idRootStart")
    @Expose
    private String idRootStart;
    @SerializedName("idRootEnd")
    @Expose
    private String idRootEnd;
    @SerializedName("lookUpTag")
    @Expose
    private String lookUpTag;
    @SerializedName("lookUpTagValue")
    @Expose
    private String lookUpTagValue;
    @SerializedName("function")
    @Expose
    private String function;
    @SerializedName("presence")
    @Expose
    private String presence;
    @SerializedName("format")
    @Expose
    private String format;
    /**
     * minLength and maxLength are primitive ints, so an entry whose JSON lacks these keys keeps 0
     * rather than null.
     */
    @SerializedName("minLength")
    @Expose
    private int minLength;
    @SerializedName("maxLength")
    @Expose
    private int maxLength;
    /**
     * validValue has no initializer, so it is null unless the JSON supplies it or a setter assigns
     * it. writeStringList and createStringArrayList carry a null list through as null.
     */
    @SerializedName("validValue")
    @Expose
    private ArrayList<String> validValue ;
    /**
     * Holds child entries of the same class; each child is parcelled together with its own
     * children, so the whole subtree travels with its root.
     */
    @SerializedName("derivative")
    @Expose
    private ArrayList<QRISValidatorRootModel> derivative = new ArrayList<>();

    protected QRISValidatorRootModel(Parcel in) {
        idRootStart = in.readString();
        idRootEnd = in.readString();
        lookUpTag = in.readString();
        lookUpTagValue = in.readString();
        function = in.readString();
        presence = in.readString();
        format = in.readString();
        // The ints are read with readInt to match writeInt, after the seven strings and before the
        // two lists.
        minLength = in.readInt();
        maxLength = in.readInt();
        validValue = in.createStringArrayList();
        // Uses this class's own CREATOR, which calls this constructor again for each child entry.
        derivative = in.createTypedArrayList(QRISValidatorRootModel.CREATOR);
    }


    public static final Creator<QRISValidatorRootModel> CREATOR = new Creator<QRISValidatorRootModel>() {
        @Override
        public QRISValidatorRootModel createFromParcel(Parcel in) {
            return new QRISValidatorRootModel(in);
        }

        @Override
        public QRISValidatorRootModel[] newArray(int size) {
            return new QRISValidatorRootModel[size];
        }
    };

    public static Creator<QRISValidatorRootModel> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<QRISValidatorRootModel> getDerivative() {
        return derivative;
    }

    public String getFormat() {
        return format;
    }

    public String getFunction() {
        return function;
    }

    public String getIdRootEnd() {
        return idRootEnd;
    }

    public String getIdRootStart() {
        return idRootStart;
    }

    public String getLookUpTag() {
        return lookUpTag;
    }

    public String getLookUpTagValue() {
        return lookUpTagValue;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getPresence() {
        return presence;
    }

    public ArrayList<String> getValidValue() {
        return validValue;
    }

    public void setDerivative(ArrayList<QRISValidatorRootModel> derivative) {
        this.derivative = derivative;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setIdRootEnd(String idRootEnd) {
        this.idRootEnd = idRootEnd;
    }

    public void setIdRootStart(String idRootStart) {
        this.idRootStart = idRootStart;
    }

    public void setLookUpTag(String lookUpTag) {
        this.lookUpTag = lookUpTag;
    }

    public void setLookUpTagValue(String lookUpTagValue) {
        this.lookUpTagValue = lookUpTagValue;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public void setValidValue(ArrayList<String> validValue) {
        this.validValue = validValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idRootStart);
        dest.writeString(idRootEnd);
        dest.writeString(lookUpTag);
        dest.writeString(lookUpTagValue);
        dest.writeString(function);
        dest.writeString(presence);
        dest.writeString(format);
        dest.writeInt(minLength);
        dest.writeInt(maxLength);
        // validValue is written before derivative, the same order in which the constructor reads
        // them.
        dest.writeStringList(validValue);
        dest.writeTypedList(derivative);
    }
}
