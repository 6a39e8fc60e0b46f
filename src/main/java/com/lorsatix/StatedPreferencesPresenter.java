package com.lorsatix;

public interface StatedPreferencesPresenter<V extends LoginView> extends BasePresenterContract<V> {
}
