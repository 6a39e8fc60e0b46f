package com.lorsatix;

/**
 * Answer to setting a new password in the forgotten-password flow; the view reads whether the
 * password changed (AccountLookupCallback).
 */
public class ForgotPasswordSetNewResponse extends AccountLookupCallback {

}
