/*
 * Contract extending BasePresenterContract for views of type PricingQuotaView.
 */
package com.lorsatix;

public interface ViewContract6<V extends PricingQuotaView> extends BasePresenterContract<V> {
}
