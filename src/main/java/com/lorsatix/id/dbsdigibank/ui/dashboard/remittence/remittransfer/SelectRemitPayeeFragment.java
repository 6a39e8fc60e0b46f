/*
 * Shows the payee picker. setUpFragmentUI reads the payee list from the arguments and renders it
 * through filterPayees, which builds a list of one header string followed by Payee objects and
 * wraps it in a new AccountsAdapter. Typing in either search field calls filterPayees again.
 * Tapping a row either opens a delete confirmation that sends a DeleteRemittancePayeeRequest to
 * the presenter, or copies the payee into the shared commonRequest and returns both to the target
 * fragment. The new-payee action prepares extras and a fresh commonRequest before asking the
 * presenter to refresh, and onData routes on the type of the result and then dismisses.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.fd_create.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse.Payee;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.DialogCallback;
import com.lorsatix.StringUtils4;
import com.lorsatix.BankCodeView;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.DashboardRefreshEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that lists the remittance payees passed in the arguments and filters them with a search
 * field. Picking a payee hands it to the target fragment. Presenter outcomes come back through the
 * BankCodeView callbacks onData and showError.
 */
public class SelectRemitPayeeFragment extends AppDialogFragment<RemittenceView> implements BankCodeView {

    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_payee_list_view)
    RecyclerView mListPayees;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView mTextAddTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView mTextTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText mEditSearch;
    @BindView(com.lorsatix.cc_loc.R.id.search_box)
    DBSEditText searchBox;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_payee_text_toolbar_heading)
    DBSTextView mTextNoPayees;

    /**
     * Set in setUpFragmentUI from the PAYEES argument and only read after that; filterPayees
     * builds a separate list instead of changing this one.
     */
    private List<RemittanceLandingResponse.Payee> payees;

    /**
     * Shared by doNewPayeeAction, which replaces it with a new-payee request, and by row taps,
     * which reset its flags and fill it from the chosen payee.
     */
    RemittanceCommonRequest commonRequest = new RemittanceCommonRequest();
    /**
     * Filled by doNewPayeeAction and handed to RemitSelectCountryFragment when onData receives a
     * CountryCcyResponse.
     */
    Bundle extras = new Bundle();



    /**
     * An inner, non-static class, so rows can use the fragment's presenter, commonRequest, string
     * resources and dialog methods. Its items mix plain header strings and Payee objects in
     * display order.
     */
    public class AccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static final int TYPE_HEADER = 0;

        static final int TYPE_PAYEE = 2;

        private final List<Object> items;

        public AccountsAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // Any item that is not a Payee is drawn as a header row; in filterPayees that means
            // the header string.
            if (items.get(position) instanceof Payee) {
                return TYPE_PAYEE;
            }
            return TYPE_HEADER;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case TYPE_HEADER:
                    viewHolder = new HeaderViewHolder(inflater.inflate(2131559246, parent, false));
                    break;
                case TYPE_PAYEE:
                    viewHolder = new PayeeViewHolder(inflater.inflate(2131559273, parent, false));
                    break;

            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);

            // The switch uses the holder's view type, which matches the item's type, so the casts
            // below hold.
            switch (holder.getItemViewType()) {

                case TYPE_HEADER:
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    // The header text is the item's toString, which is the header string from
                    // filterPayees.
                    headerViewHolder.mTextHeader.setText(item.toString());
                    break;

                case TYPE_PAYEE:
                    PayeeViewHolder payeeViewHolder = (PayeeViewHolder) holder;
                    Payee payee = (Payee) items.get(position);
                    payeeViewHolder.payeeName.setText(payee.getNickName());
                    // The indicator shows only when the payee type equals a fixed string resource,
                    // ignoring case, so getPayeeType must not return null.
                    payeeViewHolder.dbs_indicator.setVisibility(payee.getPayeeType().equalsIgnoreCase(getString(2131892057)) ? View.VISIBLE : View.GONE);
                    // With a currency, the line joins the currency, the bank name and the
                    // dash-formatted account number with " - ", for example "USD - Bank A - "
                    // followed by the formatted number. With an empty currency the first part is
                    // left out. getBeneficiaryBankDtl must not return null.
                    String accNo = StringUtils4.isNotEmpty(payee.getBeneficiaryBankDtl().getCurrency())?
                            String.format("%s - %s - %s", payee.getBeneficiaryBankDtl().getCurrency(), payee.getBeneficiaryBankDtl().getBankName(), DigibankUtils.formatCardNumberDash(payee.getAccountNumber()))
                            : String.format("%s - %s", payee.getBeneficiaryBankDtl().getBankName(), DigibankUtils.formatCardNumberDash(payee.getAccountNumber()));
                    payeeViewHolder.acc_no.setText(accNo);
                    DigibankUtils.setProfileButton(getContext(), null, payeeViewHolder.mButtonIcon, payee.getFullName());
                    // When presenter.isPayeeValid is true for a row, that row shows the info icon,
                    // and tapping it opens the delete popup instead of selecting the payee.
                    // INVISIBLE, unlike GONE, keeps the icon's space, so the rows line up either
                    // way.
                    if (presenter.isPayeeValid(payee)) {
                        payeeViewHolder.info_icon.setVisibility(View.VISIBLE);
                    } else {
                        payeeViewHolder.info_icon.setVisibility(View.INVISIBLE);
                    }
                    break;

            }

        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_text_header)
            DBSTextView mTextHeader;

            HeaderViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class PayeeViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.dbid_rmt_dbs_indicator)
            TextView dbs_indicator;
            @BindView(R.id.dbid_remittance_payee_name)
            DBSTextView payeeName;
            @BindView(R.id.dbid_remittance_payee_acc_no)
            DBSTextView acc_no;
            @BindView(R.id.dbid_payee_info_icon)
            ImageView info_icon;
            @BindView(R.id.dbid_payee_list_icon)
            DBSButton mButtonIcon;

            public PayeeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The holder's binding ties this method to the row container. getAdapterPosition gives
             * the item's index in this adapter's list, and that item is a Payee because only payee
             * rows get this holder.
             */
            @OnClick
            public void OnClickViewAdapter() {
                Payee payee = (Payee) items.get(getAdapterPosition());

                if (presenter.isPayeeValid(payee)) {
                    showDeletePopup(payee);
                } else {
                    // These two flags are set on the current commonRequest, which
                    // buildCommonRequest then fills in place, so the flags carry into the result.
                    commonRequest.setPayeeEdit(false);
                    commonRequest.setNewPayee(false);
                    // Hides the keyboard raised by the search field before the dialog leaves the
                    // screen.
                    hideKeyboard(mEditSearch.getWindowToken());
                    Intent i = new Intent();
                    commonRequest = buildCommonRequest(payee);
                    i.putExtra("payee", payee);
                    // The cast lets the request go into the Intent as a Serializable extra under
                    // "commonRequest", next to the payee stored under "payee".
                    i.putExtra("commonRequest", (java.io.Serializable) commonRequest);
                    // The result goes straight to the target fragment's onActivityResult with
                    // RESULT_OK, so the opener must have set a target fragment. The dialog is
                    // dismissed only after that call returns.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
                    dismiss();
                }
            }

            /**
             * Copies the payee and its bank details into the shared commonRequest and returns that
             * same object rather than a new one. Fields this method does not set keep their
             * earlier values, such as the add-payee flag set in doNewPayeeAction.
             */
            public RemittanceCommonRequest buildCommonRequest(RemittanceLandingResponse.Payee payee){

                commonRequest.setFullName(payee.getFullName());
                commonRequest.setCurrency(payee.getBeneficiaryBankDtl().getCurrency());
                commonRequest.setBankName(payee.getBeneficiaryBankDtl().getBankName());
                commonRequest.setCountry(payee.getBeneficiaryBankDtl().getCountry());
                commonRequest.setPayeeType(payee.getPayeeType());
                commonRequest.setCountryIsoCode(payee.getCountryIsoCode());
                commonRequest.setFullName(payee.getFullName());
                commonRequest.setAccountNumber(payee.getAccountNumber());
                commonRequest.setBeneficiaryCategory(payee.getBeneficiaryCategory());
                commonRequest.setResidencyStatus(payee.getResidencyStatus());
                commonRequest.setRelationshipType(payee.getRelationshipType());
                commonRequest.setFirstName(payee.getFirstName());
                commonRequest.setIban(payee.getBeneficiaryBankDtl().getIban());
                commonRequest.setSwiftCode(payee.getBeneficiaryBankDtl().getSwiftCode());
                commonRequest.setBsbCode(payee.getBeneficiaryBankDtl().getBsbCode());
                commonRequest.setBankCode(payee.getBeneficiaryBankDtl().getBankCode());
                commonRequest.setTransitNumber(payee.getBeneficiaryBankDtl().getTransitNumber());
                commonRequest.setClearingCode(payee.getBeneficiaryBankDtl().getClearingCode());
                commonRequest.setSortCode(payee.getBeneficiaryBankDtl().getSortCode());
                commonRequest.setAccountType(payee.getBeneficiaryBankDtl().getAccountType());
                commonRequest.setRoutingNumber(payee.getBeneficiaryBankDtl().getRoutingNumber());
                commonRequest.setBranch(payee.getBeneficiaryBankDtl().getBranch());
                commonRequest.setBranchLocation(payee.getBeneficiaryBankDtl().getBranchLocation());
                commonRequest.setPayeeId(payee.getPayeeId());
                return commonRequest;
            }
        }
    }




    /**
     * Sets no arguments, so the caller must add a PAYEES parcelable list; without arguments,
     * setUpFragmentUI stops before the list is set up.
     */
    public static SelectRemitPayeeFragment newInstance() {
        return new SelectRemitPayeeFragment();
    }

    /**
     * All dialog texts and analytics names come from string resources. Confirming builds a delete
     * request from the payee's id and customer id and passes it to presenter.showBeneficiaries,
     * while cancelling only records an event. This method does not dismiss the picker itself.
     */
    private void showDeletePopup(Payee payee) {

        trackScreen(getString(2131891982));
        showDialogFromActivity(0, getString(2131891995),
                getString(2131891992),
                getString(2131891994),
                getString(2131891993), new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        trackEvents(getString(2131892042), "button click", getString(2131892043));
                        DeleteRemittancePayeeRequest request = new DeleteRemittancePayeeRequest();

                        request.setPayeeId(payee.getPayeeId());
                        request.setCustomerId(payee.getCustomerId());

                        presenter.showBeneficiaries(request);
                    }

                    @Override
                    public void onNegativeClick() {
                        trackEvents(getString(2131892042), "button click", getString(2131892041));
                    }
                });

    }


    /**
     * Creates an event under the given name, tags it with the user's account type and sends it
     * through trackWithVbOnly.
     */
    private void trackScreen(String linkName) {
        AnalyticsEvent mEvent = AnalyticsManager.INSTANCE.createEvent(
                linkName);
        mEvent.setAppUserAccounttype(getAccountType2());
        trackWithVbOnly(linkName, mEvent);
    }

    /**
     * Rebuilds the whole row list on every call. Matching is a case-insensitive substring test on
     * the nick name, so every payee needs a non-null nick name. For example, filter "an" over nick
     * names "Ann" and "Bob" gives [header, Ann]. A null or empty filter gives the header followed
     * by all payees. If nothing matches, the list is empty and an empty adapter replaces the old
     * rows.
     */
    private void filterPayees(String filter) {
        List<Object> filtered = new ArrayList<>();
        if (payees != null && !payees.isEmpty()) {

            if (StringUtils4.isNotEmpty(filter)) {
                // This index is recorded before the loop, while the list is still empty, so it is
                // always 0 and the header goes in ahead of the matches.
                final int dbsIdx = filtered.size();
                boolean haveDBS = false;
                for (Payee payee : payees) {
                    // Both the filter and the nick name are lowercased, and the matches keep the
                    // order of the payees list.
                    if (payee.getNickName().toLowerCase().contains(filter.toLowerCase())) {
                        filtered.add(payee);
                        haveDBS = true;
                    }
                }

                // the header row only goes in when at least one payee matches
                if (haveDBS) {
                    filtered.add(dbsIdx, getString(2131891765));
                }

            } else {
                filtered.add(getString(2131891765));
                filtered.addAll(payees);
            }

        }

        // Each call puts a new adapter over the rebuilt list instead of updating the old adapter.
        if (!filtered.isEmpty()) {
            mListPayees.setAdapter(new AccountsAdapter(filtered));
        } else {
            mListPayees.setAdapter(new AccountsAdapter(filtered));
        }

    }

    @Override
    public void onData(Object result) {
        // A DashboardRefreshEvent clears the back stack down to the DashboardFragment entry. A
        // CountryCcyResponse opens the country selection in content_frame, with extras, and adds
        // it to the back stack. Every result, of these types or any other, dismisses the dialog.
        if (result instanceof DashboardRefreshEvent) {

            clearFragmentsTillName(DashboardFragment.class.getSimpleName(), getFragmentManager());

        } else if(result instanceof CountryCcyResponse) {
            addFragmentWithBackStack(R.id.content_frame, RemitSelectCountryFragment.newInstance(extras), getFragmentManager(), true, false);

        }
        dismiss();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public int layoutId() {
        return 2131559039;
    }

    /**
     * The style has to be set here, before the dialog is created, or it does not apply.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int theme = com.lorsatix.qris.R.style.AppTheme;

        setStyle(DialogFragment.STYLE_NORMAL, theme);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle state, @NonNull View rootView) {
        // The title text is replaced by the search field, whose hint comes from a string resource,
        // and the second search box gets the Done action on its keyboard.
        mTextTitle.setVisibility(View.GONE);

        mEditSearch.setVisibility(View.VISIBLE);
        mEditSearch.setHint(getString(2131892230));
        searchBox.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBtnBack.setImageDrawable(getResources().getDrawable(com.lorsatix.changepin.R.drawable.ic_back));

        mTextAddTitle.setText(getString(2131891777));

        Bundle arg = getArguments();
        // Without arguments the method returns before the layout manager is set, so the list shows
        // nothing.
        if (arg == null) {
            return;
        }

        mListPayees.setLayoutManager(new LinearLayoutManager(getActivity()));

        payees = getArguments().getParcelableArrayList("PAYEES");

        // A missing or empty list shows the no-payees text in place of the list and skips
        // filtering.
        if (payees == null || payees.isEmpty()) {
            mTextNoPayees.setVisibility(View.VISIBLE);
            mListPayees.setVisibility(View.GONE);
            return;
        }

        mTextNoPayees.setVisibility(View.GONE);
        mListPayees.setVisibility(View.VISIBLE);


        filterPayees(null);
    }

    @OnClick
    public void doCloseButtonAction() {
        dismiss();
    }

    @OnClick
    public void doNewPayeeAction() {
        // When DigibankUtils.isCoolOffTrue returns true for the session store, only showError3
        // runs and nothing else is prepared.
        if (DigibankUtils.isCoolOffTrue(sessionDataStore)) {
            showError3(null);
        } else {
            // extras gets a boolean under the key "false". commonRequest is replaced, not edited,
            // with a request flagged for a new payee and the add-payee flow, and then the
            // presenter's refresh runs.
            extras.putBoolean("false",true);
            commonRequest = new RemittanceCommonRequest();
            commonRequest.setNewPayee(true);
            commonRequest.setAddPayeeFlow(true);
            presenter.refreshScreen();
        }
    }

    @OnTextChanged
    public void doOnNickNameTextChangedAction(CharSequence s) {
        // Each search field filters by its own text alone, so whichever field was edited last
        // decides the list.
        filterPayees(s.toString());
    }

    @OnTextChanged
    public void doOnTextChangedAction(CharSequence s) {
        filterPayees(s.toString());
    }
}
