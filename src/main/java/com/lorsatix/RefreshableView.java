/*
 * Presenter contract for a SpendingSummaryView that adds one call to reload its content.
 */
package com.lorsatix;

public interface RefreshableView<V extends SpendingSummaryView> extends BasePresenterContract<V> {
    void refreshContent();
}
