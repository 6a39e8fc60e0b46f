/*
 * Shows a dialog listing strings passed in the arguments, lets the user search and pick entries,
 * and reports the choice to the target fragment through onActivityResult. setUpFragmentUI reads
 * the arguments and installs a SelectItemAdapter, which pads the list with spacer rows; the
 * text-change handler replaces that adapter with a filtered one. Row taps run in the adapter's
 * ViewHolder and write the fragment's shared selection fields. In the ReKYC flow several rows can
 * be checked and the submit button sends them, while other flows send a single choice on tap and
 * close.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ArrayUtils2;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.StringUtils4;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SelectItemFragment extends AppDialogFragment<EtbPresenterContract> implements UnsecuredLoanEtbCallback {

    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    DBSButton btnSubmit;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText mEditSearch;
    @BindView(com.lorsatix.cc_loc.R.id.search_box)
    DBSEditText searchBox;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rv_search)
    RecyclerView mListItems;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView mTextTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_warning)
    DBSTextView mEmptyResultMsg;
    @BindView(com.lorsatix.ut_landing_extn.R.id.scrollView_cities)
    ScrollView emptyView;
    /**
     * Adapter position of the last tapped row; -1 means no row, so no tick matches in
     * onBindViewHolder until a tap.
     */
    private int selectedPosition = -1;
    private String selectedItem;
    /**
     * Checked flag per adapter position, spacer rows included; every new SelectItemAdapter
     * replaces it, so filtering or clearing the search drops earlier checks.
     */
    private boolean[] checkedStates;
    private boolean othersSelected;
    /**
     * Descriptions checked in the ReKYC flow; submit sends this list under the "position" key.
     */
    private ArrayList<String> otherValues = new ArrayList<>();
    /**
     * Null when the arguments carry no non-empty "itemsList" array; the search handler then shows
     * only the empty state.
     */
    private List<String> items;

    /**
     * Returning true on release of the back key consumes it, so back does not close the dialog;
     * every other key, and the back key press, return false and keep their default handling.
     */
    private static boolean onDialogKey(final DialogInterface dialogInterface,
            final int keyCode,
            final KeyEvent keyEvent) {
        return (keyEvent.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * Toggles between the list and the empty view; the message from "emptyResultErrorMsg" is
     * applied only when present and non-empty, otherwise the layout's own text stays.
     */
    private void showEmptyState(boolean shouldShowEmptyState) {
        emptyView.setVisibility(shouldShowEmptyState ? View.VISIBLE : View.GONE);
        mListItems.setVisibility(shouldShowEmptyState ? View.GONE : View.VISIBLE);
        if (shouldShowEmptyState && getArguments() != null) {
            if (getArguments().containsKey("emptyResultErrorMsg") && StringUtils4.isNotEmpty(
                    getArguments().getString("emptyResultErrorMsg"))) {
                mEmptyResultMsg.setText(getArguments().getString("emptyResultErrorMsg"));
            }
        }
    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse response) {

    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse loanDetails) {

    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void doBackButtonAction() {
        hideKeyboard(mBtnBack.getWindowToken());
        dismiss();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("BACK_BUTTON_CLICKED", getResources().getString(R.string.back_button_clicked)));

    }

    // Filters the items by the search text and sets a new adapter
    @OnTextChanged
    public void doOnTextChangedAction(final CharSequence inputText,
            int start,
            int before,
            int count) {
        // Without items nothing can match, so the empty state stays and no adapter is built.
        if (items == null) {
            showEmptyState(true);
            return;
        }
        showEmptyState(false);
        //Reset for initial state
        if (TextUtils.isEmpty(inputText)) {
            SelectItemAdapter itemAdapter = new SelectItemAdapter(items);
            mListItems.setAdapter(itemAdapter);
        } else {
            List<String> filteredList = new ArrayList<>();
            for (String item : items) {
                // Matching is a case-insensitive substring test in the default locale; for example
                // the input "ja" keeps "Jakarta", because "jakarta" contains "ja".
                if (item.toLowerCase().contains(inputText.toString().toLowerCase())) {
                    filteredList.add(item);
                }
            }
            if (filteredList.size() > 0) {
                // A new adapter is built on each change, which resets checkedStates and makes
                // adapter positions refer to the filtered list, not to the full items.
                SelectItemAdapter itemAdapter = new SelectItemAdapter(filteredList);
                mListItems.setAdapter(itemAdapter);
            } else {
                // With no match the previous adapter stays set but is hidden behind the empty
                // view.
                showEmptyState(true);
            }
        }
    }

    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doSubmituttonAction() {
        // Two results are delivered in order: first an empty intent, then one with the selected
        // item, the othersSelected flag and the checked descriptions under "position".
        dismiss();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                new Intent());
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra("selectedItem", selectedItem)
                        .putExtra("othersSelected", othersSelected)
                        .putExtra("position",
                                otherValues));
    }

    @Override
    public String getPageType() {
        // The "others" argument, set by showOthersDialog, takes precedence over "title"; without
        // arguments the page type is null.
        if (getArguments() != null) {
            String specialText = getArguments().getString("others");
            if (specialText == null) {
                specialText = getArguments().getString("title");
            }
            return specialText;
        }
        return null;
    }

    public static SelectItemFragment newInstance() {
        return new SelectItemFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_select_list_item;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is read from the dialog built in onCreateDialog; requireNonNull fails at once
        // if that dialog has no window.
        Objects.requireNonNull(getDialog().getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Request code 1001 is the only case that paints the status bar black; other callers keep
        // the theme color.
        if (getTargetRequestCode() == 1001) {
            dialog.getWindow().setStatusBarColor(
                    ContextCompat.getColor(getContext2(), com.lorsatix.fd_manage.R.color.black));
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The key listener is removed while paused and installed again in onResume, so back is
        // consumed only while the dialog is resumed.
        getDialog().setOnKeyListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener((dialog, keyCode, keyEvent) -> onDialogKey(dialog, keyCode, keyEvent));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
            @Nullable final Bundle savedInstanceState,
            @NonNull final View rootView) {
        // "screenRef" chooses a close icon instead of a back icon; the button's click action is
        // the same either way.
        if (getArguments() != null && getArguments().getBoolean("screenRef")) {
            mBtnBack.setImageDrawable(getResources().getDrawable(
                    dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        }else{
            mBtnBack.setImageDrawable(getResources().getDrawable(
                    com.lorsatix.changepin.R.drawable.ic_back));
        }
        mListItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        //enable done action for virtual keypad
        searchBox.setImeOptions(EditorInfo.IME_ACTION_DONE);
        //Fetching data for list items if available
        items = (getArguments() == null || !ArrayUtils2.isNotEmpty(
                getArguments().getStringArray("itemsList"))) ? null : Arrays.asList(
                getArguments().getStringArray("itemsList"));
        //Fetching title, text and hint from the arguments
        String title = getArguments().getString("title");
        String strText = getArguments().getString("text");
        String strHint = getArguments().getString("hint");
        // Only a "flowType" of ReKYC, in any letter case, shows the submit button; in that flow
        // rows toggle checkboxes instead of closing the dialog.
        if(getArguments().getString("flowType")!=null){
            if ((Objects.requireNonNull(getArguments().getString("flowType")).equalsIgnoreCase("ReKYC"))) {
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }
        boolean searchEnabled = getArguments().getBoolean("searchable", false);

        mTextTitle.setText(title);

        // When searchable, the title view is hidden and the search field is shown; the hint is
        // replaced only when a non-empty one is passed.
        if (searchEnabled) {
            mTextTitle.setVisibility(View.GONE);
            mEditSearch.setVisibility(View.VISIBLE);
            if (StringUtils4.isNotEmpty(strHint)) {
                mEditSearch.setHint(strHint);
            }
        }
        //Set adapter and other attributes if items list has fetched properly
        if (items != null && items.size() > 0) {
            // An adapter is set only for a non-empty list; an empty or missing one shows the empty
            // state instead.
            SelectItemAdapter itemAdapter = new SelectItemAdapter(items);
            mListItems.setAdapter(itemAdapter);
            //Check others specific adapter field
            String othersValue;
            if (getArguments() != null) {
                othersValue = getArguments().getString("others");
            } else {
                othersValue = null;
            }
            // othersSelected becomes true when "others" equals the etb_others string, which is
            // what showOthersDialog passes to the follow-up dialog.
            if (othersValue != null) {
                othersSelected = othersValue.equalsIgnoreCase(getString(R.string.etb_others));
            }

            // A preset "text" is written into the search box only when search is enabled, after
            // the full list has already been set.
            if (searchEnabled && StringUtils4.isNotEmpty(strText)) {
                mEditSearch.performClick();
                searchBox.setText(strText);
            }
        } else {
            showEmptyState(true);
        }
    }

    //    Outer class specific adapter
    public class SelectItemAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the shown strings with an empty spacer at index 0 and at the end; for [A, B] it
         * becomes ["", A, B, ""], so real rows sit at positions 1 to size - 2.
         */
        private final List<String> entries = new ArrayList<>();

        /**
         * Copies the items and pads them with an empty header and footer entry.
         *
         * @param items items to show
         */

        SelectItemAdapter(List<String> items) {
            // A null or empty list gets no spacers, giving zero rows and a zero-length
            // checkedStates.
            if (items != null && !items.isEmpty()) {
                entries.addAll(items);
                entries.add(0, "");
                entries.add("");
            }
            // checkedStates is sized to entries so it can be indexed directly by adapter position.
            checkedStates = new boolean[entries.size()];
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
            TextView mTextTitle;
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_img_tick)
            ImageView mImageTick;
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_check_tick)
            CheckBox mCheckBoxTick;

            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // In ReKYC the checkbox replaces the tick image; INVISIBLE keeps the tick's space
                // in the row layout.
                if(getArguments().getString("flowType")!=null){
                    if ((Objects.requireNonNull(getArguments().getString("flowType")).equalsIgnoreCase("ReKYC"))) {
                        mCheckBoxTick.setVisibility(View.VISIBLE);
                        mImageTick.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                // getAdapterPosition gives the padded position, so entries.get works directly,
                // while the index within the shown list is selectedPosition - 1.
                selectedPosition = getAdapterPosition();
                checkedStates[selectedPosition] = !checkedStates[selectedPosition];
                selectedItem = entries.get(selectedPosition);
                // The presenter maps the shown string to a key; a key of "others", in any case,
                // opens a second list instead of returning a result.
                String key = presenter.getId(selectedItem);

                if (key != null && key.equalsIgnoreCase("others")) {
                    showOthersDialog();
                } else {
                    // In ReKYC the dialog stays open. Each tap toggles the checkbox and adds the
                    // description to otherValues when checked, or removes it when unchecked.
                    if (getArguments().getString("flowType") != null) {
                        if ((Objects.requireNonNull(getArguments().getString("flowType")).equalsIgnoreCase("ReKYC"))) {
                            mCheckBoxTick.setChecked(checkedStates[selectedPosition]);
                            String description = presenter.getDescription(entries.get(selectedPosition));
                            if (!checkedStates[selectedPosition]) {
                                otherValues.remove(description);
                            } else if (!otherValues.contains(description)) {
                                otherValues.add(description);
                            }
                            return;
                        }
                    }
                    // Outside ReKYC the tap is final: the dialog closes and the result carries the
                    // position minus one, for example 1 for row B at adapter position 2 in ["", A,
                    // B, ""].
                    dismiss();

                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                            new Intent().putExtra("selectedItem", selectedItem)
                                    .putExtra("selectedPosition",
                                            selectedPosition - 1)
                                    .putExtra("selectedItemKey", key)
                                    .putExtra("selectedItemValue",
                                            presenter.getDescription(
                                                    entries.get(selectedPosition)))
                                    .putExtra("othersSelected", othersSelected)
                                    .putExtra("position", selectedPosition - 1));

                }
                // Rebinding all rows moves the tick to the new selectedPosition; the ReKYC branch
                // returns before this and updates its checkbox directly.
                notifyDataSetChanged();
            }


            /**
             * Replaces this dialog with a new SelectItemFragment listing presenter.getItemList,
             * aimed at the same target fragment with request code 104, so the follow-up choice
             * arrives under that code.
             */
            private void showOthersDialog() {
                hideKeyboard(mEditSearch.getWindowToken());
                dismiss();
                SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
                Bundle args = new Bundle();
                String[] dataSource = presenter.getItemList();
                args.putStringArray("itemsList", dataSource);
                args.putString("title", getString(R.string.select_one));
                args.putString("others", getString(R.string.etb_others));
                selectItemFragment.setArguments(args);
                selectItemFragment.setTargetFragment(getTargetFragment(), 104);

                selectItemFragment.show(getSafeFragmentManager(),
                        selectItemFragment.getClass().getSimpleName());

            }
        }

        /**
         * Holder for the top and bottom spacer rows, which carry only a divider view and no text.
         */
        class LineViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.lorsatix.qris.R.id.divider)
            View divider;

            LineViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 and the last position are spacer rows (type 0); all others are item rows
            // (type 1). With four entries, positions 0 and 3 are spacers.
            return position == 0 || position == getItemCount() - 1 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Spacer rows only get padding: the dimen_16 size as top padding on the first row and
            // as bottom padding on the last.
            if (position == 0) {
                viewHolder.itemView.setPadding(0, getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16), 0, 0);
            } else if (position == getItemCount() - 1) {
                viewHolder.itemView.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16));
            } else {
                // Any other position is type 1 and so holds a ViewHolder, which makes this cast
                // hold.
                ViewHolder holder = (ViewHolder) viewHolder;
                String textDescription = presenter.getDescription(entries.get(position));
                holder.mTextTitle.setText(textDescription);
                if (getArguments().getString("flowType") != null
                        && (Objects.requireNonNull(getArguments().getString("flowType")).equalsIgnoreCase("ReKYC"))) {
                    holder.mCheckBoxTick.setChecked(
                            checkedStates[position]);
                    // Position getItemCount() - 2 is the last real row; its separator is hidden so
                    // no line sits above the bottom spacer.
                    if (position == getItemCount() - 2) {
                        holder.separator.setVisibility(View.GONE);
                    } else {
                        holder.separator.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (position == selectedPosition) {
                        holder.mImageTick.setVisibility(View.VISIBLE);

                    } else {
                        holder.mImageTick.setVisibility(View.INVISIBLE);
                    }
                    if (position == getItemCount() - 2) {
                        holder.separator.setVisibility(View.GONE);
                    } else {
                        holder.separator.setVisibility(View.VISIBLE);
                    }
                }
                // A row whose description equals "defaultVal", ignoring case, shows the tick even
                // if another row is selected.
                if (textDescription.equalsIgnoreCase(getArguments().getString(
                        "defaultVal"))) {
                    holder.mImageTick.setVisibility(View.VISIBLE);
                }
                // otherValues is replaced on every bind by the "OtherValue" argument list; rows
                // whose description appears in it get their checkbox set from checkedStates at
                // their position.
                otherValues = getArguments().getStringArrayList("OtherValue");
                if (otherValues != null) {
                    for (int j = 0; j < otherValues.size(); j++) {
                        if (textDescription.equalsIgnoreCase(otherValues.get(j))) {
                            holder.mCheckBoxTick.setChecked(
                                    checkedStates[position]);
                        }
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 inflates a selectable row bound to ViewHolder; any other type inflates a
            // spacer bound to LineViewHolder.
            if (viewType == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_choice_item_multiple_line, parent, false);
                return new SelectItemFragment.SelectItemAdapter.ViewHolder(v);
            }
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.transparent_space_view, parent, false);
            return new SelectItemFragment.SelectItemAdapter.LineViewHolder(v);

        }
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }
}
