package com.lorsatix;

/**
 * The debit card PIN presenter contract under the name its presenter implements it by.
 */
public interface CreatePinPresenter<V extends CreatePinView> extends DCCreatePinPresenter<V> {
}
