package com.lorsatix;

public interface PayeesAndTransactionsView extends LoginView {
}
