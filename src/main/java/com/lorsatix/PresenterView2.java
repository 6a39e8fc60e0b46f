/*
 * Presenter contract for an AccountNavigator view that adds two display calls taking detail
 * requests.
 */
package com.lorsatix;

public interface PresenterView2<V extends AccountNavigator> extends BasePresenterContract<V> {
    void showStatistics(FDDetailsRequest fdRdDetailsRequest);
    void showEntries(FdRdDetailsRequest fdRdDetailsRequest);
}
