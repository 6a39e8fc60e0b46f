/*
 * Presents an upgrade prompt in a bottom sheet whose content comes from the LandingPageViewModel
 * passed to newInstance. When the view is created, it requests the data and observes two streams:
 * a server error opens PrimeErrorSupportDialogFragment, and the prompt model fills the header,
 * body, description, image and two buttons. Each button logs an analytics event. The buttons and
 * both error-dialog answers then send a flow type through the DigiPrimeMFE watcher and finish the
 * hosting activity.
 */
package com.lorsatix.digiprime.ui.bottomsheet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorsatix.StringUtils2;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UpgradeBottomsheetFragment extends BottomSheetDialogFragment implements View.OnClickListener, PrimeErrorSupportDialogFragment.ConfirmationListener {
    /**
     * This request code is given to the error dialog; the dismiss and confirm callbacks below do
     * not read it.
     */
    public static final int REQ_CODE_ERROR = 100;
    LandingPageViewModel viewModel;

    private PrimeErrorSupportDialogFragment errorDialogFragment;

    ImageView mIvSection, mIvIndicator;
    public static final String TAG = "UpgradeBottomsheetFragment";
    private DigiPrimeMFEAnalyticsContract digiPrimeMFEAnalyticsContract;

    DBSTextView tv_header, tv_content, tv_desc;
    DBSButton btn_topUp,btn_haveQuestions;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The analytics contract is fetched once the fragment is attached; both button handlers
        // use it.
        digiPrimeMFEAnalyticsContract = DigiPrimeMFE.getInstance().getDigiPrimeMFEAnalyticsContract();
    }

    /**
     * The constructor is private, so newInstance is the only way to build the fragment with its
     * view model.
     */
    private UpgradeBottomsheetFragment(LandingPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public interface ItemClickListener {
        void onItemClick(String key);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        View sheet = inflater.inflate(R.layout.dgpm_upgrade_dialog_bottomsheet, container, false);

        return sheet;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvSection = (ImageView) view.findViewById(R.id.iv_section);
        mIvIndicator = (ImageView) view.findViewById(R.id.iv_indicator);

        tv_header = (DBSTextView) view.findViewById(R.id.tv_header);
        tv_content = (DBSTextView) view.findViewById(R.id.tv_content);
        tv_desc = (DBSTextView) view.findViewById(R.id.tv_desc);

        btn_topUp = (DBSButton) view.findViewById(R.id.top_up_btn);
        btn_haveQuestions = (DBSButton) view.findViewById(R.id.have_questions_btn);

        // This call requests the data, and the results arrive through the two observers below.
        // They are bound to the view lifecycle, so they stop receiving updates once the view is
        // destroyed.
        viewModel.getLookaLikeInfoData();
        viewModel.getDisplayServerErrorLiveData()
                .observe(getViewLifecycleOwner(), s -> {
                    showErrorDialog(s);
                });

        viewModel.getLookALikecIntroUIContainer().observe(getViewLifecycleOwner(), prime -> {
            init(prime);
        });

        mIvIndicator.setOnClickListener(view1 -> {
            dismiss();
        });


    }

    private void showErrorDialog(String error) {
        PrimeErrorDialogModel dialogModel = new PrimeErrorDialogModel();
        dialogModel.setTitle(getString(R.string.dgpm_prime_error_title));
        dialogModel.setDescription(getString(R.string.dgpm_prime_error_desc));
        dialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        dialogModel.setHandleDismiss(false);
        errorDialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, REQ_CODE_ERROR, dialogModel);
        // This fragment receives the dialog's confirm and dismiss callbacks, and both end in
        // closeFragment.
        errorDialogFragment.setmConfirmationListener(this);
        errorDialogFragment.show(getActivity().getSupportFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dgpm_CustomBottomSheetDialog);
    }

    private void init(CongratsPromptUIModelDgPrime upgradePrimeModel) {

        // Only the first container and its first section are shown; both lists need at least one
        // entry, since get(0) is called on each.
        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer container = upgradePrimeModel.getDigiPrimeWishContainer().get(0);
        CongratsPromptUIModelDgPrime.Section section = container.getSections().get(0);
        String header = section.getSectionTypeHeader();
        String content = section.getSectionTypeValue();
        String desc = section.getSectionTypeDesc();
        tv_header.setText(header);
        // Newlines become <br /> before parsing, because fromHtml treats raw newlines as plain
        // whitespace; the description below stays plain text.
        content = content.replace("\n", "<br />");
        tv_content.setText(Html.fromHtml(content));
        tv_desc.setText(desc);

        loadImage(section.getSectionTypeIcon());

        //Button label
        btn_topUp.setText(container.getCtaButton1());
        btn_haveQuestions.setText(container.getCtaButton2());
        btn_topUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddFundsFlow();
            }
        });
        btn_haveQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDigiRM();
            }
        });

    }

    private void loadImage(String imageUrl){

        RequestOptions options = new RequestOptions()
                .error(android.R.drawable.ic_menu_gallery);

        // A blank or null icon address leaves the section image untouched. A loaded drawable is
        // set as the view's background, not as its image source.
        if (StringUtils2.isNotBlankOrNull(imageUrl)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Glide.with(getActivity())
                    .load(imageUrl)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            mIvSection.setBackground(resource);
                        }
                    });
        }
    }

    public static UpgradeBottomsheetFragment newInstance(Bundle bundle, LandingPageViewModel viewModel) {

        // A null bundle becomes an empty one; the view model goes into a field, not into the
        // arguments.
        UpgradeBottomsheetFragment bottomsheetMigrateFragment = new UpgradeBottomsheetFragment(viewModel);
        bottomsheetMigrateFragment.setArguments(bundle == null ? new Bundle() : bundle);
        return bottomsheetMigrateFragment;
    }
    private void gotoDigiRM(){
        // Logs the tap, sends the DIGI_RM_FLOW flow type and closes the activity; gotoAddFundsFlow
        // does the same with ADD_FUNDS_FLOW and its own event label.
        digiPrimeMFEAnalyticsContract.trackEvents(UpgradeBottomsheetFragment.class.getSimpleName(), "button click", "have questions ask us");
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "DIGI_RM_FLOW");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2,bundle);
        getActivity().finish();
    }
    private void gotoAddFundsFlow(){
    digiPrimeMFEAnalyticsContract.trackEvents(UpgradeBottomsheetFragment.class.getSimpleName(), "button click", "topup your account");
    Bundle bundle = new Bundle();
    bundle.putString("PRIME_FLOW_TYPE", "ADD_FUNDS_FLOW");
    DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2,bundle);
            getActivity().finish();
}
    @Override
    public void onClick(View view) {


        // Any view that registers this fragment as its click listener simply dismisses the sheet.
        dismiss();

    }

    @Override
    public void onDialogDismissClicked(int requestCode) {
        // Both error-dialog answers lead to the same exit, whatever the request code.
        closeFragment();
    }

    @Override
    public void onDialogConfirmClicked(int requestCode) {
       closeFragment();
    }
    private void closeFragment(){
        // The error exit sends ADD_FUNDS_FLOW, as the top-up button does, but logs no analytics
        // event before it finishes the activity.
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "ADD_FUNDS_FLOW");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2,bundle);
        getActivity().finish();
    }
}
