/*
 * Shows a full-screen dialog listing billers or price options taken from its arguments, lets the
 * user filter them by name, and returns the tapped entry to the target fragment. setUpFragmentUI
 * reads the argument bundle, sets up either the search field or a fixed title, and hands the list
 * to SelectItemAdapter. The adapter copies the list and wraps it in an empty spacer row at each
 * end. Typing rebuilds the adapter from a filtered copy. Tapping a row dismisses the dialog and
 * calls onActivityResult on the target fragment with the chosen SelectBillerResponse. The
 * DigistoreView callbacks are empty methods.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.dbsa.R;
import com.lorsatix.BannerResponse;
import com.lorsatix.EmptyApiResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.PayeeResponse;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.DigistoreView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.FundTransferResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectBillerForRechargeFragment extends AppDialogFragment<BaseFragmentView> implements DigistoreView {

    /**
     * The full list from the "itemsList" argument. It never holds the spacer rows, which live only
     * in the adapter's own copy.
     */
    List<SelectBillerResponse> items;
    /**
     * Buffer for search matches, cleared on each non-empty query. Clearing it does not disturb the
     * adapter, because setData copies its contents.
     */
    List<SelectBillerResponse> filteredItems;

    /**
     * Set to the tapped row's name just before the result is sent.
     */
    String selectedItemName = "";

    /**
     * Together with chooseAmount, picks and fills the analytics strings in transform.
     */
    String screenName = "";

    boolean priceList = false;

    /**
     * When true, every biller row shows its struck-through price and no icon.
     */
    boolean discountedPriceList = false;

    boolean chooseAmount = false;

    @BindView(2131363170)
    RecyclerView mListItems;

    @BindView(R.id.dbid_text_title)
    EditText mEditSearch;

    @BindView(2131363657)
    View emptyResults;

    @BindView(2131366832)
    DBSTextView errorMessage;

    @BindView(R.id.btn_back)
    ImageButton mBtnBack;

    @BindView(R.id.btn_kasisto)
    ImageButton mBtnKasisto;

    @BindView(R.id.dbid_text_title_textview)
    TextView mTextView;

    /**
     * Created only when the argument list is non-empty, so otherwise it stays null.
     */
    private SelectItemAdapter adapter;

    /**
     * Returns a fragment with no arguments. The caller must attach the bundle read in
     * setUpFragmentUI and set a target fragment, since both are dereferenced without null checks.
     */
    public static SelectBillerForRechargeFragment newInstance() {
        return new SelectBillerForRechargeFragment();
    }

    /**
     * These callbacks and the ones at the end of the class do nothing; the list comes only from
     * the arguments.
     */
    @Override
    public void onTopupTransactionsLoaded(RetrieveTopupTransactionsResponse response) {

    }

    @Override
    public void onTopupCompleted(TopupTransactionResponse response) {

    }

    @Override
    public void onRechargePlansLoaded(RechargePlansListResponse response) {

    }

    @Override
    public void onBillPaymentExecuted(ExecuteBillPaymentResponse response) {

    }

    @Override
    public void onBillersLoaded(GetBillersCompositeResponse response) {

    }

    @Override
    public void onTransactionLimitsLoaded(TransactionsLimitsResponse response) {

    }

    @Override
    public void onNfcCommandSent(NfcSendCommandResponse response) {

    }

    @Override
    public void showBalance(String balance) {

    }

    @Override
    public void showTransactionRef(String reference) {

    }

    @Override
    public void showValidationError(String msg) {

    }

    @Override
    public void onRechargeExecuted(ExecuteBillPaymentRechargeResponse response) {

    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    @Override
    public void onNfcNewAppletSent(NfcSendCommandNewAppletResponse response) {

    }

    @Override
    public void onNfcReversalCompleted(NfcReversalAppletResponse response) {

    }

    @Override
    public void onNfcBalanceUpdated(NfcBalanceUpdateInquiryResponse response) {

    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showMessageText(String msg) {

    }

    /**
     * A non-static inner class, so rows can read discountedPriceList and call the fragment's
     * dismiss and target-fragment methods. Its own items field shadows the fragment's items.
     */
    public class SelectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * After setData on a non-empty list this holds [spacer, data..., spacer]; for example, 3
         * billers give 5 positions.
         */
        private final List<SelectBillerResponse> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The two ends are type 0 (spacer LineViewHolder) and the rest are type 1 (biller
            // ViewHolder). With 5 positions, 0 and 4 are spacers and 1 to 3 are billers. Since
            // setData adds both spacers whenever it adds any data, a non-empty list has at least 3
            // positions.
            int type = 0;
            if (position == 0 || position == getItemCount() - 1) {
                type = 0;
            } else {
                type = 1;
            }

            return type;
        }

        /**
         * Resolves a drawable by its resource name within the app's package;
         * Resources.getIdentifier returns 0 when no such drawable exists.
         */
        Integer getDrawableId(Context context, String imageName) {
            return context.getResources().getIdentifier(
                    imageName, "drawable", context.getPackageName());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            // Branches on position exactly as getItemViewType does, so the cast to ViewHolder in
            // the last branch only meets type 1 holders. The first spacer gets top padding from
            // dimen_16 and the last gets the same as bottom padding.
            if (position == 0) {
                viewHolder.itemView.setPadding(0, getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16), 0, 0);
            } else if (position == (getItemCount() - 1)) {
                viewHolder.itemView.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16));
            } else {
                ViewHolder holder = (ViewHolder) viewHolder;
                boolean iconPresent = !StringUtils4.isEmptyOrNull(items.get(position).getIconName());
                holder.mContactNumber.setText(items.get(position).getContactNumber());

                holder.mTextName.setText(items.get(position).getName());

                // Holders are recycled, so all three optional views are hidden first and only the
                // ones this row needs are shown again.
                holder.circularView.setVisibility(View.GONE);
                holder.mImageUri.setVisibility(View.GONE);
                holder.mStrikedText.setVisibility(View.GONE);

                // Discounted prices take precedence: while discountedPriceList is set, the icon
                // stays hidden even if iconName is present.
                if( discountedPriceList ){
                    holder.mStrikedText.setVisibility(View.VISIBLE);
                    holder.mStrikedText.setText(items.get(position).getStrikedPrice());
                }else if( iconPresent ){
                    holder.mImageUri.setVisibility(View.VISIBLE);
                    holder.circularView.setVisibility(View.VISIBLE);
                    holder.mImageUri.setImageResource(getDrawableId(getContext(), items.get(position).getIconName()));
                }

                GradientDrawable shape =  (GradientDrawable) getResources().getDrawable(R.drawable.ic_circle_background);
                shape.setColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));

                // items.size()-2 is the last biller row, because the last index is the bottom
                // spacer. With 5 positions, only the row at position 3 loses its divider.
                if( position == (items.size()-2) ){
                    holder.belowDivider.setVisibility(View.GONE);
                }else{
                    holder.belowDivider.setVisibility(View.VISIBLE);
                }
                }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Type 1 inflates the two-line row and hides one of its child views; any other type
            // inflates the spacer layout.
            if (viewType==1){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_line_contacts_layout, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                view.findViewById(2131363279).setVisibility(View.GONE);
                return viewHolder;
            }else{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.make_payment_upper_portion, parent, false);
                LineViewHolder viewHolder = new LineViewHolder(view);
                return viewHolder;
            }
        }

        /**
         * Copies the given list instead of keeping a reference, so later changes to the caller's
         * list do not reach the adapter. An empty list yields zero positions and no spacers.
         * notifyDataSetChanged then redraws every row.
         */
        public void setData(List<SelectBillerResponse> beneficiaries) {
            items.clear();
            items.addAll(beneficiaries);
            // empty entries at both ends act as the top and bottom spacer rows
            if( beneficiaries.size() > 0 ) {
                items.add(0, new SelectBillerResponse());
                items.add(new SelectBillerResponse());
            }
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_text_title)
            TextView mTextName;

            @BindView(R.id.dbid_text_subtitle)
            TextView mContactNumber;

            @BindView(2131363289)
            DBSTextView mStrikedText;

            @BindView(R.id.dbid_image_uri)
            ImageView mImageUri;

            @BindView(R.id.dbid_layout_circular)
            View circularView;

            @BindView(2131362102)
            View belowDivider;

            @BindView(R.id.dbid_layout_row)
            RelativeLayout relativeLayout;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

                /**
                 * getAdapterPosition indexes the adapter's list, top spacer included, so it picks
                 * the matching biller with no offset. The dialog is dismissed first; then the
                 * target fragment receives RESULT_OK with the item under "selectedItem", passed as
                 * Serializable.
                 */
                @OnClick(R.id.dbid_layout_row)
                public void OnClickViewAdapter() {
                    selectedItemName = items.get(getAdapterPosition()).getName();
                    dismiss();
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("selectedItem", (Serializable) items.get(getAdapterPosition())));
                }

        }

        /**
         * Holds a spacer row. The adapter sets its padding but never touches its bound divider.
         */
        class LineViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.divider)
            View divider;

            LineViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        mListItems.setLayoutManager(layoutManager);
        mEditSearch.setHint(getResources().getString(R.string.search));
        mEditSearch.setTypeface(Typeface.SANS_SERIF);
        mEditSearch.setHintTextColor(getResources().getColor(com.lorsatix.digiRM.R.color.colorBlack_Alpha_80));
        mBtnBack.setImageResource(com.lorsatix.changepin.R.drawable.ic_back);
        // The list is read as Serializable, so SelectBillerResponse arrives through Java
        // serialization rather than its Parcelable code. A missing key leaves items null, which
        // leads to the empty state below.
        items = getArguments().getSerializable("itemsList") != null ? (List<SelectBillerResponse>) getArguments().getSerializable("itemsList") : null;
        discountedPriceList = getArguments().getBoolean("discountedPriceList", false);
        priceList = getArguments().getBoolean("priceList", false);
        chooseAmount = getArguments().getBoolean("EXTRA_IS_ADOBE_CHOOSE_AMOUNT", false);
        screenName = getArguments().getString("EXTRA_IS_ADOBE_SCREEN_NAME", "");

        filteredItems = new ArrayList<>();

        boolean searchable = getArguments().getBoolean("searchable", false);

        // A searchable list shows the search field and hides the kasisto button.
        if (searchable) {
            mEditSearch.setVisibility(View.VISIBLE);
            mBtnKasisto.setVisibility(View.GONE);
        }

        // Without search, the title text is set to choose_value instead.
        if( !searchable )
            mTextView.setText(getString(R.string.choose_value));

        TypedArray rippleColorArray = getContext().getResources()
                .obtainTypedArray(R.array.background_color);
        List<Integer> rippleColors = new ArrayList<>();
        for (int i = 0; i < rippleColorArray.length(); i++) {
            rippleColors.add(rippleColorArray.getColor(i, 0));
        }
        // A TypedArray must be recycled once its values have been read.
        rippleColorArray.recycle();

        // A non-empty list builds and attaches the adapter. Otherwise the empty-results view shows
        // the no_transactions message, no adapter is set, and doOnTextChangedAction returns before
        // reaching the null adapter.
        if( items != null && items.size()>0 ){
            adapter = new SelectItemAdapter();
            adapter.setData(items);
            mListItems.getLayoutManager().setMeasurementCacheEnabled(false);
            mListItems.setHasFixedSize(true);
            mListItems.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            emptyResults.setVisibility(View.VISIBLE);
            errorMessage.setText(getString(R.string.no_transactions));
        }

    }

    @Override
    public int layoutId() {
        return R.layout.generic_dialog_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is dereferenced, so this fragment must be shown as a dialog; its window then
        // uses the horizontal slide animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AppSlideAnimationHorizontal;
    }

    /**
     * Runs on every change to the search field, through the binding's TextWatcher. Empty text
     * restores the full list. Otherwise each name is matched as a case-insensitive substring; for
     * example, "vou" matches "Voucher 50".
     */
    @OnTextChanged(R.id.dbid_text_title)
    public void doOnTextChangedAction(CharSequence s, int start, int before, int count) {

        if( items == null || items.size() == 0 )
            return;

        if (TextUtils.isEmpty(s)) {
            adapter.setData(items);
            emptyResults.setVisibility(View.GONE);
        }

        else {
            filteredItems.clear();
            for (SelectBillerResponse item : items) {
                // Each item's name is dereferenced, so every entry in the argument list needs a
                // non-null name.
                if( item.getName().toLowerCase().contains(s.toString().toLowerCase()) || item.getName().contains(s.toString()) )
                    filteredItems.add(item);
            }

            // When nothing matches, setData gets an empty list, so no spacers show and the
            // empty-results view takes over.
            if( filteredItems.isEmpty() ){
                emptyResults.setVisibility(View.VISIBLE);
                errorMessage.setText(getString(R.string.no_transactions));
            }else{
                emptyResults.setVisibility(View.GONE);
            }
            adapter.setData(filteredItems);
        }
    }

    @OnClick(R.id.btn_back)
    public void doBackButtonAction() {
        // Hides the keyboard using the back button's window token, which is taken while the dialog
        // is still showing.
        hideKeyboard(mBtnBack.getWindowToken());
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the normal dialog style with a theme that has no action bar.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // chooseAmount selects the amount-list screen strings, and any other case uses the
        // biller-selection strings. In both branches screenName fills each format pattern and
        // becomes the subcategory, and the form name comes from the same pattern.
        if (chooseAmount) {
            event.setAppScreeninfoName(String.format(getString(R.string.billpayment_csbt_chooseamount_suggestedpricelist_email_screeninfoName), screenName));
            event.setAppScreeninfoSubcategory(screenName);
            event.setAppScreeninfoHierarchy(String.format(getString(R.string.billpayment_csbt_chooseamount_suggestedpricelist_email_screeninfoHierarchy), screenName));
            event.setAppFormName(String.format(getString(R.string.billpayment_csbt_chooseamount_email_formName), screenName));
            event.setAppUserProductFormStep(String.format(getString(R.string.billpayment_csbt_chooseamount_suggestedpricelist_email_productFormStep), screenName));
        } else {
            event.setAppScreeninfoName(getString(R.string.choosebiller_screenInfoName));
            event.setAppScreeninfoHierarchy(getString(R.string.choosebiller_hierarchy));
            event.setAppScreeninfoSubcategory(screenName);
            event.setAppFormName(String.format(getString(R.string.billpayment_csbt_chooseamount_email_formName), screenName));
            event.setAppUserProductFormStep(String.format(getString(R.string.choosebiller_productFormStep), screenName));
        }
        return event;
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showProgressMessage(String error) {

    }

    @Override
    public void onBillReminderAdded(AddBillPaymentReminderResponse response) {

    }

    @Override
    public void showLoanDetails(EmptyApiResponse response) {

    }

    @Override
    public void showListing(BannerResponse response) {

    }

    @Override
    public void showInfo(String msg) {

    }

    @Override
    public void onFundTransferEvaluated(EvaluateFundTransferResponse response) {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void showDetails(final FundTransferResponse response) {

    }

    @Override
    public void showNetworkError(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void showAccountSummary(PayeeResponse payeeResponse) {

    }
}
