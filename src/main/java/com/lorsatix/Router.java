package com.lorsatix;

import java.util.List;

/**
 * The app's flow router: the chat assistant cancels the running flow or refreshes all screens
 * after it changed data; the pre-login screen attaches its presenter and its menu options. It is
 * also the pre-login module's config (LogoutManager hands the router to AppInjector.setModule).
 */
public interface Router extends AppConfig {
    void cancelFlow();

    void refreshAll();

    /**
     * Attaches the pre-login screen's presenter to the router.
     */
    void attach(PreLoginPresenter presenter);

    /**
     * The options of the pre-login "more" menu.
     */
    void setMoreOptions(List<OptionCategory> options);
}
