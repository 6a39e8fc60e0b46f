/*
 * Callback with one no-argument method, invoked to report a click.
 */
package com.lorsatix.cc_loc.ui.common;

public interface AddNewClickHandler {
    void onClickNew();
}
