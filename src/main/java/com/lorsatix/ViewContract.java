package com.lorsatix;

public interface ViewContract<V extends OffersView> extends BasePresenter<V> {

}
