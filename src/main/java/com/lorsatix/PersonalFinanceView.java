package com.lorsatix;

/**
 * View of the personal finance screens, whose presenters follow ViewContract2.
 */
public interface PersonalFinanceView extends LoginView {
}
