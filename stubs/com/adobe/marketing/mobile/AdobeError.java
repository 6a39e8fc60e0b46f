// Stand-in for the Adobe mobile SDK's AdobeError (com.adobe.marketing.mobile): an error given to
// AdobeCallbackWithError; b() (minified name) is its name.
package com.adobe.marketing.mobile;

public final class AdobeError {
    static final AdobeError EXTENSION_NOT_INITIALIZED = new AdobeError("extension_not_initialized");

    private final String name;

    private AdobeError(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
