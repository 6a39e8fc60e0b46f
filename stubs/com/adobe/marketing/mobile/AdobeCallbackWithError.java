// Stand-in for the Adobe mobile SDK's AdobeCallbackWithError (com.adobe.marketing.mobile): a
// callback that gets either a result (call) or an error (a, minified name).
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void a(AdobeError error);
}
