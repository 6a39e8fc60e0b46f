/*
 * Shows a dialog listing the contacts passed in its arguments, lets the user narrow them by name
 * or number, and returns the tapped contact to the target fragment. setUpFragmentUI reads and
 * sorts the list, gives each contact a cycling background color and hands the list to
 * SelectItemAdapter. Typing in the search field calls doOnTextChangedAction, which builds
 * filteredItems and replaces the adapter's data. The adapter keeps its own copy of the list,
 * wrapped in two blank entries that render as padded divider rows, and shows each contact with
 * either its device contact photo or colored initials. Tapping a row dismisses the dialog and
 * reports the entry through onActivityResult.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ReferralDetailsView;
import com.lorsatix.SelectionEvent;
import com.lorsatix.SelectContactView;
import com.lorsatix.ContactEntry;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectContactFragment extends AppDialogFragment<ReferralDetailsView> implements SelectContactView {
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    TextView mTextView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.id_list_items)
    RecyclerView mListItems;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    EditText mEditSearch;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(com.lorsatix.ut_landing_extn.R.id.custom_btn_kasisto)
    ImageButton mBtnKasisto;
    @BindView(com.lorsatix.ut_landing_extn.R.id.viewWeGotAIdea)
    View emptyResults;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvErrorMessage)
    DBSTextView errorMessage;
    /**
     * Only created when the argument list has entries; doOnTextChangedAction returns before
     * touching it otherwise.
     */
    private SelectItemAdapter adapter;

    /**
     * Sorted list from the arguments; searches read it but never add or remove entries, so an
     * empty query can restore it as is.
     */
    List<ContactEntry> items;

    /**
     * Cleared on each search; the adapter copies it in setData, so clearing it later does not
     * change what is shown until the next setData.
     */
    List<ContactEntry> filteredItems;

    public static SelectContactFragment newInstance() {
        SelectContactFragment fragment = new SelectContactFragment();
        return fragment;
    }

    /**
     * Builds the contact URI from the id, appends the photo directory, reads the PHOTO blob of the
     * first row and decodes it. Returns null when the query gives no cursor, no rows or a null
     * blob, and the finally block closes any cursor that was returned.
     */
    private Bitmap queryContactPhoto(Long contactId, FragmentActivity fa) {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        Cursor cursor = fa.getContentResolver().query(photoUri,
                new String[] { ContactsContract.Contacts.Photo.PHOTO }, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                byte[] data = cursor.getBlob(0);
                if (data != null) {
                    return BitmapFactory.decodeStream(new ByteArrayInputStream(data));
                }
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onTitleChanged(String title) {

    }

    @Override
    public void onItemSelected(SelectionEvent event) {

    }

    /**
     * Logs a tracking event, hides the soft keyboard using the back button's window token, then
     * closes the dialog.
     */
    @OnClick
    public void doBackButtonAction() {
        //back
        trackEvents(getScreenName(), "", String.format("%s%s", getString(2131887580), getString(2131886802)));
        hideKeyboard(mBtnBack.getWindowToken());
        dismiss();
    }

    /**
     * Runs on each edit of the search field and does nothing without contacts, since adapter is
     * null then. An empty query restores the full list; otherwise a contact matches when its
     * lowercased name contains the lowercased query or its number contains the query as typed.
     */
    @OnTextChanged
    public void doOnTextChangedAction(CharSequence charSequence, int start, int before, int count) {
        if (items == null || items.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(charSequence)) {
            adapter.setData(items);
            emptyResults.setVisibility(View.GONE);
        } else {
            filteredItems.clear();
            for (ContactEntry item : items) {
                if (item.getName().toLowerCase().contains(charSequence.toString().toLowerCase())
                    || item.getNumber().contains(charSequence.toString())) {
                    filteredItems.add(item);
                }
            }
            // With no match, a query made only of digits and hyphens, such as 0812-345, becomes a
            // single entry flagged notPresent that carries the typed number, so a number outside
            // the contacts can still be picked; any other query, such as xyz, shows the
            // empty-results view instead.
            if (filteredItems.isEmpty()) {
                if (String.valueOf(charSequence).matches("^[0-9-]+$")) {
                    emptyResults.setVisibility(View.GONE);
                    ContactEntry notPresentEntry = new ContactEntry();
                    notPresentEntry.setName("Gunakan '" + charSequence + "'");
                    notPresentEntry.setNumber(charSequence.toString());
                    notPresentEntry.setNotPresent(true);
                    // A non-null color sends the adapter into its photo-or-initials branch, where,
                    // without a photo, the notPresent flag hides the circle.
                    notPresentEntry.setBackgroudColor(getResources().getColor(R.color.white));
                    filteredItems.clear();
                    filteredItems.add(notPresentEntry);
                } else {
                    emptyResults.setVisibility(View.VISIBLE);
                    errorMessage.setText(getString(2131890533));
                }
            } else {
                emptyResults.setVisibility(View.GONE);
            }
            adapter.setData(filteredItems);
        }
    }

    /**
     * Taken from the "others" argument, falling back to "title" when that is absent; null when the
     * fragment has no arguments.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            String item = getArguments().getString("others");
            if (item == null) {
                item = getArguments().getString("title");
            }
            return item;
        }
        return null;
    }

    @Override
    public int layoutId() {
        return 2131559106;
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Sets the dialog window's enter and exit animations from a style resource.
        getDialog().getWindow().getAttributes().windowAnimations = 2131952241;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with a no-action-bar theme gives the dialog a window without an action bar.
        setStyle(STYLE_NORMAL, com.lorsatix.dbsa.R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public void onLaunchKasisto() {
        super.onLaunchKasisto();
        trackEvents(getScreenName(), "", String.format("%s%s", getString(2131887580), getString(2131886912)));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @androidx.annotation.Nullable Bundle savedInstanceState, @NonNull View view) {
        mListItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mEditSearch.setHint(getResources().getString(2131890534));
        mEditSearch.setTypeface(Typeface.SANS_SERIF);
        mEditSearch.setHintTextColor(getResources().getColor(com.lorsatix.digiRM.R.color.colorBlack_Alpha_80));
        // The list comes from the "itemsList" argument and is sorted in place with a ContactEntry
        // instance as the comparator; a missing list leaves items null.
        items = getArguments().getSerializable("itemsList") != null ? (List<ContactEntry>) getArguments().getSerializable("itemsList") : null;
        if (items != null) {
            Collections.sort(items, new ContactEntry());
        }
        filteredItems = new ArrayList<>();
        if (getArguments().getBoolean("searchable", false)) {
            mEditSearch.setVisibility(View.VISIBLE);
        }

        // Reads a color array resource into a list, using 0 for any entry that is not a color; the
        // TypedArray is recycled right after, as the platform requires once reading is done.
        TypedArray imgs = getContext().getResources().obtainTypedArray(2130903094);
        List<Integer> drawables = new ArrayList<>();
        for (int i = 0; i < imgs.length(); i++) {
        drawables.add(imgs.getColor(i, 0));
        }

        imgs.recycle();

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Colors cycle by index modulo 13, so the contact at index 13 gets color 0 again,
                // the same as the first.
                items.get(i).setBackgroudColor(drawables.get(i%13));
            }
            mListItems.setVisibility(View.VISIBLE);
            adapter = new SelectItemAdapter();
            adapter.setData(items);
            mListItems.getLayoutManager().setMeasurementCacheEnabled(false);
            mListItems.setHasFixedSize(true);
            mListItems.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // An empty or missing list hides the recycler and shows the empty-results view with
            // its message instead.
            emptyResults.setVisibility(View.VISIBLE);
            errorMessage.setText(getString(2131890533));
            mListItems.setVisibility(View.GONE);
        }
    }

    /**
     * Holds its own copy of the rows so the fragment's lists can be reused; inside this class,
     * items means that copy, which shadows the fragment's field of the same name.
     */
    public class SelectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        SelectItemAdapter() {
            items = new ArrayList<>();
        }

        private final List<ContactEntry> items;

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Type 0 is the spacer row at each end, type 1 a contact row. With three contacts, setData
         * makes five rows: positions 0 and 4 are spacers, 1 to 3 contacts.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == getItemCount() - 1) {
                return 0;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Spacer rows only get padding from dimen_16, on top for the first and at the bottom
            // for the last.
            if (position == 0) {
                holder.itemView.setPadding(
                        0,
                        getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16),
                        0,
                        0
                );
            } else if (position == getItemCount() - 1) {
                holder.itemView.setPadding(
                        0,
                        0,
                        0,
                        getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16)
                );
            } else {
                SelectItemAdapter.ViewHolder viewHolder = (SelectItemAdapter.ViewHolder) holder;
                viewHolder.mContactNumber.setText(items.get(position).getNumber());
                viewHolder.mTextName.setText(items.get(position).getName());
                // mutate gives this row its own drawable state, so setting its color does not
                // recolor other rows that share the drawable.
                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(2131231015).mutate();
                viewHolder.circularView.setBackground(drawable);
                viewHolder.circularView.setVisibility(View.VISIBLE);
                // A null color only sets the success color and leaves the photo and initials views
                // as they were last bound.
                if (items.get(position).getBackgroudColor() == null) {
                    drawable.setColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
                } else {
                    // The id is parsed as a long and looked up in the device contacts on each
                    // bind; entries without an id skip the lookup.
                    Bitmap contactPhoto = items.get(position).getId() != null ? queryContactPhoto(Long.valueOf(items.get(position).getId()), getActivity()) : null;
                    if (contactPhoto != null) {
                        viewHolder.mTextID.setVisibility(View.GONE);
                        viewHolder.mImageUri.setVisibility(View.VISIBLE);
                        viewHolder.mImageUri.setImageBitmap(contactPhoto);
                        drawable.setColor(getResources().getColor(R.color.white));
                    } else {
                        viewHolder.mTextID.setVisibility(View.VISIBLE);
                        viewHolder.mImageUri.setVisibility(View.GONE);
                        if (items.get(position).getNotPresent()) {
                            viewHolder.circularView.setVisibility(View.GONE);
                        } else {
                            drawable.setColor(items.get(position).getBackgroudColor());
                            // Example: a name of "  budi santoso jaya" splits into two empty
                            // strings, then budi, santoso and jaya; the empty strings are skipped
                            // and the loop stops after two letters, giving BS.
                            final String[] name = items.get(position).getName().split(" ");
                            StringBuilder nameExtracted = new StringBuilder();
                            // initials of at most the first two non-empty words
                            for (int i = 0; i < name.length && nameExtracted.length() < 2; i++) {
                                if (!name[i].isEmpty()) {
                                    nameExtracted.append(String.valueOf(name[i].charAt(0)).toUpperCase());
                                }
                            }
                            viewHolder.mTextID.setText(nameExtracted);
                        }
                    }
                }
                // The last contact sits at count minus 2, just above the bottom spacer, so it
                // drops its separator.
                if (position == getItemCount() - 2)
                    viewHolder.separator.setVisibility(View.GONE);
                else
                    viewHolder.separator.setVisibility(View.VISIBLE);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Inflates the contact row layout for type 1 and the spacer layout for any other type,
            // matching getItemViewType.
            if (viewType == 1) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(2131559226, parent, false);
                viewHolder = new ViewHolder(view);
            } else {
                final View view = LayoutInflater.from(parent.getContext()).inflate(2131558728, parent, false);
                viewHolder = new LineViewHolder(view);
            }
            return viewHolder;
        }

        /**
         * Copies the given entries and, when there is at least one, wraps them in blank
         * ContactEntry objects at the front and back that act as spacer rows; an empty list stays
         * empty, so getItemCount is 0. Because entries are copied, callers may clear or refill
         * their own list afterwards.
         */
        public void setData(List<ContactEntry> items) {
            this.items.clear();
            this.items.addAll(items);
            if (items.size() > 0) {
                this.items.add(0, new ContactEntry());
                this.items.add(new ContactEntry());
            }
            notifyDataSetChanged();
        }

        class LineViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.lorsatix.qris.R.id.divider)
            View divider;

            LineViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextName;
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_card_body)
            TextView mContactNumber;
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_id)
            DBSTextView mTextID;
            @BindView(com.lorsatix.ut_landing_extn.R.id.img_uri)
            ImageView mImageUri;
            @BindView(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            RelativeLayout relativeLayout;
            @BindView(com.lorsatix.ut_landing_extn.R.id.circular_view)
            View circularView;
            @BindView(com.lorsatix.ut_landing_extn.R.id.divider)
            View separator;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @OnClick
            public void OnClickViewAdapter() {
                SelectContactFragment.this.dismiss();
                SelectContactFragment.this.getTargetFragment().onActivityResult(SelectContactFragment.this.getTargetRequestCode(),
                        Activity.RESULT_OK, new Intent().putExtra("selectedItem", (Serializable) items.get(getAdapterPosition())));
            }
        }
    }
}
