/*
 * Shows the premature-termination quote for a fixed deposit and submits the termination. initView
 * pulls the quote response and the shared input model from the arguments and fills the settlement,
 * unaccrued interest, penalty and maturity views. It also wires a penalty info icon that toggles a
 * positioned tooltip, and a tap on the surrounding layout that closes it. The confirm button
 * builds a FdTerminationRequest from quote and input-model fields and calls the view model. The
 * first non-null response disables the button and pushes the success fragment with the response
 * and the accrued-interest values. quotesModel and inputModel are set in initView and read by
 * getFdTerminationRequest and getPenaltyInfoDetails, so both work only after setupFragmentUI has
 * run.
 */
package com.lorsatix.fd_manage.ui.termination_quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.fd_base.FdManageBaseFragment;
import com.lorsatix.fd_manage.fd_base.FdManageFragmentHelper;
import com.lorsatix.fd_manage.mfe.FdManageInputModel;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesResponse;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationResponse;
import com.lorsatix.fd_manage.ui.termination_success.FdTerminateSuccessFragment;
import com.lorsatix.fd_manage.utils.IConstants;
import com.lorsatix.fd_manage.utils.Utils;
import com.lorsatix.fd_manage.viewmodel.FdTerminateQuotesViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.HashMap;

public class FdTerminateQuotesFragment extends FdManageBaseFragment<FdTerminateQuotesViewModel> {

    /**
     * Quote received under "fdTerminationQuotesModel"; its closure quote, settlement account and
     * maturity details are dereferenced without null checks, so they must all be present.
     */
    private FdTerminationQuotesResponse quotesModel;
    private FdManageInputModel inputModel;
    /**
     * Maps account numbers to display names; looked up with the quote's settlement account number.
     */
    private HashMap<String, String> accountNameList;
    private ConstraintLayout toolTip;
    private ConstraintLayout triangleToolTip;
    private ConstraintLayout infoLayout;
    /**
     * Stays null when the settlement account is not in the map, and is then passed on as a null
     * "ACCOUNT_NAME".
     */
    private String accountName;
    /**
     * Raised by each confirm tap and lowered by the first response observed after it; a response
     * arriving while it is false is ignored.
     */
    private boolean terminationPending;

    /**
     * Arguments are positional and must follow the FdTerminationRequest constructor order. The
     * settlement account number and deposit number come first, then the maturity amount, currency
     * and date, and the penalty amount and currency. The settlement amount, currency and product
     * type follow, then the input model's deposit fields.
     */
    private FdTerminationRequest getFdTerminationRequest() {

        return new FdTerminationRequest(quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getAccountNumber(),
                quotesModel.getDepositNumber(),
                quotesModel.getDepositClosureQuote().getMaturityDetails().getAmount(),
                quotesModel.getDepositClosureQuote().getMaturityDetails().getCurrencyCode(),
                quotesModel.getDepositClosureQuote().getMaturityDetails().getMaturityDate(),
                quotesModel.getDepositClosureQuote().getTotalPenaltyAmount(),
                quotesModel.getDepositClosureQuote().getTotalPenaltyCurrencyCode(),
                quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getAmount(),
                quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getCurrencyCode(),
                quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getProductType(),
                inputModel.getDepositName(),
                inputModel.getDepositNumber(),
                inputModel.getDepositPrincipalAmount(),
                inputModel.getDepositCurrencyCode(),
                inputModel.getDepositPeriodInMonths(),
                inputModel.getDepositInterestRate(),
                inputModel.getMaturityInstruction(),
                inputModel.getDepositInterestAmount(),
                quotesModel.getDepositClosureQuote().getTotalPenaltyAmount());
    }

