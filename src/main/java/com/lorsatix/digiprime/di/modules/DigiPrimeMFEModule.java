/*
 * Holds a repository passed in at construction and returns that same instance from
 * provideRepository each time.
 */
package com.lorsatix.digiprime.di.modules;

import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;

public class DigiPrimeMFEModule {
    private DigiPrimeRepository digiPrimeRepository;

    /**
     * Nothing checks the repository here; a null value is only rejected later by the factory that
     * calls provideRepository.
     */
    public DigiPrimeMFEModule(DigiPrimeRepository repository) {
        digiPrimeRepository = repository;
    }

    public DigiPrimeRepository provideRepository() {
        return digiPrimeRepository;
    }
}
