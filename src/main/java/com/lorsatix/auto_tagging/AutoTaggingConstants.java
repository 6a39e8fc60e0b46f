package com.lorsatix.auto_tagging;

/**
 * Context data keys of the auto-tagging events.
 */
public final class AutoTaggingConstants {

    /** The banner tracking value of an OXS banner event (tracking prefix, banner id, image). */
    public static final String OXS_BANNER_VALUE = "app.oxsBanner.xid";

    private AutoTaggingConstants() {
    }
}
