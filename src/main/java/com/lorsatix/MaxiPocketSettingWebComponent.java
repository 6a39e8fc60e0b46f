/*
 * Dagger Android subcomponent that injects MaxiPocketSettingWebFragment; its nested factory
 * interface lets Dagger create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket.MaxiPocketSettingWebFragment;
import dagger.android.AndroidInjector;

public interface MaxiPocketSettingWebComponent extends AndroidInjector<MaxiPocketSettingWebFragment> {

    interface MaxiPocketSettingWebComponentBuilder extends AndroidInjector.Factory<MaxiPocketSettingWebFragment> {
    }
}
