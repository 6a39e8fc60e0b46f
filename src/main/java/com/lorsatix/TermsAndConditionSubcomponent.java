package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

/**
 * The nested builder interface adds no members of its own.
 */
public interface TermsAndConditionSubcomponent extends tc<TermsAndConditionFragment> {

    interface TermsAndConditionFragmentBuilder extends tc.a<TermsAndConditionFragment> {
    }
}
