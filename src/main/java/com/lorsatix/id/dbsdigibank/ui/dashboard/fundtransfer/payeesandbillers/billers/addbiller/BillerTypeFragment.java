/*
 * Lists six fixed biller categories and sends a tap to the screen for that category.
 * setUpFragmentUI groups the billers from the getBillersComposite argument by category into
 * billersByType, sorts each group by biller name, and builds one BillerDeltBundle row per category
 * with its title, icon and group. Rows are matched to groups by their localized title string, so a
 * category with no billers, or no composite at all, gets a null group. Tapping a row opens the
 * bank picker, the cash-line details screen or BillerCompanyFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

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
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillerTypeFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(2131362128)
    ListView billerTypeListView;

    /**
     * The six category rows in display order. The adapter reads this same list.
     */
    private final List<BillerDeltBundle> items = new ArrayList<>();

    private List<BillerDeltResponse> billers = new ArrayList<>();

    /**
     * Maps each category name to its billers. It is filled from the composite response in
     * setUpFragmentUI.
     */
    Map<String, List<BillerDeltResponse>> billersByType = new HashMap<>();

    public static BillerTypeFragment newInstance(Bundle args) {
        BillerTypeFragment fragment = new BillerTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559020;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startingIntent, @Nullable Bundle savedInstanceState,
        @NonNull View rootView) {
        Bundle bundle = getArguments();
        GetBillersCompositeResponse composite =
            bundle.getParcelable("getBillersComposite");
        if (composite != null) {
            billers = composite.getBillerDeltsNew();
            // Groups by category and creates a list the first time a category appears. For
            // example, categories A, B, A give A with the first and third billers and B with the
            // second.
            for (int i = 0; i < billers.size(); i++) {
                BillerDeltResponse biller = billers.get(i);
                List<BillerDeltResponse> list;
                if (billersByType.containsKey(biller.getCategory())) {
                    list = billersByType.get(biller.getCategory());
                } else {
                    list = new ArrayList<>();
                }
                list.add(biller);
                billersByType.put(biller.getCategory(), list);
            }

            for (String key : billersByType.keySet()) {
                List<BillerDeltResponse> list = billersByType.get(key);
                // String.compareTo on names is case-sensitive, so an uppercase name such as "Zeta"
                // sorts before a lowercase "alpha".
                Collections.sort(list,
                    (feed1, feed2) -> compareByName(feed1, feed2));
                billersByType.put(key, list);
            }

        }

        // Each lookup key is the same localized title shown on the row, so a row gets billers only
        // if their category text equals that title exactly. getView later uses the row's
        // getCount() value as the icon's drawable ID.
        items.add(new BillerDeltBundle(getString(2131886101), 2131231301, billersByType.get(getString(2131886101))));
        items.add(new BillerDeltBundle(getString(2131887820), 2131231200, billersByType.get(getString(2131887820))));
        items.add(new BillerDeltBundle(getString(2131886232), 2131232818, billersByType.get(getString(2131886232))));
        items.add(new BillerDeltBundle(getString(2131886231), 2131232457, billersByType.get(getString(2131886231))));
        items.add(new BillerDeltBundle(getString(2131886228), 2131232801, billersByType.get(getString(2131886228))));
        items.add(new BillerDeltBundle(getString(2131886161), 2131232804, billersByType.get(getString(2131886161))));

        BillerTypeAdapter adapter = new BillerTypeAdapter(getContext(), 2131559219, items);
        billerTypeListView.setAdapter(adapter);
        billerTypeListView.setOnItemClickListener((parent, view, position, id) -> onBillerTypeSelected(adapter, parent, view, position, id));
    }

    private static int compareByName(BillerDeltResponse feed1, BillerDeltResponse feed2) {
        return feed1.getBillerName().compareTo(feed2.getBillerName());
    }

    /**
     * The tapped row's title decides the route. It is compared case-insensitively with the same
     * localized strings used to build the rows.
     */
    private void onBillerTypeSelected(BillerTypeAdapter adapter, AdapterView parent, View view, int position, long id) {
        BillerDeltBundle billerType = adapter.getItem(position);
        if (billerType.getTitle().equalsIgnoreCase(getString(2131886101))) {
            Bundle bundle = new Bundle();
            // The first category goes to SelectBankFragment in the ccBankList flow, carrying only
            // the row title and not its billers.
            bundle.putString("flowType", "ccBankList");
            bundle.putString("SELECTED_ROW_BILLER", billerType.getTitle());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SelectBankFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else if (billerType.getTitle().equalsIgnoreCase(getString(2131887820))) {
            Bundle bundle = new Bundle();
            bundle.putString("flowType", "addNewCl");
            bundle.putBoolean("IsCashLine", true);
            // The cash-line category skips the biller list and passes its first biller straight to
            // the details screen, so that group must hold at least one biller.
            bundle.putParcelable("SELECTED_ROW", billerType.getBillers().get(0));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, NewBillerDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else {
            Bundle bundle = new Bundle();
            // Any other category passes its whole row, which BillerCompanyFragment reads as
            // SELECTED_ROW to list that group's billers.
            bundle.putParcelable("SELECTED_ROW", billerType);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillerCompanyFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }


    /**
     * Keeps its own list instead of handing it to ArrayAdapter, so getItem and getCount are
     * overridden to read from it.
     */
    private class BillerTypeAdapter extends ArrayAdapter<BillerDeltBundle> {
        private final List<BillerDeltBundle> items;

        private final Context context;

        LayoutInflater inflater;

        BillerTypeAdapter(@NonNull Context context, int resource, List<BillerDeltBundle> items) {
            super(context, resource);
            this.items = items;
            this.context = context;
            this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            // Every row reports id 0. The click handler uses the position instead.
            return 0;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            BillerTypeItemHolder holder;
            // Inflates the row and caches its three child views only for a new row. A recycled row
            // reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(2131559219, null);
                holder = new BillerTypeItemHolder();
                holder.setTitleView((DBSTextView) convertView.findViewById(2131363318));
                holder.setIconView((ImageView) convertView.findViewById(2131363299));
                holder.setSeparatorView(convertView.findViewById(com.lorsatix.cc_loc_extn.R.id.seperator));
                convertView.setTag(holder);
            } else {
                holder = (BillerTypeItemHolder) convertView.getTag();
            }
            BillerDeltBundle item = getItem(position);
            holder.getTitleView().setText(item.getTitle());
            // The row's getCount() value is used as a drawable resource ID for the icon.
            holder.getIconView().setImageDrawable(ContextCompat.getDrawable(context, item.getCount()));
            // Only the last row hides its separator. The else branch resets recycled rows.
            if (position == getCount() - 1) {
                holder.getSeparatorView().setVisibility(View.GONE);
            } else {
                holder.getSeparatorView().setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Caches the row's child views so findViewById runs once per inflated row.
         */
        private class BillerTypeItemHolder {

            private DBSTextView titleView;

            private ImageView iconView;

            private View separatorView;

            DBSTextView getTitleView() {
                return titleView;
            }

            void setTitleView(DBSTextView titleView) {
                this.titleView = titleView;
            }

            ImageView getIconView() {
                return iconView;
            }

            void setIconView(ImageView iconView) {
                this.iconView = iconView;
            }

            View getSeparatorView() {
                return separatorView;
            }

            void setSeparatorView(View separatorView) {
                this.separatorView = separatorView;
            }
        }
    }
}
