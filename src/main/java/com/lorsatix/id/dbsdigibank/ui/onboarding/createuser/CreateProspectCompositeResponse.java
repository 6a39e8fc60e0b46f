/*
 * Holds a server reply whose JSON keys Gson maps by their @SerializedName names onto string fields
 * plus one list of PartyIdentifierListResponse items. The class can also be flattened into an
 * Android Parcel and rebuilt from it, for example to pass it between components. The Parcel
 * constructor and writeToParcel must handle the superclass first and then the same fields in the
 * same order. Only four values are exposed through getters.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreateProspectCompositeResponse extends BaseResponse {
    /**
     * Each key must match the JSON name exactly, including case; a key missing from the reply
     * leaves its field null.
     */
    @SerializedName("opstatus_createPartyInternalIdentifier")
    private String opstatus_createPartyInternalIdentifier;

    @SerializedName("CIF")
    private String CIF;

    @SerializedName("userStatus")
    private String userStatus;

    @SerializedName("coolOff")
    private String coolOff;

    @SerializedName("coolOffServicesSet")
    private String coolOffServicesSet;

    /**
     * Returns the raw string as received, without parsing, so callers must handle null when the
     * key was absent.
     */
    public String getCoolOffServicesSet() {
        return coolOffServicesSet;
    }

    @SerializedName("isDeviceChanged")
    private String isDeviceChanged;

    @SerializedName("deviceSoftTokenState")
    private String deviceSoftTokenState;

    @SerializedName("LoanCIN")
    private String LoanCIN;

    /**
     * This is the only non-string field, so it needs the typed-list calls in both parcel methods.
     */
    @SerializedName("PartyIdentifiersList")
    private ArrayList<PartyIdentifierListResponse> PartyIdentifiersList;

    @SerializedName("doContinueHTTPSession")
    private String doContinueHTTPSession;

    @SerializedName("tmsTokenStatus")
    private String tmsTokenStatus;

    @SerializedName("AdobeLCIN")
    private String AdobeLCIN;

    public String getAdobeLCIN() {
        return AdobeLCIN;
    }

    @SerializedName("CustInternalId")
    private String CustInternalId;

    @SerializedName("opstatus_createProspectID")
    private String opstatus_createProspectID;

    public String getOpstatus_createProspectID() {
        return opstatus_createProspectID;
    }

    @SerializedName("opstatus_retrievePartyIdentifier")
    private String opstatus_retrievePartyIdentifier;

    @SerializedName("LCIN")
    private String LCIN;

    @SerializedName("isUserExist")
    private String isUserExist;
    public String getIsUserExist(){
        return isUserExist;
    }

    @SerializedName("userCountExceeded")
    private String userCountExceeded;


    /**
     * Reads values positionally, so every read must mirror a write in writeToParcel; a missing or
     * swapped line shifts every later field.
     */
    protected CreateProspectCompositeResponse(Parcel in) {
        super(in);
        opstatus_createPartyInternalIdentifier = in.readString();
        CIF = in.readString();
        userStatus = in.readString();
        coolOff = in.readString();
        coolOffServicesSet = in.readString();
        isDeviceChanged = in.readString();
        deviceSoftTokenState = in.readString();
        LoanCIN = in.readString();
        // A null list was written as a negative length, so this yields null again instead of an
        // empty list.
        PartyIdentifiersList = in.createTypedArrayList(PartyIdentifierListResponse.CREATOR);
        doContinueHTTPSession = in.readString();
        tmsTokenStatus = in.readString();
        AdobeLCIN = in.readString();
        CustInternalId = in.readString();
        opstatus_createProspectID = in.readString();
        opstatus_retrievePartyIdentifier = in.readString();
        LCIN = in.readString();
        isUserExist = in.readString();
        userCountExceeded = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public and
     * keep the name CREATOR.
     */
    public static final Parcelable.Creator<CreateProspectCompositeResponse> CREATOR = new Parcelable.Creator<CreateProspectCompositeResponse>() {
        @Override
        public CreateProspectCompositeResponse createFromParcel(Parcel in) {
            return new CreateProspectCompositeResponse(in);
        }

        @Override
        public CreateProspectCompositeResponse[] newArray(int size) {
            return new CreateProspectCompositeResponse[size];
        }
    };

    /**
     * Gives Gson a no-argument constructor, leaving every field null until JSON values are
     * assigned.
     */
    public CreateProspectCompositeResponse() {
        super();
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before
        // reading any field here.
        super.writeToParcel(dest, flags);
        dest.writeString(opstatus_createPartyInternalIdentifier);
        dest.writeString(CIF);
        dest.writeString(userStatus);
        dest.writeString(coolOff);
        dest.writeString(coolOffServicesSet);
        dest.writeString(isDeviceChanged);
        dest.writeString(deviceSoftTokenState);
        dest.writeString(LoanCIN);
        // Writes the length and then each item through its own writeToParcel, matching
        // createTypedArrayList on the read side.
        dest.writeTypedList(PartyIdentifiersList);
        dest.writeString(doContinueHTTPSession);
        dest.writeString(tmsTokenStatus);
        dest.writeString(AdobeLCIN);
        dest.writeString(CustInternalId);
        dest.writeString(opstatus_createProspectID);
        dest.writeString(opstatus_retrievePartyIdentifier);
        dest.writeString(LCIN);
        dest.writeString(isUserExist);
        dest.writeString(userCountExceeded);
    }
}
