package com.lorsatix;

import java.io.Serializable;

/**
 * The chat's context as the chat page reports it: the user data of the conversation (its
 * session among them). It travels in the "intent_kai_context" broadcast, hence Serializable.
 */
public class KaiContext implements Serializable {

    private UserData userData;

    public KaiContext() {
    }

    public KaiContext(UserData userData) {
        this.userData = userData;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
