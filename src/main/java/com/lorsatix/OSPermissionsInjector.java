/*
 * Dagger Android injector for OSPermissionsActivity; the nested Builder is its factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.OSPermissionsActivity;
import dagger.android.AndroidInjector;

public interface OSPermissionsInjector extends AndroidInjector<OSPermissionsActivity> {

    interface Builder extends AndroidInjector.Factory<OSPermissionsActivity> {

    }
}
