/*
 * A LoginView that can also receive a page index.
 */
package com.lorsatix;

public interface PageStepListener extends LoginView {
    void setPageIndex(int pageIndex);
}
