/*
 * Exception that bundles the Throwables reported for one class and builds a numbered message once,
 * in the constructor. getMessage returns that stored text instead of the superclass message.
 */
package com.lorsatix;

import java.util.Iterator;
import java.util.List;

public class InvalidTestClassError extends CompositeException2 {

    private final String message;

    public InvalidTestClassError(Class<?> clazz, List<Throwable> errors) {
        super(errors);
        this.message = buildMessage(clazz, errors);
    }

    private static String buildMessage(Class<?> clazz, List<Throwable> errors) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.format("Invalid test class '%s':", clazz.getName()));
        int i = 1;
        Iterator<Throwable> iterator = errors.iterator();
        while (iterator.hasNext()) {
            // For two errors the message reads "Invalid test class 'a.B':", then "  1. " and "  2.
            // " lines on new lines. An empty list leaves only the header, and a null error message
            // prints as "null".
            stringBuilder.append("\n  " + (i++) + ". " + iterator.next().getMessage());
        }

        return stringBuilder.toString();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
