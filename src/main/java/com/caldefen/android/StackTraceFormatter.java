package com.caldefen.android;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Writes a throwable's stack trace to text (the callers take its toString()). */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    public static StringWriter format(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer;
    }
}
