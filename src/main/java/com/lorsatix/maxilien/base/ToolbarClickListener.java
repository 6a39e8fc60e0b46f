/*
 * Callbacks for the two toolbar buttons: back and Kasisto.
 */
package com.lorsatix.maxilien.base;

public interface ToolbarClickListener {
    public void doBackBtnAction();

    public void doKasistoBtnAction();
}
