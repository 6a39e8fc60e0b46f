/*
 * Carries one event record for the "registerEvent" service: an event type, twenty-two numbered
 * detail strings, a transaction status and a failure reason. Callers build it with the no-arg
 * constructor and the setters. It then moves between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the same twenty-five strings in the same order, or every
 * value after the first mismatch lands in the wrong field. setServiceID supplies the fixed service
 * name for this request.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class FaceRecognitionMatEventsRequest extends MBBaseRequest {
    /**
     * The class declares no getters for these strings, so their values leave an instance only
     * through writeToParcel. Any field never set is null and is written to the parcel as null.
     */
    private String eventType, details1, details2, details3, details4,
            details5, details6, details7, details8, details9, details10,
            details11, details12, details13, details14, details15,
            details16, details17, details18, details19, details20,
            details21, details22;

    /**
     * The no-arg constructor leaves tranStatus as "0" and failureReason as "" unless their setters
     * are called. Field initializers run before the Parcel constructor body, so that constructor
     * replaces both defaults with whatever the parcel holds, null included.
     */
    private String tranStatus = "0";
    private String failureReason = "";


    /**
     * Reads exactly the twenty-five strings that writeToParcel writes, in the same order. Like
     * writeToParcel, it reads nothing for the base request, so both sides stay aligned.
     */
    protected FaceRecognitionMatEventsRequest(Parcel in) {
        eventType = in.readString();
        details1 = in.readString();
        details2 = in.readString();
        details3 = in.readString();
        details4 = in.readString();
        details5 = in.readString();
        details6 = in.readString();
        details7 = in.readString();
        details8 = in.readString();
        details9 = in.readString();
        details10 = in.readString();
        details11 = in.readString();
        details12 = in.readString();
        details13 = in.readString();
        details14 = in.readString();
        details15 = in.readString();
        details16 = in.readString();
        details17 = in.readString();
        details18 = in.readString();
        details19 = in.readString();
        details20 = in.readString();
        details21 = in.readString();
        details22 = in.readString();
        // These two reads come after details22 because writeToParcel writes them last. Reordering
        // either side alone would swap status and reason with detail values.
        tranStatus = in.readString();
        failureReason = in.readString();
    }

    public FaceRecognitionMatEventsRequest() {

    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel, and newArray to size
     * arrays of this type. Both delegate directly with no extra state.
     */
    public static final Parcelable.Creator<FaceRecognitionMatEventsRequest> CREATOR = new Parcelable.Creator<FaceRecognitionMatEventsRequest>() {
        @Override
        public FaceRecognitionMatEventsRequest createFromParcel(Parcel in) {
            return new FaceRecognitionMatEventsRequest(in);
        }

        @Override
        public FaceRecognitionMatEventsRequest[] newArray(int size) {
            return new FaceRecognitionMatEventsRequest[size];
        }
    };


    /**
     * Stores the value as given. Null is accepted and is later written to the parcel as null.
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setDetails1(String details1) {
        this.details1 = details1;
    }

    public void setDetails2(String details2) {
        this.details2 = details2;
    }

    public void setDetails3(String details3) {
        this.details3 = details3;
    }

    public void setDetails4(String details4) {
        this.details4 = details4;
    }

    public void setDetails5(String details5) {
        this.details5 = details5;
    }

    public void setDetails6(String details6) {
        this.details6 = details6;
    }

    public void setDetails7(String details7) {
        this.details7 = details7;
    }

    public void setDetails8(String details8) {
        this.details8 = details8;
    }

    public void setDetails9(String details9) {
        this.details9 = details9;
    }

    public void setDetails10(String details10) {
        this.details10 = details10;
    }

    public void setDetails11(String details11) {
        this.details11 = details11;
    }

    public void setDetails12(String details12) {
        this.details12 = details12;
    }

    public void setDetails13(String details13) {
        this.details13 = details13;
    }

    public void setDetails14(String details14) {
        this.details14 = details14;
    }

    public void setDetails15(String details15) {
        this.details15 = details15;
    }

    public void setDetails16(String details16) {
        this.details16 = details16;
    }

    public void setDetails17(String details17) {
        this.details17 = details17;
    }

    public void setDetails18(String details18) {
        this.details18 = details18;
    }

    /**
     * The setters stop at details19, so on an instance built with the no-arg constructor,
     * details20 to details22 stay null. Only the Parcel constructor fills them.
     */
    public void setDetails19(String details19) {
        this.details19 = details19;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    @Override
    public String setServiceID() {
        // Every instance returns the same constant, so all requests of this class go to one
        // service name regardless of field values.
        return "registerEvent";
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds because only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor. A new field must be added
        // at the same position in both methods.
        dest.writeString(eventType);
        dest.writeString(details1);
        dest.writeString(details2);
        dest.writeString(details3);
        dest.writeString(details4);
        dest.writeString(details5);
        dest.writeString(details6);
        dest.writeString(details7);
        dest.writeString(details8);
        dest.writeString(details9);
        dest.writeString(details10);
        dest.writeString(details11);
        dest.writeString(details12);
        dest.writeString(details13);
        dest.writeString(details14);
        dest.writeString(details15);
        dest.writeString(details16);
        dest.writeString(details17);
        dest.writeString(details18);
        dest.writeString(details19);
        dest.writeString(details20);
        dest.writeString(details21);
        dest.writeString(details22);
        dest.writeString(tranStatus);
        dest.writeString(failureReason);
    }
}
