// Stand-in for the Adobe Experience Platform mobile SDK's AdobeCallback (com.adobe.marketing.mobile):
// a callback with one result.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
