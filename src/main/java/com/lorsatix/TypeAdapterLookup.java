package com.lorsatix;

/**
 * Single-method lookup returning a ReservedMarkerThree3 for a given class.
 */
public interface TypeAdapterLookup {

    ReservedMarkerThree3 getTypeAdapter(Class<?> cls);
}
