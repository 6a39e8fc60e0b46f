package com.lorsatix;

public interface OnboardingPresenter<V extends OnboardingOcrView2> extends BasePresenterContract<V> {
}
