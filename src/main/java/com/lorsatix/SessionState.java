/*
 * Holds chat session state: the token, session ID and session key come from a Connection2 that is
 * stored in the field named publicKeys. A separate list of public keys, a chatComm value and a
 * header map are kept alongside it. clearSession resets chatComm and the session, but leaves the
 * key list and headers untouched.
 */
package com.lorsatix;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.mbc.network.PublicKeysResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionState implements ChatSessionApi {
  @Nullable private Connection2 publicKeys;
  @Nullable private List<PublicKeysResponse.PublicKey> publicKeyList = Collections.emptyList();
  @Nullable private String chatComm;
  private Map<String, String> headers = new HashMap<>();

  @Override
  @Nullable
  @VisibleForTesting
  public String getToken() {
    Connection2 session = this.publicKeys;
    return session != null ? session.getToken() : null;
  }

  @Nullable
  public ReferenceConstants getFallbackConfig() {
    return null;
  }

  @Override
  @Nullable
  public PublicKeysResponse.PublicKey getFirstPublicKey() {
    List<PublicKeysResponse.PublicKey> list = this.publicKeyList;
    if (list == null || list.isEmpty()) {
      return null;
    }
    return this.publicKeyList.get(0);
  }

  @Override
  @Nullable
  @VisibleForTesting
  public String getSessionId() {
    Connection2 session = this.publicKeys;
    return session != null ? session.getSessionId() : null;
  }

  @Nullable
  @VisibleForTesting
  public String getSessionKey() {
    Connection2 session = this.publicKeys;
    return session != null ? session.getSessionKey() : null;
  }

  public void setSession(@NonNull Connection2 session) {
    this.publicKeys = session;
  }

  public void setPublicKeys(@NonNull List<PublicKeysResponse.PublicKey> keys) {
    this.publicKeyList = keys;
  }

  public void clearSession() {
    this.chatComm = null;
    this.publicKeys = null;
  }

  @Nullable
  public String getChatComm() {
    return this.chatComm;
  }

  /**
   * Writes chatComm into the stored map whenever it is non-empty and returns that same map. An
   * entry added earlier stays in the map after clearSession sets chatComm to null.
   */
  @Nullable
  public Map<String, String> getHeaders() {
    if (!TextUtils.isEmpty(this.chatComm)) {
      this.headers.put("chatComm", this.chatComm);
    }
    return this.headers;
  }

  /**
   * The map is stored by reference, so later getHeaders calls put chatComm into the caller's map.
   */
  public void setHeaders(Map<String, String> headers) {
    this.headers = headers;
  }

}
