package com.lorsatix;

public interface ViewComponent extends AndroidInjector<MaxiPocketSettingWebViewFragment> {

    interface Builder extends AndroidInjector.Factory<MaxiPocketSettingWebViewFragment>{
    }

}
