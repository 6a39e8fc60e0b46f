package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;

public interface PreLoginQuickLinkComponent extends AndroidInjector<PreLoginQuickLinkActivity> {
  interface Builder extends AndroidInjector.Builder<PreLoginQuickLinkActivity>{}
}
