package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One e-KTP image sent for OCR when the savings account flow reads the card on the server: its
 * mime type, its content and the document type.
 */
public class EktpDocumentModel {

    @Expose
    @SerializedName("mimeType")
    private String mimeType;

    @Expose
    @SerializedName("fileContent")
    private String fileContent;

    @Expose
    @SerializedName("type")
    private String type;
    public EktpDocumentModel(String mimeType, String fileContent, String type) {
        this.mimeType = mimeType;
        this.fileContent = fileContent;
        this.type = type;
    }
}
