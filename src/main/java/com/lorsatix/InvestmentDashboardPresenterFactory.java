package com.lorsatix;

import javax.inject.Provider;

/**
 * This factory builds a new presenter on each get().
 */
public final class InvestmentDashboardPresenterFactory implements DaggerFactory<InvestmentDashboardPresenter> {
   private final Provider<DelegatingApi> dependency;

   public InvestmentDashboardPresenterFactory(Provider<DelegatingApi> dependency) {
      this.dependency = dependency;
   }

   public static InvestmentDashboardPresenterFactory create(Provider<DelegatingApi> dependency) {
      return new InvestmentDashboardPresenterFactory(dependency);
   }

   public static InvestmentDashboardPresenter newInstance(DelegatingApi dependency) {
      return new InvestmentDashboardPresenter(dependency);
   }

   @Override
   public InvestmentDashboardPresenter get() {
      // Each call fetches the DelegatingApi from the provider again before constructing the
      // presenter.
      return newInstance(this.dependency.get());
   }
}
