/*
 * Gson-mapped pair of conversation id and token, stored exactly as given, with no getters or
 * checks.
 */
package com.lorsatix;

import com.google.gson.annotations.SerializedName;

public class ConversationToken {
  @SerializedName("conversationId")
  private String conversationId;
  @SerializedName("token")
  private String token;

  public ConversationToken(String _conversationId, String _token) {
    conversationId = _conversationId;
    token = _token;
  }
}
