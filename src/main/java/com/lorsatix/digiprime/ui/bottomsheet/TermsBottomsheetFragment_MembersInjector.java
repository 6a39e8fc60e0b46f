/*
 * Sets TermsBottomsheetFragment's viewModel field from a Provider. injectMembers asks the provider
 * for a value on each call and passes it to the static injectViewModel, which writes the
 * package-private field directly; create only wraps the provider.
 */
package com.lorsatix.digiprime.ui.bottomsheet;

import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsBottomsheetFragment_MembersInjector implements MembersInjector<TermsBottomsheetFragment> {
  private final Provider<LandingPageViewModel> viewModelProvider;

  public TermsBottomsheetFragment_MembersInjector(Provider<LandingPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TermsBottomsheetFragment> create(
      Provider<LandingPageViewModel> viewModelProvider) {
    return new TermsBottomsheetFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TermsBottomsheetFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TermsBottomsheetFragment instance, LandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
