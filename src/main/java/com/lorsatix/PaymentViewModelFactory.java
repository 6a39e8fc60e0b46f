/*
 * A DependencyProvider that builds a PaymentViewModel from two Clock2 providers, a repository, an
 * interactor and a string provider. get() resolves the first four afresh on each call. It passes
 * stringProvider itself, not its value, so the view model decides when to read the string. The
 * static newInstance takes the same inputs already resolved.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements DependencyProvider<PaymentViewModel> {

    /**
     * Both clocks share one type, so only argument position tells them apart; firstProvider always
     * fills the first Clock2 slot.
     */
    private final Provider<Clock2> firstProvider;
    private final Provider<Clock2> secondProvider;
    private final Provider<PaymentRepository> repositoryProvider;
    private final Provider<PaymentInteractor> interactorProvider;
    private final Provider<String> stringProvider;


    public PaymentViewModelFactory(Provider<Clock2> firstProvider, Provider<Clock2> secondProvider, Provider<PaymentRepository> repositoryProvider, Provider<PaymentInteractor> interactorProvider, Provider<String> stringProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.stringProvider = stringProvider;
    }

    public static PaymentViewModelFactory create(Provider<Clock2> firstProvider, Provider<Clock2> secondProvider, Provider<PaymentRepository> repositoryProvider, Provider<PaymentInteractor> interactorProvider, Provider<String> stringProvider) {
        return new PaymentViewModelFactory(firstProvider, secondProvider, repositoryProvider, interactorProvider, stringProvider);
    }

    /**
     * repository and interactor are typed as Object and cast here, so passing anything else throws
     * ClassCastException at the call instead of failing at compile time.
     */
    public static PaymentViewModel newInstance(Clock2 firstProvider, Clock2 secondProvider, Object repository, Object interactor, Provider<String> stringProvider) {
        return new PaymentViewModel(firstProvider, secondProvider, (PaymentRepository) repository, (PaymentInteractor) interactor, stringProvider);
    }

    @Override
    public PaymentViewModel get() {
        // Calls get() on every provider except stringProvider, which is forwarded as is.
        return newInstance(firstProvider.get(), secondProvider.get(), repositoryProvider.get(), interactorProvider.get(), stringProvider);
    }
}
