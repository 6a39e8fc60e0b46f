package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;

/**
 * Adds no members of its own; everything comes from tc bound to VisitBoothFragment.
 */
public interface VisitBoothSubcomponent extends tc<VisitBoothFragment> {
    interface Builder extends tc.a<VisitBoothFragment> {
    }
}
