/*
 * Dagger Android injector for PreLoginQuickLinkActivity, with a nested Builder as its factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import dagger.android.AndroidInjector;

public interface PreLoginQuickLinkComponent extends AndroidInjector<PreLoginQuickLinkActivity> {
  interface Builder extends AndroidInjector.Factory<PreLoginQuickLinkActivity>{}
}
