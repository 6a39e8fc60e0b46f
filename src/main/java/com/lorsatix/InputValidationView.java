package com.lorsatix;

/**
 * Adds a single user ID validity check to the base contract.
 */
public interface InputValidationView<V extends DemographicRetryView> extends BasePresenterContract<V> {
    boolean isValid(String userId);
}
