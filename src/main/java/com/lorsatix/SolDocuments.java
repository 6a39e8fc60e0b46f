/*
 * A Gson body pairing a primary SOL id with a list of document update requests.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolDocuments {
    /**
     * The fields are public as well as settable, so callers may set them directly; Gson writes
     * them under the keys shown.
     */
    @Expose
    @SerializedName("primarySolId")
    public String primarySolId;
    @Expose
    @SerializedName("documents")
    public List<DocumentUpdateRequest> documents;

    public void setDocuments(List<DocumentUpdateRequest> documents) {
        this.documents = documents;
    }

    public void setPrimarySolId(String primarySolId) {
        this.primarySolId = primarySolId;
    }
}
