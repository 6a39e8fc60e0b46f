package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;

/**
 * Binds tc to AuthenticationActivity; the nested Builder uses the same type argument.
 */
public interface AuthenticationActivityInjector extends tc<AuthenticationActivity> {

    interface Builder extends tc.a<AuthenticationActivity> {
    }
}
