package com.lorsatix;

/**
 * View of screens whose presenter only refreshes them (FdViewContract).
 */
public interface BaseMarker2 extends LoginView {
}
