/*
 * Request body for the document upload service. Setters fill five string fields that Gson writes
 * under their @SerializedName keys, since each is marked @Expose. setServiceID supplies the fixed
 * endpoint id, and callers set the fields they need before the request is sent.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentUploadRequest extends MBBaseRequest {

    @SerializedName("docContent")
    @Expose
    String docContent;

    @SerializedName("fileType")
    @Expose
    String fileType;

    @SerializedName("event")
    @Expose
    String event;

    @SerializedName("applicationId")
    @Expose
    String applicationId;

    @SerializedName("applicationType")
    @Expose
    String applicationType;

    /**
     * Despite its name, this method takes no argument and only returns the constant service id for
     * this request.
     */
    @Override
    public String setServiceID() {
        return "uploadDocument";
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * The setter is spelled with a lowercase "t" in Filetype, so callers must use that exact name
     * to fill fileType.
     */
    public void setFiletype(String fileType) {
        this.fileType = fileType;
    }


}
