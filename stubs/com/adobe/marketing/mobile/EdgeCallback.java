// Stand-in for the Adobe mobile SDK's EdgeCallback (com.adobe.marketing.mobile): called with the
// response handles of an event sent through Edge.
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    void onComplete(List<Object> handles);
}
