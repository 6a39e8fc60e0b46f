package com.lorsatix;

/**
 * The base screens' part in shaping a tracking event before it is sent. A base screen adds
 * nothing of its own and passes the event on as it is; screens that add data (a subcategory, the
 * customer info) override their transform instead.
 */
public final class AnalyticsEventDecorator {

    private AnalyticsEventDecorator() {
    }

    public static AnalyticsEvent decorate(Transformer screen, AnalyticsEvent event) {
        return event;
    }
}
