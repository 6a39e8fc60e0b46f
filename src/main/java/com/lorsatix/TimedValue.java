/*
 * Concrete TimedValueBase built from a mark and a label; its nested Factory returns TimedValue
 * instances through the base factory type.
 */
package com.lorsatix;

public class TimedValue extends TimedValueBase {
    public TimedValue(long mark, String label) {
        super(mark, label);
    }

    public static final class Factory extends TimedValueBase.Factory{

        @Override
        public final TimedValueBase create(long mark, String label) {
            return new TimedValue(mark, label);
        }
    }
}
