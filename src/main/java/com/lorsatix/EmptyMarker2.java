package com.lorsatix;

/**
 * Interface with no methods; implementing it adds only the type.
 */
public interface EmptyMarker2 {
}
