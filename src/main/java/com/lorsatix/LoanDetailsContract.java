package com.lorsatix;

public interface LoanDetailsContract<V extends LoanDetailsView> extends BasePresenterContract<V> {
}
