/*
 * Pairs a document name with a link, without Gson annotations, and makes the pair Parcelable so it
 * can pass between Android components. The name is written before the link and read back in the
 * same order.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentModel implements Parcelable {
    private String documentName;

    private String documentLink;

    public static final Creator<DocumentModel> CREATOR = new Creator<DocumentModel>() {
        @Override
        public DocumentModel createFromParcel(Parcel in) {
            return new DocumentModel(in);
        }

        @Override
        public DocumentModel[] newArray(int size) {
            return new DocumentModel[size];
        }
    };


    public String getDocumentLink() {
        return documentLink;
    }

    public String getDocumentName() {
        return documentName;
    }


    public void setDocumentLink(String documentLink) {
        this.documentLink = documentLink;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Builds an entry directly in code. The no-argument constructor instead leaves both fields
     * null for the setters to fill.
     */
    public DocumentModel(String documentName, String documentLink) {
        this.documentName = documentName;
        this.documentLink = documentLink;
    }

    protected DocumentModel(Parcel in) {
        documentName = in.readString();
        documentLink = in.readString();
    }

    public DocumentModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads documentName first and
        // documentLink second.
        dest.writeString(documentName);
        dest.writeString(documentLink);
    }
}
