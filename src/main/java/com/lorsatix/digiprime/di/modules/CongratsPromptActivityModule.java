/*
 * Groups the declarations for the congrats-prompt screen. It exposes CongratsPromptActivity as an
 * AppCompatActivity and lists eleven fragments through abstract no-argument methods. Each fragment
 * method has a companion class in this package, named after the module and the method, that
 * declares an AndroidInjector subcomponent for that fragment.
 */
package com.lorsatix.digiprime.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment;
import com.lorsatix.digiprime.ui.bottomsheet.BottomsheetFragment;
import com.lorsatix.digiprime.ui.bottomsheet.WhyUpgradedBottomsheetFragment;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptFragment;
import com.lorsatix.digiprime.ui.congratsprompt.LookAlikeTopUpInstructionsFragment;
import com.lorsatix.digiprime.ui.congratsprompt.OneClickUpgradeTermsAndConditionsFragment;
import com.lorsatix.digiprime.ui.congratsprompt.PrimeAddMoneyFragment;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureCongratsPromptFragment;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureNeedMoneyFragment;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogFragment;

/**
 * This is a Dagger module.
 */
public abstract class CongratsPromptActivityModule {
    /**
     * Expose the activity to dependents in the graph.
     */
    public abstract AppCompatActivity bindActivity(CongratsPromptActivity activity);

    /**
     * Its companion class is CongratsPromptActivityModule_ProvideRecipientsFragment, which
     * declares the CongratsPromptFragment subcomponent.
     */
    public abstract CongratsPromptFragment provideRecipientsFragment();

    /**
     * Its companion class CongratsPromptActivityModule_ProvideTresCongratsFragment declares the
     * TreasureCongratsPromptFragment subcomponent.
     */
    public abstract TreasureCongratsPromptFragment provideTresCongratsFragment();

    public abstract TreasureNeedMoneyFragment provideTresNeedMoneyFragment();

    public abstract PrimeAddMoneyFragment providePrimeAddMoneyFragment();

    public abstract IntroCardBenifitsFragment provideIntroCardBenifitsFragment();

    public abstract PrimeUpgradedSuccessFragment providePrimeUpgradedSuccessFragment();

    public abstract PrimeConfirmationDialogFragment providePrimeConfirmationDialogFragment();

    /**
     * Returns BottomsheetFragment; its subcomponent is declared in
     * CongratsPromptActivityModule_ProvideBottomsheetDialogFragment.
     */
    public abstract BottomsheetFragment provideBottomsheetDialogFragment();

    public abstract OneClickUpgradeTermsAndConditionsFragment provideOneClickUpgradeTermsAndConditionsFragment();

    /**
     * Bottom-sheet and dialog fragments are listed the same way as full-screen fragments, and each
     * gets its own subcomponent.
     */
    public abstract WhyUpgradedBottomsheetFragment provideWhyUpgradedBottomsheetFragment();

    public abstract LookAlikeTopUpInstructionsFragment provideLookAlikeTopUpInstructionsFragment();

}
