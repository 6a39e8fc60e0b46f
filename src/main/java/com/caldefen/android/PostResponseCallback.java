package com.caldefen.android;

/** Receives the body of a successful post (by the kind of post) or the error text of a failed one. */
public interface PostResponseCallback {
    void onPostResponse(String response);

    void onPersistentPostResponse(String response);

    void onTiResponse(String response);

    void onError(String error);
}
