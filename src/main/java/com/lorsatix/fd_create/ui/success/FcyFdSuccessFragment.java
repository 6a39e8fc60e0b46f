/*
 * Shows the finished deposit's details and the actions available afterwards. setupFragmentUI first
 * copies a confirmation model, a reference number and a deposit number from the fragment arguments
 * into the view model. initView then reads them back to fill the text views and send an analytics
 * event that carries the deposit number. Both the done action and the header back action lead to
 * the dashboard. A third view toggles a group of extra details.
 */
package com.lorsatix.fd_create.ui.success;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.model.FdConfirmationModel;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.fd_create.viewmodel.FdSuccessViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FcyFdSuccessFragment extends FycFdBaseFragment<FdSuccessViewModel> {
    @Override
    protected int layoutRes() {
        return R.layout.fcyfdmfe_fragment_fd_success;
    }

    @Override
    protected void setupFragmentUI(View rootView, Bundle bundle, Intent intent) {
        // The order matters: initView reads the currency and amounts from the view model, so the
        // arguments must be copied in first.
        setViewModelData();
        initView(rootView);
    }

    @Override
    public FdSuccessViewModel getViewModel() {
        return new FdSuccessViewModel(getAppContext());
    }

    private void initView(View rootView) {
        setHeader(2, "", false, "", false);
        rootView.findViewById(R.id.main_navbar)
                .setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        // The screen name joins a prefix string, the lowercased currency, ":" and the success
        // label. For example, "USD" becomes prefix + "usd:" + label. The hierarchy is built the
        // same way but uses "|" as the separator.
        String currency = viewModel.getCurrency().toLowerCase();
        String name = String.format("%s%s%s%s", getString(R.string.fd_screen_info_name), viewModel.getCurrency().toLowerCase(), ":", getString(R.string.fd_placement_success));
        String hierarchy = String.format("%s%s%s%s", getString(R.string.fd_screen_info_hierarchy), viewModel.getCurrency().toLowerCase(), "|", getString(R.string.fd_placement_success));
        // The deposit number sent here is the "depositNumber" argument that setViewModelData
        // stored.
        trackAnalyticAASerialIDTransactionId(getScreenName(), getString(R.string.fd_event250), name , hierarchy, currency, viewModel.getDepositNumber());

        ((DBSTextView)rootView.findViewById(R.id.fycfd_landing_currency_val)).setText(Utils.getCurrencyCode(viewModel.getCurrency()));
        ((DBSTextView)rootView.findViewById(R.id.total_amount)).setText(viewModel.getPlacementAmount());
        ((DBSTextView)rootView.findViewById(R.id.tenure_duration)).setText(viewModel.getTenureDuration());
        ((DBSTextView)rootView.findViewById(R.id.tenure_range)).setText(viewModel.getTenureRange());
        ((DBSTextView)rootView.findViewById(R.id.maturity_amount)).setText(viewModel.getMaturityAmount());
        ((DBSTextView)rootView.findViewById(R.id.reinvestment)).setText(viewModel.getMaturityInstruction());
        ((DBSTextView)rootView.findViewById(R.id.interest_percent)).setText(viewModel.getInterestPercent());
        ((DBSTextView)rootView.findViewById(R.id.interest_amount)).setText(viewModel.getInterestAmount());
        ((DBSTextView)rootView.findViewById(R.id.digisavings_account)).setText(viewModel.getAccountType());
        ((DBSTextView)rootView.findViewById(R.id.account_number)).setText(viewModel.getAccountNumber());
        ((DBSTextView)rootView.findViewById(R.id.fixed_account)).setText(viewModel.getFixedAccount());
        ((DBSTextView)rootView.findViewById(R.id.deposit_number)).setText(viewModel.getDepositNumber());

        // The lambda for the done view records a button tag and then goes to the dashboard.
        b.B(rootView.findViewById(R.id.fyc_fd_btn_done_CTA), v -> {
            AutoTaggingAnalyticsHelper.getInstance().trackButton("FcyFdSuccessFragment_btn_done");
            getProvider().navigateToDashboard();
        });

        // The header back view also goes to the dashboard, but it is recorded as a close event
        // instead of a button tag.
        b.B(rootView.findViewById(R.id.btn_fcy_header_back), v -> {
            trackEvents(getScreenName(), null, getString(R.string.fd_close));
            getProvider().navigateToDashboard();
        });

        ImageView expandIcon = rootView.findViewById(R.id.iv_expand_collapse);
        Group group = rootView.findViewById(R.id.group);
        // Each run flips the group between VISIBLE and GONE, where INVISIBLE counts as hidden. It
        // also adds 180 degrees to the icon's rotation, so the rotation grows 0, 180, 360 and
        // keeps in step with the group's visibility.
        b.B(expandIcon, v -> {
            trackEvents(getScreenName(),null,getString(R.string.fd_expand));
            // Toggle the details group and flip the arrow icon
            int visibility = (group.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE;
            group.setVisibility(visibility);
            expandIcon.setRotation(expandIcon.getRotation() + 180.0F);
        });
    }

    /**
     * The args must hold "confirmationmodel", "referenceNo" and "depositNumber", because
     * setViewModelData reads those keys.
     */
    public static FcyFdSuccessFragment newInstance(Bundle args) {
        FcyFdSuccessFragment fcyFdSuccessFragment = new FcyFdSuccessFragment();
        fcyFdSuccessFragment.setArguments(args);
        return fcyFdSuccessFragment;
    }

    /**
     * getArguments is used without a null check, so this fragment has to be created through
     * newInstance with a bundle.
     */
    private void setViewModelData() {
        final Bundle args = getArguments();
        FdConfirmationModel fdConfirmationModel = args.getParcelable("confirmationmodel");
        viewModel.setFdSuccessModel(fdConfirmationModel);
        viewModel.setReferenceNumber(args.getString("referenceNo"));
        viewModel.setDepositNumber(args.getString("depositNumber"));
    }
}
