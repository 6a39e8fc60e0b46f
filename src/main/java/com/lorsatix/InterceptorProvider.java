package com.lorsatix;

import java.util.Set;

/**
 * Adds getInterceptors, a Set of Encoding values, so no duplicates.
 */
public interface InterceptorProvider extends TransportTarget {

    Set<Encoding> getInterceptors();
}
