package com.lorsatix;

public interface OnboardingView2 extends LoginView {
}
