package com.lorsatix;

/**
 * The V-Key error audit view as the login screen names it; the same callbacks as WelcomeView.
 */
public interface VkeyErrorAuditView extends WelcomeView {
}
