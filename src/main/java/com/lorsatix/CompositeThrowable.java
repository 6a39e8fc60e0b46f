package com.lorsatix;

import java.util.List;

/**
 * Deprecated; passes the exception list unchanged to the l35 constructor.
 */
@Deprecated
public class CompositeThrowable extends l35 {
    public CompositeThrowable(List<Throwable> exceptions) {
        super(exceptions);
    }
}
