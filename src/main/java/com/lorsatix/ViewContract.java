/*
 * Marker presenter contract over OffersView views that adds no methods of its own.
 */
package com.lorsatix;

public interface ViewContract<V extends OffersView> extends BasePresenterContract<V> {

}
