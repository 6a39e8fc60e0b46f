/*
 * Dagger Android injector for LoanPermissionsFragment; the nested Builder is its factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import dagger.android.AndroidInjector;

public interface LoanPermissionsInjector extends AndroidInjector<LoanPermissionsFragment> {

    interface Builder extends AndroidInjector.Factory<LoanPermissionsFragment> {

    }
}
