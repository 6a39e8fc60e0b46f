package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket.MaxiPocketSettingWebFragment;

/**
 * Injector for MaxiPocketSettingWebFragment. The builder adds nothing to the base.
 */
public interface MaxiPocketSettingWebComponent extends FragmentInjector<MaxiPocketSettingWebFragment> {

    interface MaxiPocketSettingWebComponentBuilder extends FragmentInjector.Builder<MaxiPocketSettingWebFragment> {
    }
}
