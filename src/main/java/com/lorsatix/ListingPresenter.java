package com.lorsatix;

public interface ListingPresenter<V extends PolicyDetailsView> extends BasePresenterContract<V> {
}
