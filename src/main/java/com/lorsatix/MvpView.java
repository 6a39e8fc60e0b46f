package com.lorsatix;

/**
 * View side of the presenters. Results reach the screen through onData, where the screen hands
 * them on to its own handlers; the screen also serves the injector of its child fragments.
 */
public interface MvpView extends DataCallback, HasAndroidInjector {
}
