/*
 * Drives the debit card details screen. setUpFragmentUI sets the header, binds the fragment to its
 * layout, creates the history adapter and registers LiveData observers; onRefreshFragment
 * registers them again. Card details fill the card number, the validity date and the two switches
 * with their info texts, and the history list shows or hides its section. A user's switch change
 * goes to the provider, and its reply is fed back into the same setters. Two flags keep a switch
 * change made by those setters from starting another request.
 */
package com.lorsatix.casa_manageaccount.ui.debitcarddetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.base.BaseFragment;
import com.lorsatix.casa_manageaccount.databinding.CasaDetDebitcardDetailsFragmentBinding;
import com.lorsatix.casa_manageaccount.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public class DebitCardDetailsFragment extends BaseFragment<CasaDetDebitcardDetailsFragmentBinding> {

    /**
     * Created in setRecyclerView, which setUpFragmentUI runs before setObservers, so the adapter
     * exists before the history observer registered there can run.
     */
    private CardReplacementHistoryAdapter adapter;
    // Set when a switch is changed from code, so its change callback skips the service call once
    private boolean avoidLoopIntrnl, avoidLoopTempBlock;

    /**
     * Passing true shows both the history list and its header, and false hides them. The argument
     * is returned so the caller can decide, in the same condition, whether to load the adapter.
     */
    private boolean hideShowRecyclerview(final boolean hideRecyclerView) {
        viewBinding.replacementHistory.setVisibility(hideRecyclerView ? View.VISIBLE : View.GONE);
        viewBinding.cardReplacementHeader.setVisibility(hideRecyclerView ? View.VISIBLE : View.GONE);
        return hideRecyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.casa_det_debitcard_details_fragment;
    }

    private void setBinding() {
        viewBinding.setCardDetailsFragment(this);
        viewBinding.toolBar.setToolbarClickListener(this);
    }

    private void setInternationalUseInfo(boolean isChecked) {
        viewBinding.internationalUseInfo.setText(getProvider().getInternationalUseInfoText(isChecked));
        // The flag is set only when the state differs. setChecked with an unchanged value fires no
        // change callback, so a flag set then would stay set and swallow the user's next toggle.
        if (viewBinding.internationalUseSwitch.isChecked() != isChecked) {
            avoidLoopIntrnl = true;
            viewBinding.internationalUseSwitch.setChecked(isChecked);
        }
    }

    private void setRecyclerView() {
        viewBinding.replacementHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CardReplacementHistoryAdapter();
        viewBinding.replacementHistory.setAdapter(adapter);
    }

    /**
     * Uses the same flag rule as setInternationalUseInfo, for the temporary block switch and its
     * flag.
     */
    private void setTempBlockInfo(Boolean isChecked) {
        viewBinding.tempBlockInfo.setText(getProvider().getTemporaryBlockInfoText(isChecked));
        if (viewBinding.tempBlockSwitch.isChecked() != isChecked) {
            avoidLoopTempBlock = true;
            viewBinding.tempBlockSwitch.setChecked(isChecked);
        }
    }

    private void updateUI(DebitCardDetailsResponse debitCardDetailsResponse) {
        viewBinding.cardNum.setText(debitCardDetailsResponse.getCardNumber());
        viewBinding.validDate.setText(debitCardDetailsResponse.getValidityDate());
        setInternationalUseInfo(debitCardDetailsResponse.isInternationalUse());
        setTempBlockInfo(debitCardDetailsResponse.isTemporarilyBlocked());
    }

    /**
     * A user toggle asks the provider for the new state and observes the reply. A toggle made by
     * setInternationalUseInfo only clears the flag, so the reply cannot start another request.
     */
    public void onCheckedChangedInternationalUse(boolean isChecked) {
        if (!avoidLoopIntrnl)
            getProvider().callInternationalUse(isChecked).observe(getViewLifecycleOwner(), this::setInternationalUseInfo);
        // Cleared on every call, so a skip covers exactly one change.
        avoidLoopIntrnl = false;
    }

    public void onCheckedChangedTempBlock(boolean isChecked) {
        if (!avoidLoopTempBlock) {
            trackEvents("DebitCardDetailsFragment", "", "account:button click:block this card");
            // The reply goes through setTempBlockInfo, which updates the text and sets the switch
            // only if the state differs from the one the user chose.
            getProvider().callTemporaryBlock(isChecked).observe(getViewLifecycleOwner(), this::setTempBlockInfo);
        }
        avoidLoopTempBlock = false;

    }

    public void onClickChangePin() {
        trackEvents("DebitCardDetailsFragment", "", "account:button click:change pin");
        getProvider().changeDebitCardPin();
    }

    public void onClickPermanentBlock() {
        trackEvents("DebitCardDetailsFragment", "", "account:button click:block this card");
        getProvider().blockDebitCardPermanently();
    }

    public void onClickResetPin() {
        trackEvents("DebitCardDetailsFragment", "", "account:button click:reset pin");
        getProvider().resetDebitCardPin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar colour is set before the base class builds the view.
        Utils.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.casa_det_colorB0);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRefreshFragment(@Nullable Bundle bundle) {
        // On refresh, the status bar colour is applied again and the observers are replaced, the
        // same as on first display.
        Utils.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.casa_det_colorB0);
        setObservers();
    }

    /**
     * Each getter is called once: the history getter sends a request. Earlier observers of this
     * view are removed first, so a refresh replaces them instead of adding more.
     */
    public void setObservers() {
        LiveData<DebitCardDetailsResponse> debitCardDetails = getProvider().getDebitCardDetails();
        debitCardDetails.removeObservers(getViewLifecycleOwner());
        debitCardDetails.observe(getViewLifecycleOwner(), debitCardDetailsResponse -> {
            // Null updates are ignored, so the screen keeps its last shown details.
            if (debitCardDetailsResponse != null)
                updateUI(debitCardDetailsResponse);
        });
        LiveData<List<CardReplacementHistoryDataModel>> replacementHistory = getProvider().getCardReplacementHistory();
        replacementHistory.removeObservers(getViewLifecycleOwner());
        replacementHistory.observe(getViewLifecycleOwner(), cardReplacementHistoryDataModels -> {
            // A null or empty list hides the section and leaves the adapter's earlier rows in
            // place. For example, two records show the section and load both rows.
            if (hideShowRecyclerview(cardReplacementHistoryDataModels != null && cardReplacementHistoryDataModels.size() > 0))
                adapter.setUpData(cardReplacementHistoryDataModels);
        });
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstance, @NonNull View fragmentView) {
        // Order matters here: the binding and the adapter must exist before setObservers can
        // deliver data to them.
        setHeader(getString(R.string.casa_det_page_header));
        setBinding();
        setRecyclerView();
        setObservers();
        trackAdobeAnalytic("DebitCardDetailsFragment");
    }
}
