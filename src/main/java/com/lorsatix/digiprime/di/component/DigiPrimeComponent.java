/*
 * Exposes one entry point that fills the dependencies of a DigiPrimeMFE instance.
 */
package com.lorsatix.digiprime.di.component;

import com.lorsatix.digiprime.providers.DigiPrimeMFE;

public interface DigiPrimeComponent {
    void inject(DigiPrimeMFE digiPrimeMFE);
}
