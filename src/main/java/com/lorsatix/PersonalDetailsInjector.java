package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment;

public interface PersonalDetailsInjector extends tc<PersonalDetailsFragment> {
    interface Builder extends tc.a<PersonalDetailsFragment> {
    }
}
