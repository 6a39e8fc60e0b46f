// Stand-in for the Adobe mobile SDK's LoggingMode (com.adobe.marketing.mobile): how much the SDK logs.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
