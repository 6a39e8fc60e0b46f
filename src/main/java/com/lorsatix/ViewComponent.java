/*
 * A Dagger Android injector for MaxiPocketSettingWebViewFragment with a matching Builder.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface ViewComponent extends AndroidInjector<MaxiPocketSettingWebViewFragment> {

    interface Builder extends AndroidInjector.Factory<MaxiPocketSettingWebViewFragment>{
    }

}
