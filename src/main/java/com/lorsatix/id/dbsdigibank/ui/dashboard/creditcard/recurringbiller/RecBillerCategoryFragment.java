/*
 * Lists the fixed biller categories for recurring-biller registration, built from the
 * GetBillersCompositeResponse cached in preferences2 under "retriveRecBillers". Each biller goes
 * into the category whose label equals its category, or into Other when no label matches. Each
 * category's billers are then sorted by name and wrapped in a BillerDeltBundle together with the
 * category icon. Tapping a category that has billers opens BillerCompanyFragment with that bundle,
 * the credit card passed in the arguments, and the flow type. If nothing is cached, the list gets
 * no adapter and no click handling.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorsatix.BillerDeltBundle;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCompanyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecBillerCategoryFragment extends AppBaseFragment<ValueCallback2> {

    /**
     * Filled by RecBillerCategoryFragment_ViewBinding before setUpFragmentUI runs.
     */
    @BindView(R.id.biller_type_listView)
    ListView billerTypeListView;
    /**
     * Keyed by the localized category labels; each label gets an empty list before any biller is
     * added.
     */
    Map<String, List<BillerDeltResponse>> billersByCategory = new HashMap<>();
    /**
     * Card carried over from the arguments and forwarded unchanged to the next screen; it stays
     * null when no card was passed.
     */
    RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard = null;
    /**
     * One bundle per category, in the display order of categoryDrawableMap; shared with
     * BillerTypeAdapter.
     */
    private final List<BillerDeltBundle> categories = new ArrayList<>();
    private List<BillerDeltResponse> billerDelts = new ArrayList<>();

    /**
     * Categories whose biller list is null or empty are ignored. For example, tapping Universities
     * with no university billers does nothing.
     */
    private void onBillerTypeClicked(BillerTypeAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        BillerDeltBundle bundle = adapter.getItem(position);
        if (bundle.getBillers() != null && bundle.getBillers().size() > 0) {
            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("SELECTED_ROW", bundle);
            if (selectedCard != null) {
                // Added only when a card was passed in, so the next screen may receive no card.
                bundle1.putParcelable("REC_BILLER_SELECTED_CC", selectedCard);
            }
            bundle1.putString("flowType", "retriveRecBillers");
            replaceFragmentInternal(R.id.content_frame, BillerCompanyFragment.newInstance(bundle1), getFragmentManager(), true, false);
        }
    }

    /**
     * Orders billers by name using String.compareTo, which is case-sensitive: "Zeta" sorts before
     * "alpha". A null name throws NullPointerException.
     */
    private static int compareByKey(BillerDeltResponse o1, BillerDeltResponse o2) {
        return o1.getBillerName().compareTo(o2.getBillerName());
    }


    /**
     * The super constructor gets no list, so getItem and getCount are overridden to read the
     * categories list instead of ArrayAdapter's own empty storage.
     */
    private class BillerTypeAdapter extends ArrayAdapter<BillerDeltBundle> {

        private final List<BillerDeltBundle> items;
        private final Context context;
        LayoutInflater inflater;

        BillerTypeAdapter(@NonNull Context context, int resource, List<BillerDeltBundle> items) {
            super(context, resource);
            this.items = items;
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Nullable
        @Override
        public BillerDeltBundle getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler relies on the position only.
            return 0;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            ViewHolder2 holder;
            // Standard row recycling: a new row is inflated only when none is handed back, and its
            // child views are cached in a ViewHolder2 stored as the view tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.simple_item, null);
                holder = new ViewHolder2();
                holder.setName(convertView.findViewById(R.id.text_name));
                holder.setIcon(convertView.findViewById(R.id.imageview_icon));
                holder.setSeparator(convertView.findViewById(R.id.seperator));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            BillerDeltBundle item = getItem(position);
            holder.getName().setText(item.getTitle());
            // getCount() is used as a drawable resource id. Bundles built in setUpFragmentUI
            // receive the category's drawable id as their second constructor argument.
            holder.getIcon().setImageDrawable(ContextCompat.getDrawable(context, item.getCount()));

            // Hides the divider under the last category only.
            if (position == getCount()-1)
                holder.getSeparator().setVisibility(View.GONE);
            else
                holder.getSeparator().setVisibility(View.VISIBLE);

            return convertView;
        }

        /**
         * Caches the name, icon and separator views of one row, so a recycled row needs no
         * findViewById lookups.
         */
        private class ViewHolder2 {
            private DBSTextView nameView;
            private ImageView iconView;
            private View separatorView;

            public ImageView getIcon() {
                return iconView;
            }

            public void setIcon(ImageView iconView) {
                this.iconView = iconView;
            }

            public DBSTextView getName() {
                return nameView;
            }

            public void setName(DBSTextView nameView) {
                this.nameView = nameView;
            }

            public View getSeparator() {
                return separatorView;
            }

            public void setSeparator(View view) {
                this.separatorView = view;
            }
        }
    }

    public RecBillerCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments may carry "REC_BILLER_SELECTED_CC", which setUpFragmentUI reads.
     */
    public static RecBillerCategoryFragment newInstance(Bundle bundle) {
        RecBillerCategoryFragment fragment = new RecBillerCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_rec_biller_category;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Depends on an earlier step having stored the billers response under this key.
        GetBillersCompositeResponse result = (GetBillersCompositeResponse) preferences2.getData("retriveRecBillers");
        if (result != null) {
            // Insertion order fixes the display order: telecom, utilities, pay TV, universities,
            // then other.
            LinkedHashMap<String, Integer> categoryDrawableMap = new LinkedHashMap<>();
            categoryDrawableMap.put(getString(R.string.category_tel_com), R.drawable.ic_telecommunication);
            categoryDrawableMap.put(getString(R.string.category_utilities), R.drawable.ic_utilities);
            categoryDrawableMap.put(getString(R.string.category_pay_tv), R.drawable.ic_paytv);
            categoryDrawableMap.put(getString(R.string.category_universities), R.drawable.ic_universities);
            categoryDrawableMap.put(getString(R.string.category_other), R.drawable.ic_other_bill);

            // prepare the list of all records
            for (String key : categoryDrawableMap.keySet()) {
                // Pre-creating every list means each category appears even with no billers, and
                // the Other lookup below never returns null.
                billersByCategory.put(key, new ArrayList<>());
            }

            billerDelts = result.getBillerDelts();

            for (int i = 0; i < billerDelts.size(); i++) {
                BillerDeltResponse billerDelt = billerDelts.get(i);
                List<BillerDeltResponse> temp;
                String key = null;

                // check if a valid key exists in the map
                if (billersByCategory.containsKey(billerDelt.getCategory())) {
                    temp = billersByCategory.get(billerDelt.getCategory());
                    key = billerDelt.getCategory();

                }//... else put into others category
                else {
                    temp = billersByCategory.get(getString(R.string.category_other));
                    key = getString(R.string.category_other);
                }
                temp.add(billerDelt);
                billersByCategory.put(key, temp);
            }

            //sort the list alphabetically
            for (String key : billersByCategory.keySet()) {
                List<BillerDeltResponse> value = billersByCategory.get(key);
                // Sorts each list in place, so the put below stores the same list object.
                Collections.sort(value, (o1, o2) -> compareByKey(o1, o2));
                billersByCategory.put(key, value);
            }

            //prepare a bundle for the list adapter
            for (String key : categoryDrawableMap.keySet()) {
                // Every bundle gets its label, its icon id and its sorted billers, which may be an
                // empty list.
                categories.add(new BillerDeltBundle(key, categoryDrawableMap.get(key), billersByCategory.get(key)));
            }

            BillerTypeAdapter billerTypeAdapter = new BillerTypeAdapter(getContext(), R.layout.simple_item, categories);
            billerTypeListView.setAdapter(billerTypeAdapter);

            Bundle arguments = getArguments();
            if (arguments != null) {
                // Read before the click listener is attached, so onBillerTypeClicked sees the card
                // from the first tap.
                selectedCard = arguments.getParcelable("REC_BILLER_SELECTED_CC");
            }

            billerTypeListView.setOnItemClickListener((parent, view1, position, id) -> RecBillerCategoryFragment.this.onBillerTypeClicked(billerTypeAdapter, parent, view1, position, id));
        }
    }
}
