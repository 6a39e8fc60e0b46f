package com.lorsatix;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time stamps of the service events sent to the performance receiver, in the form that the
 * response logging interceptor uses for START_TIME and END_TIME.
 */
public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ").format(new Date());
    }
}
