/*
 * Shows a bottom sheet that lists the "why upgraded" sections from a parcelable container passed
 * in its arguments, using section1 for the ETB flow types and section2 for every other flow type.
 * onViewCreated looks up the views first and then runs init, which reads the flow type and
 * container and fills a vertical RecyclerView through WhyUpgradedListAdapter. Closing through
 * closeDialog reports the flow type to the registered ItemClickListener when one is given, clears
 * the static bottomsheetDialogFragment reference on CongratsPromptFragment, and dismisses the
 * sheet. onDestroy clears the same reference again, and a show listener opens the sheet fully
 * expanded.
 */
package com.lorsatix.digiprime.ui.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.digiprime.ui.adapters.WhyUpgradedListAdapter;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptFragment;
import com.lorsatix.StringUtils2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class WhyUpgradedBottomsheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "BottomsheetFragment";
    /**
     * Read from the PRIME_FLOW_TYPE argument in init; it stays null when init never runs, and it
     * decides both the section list and whether closeDialog notifies the listener.
     */
    private String flowType;
    /**
     * Set through setItemClickListener; closeDialog calls it whenever flowType is not blank, so
     * the host sets it before the sheet can close that way.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener {
        void onItemClick(String data);
    }


    /**
     * The view fields are null until onViewCreated assigns them, and init relies on that having
     * happened.
     */
    RecyclerView mRv_sections;

    Button mBtnGotIt;

    ImageView mIvIndicator;

    /**
     * With a non-blank flow type, the listener gets the class simple name followed by the flow
     * type, e.g. "WhyUpgradedBottomsheetFragmentFROM_ETB". A blank or null flow type sends nothing
     * and only dismisses the dialog.
     */
    private void closeDialog(){
        if(!StringUtils2.isBlank(flowType)) {

            itemClickListener.onItemClick(String.format("%s%s", WhyUpgradedBottomsheetFragment.class.getSimpleName(),flowType));
        }
        // Clears the shared static reference before dismissing; onDestroy clears it again, which
        // covers dismissals that bypass closeDialog.
        CongratsPromptFragment.bottomsheetDialogFragment = null;
        dismiss();
    }

    private void init(){
        // init runs only after onViewCreated has checked for arguments, so getArguments() is
        // non-null here; a missing key leaves flowType null.
        flowType = getArguments().getString("PRIME_FLOW_TYPE");
        WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer container = (WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer) getArguments().getParcelable("WHY_UPGRADED_DATA");
        // The container's first CTA label becomes the button text.
        mBtnGotIt.setText(container.getCtaButton1());
        List<WhyUpgradedUIModelDgPrime.Section> itemList;
        // The match ignores case, so "from_etb" also selects section1, while null or any other
        // value, e.g. "FROM_ADD_MONEY", falls through to section2.
        if(flowType != null && ( flowType.equalsIgnoreCase("FROM_ETB") || flowType.equalsIgnoreCase("FROM_ETB_NO_CARD"))) {
            itemList = container.getSection1();
        } else {
            itemList = container.getSection2();
        }


        WhyUpgradedListAdapter whyUpgradedListAdapter = new WhyUpgradedListAdapter(getActivity(), itemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_sections.setLayoutManager(linearLayoutManager);

        mRv_sections.setAdapter(whyUpgradedListAdapter);
        b.B(mBtnGotIt,v -> closeDialog());

    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the state
     * travels in the arguments bundle instead.
     */
    public WhyUpgradedBottomsheetFragment() {
    }

    /**
     * A null bundle is replaced by an empty one, so getArguments() is non-null and init runs;
     * callers are expected to supply PRIME_FLOW_TYPE and WHY_UPGRADED_DATA.
     */
    public static WhyUpgradedBottomsheetFragment newInstance(Bundle bundle) {

        WhyUpgradedBottomsheetFragment fragment = new WhyUpgradedBottomsheetFragment();
        if (bundle == null)
            bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the custom bottom sheet
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.dgpm_CustomBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Opens the bottom sheet fully expanded once the dialog is shown
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                // Looks up the sheet container through the material library's id; expanding it
                // skips the partly open peek state.
                FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });
        return inflater.inflate(R.layout.dgpm_dialog_whyupgraded_bottomsheet, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference however the sheet was closed.
        CongratsPromptFragment.bottomsheetDialogFragment = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // These lookups must come before init, which uses mBtnGotIt and mRv_sections.
        mRv_sections=view.findViewById(R.id.rv_sections_list);
        mBtnGotIt=view.findViewById(R.id.btn_got_it);
        mIvIndicator=view.findViewById(R.id.iv_indicator);


        if (getArguments() != null) {
            init();
        }
        b.B(mIvIndicator,v -> dismiss());
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
