/*
 * Request body for the uploadImage service ID, carrying the document content in a public string
 * field.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class UploadImageRequest extends MBBaseRequest {
    public String docContent;

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    @Override
    public String setServiceID() {
        return "uploadImage";
    }
}
