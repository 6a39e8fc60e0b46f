/*
 * Extends the presenter contract for RetrieveBankDetailsCallback views with a release hook.
 */
package com.lorsatix;

public interface ViewContract4<V extends RetrieveBankDetailsCallback> extends BasePresenterContract<V>{
    void release();
}
