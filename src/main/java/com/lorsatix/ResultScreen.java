package com.lorsatix;

/**
 * View type of the presenters that follow the ResultView2 contract.
 */
public interface ResultScreen extends MvpView {
}
