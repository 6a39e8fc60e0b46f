/*
 * Presenter contract adding showReport and showSummary, each taking one request object.
 */
package com.lorsatix;

public interface ReportView<V extends UpdateNpwpView> extends BasePresenterContract<V> {

    public void showReport(PersonalDetailsRequest args);
    public void showSummary(CustomerSegmentRequest arrow);

}
