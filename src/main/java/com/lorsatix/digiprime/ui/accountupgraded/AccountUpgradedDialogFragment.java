/*
 * Shows a dialog congratulating the user on an account upgrade, built from view-model data. On
 * view creation, init shows a progress indicator, requests the data and observes two LiveData
 * streams. Content goes to updateSectionData, which fills the header, body, button label and
 * image. A server error opens PrimeErrorSupportDialogFragment, whose confirm and dismiss callbacks
 * come back to this class. Each of the shown exits finishes the host activity: openIntroCardScreen
 * starts CongratsPromptActivity first, confirming the error dialog notifies the MFE watcher first,
 * and plain dismissal just finishes.
 */
package com.lorsatix.digiprime.ui.accountupgraded;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.StringUtils;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.DgpmDialogPrimeUpgradedBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.AccountUpgradedVewModel;
import com.lorsatix.mfecore.ui.base.fragment.BaseDialogFragment;

public class AccountUpgradedDialogFragment  extends BaseDialogFragment<DgpmDialogPrimeUpgradedBinding, AccountUpgradedVewModel> implements PrimeErrorSupportDialogFragment.ConfirmationListener {


    /**
     * Sends an empty PRIME_FLOW_TYPE with the event, then closes the host activity so the user
     * does not return to this dialog.
     */
    private void gotoDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        // event 1 hands the user back to the dashboard
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyEvent(1, bundle);
        getActivity().finish();
    }


    private void init() {
        // This progress indicator is hidden in loadImage or when the error dialog is shown.
        uiUtils.showProgress("");
        b.B(binding.btnNext, v -> openIntroCardScreen());


        // The request is fired before the observers are attached; LiveData still delivers the
        // latest value once an observer starts, so a fast response is not lost.
        viewModel.getLookALikeAccUpgradedData();
        viewModel.getDisplayServerErrorLiveData().observe(getViewLifecycleOwner(), s -> showErrorDialog(s));
        viewModel.getLookALikeAccUpgradedUIContainer().observe(getViewLifecycleOwner(), primeUpgradedSuccessResponses -> {
            updateSectionData(primeUpgradedSuccessResponses);

        });

    }


    /**
     * The progress indicator is hidden whether or not an image load is started, so a blank or null
     * URL still clears it. If Glide fails, the placeholder gallery drawable is shown instead.
     */
    private void loadImage(String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(android.R.drawable.ic_menu_gallery);

        if (!StringUtils.isBlankOrNullString(url)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Glide.with(getActivity()).load(url).apply(requestOptions).into(binding.ivSection);
        }
        uiUtils.hideProgress();

    }

    public static AccountUpgradedDialogFragment newInstance() {

        return new AccountUpgradedDialogFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.dgpm_dialog_prime_upgraded;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    private void openIntroCardScreen() {
        // Dismissing also runs onDismiss, which finishes the activity as well; finish is called
        // again on the next line.
        getDialog().dismiss();
        getActivity().finish();
        Intent intent = new Intent(getContext(), CongratsPromptActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "TO_INTRO_CARD");
        intent.putExtras(bundle);
        // The new activity is started from the context of an activity that is already finishing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built in onCreateDialog, which is why it is set
        // here and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.dgpm_CustomDialog);
    }


    @Override
    public String getClassName() {
        return this.getClass().getName();
    }

    private void showErrorDialog(String errorMessage) {
        PrimeErrorDialogModel primeErrorDialogModel = new PrimeErrorDialogModel();
        primeErrorDialogModel.setTitle(getString(R.string.dgpm_prime_error_title));
        primeErrorDialogModel.setDescription(getString(R.string.dgpm_prime_error_desc));
        primeErrorDialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        primeErrorDialogModel.setHandleDismiss(true);
        uiUtils.hideProgress();
        // The listener passed is this fragment, so the error dialog's buttons call
        // onDialogConfirmClicked or onDialogDismissClicked below.
        PrimeErrorSupportDialogFragment.newInstance(this, 100, primeErrorDialogModel).show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    private void updateSectionData(CongratsPromptUIModelDgPrime congratsPromptUIModel) {

        // Only the first wish container and its first section are used; if the list is null or
        // empty, or the first section is missing, nothing is bound and the loaded data is ignored.
        if (congratsPromptUIModel.getDigiPrimeWishContainer() != null && !congratsPromptUIModel.getDigiPrimeWishContainer().isEmpty()
                && !congratsPromptUIModel.getDigiPrimeWishContainer().get(0).getSections().isEmpty()
                && congratsPromptUIModel.getDigiPrimeWishContainer().get(0).getSections().get(0) != null) {
            CongratsPromptUIModelDgPrime.Section section = congratsPromptUIModel.getDigiPrimeWishContainer().get(0).getSections().get(0);

            // The placeholder token <<party_emoticon>> in the server text is swapped for the
            // escaped character.
            binding.tvHeader.setText(section.getSectionTypeHeader().replace("<<party_emoticon>>", "\uD83C\uDF89"));

            // The server marks bold with custom tokens, which are turned into real HTML tags
            // before Html.fromHtml renders them: "<<b>>Gold<</b>>" becomes "<b>Gold</b>" and shows
            // as bold "Gold".
            binding.tvContent.setText(Html.fromHtml(section.getSectionTypeValue().replace("<<b>>", "<b>").replace("<</b>>", "</b>")));
            binding.btnNext.setText(congratsPromptUIModel.getDigiPrimeWishContainer().get(0).getCtaButton1());
            loadImage(section.getSectionTypeIcon());
        }
    }

    @Override
    public void onDialogConfirmClicked(int flagFrom) {
        // flagFrom is ignored, so any confirm from the error dialog leads to the dashboard.
        gotoDashboard();
    }

    @Override
    public void onDialogDismissClicked(int flagFrom) {
        getActivity().finish();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        getActivity().finish();
    }
}
