package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.LearnMoreAboutOSPermissionsFragment;

/**
 * Typed to LearnMoreAboutOSPermissionsFragment and adds nothing beyond what it inherits.
 */
public interface LearnMoreOSPermissionsComponent extends tc<LearnMoreAboutOSPermissionsFragment> {

    interface Builder extends tc.a<LearnMoreAboutOSPermissionsFragment> {}
}
