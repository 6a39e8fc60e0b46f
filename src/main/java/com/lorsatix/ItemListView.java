package com.lorsatix;

import java.util.List;

/**
 * Presenter contract for the item list: items, booth booking details and error text.
 */
public interface ItemListView<V extends AgentScheduleView> extends BasePresenterContract<V> {
    List<AddressDetails2> getItems();

    void showDetails(BoothBookingRequest boothBookingRequest);

    void showError(String message);

    default void fetchAgentSchedule(BoothBookingRequest boothBookingRequest) { showDetails(boothBookingRequest); }

    /** Looks up the postal code of the chosen place; the result goes to the view's onData. */
    void fetchPostalCode(String placeId);
}
