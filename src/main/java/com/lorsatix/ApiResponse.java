package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a channels/E-API answer. The payload is kept as the type the caller asks for (a raw
 * JsonElement or JsonObject in DigiBankApi); models of the feature modules extend it.
 */
public class ApiResponse<T> {

    @Expose
    @SerializedName("data")
    private T data;

    public ApiResponse() {
    }

    public T getData() {
        return data;
    }
}
