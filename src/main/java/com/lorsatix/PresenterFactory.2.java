/*
 * Dagger factory whose static create builds a Presenter from the given AppConfig.
 */
package com.lorsatix;

public final class PresenterFactory implements DaggerFactory<Presenter> {


    public static Presenter create(AppConfig appConfig) {
        return new Presenter(appConfig);
    }
}
