/*
 * Builds the purchase module's view models for a ViewModelProvider, giving each one the Context
 * and UTPurchaseFundContract passed at construction. View models whose constructors also take a
 * Fund get the stored one. The requested class is matched by identity against a fixed set, so a
 * subclass or an unlisted class gets null. The Fund is set only by the three-argument constructor;
 * with the two-argument one, view models that take a Fund receive null.
 */
package com.lorsatix.utmf.purchase.ui.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lorsatix.ViewModelFactoryDefaults;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountViewModel;
import com.lorsatix.utmf.purchase.ui.document.DocumentViewModel;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseFundViewModel;
import com.lorsatix.utmf.purchase.ui.fundswitch.SwitchFundViewModel;
import com.lorsatix.utmf.purchase.ui.fundswitch.tofunds.SwitchToFundViewModel;
import com.lorsatix.utmf.purchase.ui.fundswitch.verify.VerifySwitchToViewModel;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseLandingViewModel;
import com.lorsatix.utmf.purchase.ui.redeem.RedeemFundViewModel;
import com.lorsatix.utmf.purchase.ui.redeem.verify.VerifyRedeemViewModel;
import com.lorsatix.utmf.purchase.ui.verify.VerifyPurchaseViewModel;

public class BaseViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Held for the factory's lifetime and handed to every view model it builds.
     */
    private Context context;
    private UTPurchaseFundContract provider;
    /**
     * Stays null unless the three-argument constructor ran.
     */
    private Fund fund;


    public BaseViewModelFactory(Context context, UTPurchaseFundContract provider) {
        this.context = context;
        this.provider = provider;
    }

    public ViewModel create(Class clazz, CreationExtras extras) {
        return ViewModelFactoryDefaults.create(this, clazz, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazzs) {


        // Each branch compares with ==, so only the exact class matches; the unchecked cast to T
        // holds because clazzs is that same class.
        if (clazzs == PurchaseFundViewModel.class) {
            PurchaseFundViewModel viewModel = new PurchaseFundViewModel(context, provider);
            return (T) viewModel;
        } else if (clazzs == DocumentViewModel.class) {
            DocumentViewModel viewModel = new DocumentViewModel(context, provider);
            return (T) viewModel;
        } else if (clazzs == SelectAccountViewModel.class) {
            SelectAccountViewModel viewModel = new SelectAccountViewModel(context, provider);
            return (T) viewModel;
        } else if (clazzs == PurchaseLandingViewModel.class) {
            // Passes fund, which is null when this factory came from the two-argument constructor;
            // the same holds for every branch below that passes fund.
            PurchaseLandingViewModel viewModel = new PurchaseLandingViewModel(context, provider, fund);
            return (T) viewModel;
        } else if (clazzs == DummyViewModel.class) {
            DummyViewModel viewModel = new DummyViewModel(context, provider);
            return (T) viewModel;
        } else if (clazzs == VerifyPurchaseViewModel.class) {
            VerifyPurchaseViewModel viewModel = new VerifyPurchaseViewModel(context, provider, fund);
            return (T) viewModel;
        } else if (clazzs == RedeemFundViewModel.class) {
            RedeemFundViewModel viewModel = new RedeemFundViewModel(context, provider, fund);
            return (T) viewModel;
        } else if (clazzs == VerifyRedeemViewModel.class) {
            VerifyRedeemViewModel viewModel = new VerifyRedeemViewModel(context, provider, fund);
            return (T) viewModel;
        } else if (clazzs == SwitchFundViewModel.class) {
            SwitchFundViewModel viewModel = new SwitchFundViewModel(context, provider);
            return (T) viewModel;
        } else if (clazzs == SwitchToFundViewModel.class) {
            SwitchToFundViewModel viewModel = new SwitchToFundViewModel(context, provider, fund);
            return (T) viewModel;
        }else if (clazzs == VerifySwitchToViewModel.class) {
            VerifySwitchToViewModel viewModel = new VerifySwitchToViewModel(context, provider, fund);
            return (T) viewModel;
        }

        // Reached for any class not listed above; the caller receives null rather than an
        // exception.
        return null;
    }

    /**
     * Sets all three fields; DeleteRSPSuccessFragment uses this form so its
     * VerifyPurchaseViewModel receives the Fund from getFund().
     */
    public BaseViewModelFactory(Context context, UTPurchaseFundContract provider, Fund fund) {
        this.context = context;
        this.provider = provider;
        this.fund = fund;
    }
}
