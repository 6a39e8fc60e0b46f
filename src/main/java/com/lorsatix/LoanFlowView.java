package com.lorsatix;

public interface LoanFlowView extends LoginView {
}
