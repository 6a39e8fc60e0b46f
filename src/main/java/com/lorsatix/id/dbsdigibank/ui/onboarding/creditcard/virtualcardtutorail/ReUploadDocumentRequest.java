/*
 * Request body for re-uploading a credit card document. Setters fill five Gson-exposed string
 * fields, and setServiceID returns the fixed service id for this endpoint.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReUploadDocumentRequest extends MBBaseRequest {

    @SerializedName("docContent")
    @Expose
    String docContent;

    @SerializedName("fileType")
    @Expose
    String fileType;

    @SerializedName("eventType")
    @Expose
    String eventType;

    @SerializedName("applnRefNum")
    @Expose
    String applnRefNum;

    @SerializedName("cardID")
    @Expose
    String cardID;

    @Override
    public String setServiceID() {
        return "reUploadDocumentCC";
    }

    public void setApplnRefNum(String applnRefNum) {
        this.applnRefNum = applnRefNum;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    /**
     * setEvent fills the field serialised as "eventType". In DocumentUploadRequest, the setter
     * with the same name maps to "event".
     */
    public void setEvent(String eventType) {
        this.eventType = eventType;
    }

    public void setFiletype(String fileType) {
        this.fileType = fileType;
    }


}
