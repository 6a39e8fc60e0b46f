package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document of a customer profile update, such as the tax number (NPWP) given at re-KYC.
 */
public class DocumentUpdateRequest {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("documentUpdateType")
    private String documentUpdateType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDocumentUpdateType(String documentUpdateType) {
        this.documentUpdateType = documentUpdateType;
    }
}
