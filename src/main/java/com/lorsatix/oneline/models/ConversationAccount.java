/*
 * Gson model holding only the id from an activity's conversation object.
 */
package com.lorsatix.oneline.models;

import com.google.gson.annotations.SerializedName;

/**
 * ConversationAccount
 */
public class ConversationAccount {
    @SerializedName("id")
    String id;
}
