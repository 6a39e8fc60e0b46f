/*
 * Shows a single-choice occupation list during onboarding and picks the next screen from the
 * tapped occupation. setUpFragmentUI loads the options from the presenter, and in
 * bukaSavingAccountFlow it drops those the presenter marks as non-earner. In other flows it shows
 * a close icon and sets the page key to "digisavings". A tap saves the description as
 * BcapCustomerInfo and puts the occupation group id into a new AdministerPartyRequest. It then
 * opens MonthlyTransactionsFragment for a non-earner, otherwise SourceOfFundsFragment; FLOW_TYPE
 * also decides what the back button does.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AdministerPartyRequest;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class OccupationFragment extends AppBaseFragment<PresenterContract> implements ErrorCodeHolder {

    @BindView(com.lorsatix.id.dbsdigibank.R.id.mListOccupations)
    RecyclerView mListOccupations;

    /**
     * Maps each label to its description and id; onCreate registers it with the base class.
     */
    @Inject
    ProspectProfilePresenter presenter51;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.mBtnBack)
    public ImageView mBtnBack;

    /**
     * The labels the adapter shows, which may be the filtered list; adapter positions index this
     * array, not the presenter's full options.
     */
    private String[] occupationLabels;
    private boolean[] occupationChecked;
    /**
     * -1 until a row is tapped, so no tick is shown at first.
     */
    private int selectedPosition = -1;
    private boolean digiSavings = false;

    public static OccupationFragment newInstance() {
        return new OccupationFragment();
    }

    /**
     * Replaces the stored BcapCustomerInfo with the description plus '|', or with just '|' when
     * the description is empty.
     */
    private void saveCustomerInfo(String occupation) {
        if (StringUtils4.isNotEmpty(occupation)) {
            preferences2.putString("BcapCustomerInfo", occupation + "|");
        } else {
            preferences2.putString("BcapCustomerInfo", "|");
        }
    }

    @Override
    public void trackPageDisplay() {
        // Runs the base tracking first, then sets digiSavings only when the page key is
        // "digisavings", ignoring case. setUpFragmentUI sets that key outside
        // bukaSavingAccountFlow.
        super.trackPageDisplay();
        boolean pageKey = StringUtils4.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey());
        setDigiSavings(pageKey);
    }

    @Override
    @OnClick
    public void doBackButtonAction() {
        // Only bukaSavingAccountFlow gets the base back behavior; other flows show bottom-sheet
        // options, in line with the close icon set in setUpFragmentUI.
        if(preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
            super.doBackButtonAction();
        } else {
            showBottomSheetOptions();
        }
    }

    @Override
    public int layoutId() {
        return 2131559033;
    }

    public boolean isDigiSavings() {
        return digiSavings;
    }

    public void setDigiSavings(boolean digiSavings) {
        this.digiSavings = digiSavings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter51);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Outside the savings flow, "form" is saved as "digisavings" and read back as the page
        // key, which later turns on the digiSavings analytics.
        if (!preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            preferences2.saveString("form", "digisavings");
            setPageKey(preferences2.getString("form", ""));
        }
        mListOccupations.setLayoutManager(new LinearLayoutManager(getActivity()));
        occupationLabels = presenter.getOptions();
        if (occupationLabels != null) {
            occupationChecked = new boolean[occupationLabels.length];
            if (selectedPosition > 0) {
                occupationChecked[selectedPosition] = true;
            }
            if (preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
                // The savings flow hides non-earner occupations
                ArrayList<String> arrayList = new ArrayList<>();
                for (String label : occupationLabels) {
                    if (!(presenter.isNonEarnerOccupation(presenter51.getId(label)))) {
                        arrayList.add(label);
                    }
                }
                // Filtering happens after occupationChecked is sized, so that array can be longer
                // than the list shown.
                occupationLabels = arrayList.toArray(new String[0]);
            }
            OccupationsAdapter occupationsAdapter = new OccupationsAdapter();
            mListOccupations.setAdapter(occupationsAdapter);
        }


        // Called last so that digiSavings reflects the page key set above.
        trackPageDisplay();
    }

    public class OccupationsAdapter extends RecyclerView.Adapter<OccupationsAdapter.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            String title = presenter51.getDescription(occupationLabels[i]);
            viewHolder.mTextTitle.setText(title);
            if (i == selectedPosition) {
                viewHolder.mImageTick.setVisibility(View.VISIBLE);
            } else {
                occupationChecked[i] = false;
                viewHolder.mImageTick.setVisibility(View.INVISIBLE);
            }
            if (i == getItemCount() - 1) {
                viewHolder.separator.setVisibility(View.GONE);
            }else {
                viewHolder.separator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Reached only through the adapter, which is created only when the labels are
            // non-null.
            return occupationLabels.length;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View rootCustomField = LayoutInflater.from(viewGroup.getContext()).inflate(2131559258, viewGroup, false);
            return new ViewHolder(rootCustomField);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextTitle;

            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_image_tick)
            ImageView mImageTick;

            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                selectedPosition = getAdapterPosition();
                occupationChecked[selectedPosition] = !occupationChecked[getAdapterPosition()];
                String selectedOcc = occupationLabels[getAdapterPosition()];
                String selectedOccID = presenter51.getId(selectedOcc);
                String eDesc = presenter51.getDescription(selectedOcc);
                saveCustomerInfo(eDesc);
                AdministerPartyRequest request = new AdministerPartyRequest();
                request.setOccupationGrp(presenter51.getId(selectedOcc));
                Bundle bundle = new Bundle();
                bundle.putSerializable("admin_party_request", request);

                BaseFlowFragment fragment;
                if (presenter.isNonEarnerOccupation(selectedOccID)) {
                    request.setNonEarnerFlow(true);
                    request.setNonEarnerFlowType("Declaration");
                    fragment = MonthlyTransactionsFragment.newInstance(bundle);
                } else {
                    fragment = SourceOfFundsFragment.newInstance(bundle);
                }
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
                // Redraws the rows so the tick follows the tapped position.
                notifyDataSetChanged();

                // Tap analytics are sent only when trackPageDisplay has set digiSavings, and they
                // record the description as app.cta.name.
                if (isDigiSavings())
                    trackWithObject(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "occupation"), "app.cta.name", eDesc);
            }

        }
    }
}
