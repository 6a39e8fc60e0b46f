/*
 * Creates a new DigiprimeMFEExt each time provideDigiPrimeExt is called.
 */
package com.lorsatix.digiprime_extn.di.modules;

import com.lorsatix.digiprime_extn.DigiprimeMFEExt;

import javax.inject.Inject;

public class DigiPrimeExtModule
{

    @Inject
    DigiprimeMFEExt provideDigiPrimeExt() {
        return new DigiprimeMFEExt();
    }

}
