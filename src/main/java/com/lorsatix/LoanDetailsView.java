package com.lorsatix;

public interface LoanDetailsView extends LoginView {
}
