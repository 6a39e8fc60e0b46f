package com.lorsatix;

/**
 * The log builder of the core component. Its factory is what the core component hands out
 * (AppComponent2.getBuilderFactory); no caller reads a member of either.
 */
public class LogBuilder {

    /**
     * Makes the log builders; the core component keeps one for the app.
     */
    public interface Factory {
    }
}
