package com.lorsatix;

import java.util.Date;

/**
 * Fields are final and set once in the constructor. The Date is stored and returned by reference,
 * so the holder can still see it change.
 */
public final class DataEntity {

    private final String uniqueIdentifier;
    private final Date timeStamp;
    private final String data;

    public DataEntity(final String uniqueIdentifier, final Date timeStamp, final String data) {
        this.uniqueIdentifier = uniqueIdentifier;
        this.timeStamp = timeStamp;
        this.data = data;
    }

    /**
     * Get the data for the Unique Identifier.
     *
     * @return data
     */
    public String getData() {
        return data;
    }

    /**
     * Get the Time Stamp date for the Unique Identifier.
     *
     * @return timeStamp
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * Get the Unique Identifier.
     *
     * @return uniqueIdentifier
     */
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    @Override
    public String toString() {
        return "DataEntity{" +
                "uniqueIdentifier='" + uniqueIdentifier + '\'' +
                ", timeStamp=" + timeStamp +
                ", data=" + data +
                '}';
    }
}
