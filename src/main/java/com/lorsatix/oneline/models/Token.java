/*
 * Gson model for the response of API.refreshToken, exposing the token string read-only.
 */
package com.lorsatix.oneline.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model for getToken
 */
public class Token {
    @SerializedName("token")
    String token;

    public String getToken() {
        return token;
    }
}
