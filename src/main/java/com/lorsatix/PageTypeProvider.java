package com.lorsatix;

/**
 * A screen that names the kind of page it shows, for the analytics labels built around it.
 */
public interface PageTypeProvider {
    String getPageType();
}
