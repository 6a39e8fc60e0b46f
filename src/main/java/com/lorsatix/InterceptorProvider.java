/*
 * A datatransport Destination that also exposes a set of Encoding interceptors.
 */
package com.lorsatix;

import com.google.android.datatransport.runtime.Destination;

import java.util.Set;

public interface InterceptorProvider extends Destination {

    Set<Encoding> getInterceptors();
}