    private void initView(View view) {
        // Both parcelables are read here and inputModel is dereferenced at once, so a missing
        // argument fails immediately.
        quotesModel = getArguments().getParcelable("fdTerminationQuotesModel");
        inputModel = getArguments().getParcelable("FdManageInputModel");
        accountNameList = inputModel.getAccountName();
        DBSTextView currecyView = view.findViewById(R.id.label_currency_value);
        // Kept as finals because the confirm handler later passes them on to the success screen.
        final String depositCurrencyCode = inputModel.getDepositCurrencyCode();
        final String depositInterestAmount = inputModel.getDepositInterestAmount();

        // The currency label and the total amount both come from the quote's settlement account
        // details.
        currecyView.setText(Utils.getCurrencyCode(quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getCurrencyCode()));

        DBSTextView totalAmount = view.findViewById(R.id.text_total_amount);
        totalAmount.setText(Utils.getFormattedAmount(quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getCurrencyCode(), quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getAmount()));

        DBSTextView txtUnaccured = view.findViewById(R.id.text_unaccrued_interest_amount);
        // Unaccrued interest uses the deposit currency and interest amount from the input model,
        // while the penalty below uses the quote's own penalty currency.
        txtUnaccured.setText(getString(R.string.concat_currency_amount_dr, Utils.getCurrencyCode(depositCurrencyCode),
                Utils.getOtherFrmatedShowAmount(inputModel.getDepositInterestAmount(), depositCurrencyCode, IConstants.zeroDefaultCurrencies)));

        DBSTextView txtPenalty = view.findViewById(R.id.text_penalty_amount);
        txtPenalty.setText(getString(R.string.concat_currency_amount_dr, Utils.getCurrencyCode(quotesModel.getDepositClosureQuote().getTotalPenaltyCurrencyCode()), Utils.getOtherFrmatedShowAmount(quotesModel.getDepositClosureQuote().getTotalPenaltyAmount(), quotesModel.getDepositClosureQuote().getTotalPenaltyCurrencyCode(), IConstants.zeroDefaultCurrencies)));

        DBSTextView txtMaturityAmount = view.findViewById(R.id.maturity_amount);
        txtMaturityAmount.setText(getString(R.string.concat_currency_amount, Utils.getCurrencyCode(quotesModel.getDepositClosureQuote().getMaturityDetails().getCurrencyCode()), Utils.getOtherFrmatedShowAmount(quotesModel.getDepositClosureQuote().getMaturityDetails().getAmount(), quotesModel.getDepositClosureQuote().getMaturityDetails().getCurrencyCode(), IConstants.zeroDefaultCurrencies)));

        DBSTextView digiSavingsView = view.findViewById(R.id.digisavings_account);
        // The name view is set only when the map has the account; otherwise it keeps what the
        // layout gives it.
        if (accountNameList != null && accountNameList.containsKey(quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getAccountNumber())) {
            accountName = accountNameList.get(quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getAccountNumber());
            digiSavingsView.setText(accountName);
        }

        DBSTextView accNoView = view.findViewById(R.id.account_number);
        accNoView.setText(quotesModel.getDepositClosureQuote().getSettlementAccountDetails().getAccountNumber());


        infoLayout = view.findViewById(R.id.constraintLayout);
        toolTip = view.findViewById(R.id.tooltip);

        triangleToolTip = view.findViewById(R.id.fcy_triangle_tooltip);
        ImageView infoView = view.findViewById(R.id.penalty_info_icon);
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        // Toggles the penalty tooltip and places it at the icon's vertical distance inside
        // frameLayout plus an offset. For example, with the icon at screen y 900, the frame at 200
        // and dimen_20 resolving to 40 px, the triangle's top margin is 740 and the body sits
        // dimen_6 lower.
        b.B(infoView, v -> {
            trackEvents(getScreenName(), null, getString(R.string.fd_md_aa_btn_info_penalty));
            int[] location = new int[2];
            int[] frameLayoutlocation = new int[2];
            infoView.getLocationOnScreen(location);
            frameLayout.getLocationOnScreen(frameLayoutlocation);
            // Both positions are taken on screen, so their difference gives the icon's offset
            // within the frame wherever the frame itself sits.
            int triangleViewTop = (location[1] - frameLayoutlocation[1]) + Utils.getDimensionInPixels(getAppContext(), R.dimen.dimen_20);
            // Only the triangle's visibility decides the toggle; the two views are shown and
            // hidden together.
            if (triangleToolTip.getVisibility() != View.VISIBLE) {
                FrameLayout.LayoutParams triangleViewLayoutParams = (FrameLayout.LayoutParams) triangleToolTip.getLayoutParams();
                FrameLayout.LayoutParams tootltipViewlayoutParams = (FrameLayout.LayoutParams) toolTip.getLayoutParams();
                // Start and end margins are kept; only the top margin changes, plus the bottom
                // margin for the body.
                triangleViewLayoutParams.setMargins(triangleViewLayoutParams.getMarginStart(), triangleViewTop, triangleViewLayoutParams.getMarginEnd(), 0);
                tootltipViewlayoutParams.setMargins(tootltipViewlayoutParams.getMarginStart(), triangleViewTop + Utils.getDimensionInPixels(getAppContext(), R.dimen.dimen_6), tootltipViewlayoutParams.getMarginEnd(), Utils.getDimensionInPixels(getAppContext(), R.dimen.dimen_24));
                triangleToolTip.setLayoutParams(triangleViewLayoutParams);
                toolTip.setLayoutParams(tootltipViewlayoutParams);
                triangleToolTip.setVisibility(View.VISIBLE);
                toolTip.setVisibility(View.VISIBLE);
                // Penalty texts are filled each time the tooltip opens, not at setup.
                getPenaltyInfoDetails(view);
            } else {
                triangleToolTip.setVisibility(View.GONE);
                toolTip.setVisibility(View.GONE);
            }
        });

        // Tapping the surrounding layout only closes the tooltip and never opens it.
        b.B(infoLayout, v -> {
            triangleToolTip.setVisibility(View.GONE);
            toolTip.setVisibility(View.GONE);

        });



        View done = view.findViewById(R.id.btn_done_CTA);
        b.B(done, view1 -> {
            // Not a gate: a failed request posts nothing, so a retry after its error must still
            // send. The flag lets only the first response that arrives navigate.
            terminationPending = true;
            trackEvents(getScreenName(),null,getString(R.string.fd_manage_confirm));
            // The tooltip is hidden before the request goes out.
            triangleToolTip.setVisibility(View.GONE);
            toolTip.setVisibility(View.GONE);

            viewModel.terminateFdAccount(getFdTerminationRequest()).observe(this, (FdTerminationResponse response) -> {
                if (!terminationPending) {
                    return;
                }
                terminationPending = false;
                if (response != null) {
                    // Disabled only after a non-null response, so a null reply leaves the button
                    // usable for a retry.
                    done.setEnabled(false);
                    Bundle bundle = new Bundle();
                    // The termination response travels under the same key the quote arrived under.
                    bundle.putParcelable("fdTerminationQuotesModel", response);
                    // These two values come from the input model, not from the response.
                    bundle.putString("depositAccruedInterestCurrency", depositCurrencyCode);
                    bundle.putString("depositAccruedInterestAmount", depositInterestAmount);
                    bundle.putString("ACCOUNT_NAME", accountName);
                    FdManageFragmentHelper.addFragment(
                            getContainerId(),
                            FdTerminateSuccessFragment.newInstance(bundle),
                            getMFEFragmentManager(),
                            true);
                }

            });

        });
    }

