/*
 * A BaseTextException subclass that is built from a message string only.
 */
package com.lorsatix;

public class DataSourceException extends BaseTextException {
    public DataSourceException(String message) {
        super(message);
    }
}
