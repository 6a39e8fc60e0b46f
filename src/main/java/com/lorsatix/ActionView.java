/*
 * Presenter contract, tied to a ResultView type, with one call: performAction.
 */
package com.lorsatix;

public interface ActionView<V extends ResultView> extends BasePresenterContract<V> {
    void performAction();
}
