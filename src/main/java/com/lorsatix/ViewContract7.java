package com.lorsatix;

import dagger.android.AndroidInjector;
/**
 * Specializes AndroidInjector and AndroidInjector.Factory for PreloginMoreFragment without adding members.
 */
public interface ViewContract7 extends AndroidInjector<PreloginMoreFragment> {

  interface ViewContractCallback extends AndroidInjector.Factory<PreloginMoreFragment> {

  }
}
