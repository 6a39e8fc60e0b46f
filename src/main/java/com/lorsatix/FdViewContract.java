/*
 * Extends the base presenter contract with a single refreshView operation.
 */
package com.lorsatix;

public interface FdViewContract<V extends BaseMarker2> extends BasePresenterContract<V> {

    void refreshView();
}
