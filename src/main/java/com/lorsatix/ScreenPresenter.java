/*
 * Presenter for KtpNumberView screens: shows session content and returns titles per action.
 */
package com.lorsatix;

public interface ScreenPresenter<V extends KtpNumberView> extends BasePresenterContract<V> {


    void showContent(SessionStore2 sessionStore2);


    String getTitle(String action);


}
