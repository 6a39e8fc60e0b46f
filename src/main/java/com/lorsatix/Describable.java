/*
 * Lets an object hand out its own TestDescription on request.
 */
package com.lorsatix;

public interface Describable {
    public TestDescription getDescription();
}
