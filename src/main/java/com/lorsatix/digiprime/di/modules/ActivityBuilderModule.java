/*
 * Lists three activities through abstract no-argument methods. Each has a companion
 * ActivityBuilderModule_Contribute class in this package that declares an AndroidInjector
 * subcomponent for that activity.
 */
package com.lorsatix.digiprime.di.modules;

import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity;
import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity;
import com.lorsatix.digiprime.ui.webview.DigiPrimePWebActivity;

public abstract class ActivityBuilderModule {

    abstract CongratsPromptActivity contributeCongratsPromptActivity();

    /**
     * Returns NoUIActivity; its companion class is ActivityBuilderModule_ContributeDummyActivity.
     */
    abstract NoUIActivity contributeDummyActivity();

    abstract DigiPrimePWebActivity contributeDigiPrimePWebActivity();
}
