package com.lorsatix;

/**
 * The view side of the content presenters (profile, cards, receipts, billers): a screen that
 * takes their results.
 */
public interface ContentViewState extends LoginView {
}
