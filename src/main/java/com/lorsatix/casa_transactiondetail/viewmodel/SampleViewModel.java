/*
 * A view model with no fields or behaviour of its own that only hands the provider to
 * BaseViewModel.
 */
package com.lorsatix.casa_transactiondetail.viewmodel;

import com.lorsatix.casa_transactiondetail.base.BaseViewModel;
import com.lorsatix.casa_transactiondetail.base.CasaTransDetailsMFEProvider;

 public class SampleViewModel extends BaseViewModel {
     public SampleViewModel(CasaTransDetailsMFEProvider provider) {
         super(provider);
     }
 }
