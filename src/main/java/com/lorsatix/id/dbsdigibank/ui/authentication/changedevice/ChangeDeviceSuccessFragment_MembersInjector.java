/*
 * Supplies the dependency-injection hook that assigns a LoginRouter to a
 * ChangeDeviceSuccessFragment's presenter field, storing the reference it is given.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import com.lorsatix.LoginRouter;
import com.lorsatix.MembersInjector;

public final class ChangeDeviceSuccessFragment_MembersInjector implements MembersInjector<ChangeDeviceSuccessFragment> {
    public static void injectDependency(ChangeDeviceSuccessFragment fragment, LoginRouter presenter) {
        fragment.presenter = presenter;
    }
}