    public static FdTerminateQuotesFragment newInstance(Bundle bundle) {
        FdTerminateQuotesFragment fragment = new FdTerminateQuotesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads prematureClosureFeeDetails, which must be present once the info icon is opened, and
     * fills the borderline amounts, the minimum penalty fee and the fee percentage.
     */
    public void getPenaltyInfoDetails(View view) {
        DBSTextView lowerPlacementBorderline = view.findViewById(R.id.text_placement_borderline_upper);
        lowerPlacementBorderline.setText(getString(R.string.concat_currency_amount_penalty_min,
                Utils.getCurrencyCode(quotesModel.getPrematureClosureFeeDetails().getFeeCurrencyCode()), Utils.getOtherFrmatedShowAmount(quotesModel.getPrematureClosureFeeDetails().getBorderLineAmount(), quotesModel.getPrematureClosureFeeDetails().getFeeCurrencyCode(), IConstants.zeroDefaultCurrencies)));


        DBSTextView upperPlacementBorderline = view.findViewById(R.id.text_placement_borderline_lower);
        upperPlacementBorderline.setText(getString(R.string.concat_currency_amount_penalty_max, Utils.getCurrencyCode(quotesModel.getPrematureClosureFeeDetails().getFeeCurrencyCode()), Utils.getOtherFrmatedShowAmount(quotesModel.getPrematureClosureFeeDetails().getBorderLineAmount(), quotesModel.getPrematureClosureFeeDetails().getFeeCurrencyCode(), IConstants.zeroDefaultCurrencies)));


        DBSTextView txtPenalty = view.findViewById(R.id.text_penalty_fees);
        // The minimum fee amount is labelled and formatted with the closure quote's total penalty
        // currency.
        txtPenalty.setText(getString(R.string.concat_currency_amount,
                Utils.getCurrencyCode(quotesModel.getDepositClosureQuote().getTotalPenaltyCurrencyCode()),
                Utils.getOtherFrmatedShowAmount(quotesModel.getPrematureClosureFeeDetails().getMinAmount(),
                        quotesModel.getDepositClosureQuote().getTotalPenaltyCurrencyCode(), IConstants.zeroDefaultCurrencies)));
        DBSTextView txtPenaltyPercentage = view.findViewById(R.id.text_penalty_interest);

        txtPenaltyPercentage.setText(Utils.getCurrencyCode(quotesModel.getPrematureClosureFeeDetails().getFeePercentage() + " " + getString(R.string.concat_penalty_rate)));
    }


    @Override
    protected int layoutRes() {
        return R.layout.fd_fragment_terminate_deposit_quotes;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        // The header is set before initView fills the body.
        setHeader(1, getString(R.string.title_terminate_deposit), false, "");
        initView(view);
    }

    /**
     * Builds a new view model on each call.
     */
    @Override
    public FdTerminateQuotesViewModel getViewModel() {
        return new FdTerminateQuotesViewModel(getAppContext());
    }
}
