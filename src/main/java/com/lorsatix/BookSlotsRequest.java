/*
 * Request for the DigiPrime/bookSlots service, carrying a single string body.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookSlotsRequest extends MBBaseRequest {

    @Expose
    @SerializedName("bookSlotsRequestBody")
    private String bookSlotsRequestBody;

    public void setBookSlotsRequestBody(String bookSlotsRequestBody) {
        this.bookSlotsRequestBody = bookSlotsRequestBody;
    }

    @Override
    public String setServiceID() {
        return "DigiPrime/bookSlots";
    }
}
