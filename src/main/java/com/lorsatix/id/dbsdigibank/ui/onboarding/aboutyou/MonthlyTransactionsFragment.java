/*
 * Shows a single-choice list of monthly transaction ranges during onboarding and passes the chosen
 * range on. setUpFragmentUI loads the range labels from the presenter into a RecyclerView whose
 * adapter ticks the row at selectedPosition. A tap stores the range id in selectedTranRangeId and
 * then takes one of two paths. In the default flow it writes the range into the
 * AdministerPartyRequest from the arguments and opens PurposeOfOpeningActFragment. In the NTB
 * flow, or when the title is CCCL, it sends a new request to presenter.bindData, and onData, when
 * called, opens ConfirmationFragment; the session keys IS_NTB_FLOW and AccountType also pick the
 * layout and the analytics payload.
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
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ConfirmationFragment;

import javax.inject.Inject;

public class MonthlyTransactionsFragment extends BaseFlowFragment<PresenterContract> implements ErrorCodeHolder {

    @Inject
    ProspectProfilePresenter presenter50;

    @BindView(2131363173)
    RecyclerView mListTransactions;

    /**
     * Labels from presenter.getNames(); presenter50 maps each one to its display description and
     * its id.
     */
    private String[] rangeLabels;
    /**
     * One flag per label, created fresh in each setUpFragmentUI call.
     */
    private boolean[] rangeChecked;
    /**
     * Index of the tapped row; -1 means nothing is ticked until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * Id of the tapped range from presenter50.getId; it stays null until a tap, and onData copies
     * it into the bundle as it is.
     */
    private String selectedTranRangeId;
    private String bcapCustomerInfo = "";
    private boolean digiSavings = false;

    /**
     * Appends the description and '|' to the session's BcapCustomerInfo, then sends an event whose
     * customer info is that string followed by five empty '|'-separated fields. Example: stored
     * "A|" and description "B" give "A|B|" in the session and "A|B||||||" on the event.
     */
    private void trackSelection(String accountTypeDesc) {
        String strBCAPCustInfo = sessionStore.getString("BcapCustomerInfo", "");
        sessionStore.putString("BcapCustomerInfo", strBCAPCustInfo + accountTypeDesc + "|");
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getScreenName());
        analyticsEvent.setAppRegisterCustomerinfo(strBCAPCustInfo + accountTypeDesc + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|");
        analyticsEvent.setAppScreeninfoName("id:bhs:db:onboarding:bcap monthlytransaction selection");
        trackWithVbOnly(getScreenName(), analyticsEvent);
        // This write is built from the value read at the start, so it overwrites the write above
        // instead of appending again. For "A|" with an empty description the result is "A||".
        if (StringUtils4.isNotEmpty(accountTypeDesc)) {
            sessionStore.putString("BcapCustomerInfo", strBCAPCustInfo + accountTypeDesc + "|");
        } else {
            sessionStore.putString("BcapCustomerInfo", strBCAPCustInfo + "|");
        }
    }


    /**
     * Reads the flow type from the session only while isFlagZ() is false and uses it as the page
     * key. digiSavings becomes true only for the key "digisavings", ignoring case; with the flag
     * set, the key is "" and digiSavings is false.
     */
    private void initFlowState() {
        String flowType = "";
        if (!isFlagZ()) {
            flowType = sessionStore.getString("flow", "");
        }
        setPageKey(flowType);
        setDigiSavings(StringUtils4.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()));
    }

    /**
     * restoreFlagZ runs first so that initFlowState and later isFlagZ() checks see the restored
     * flag.
     */
    private void refreshUi() {
        restoreFlagZ();
        initFlowState();
    }

    /**
     * The default tap path casts "admin_party_request" from these arguments and calls setTranRange
     * on it, so that flow needs the key present.
     */
    public static MonthlyTransactionsFragment newInstance(Bundle bundle) {
        MonthlyTransactionsFragment monthlyTransactionsFragment = new MonthlyTransactionsFragment();
        monthlyTransactionsFragment.setArguments(bundle);
        return monthlyTransactionsFragment;
    }

    /**
     * Outside the NTB flow, sets the customer info to the stored BcapCustomerInfo plus six '|'
     * (one separator and five empty fields) and returns the event. In the NTB flow it returns
     * null.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if(!sessionStore.getBoolean("IS_NTB_FLOW", false)) {
            bcapCustomerInfo = sessionStore.getString("BcapCustomerInfo", "");
            event.setAppRegisterCustomerinfo(bcapCustomerInfo + "|" +
                    "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|");
            return event;
        } else
            return null;

    }


    /**
     * After the base call, the screen name is rebuilt from three parts: the screen name value,
     * '.', and "FRO UL" when isFlagZ() is true or the current name contains "NTB", otherwise "FRO
     * CASA". The NTB test reads the name before it is replaced.
     */
    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        boolean ntbScreen = StringUtils4.isNotEmpty(getScreenName()) && getScreenName().contains("NTB");
        setScreenName(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                getScreenNameValue(),
                '.',
                StringUtils4.chooseString(isFlagZ() || ntbScreen, "FRO UL", "FRO CASA")
        ));
    }

    /**
     * The data argument is ignored. In the NTB flow, or when the session AccountType is CCCL, this
     * opens ConfirmationFragment with the title NTB or CCCL, the sourceOfFundId argument, the
     * selected range id and IS_MENU false; in any other case it does nothing.
     */
    @Override
    public void onData(Object data) {
        Bundle bundle = new Bundle();
        if (sessionStore.getBoolean("IS_NTB_FLOW", false)) {
            bundle.putString("title", "NTB");
            bundle.putString("sourceOfFundId", getArguments().getString("sourceOfFundId"));
            bundle.putString("tranRangeId", selectedTranRangeId);
            bundle.putBoolean("IS_MENU", false);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmationFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else {
            if (sessionStore.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
                bundle.putString("title", "CCCL");
                bundle.putString("sourceOfFundId", getArguments().getString("sourceOfFundId"));
                bundle.putString("tranRangeId", selectedTranRangeId);
                bundle.putBoolean("IS_MENU", false);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmationFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * Prefers the "others" argument and falls back to "title"; returns null when there are no
     * arguments.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            String pageType = getArguments().getString("others");
            return pageType == null ? getArguments().getString("title") : pageType;
        } else {
            return null;
        }
    }

    /**
     * One layout serves the default flow, and the other serves the NTB or CCCL case. This is the
     * same test that sends onData to ConfirmationFragment.
     */
    @Override
    public int layoutId() {
        if (!sessionStore.getBoolean("IS_NTB_FLOW", false) && !sessionStore.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
            return 2131559012;
        } else {
            return 2131558984;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the injected presenter50 to the base class.
        setPresenters(presenter50);
    }

    @Override
    public void onResume() {
        // Flow state is refreshed before super.onResume so it is current when the base resume
        // logic runs.
        refreshUi();
        super.onResume();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Flow state is refreshed before the list is built and before trackPageDisplay reads
        // isFlagZ().
        refreshUi();
        mListTransactions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rangeLabels = presenter.getNames();
        // The adapter is attached only when getNames returns labels; with null, the list stays
        // without an adapter.
        if (rangeLabels != null) {
            rangeChecked = new boolean[rangeLabels.length];
            if (selectedPosition > 0) {
                rangeChecked[selectedPosition] = true;
            }
            MonthlyTransactionsAdapter monthlyTransactionsAdapter = new MonthlyTransactionsAdapter();
            mListTransactions.setAdapter(monthlyTransactionsAdapter);
        }

        trackPageDisplay();
    }

    /**
     * Reads the fragment's rangeLabels and selectedPosition directly, so calling
     * notifyDataSetChanged after a tap moves the tick to the new row.
     */
    public class MonthlyTransactionsAdapter extends RecyclerView.Adapter<MonthlyTransactionsAdapter.ViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            String accountTypeDesc = presenter50.getDescription(rangeLabels[i]);
            viewHolder.mTextTitle.setText(accountTypeDesc);
            if (i == selectedPosition) {
                viewHolder.mImageTick.setVisibility(View.VISIBLE);
            } else {
                rangeChecked[i] = false;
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
            // Zero when no labels were loaded.
            return rangeLabels == null ? 0 : rangeLabels.length;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Every row uses the same layout and is bound through the ViewHolder constructor.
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
                rangeChecked[selectedPosition] = !rangeChecked[getAdapterPosition()];
                String range = rangeLabels[selectedPosition];
                selectedTranRangeId = presenter50.getId(range);
                // A null or empty title counts as not CCCL, so the default path is taken.
                if (!sessionStore.getBoolean("IS_NTB_FLOW", false) && (!StringUtils4.isNotEmpty(getArguments().getString("title")) || !getArguments().getString("title").equalsIgnoreCase("CCCL"))) {
                    trackSelection(presenter50.getDescription(rangeLabels[selectedPosition]));
                    AdministerPartyRequest administerPartyRequest = (AdministerPartyRequest) requireArguments().getSerializable("admin_party_request");
                    administerPartyRequest.setTranRange(selectedTranRangeId);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("admin_party_request", administerPartyRequest);
                    bundle.putString("occupation_id", getArguments().getString("occupation_id"));
                    bundle.putString("sourceOfFundId", getArguments().getString("sourceOfFundId"));
                    bundle.putString("tranRangeId", selectedTranRangeId);
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PurposeOfOpeningActFragment.newInstance(bundle), getFragmentManager(), true, false);
                    // Redraws the rows so the tick follows the tapped position.
                    notifyDataSetChanged();
                } else {
                    if (getArguments() != null  && getArguments().getString("title") != null) {
                        // The event text is a string resource followed by the lower-cased
                        // description, and it is sent only when a title argument exists.
                        trackEvents(getScreenName(),"row click",getString(2131887102) + presenter50.getDescription(rangeLabels[selectedPosition]).toLowerCase());
                    }
                    AdministerPartyRequest request = new AdministerPartyRequest();
                    request.setOcpIncomeFlow(false);
                    request.setAddressUpdateFlow(false);
                    request.setNonEarnerFlow(false);
                    request.setTranRange(selectedTranRangeId);
                    notifyDataSetChanged();
                    presenter.bindData(request);
                }
                // Runs on both paths and records the description as app.cta.name under a name
                // built from the screen name value, '_' and "monthly transactions".
                trackWithObject(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "monthly transactions"), "app.cta.name", presenter50.getDescription(rangeLabels[selectedPosition]));
            }

        }
    }

    /**
     * Only initFlowState sets this within this class.
     */
    public void setDigiSavings(boolean digiSavings) {
        this.digiSavings = digiSavings;
    }
}
