/*
 * Builds DigiprimeRepositoryImpl instances for Dagger. create wraps a Provider of the converter,
 * and each get call asks that Provider for a converter and passes it to newInstance, which runs
 * the @Inject constructor and returns a new object. The result has no DigiPrimeExtnProvider set,
 * so setDigiPrimeExtnProvider must still be called before use.
 */
package com.lorsatix.digiprime_extn.repository;

import com.lorsatix.digiprime_extn.converter.PrimeUIModelConverter;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigiprimeRepositoryImpl_Factory implements Factory<DigiprimeRepositoryImpl> {
    private final Provider<PrimeUIModelConverter> primeUIModelConverterProvider;

    public DigiprimeRepositoryImpl_Factory(Provider<PrimeUIModelConverter> primeUIModelConverterProvider) {
        this.primeUIModelConverterProvider = primeUIModelConverterProvider;
    }

    @Override
    public DigiprimeRepositoryImpl get() {
        return newInstance(primeUIModelConverterProvider.get());
    }

    public static DigiprimeRepositoryImpl_Factory create(Provider<PrimeUIModelConverter> primeUIModelConverterProvider2) {
        return new DigiprimeRepositoryImpl_Factory(primeUIModelConverterProvider2);
    }

    public static DigiprimeRepositoryImpl newInstance(PrimeUIModelConverter primeUIModelConverter) {
        return new DigiprimeRepositoryImpl(primeUIModelConverter);
    }
}
