/*
 * Onboarding screen where the user ticks one or more account-opening purposes from a list the
 * presenter supplies, then continues. Selections live in states, an array parallel to purposes:
 * adapter rows toggle it and the continue button reads it. On continue, the ticks become a single
 * purpose code, and their descriptions are appended to the "BcapCustomerInfo" preference.
 * Depending on FLOW_TYPE and the non-earner flag, the screen then opens the FATCA declaration,
 * opens the fund control statement, or passes the request to presenter.bindData. setUpFragmentUI
 * must fill purposes and states before any row or button tap.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AdministerPartyRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;

import javax.inject.Inject;

public class PurposeOfOpeningActFragment extends AppBaseFragment<PresenterContract> implements ErrorCodeHolder {

    /**
     * Purpose keys from presenter.getItems. Index i here matches states[i] and adapter position i.
     */
    private String[] purposes;
    /**
     * One selection flag per purpose. The array is created only while null, so a rebuilt view
     * keeps the ticks as long as this fragment instance lives.
     */
    private boolean[] states;
    private String flowType;

    @Inject
    ProspectProfilePresenter presenter;
    @BindView(2131363178)
    RecyclerView mListPurpose;
    private boolean isNonEarner = false;
    /**
     * Last value that transform read from "BcapCustomerInfo". It stays "" until transform runs.
     */
    private String sSSTempCustomerInfo = "";
    /**
     * The prefix captured by the first logPurposeInfo call and reused after that. Pressing
     * continue again therefore replaces the appended purposes instead of adding them onto the
     * previous ones.
     */
    private String sSSBaseCustomerInfo = null;
    private AdministerPartyRequest administerPartyRequest;
    private boolean digiSavingsFlow = false;

    public static PurposeOfOpeningActFragment newInstance(Bundle args) {
        PurposeOfOpeningActFragment fragment = new PurposeOfOpeningActFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Either dialog answer, confirm here or back below, ends in logout once the base class has
     * handled it.
     */
    @Override
    public void onConfirm(int id, int requestCode) {
        super.onConfirm(id, requestCode);
        logout();
    }

    @Override
    public void onBack(int id, int requestCode) {
        super.onBack(id, requestCode);
        logout();
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent data) {
        // Rereads the stored info on every call and caches it in sSSTempCustomerInfo, which
        // logPurposeInfo takes as its prefix the first time it runs. For example, a stored "A" gives the tracked value
        // "A|||||".
        sSSTempCustomerInfo = preferences2.getString("BcapCustomerInfo", "");
        data.setAppRegisterCustomerinfo(sSSTempCustomerInfo + "|||||");
        return data;
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
    }

    @Override
    public void onData(Object data) {

        // A FLOW_TYPE equal to "bukaSavingAccountFlow" (case ignored) adds the FATCA declaration
        // on the back stack, with this fragment as target under request code 100. A missing
        // FLOW_TYPE reads as "" and takes the else branch, which replaces the screen with company
        // details.
        if (preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
            Bundle extras = new Bundle();
            extras.putBoolean("non_earner", isNonEarner);
            // getArguments is assumed non-null, which holds when the fragment is built through
            // newInstance.
            extras.putString("occupation_id", getArguments().getString("occupation_id"));
            extras.putString("tranRangeId", getArguments().getString("tranRangeId"));
            extras.putString("sourceOfFundId", getArguments().getString("sourceOfFundId"));
            // Besides returning the code, buildAcctPurposeId rewrites the stored
            // "BcapCustomerInfo" value.
            extras.putString("acctPurposeId", buildAcctPurposeId());
            extras.putString("title", "EKYC");

            Fragment mFragment = FatcaDeclarationFragment.newInstance(extras);
            mFragment.setTargetFragment(this, 100);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, mFragment, getFragmentManager(), true, false);

        } else {
            Bundle bundle2 = new Bundle();
            bundle2.putString("occupation_id", getArguments().getString("occupation_id"));
            // isNonEarner is false until doLanjutButtonAction has run in a non-savings flow.
            bundle2.putBoolean("non_earner", isNonEarner);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CompanyDetailsFragment.newInstance(bundle2), getFragmentManager(), true, false);
        }

    }

    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doLanjutButtonAction() {
        // If the presenter's checkFlags rejects the current ticks, only a snackbar is shown and
        // nothing navigates or is stored.
        boolean checked = super.presenter.checkFlags(states);
        if (checked) {

            if (preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {

                Bundle extras = new Bundle();
                extras.putBoolean("non_earner", isNonEarner);
                extras.putString("occupation_id", getArguments().getString("occupation_id"));
                extras.putString("tranRangeId", getArguments().getString("tranRangeId"));
                extras.putString("sourceOfFundId", getArguments().getString("sourceOfFundId"));
                extras.putString("acctPurposeId", buildAcctPurposeId());
                extras.putString("title", "EKYC");

                Fragment mFragment = FatcaDeclarationFragment.newInstance(extras);
                mFragment.setTargetFragment(this, 100);
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, mFragment, getFragmentManager(), true, false);

            } else {

                // Non-savings flows need a serialized AdministerPartyRequest under
                // "admin_party_request". The purpose code is written into it before the next step
                // is chosen.
                administerPartyRequest = (AdministerPartyRequest) getArguments().getSerializable("admin_party_request");
                administerPartyRequest.setAcctPurpose(buildAcctPurposeId());

                isNonEarner = administerPartyRequest.isNonEarnerFlow();

                // Non-earners go to FundControlStatementFragment with the updated request.
                // Everyone else has it passed to presenter.bindData.
                if (isNonEarner) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("occupation_id", getArguments().getString("occupation_id"));
                    bundle2.putBoolean("non_earner", isNonEarner);
                    bundle2.putSerializable("admin_party_request", administerPartyRequest);

                    replaceFragmentInternal(
                            com.lorsatix.fd_create.R.id.content_frame,
                            FundControlStatementFragment.newInstance(bundle2),
                            getFragmentManager(),
                            true, false);
                } else {
                    super.presenter.bindData(administerPartyRequest);
                }
            }
        } else {
            showSnackbar(
                    getString(2131891459),
                    getResources().getColor(2131099964)).show();
        }
    }

    /**
     * Returns the presenter id of the single ticked purpose, "09" when two or more are ticked, and
     * null when none is. For example, states {false, true, true} first takes the id of
     * purposes[1], then reaches a count of 2 at i=2 and returns "09". The second loop joins those
     * two descriptions as "D1|D2" and logs them.
     */
    private String buildAcctPurposeId() {

        int totalSelected = 0;
        String acctPurposeId = null ;
        String acctPurposeDesc = "";

        // More than one selected purpose is sent as the combined code "09"
        for (int i = 0; i < states.length; i++) {
            if (states[i]) {
                acctPurposeId = presenter.getId(purposes[i]);
                // The pre-increment stops the loop at the second tick, so any further ticks cannot
                // change the result.
                if (++totalSelected == 2) {
                    acctPurposeId = "09";
                    break;
                }
            }
        }

        for (int i = 0; i < states.length; i++) {
            if (states[i]) {
                // "|" is added only once the text is non-empty. If the first ticked description is
                // empty, the next one is therefore written without a leading separator.
                if(StringUtils4.isEmptyOrNull(acctPurposeDesc)) {
                    acctPurposeDesc += presenter.getDescription(purposes[i]);
                }else{
                    acctPurposeDesc += "|" + presenter.getDescription(purposes[i]);
                }
            }
        }
        logPurposeInfo(acctPurposeDesc);
        return acctPurposeId;
    }

    /**
     * Example: prefix "P" with list "A|B" stores "PA|B|", and an empty list stores "P|". The
     * prefix is whatever transform had cached when this first ran, or "" if transform had not run.
     */
    private void logPurposeInfo(String purposeList) {
        // The prefix is fixed on the first call. Later calls ignore any longer value that
        // transform has read since.
        if (sSSBaseCustomerInfo == null)
            sSSBaseCustomerInfo = sSSTempCustomerInfo;
        if(StringUtils4.isNotEmpty(purposeList))
            preferences2.putString("BcapCustomerInfo", sSSBaseCustomerInfo + purposeList + "|");
        else
            preferences2.putString("BcapCustomerInfo", sSSBaseCustomerInfo + "|");
    }

    public void setDigiSavingsFlow(boolean digiSavingsFlow) {
        this.digiSavingsFlow = digiSavingsFlow;
    }

    @Override
    public int layoutId() {
        return 2131559055;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter);

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // The page key comes from the "flow" preference. digiSavingsFlow is true only when that
        // key equals "digisavings", with case ignored.
        setPageKey(preferences2.getString("flow", ""));
        setDigiSavingsFlow(StringUtils4.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()));
        flowType = (String) preferences2.get("FLOW_TYPE");
        mListPurpose.setLayoutManager(new LinearLayoutManager(getActivity()));
        // purposes is refreshed on every setup. states is sized only from the list present when it
        // was first created.
        purposes = super.presenter.getItems();

        if (states == null) {
            states = new boolean[purposes.length];
        }
        // Each setup builds a new adapter, which reads purposes and states directly from the
        // fragment.
        mListPurpose.setAdapter(new PurposeOfOpeningAdapter());

        trackPageDisplay();

    }

    /**
     * Rows show each purpose's description with a checkbox that reflects states. The adapter keeps
     * no copy of the data; it uses the fragment's arrays directly.
     */
    public class PurposeOfOpeningAdapter extends RecyclerView.Adapter<PurposeOfOpeningAdapter.ViewHolder> {

        /**
         * Holds only the description of the row bound most recently; each bind overwrites it.
         */
        private String boundPurpose;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextTitle;
            @BindView(2131363107)
            ImageView mImageTick;
            @BindView(2131362969)
            CheckBox mCheckBoxTick;
            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;

            ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
                // Rows in this list use the checkbox for multiple selection. The single-choice
                // tick is hidden but keeps its space, because it is INVISIBLE and not GONE.
                mCheckBoxTick.setVisibility(View.VISIBLE);
                mImageTick.setVisibility(View.INVISIBLE);
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                final int pos = getAdapterPosition();
                // This flips the flag for this row only. Other selections stay as they are, so
                // several purposes can be ticked at once.
                states[pos] = !states[pos];
                // Rebinding the whole list makes this row's checkbox show the flipped flag.
                notifyDataSetChanged();

                // Only ticking is tracked, never unticking. The event name combines the screen
                // name, "_" and "purpose", and the value is the purpose key after stripNonAlpha.
                if (states[pos])
                    trackWithObject(
                            String.format(
                                    StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                                    PurposeOfOpeningActFragment.this.getScreenNameValue(),
                                    "_",
                                    "purpose"
                            ),
                            "app.cta.name",
                            StringUtils4.stripNonAlpha(purposes[pos])
                    );
            }

        }

        public String getBoundPurpose() {
            return boundPurpose;
        }

        @Override
        public PurposeOfOpeningAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131559258, viewGroup, false);
            return new PurposeOfOpeningAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PurposeOfOpeningAdapter.ViewHolder viewHolder, final int position) {
            // The description is stored in boundPurpose first and then read back for the title.
            setBoundPurpose(presenter.getDescription(purposes[position]));
            viewHolder.mTextTitle.setText(getBoundPurpose());
            viewHolder.mCheckBoxTick.setChecked(states[position]);

            // The last row hides its separator with GONE, so no line is drawn under the list.
            if (position == getItemCount() - 1) {
                viewHolder.separator.setVisibility(View.GONE);
            } else {
                viewHolder.separator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Before setup has filled purposes, the list reports zero rows.
            return purposes == null ? 0 : purposes.length;
        }

        public void setBoundPurpose(String boundPurpose) {
            this.boundPurpose = boundPurpose;
        }
    }
}
