package com.lorsatix;

/**
 * Binds tc to ElevationFragment; Factory must use the same type argument.
 */
public interface ElevationFragmentComponent extends tc<ElevationFragment> {
    interface Factory extends tc.a<ElevationFragment> {
    }
}
