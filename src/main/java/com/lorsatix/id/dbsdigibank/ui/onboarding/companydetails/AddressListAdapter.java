/*
 * RecyclerView adapter that shows a list of address strings, one row per entry, and reports row
 * taps by position to an OnAddressClickListener. The adapter owns the list and changes it in
 * place. setData appends and notifies. clearData, and any direct edit made through getAddresses,
 * leave the notifying to the caller.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    private final List<String> addresses = new ArrayList<>();
    private final Context context;
    private OnAddressClickListener listener;

    public AddressListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify, so the caller must call notifyDataSetChanged once it has finished changing
     * the list.
     */
    public void clearData() {
        this.addresses.clear();
    }

    @NonNull
    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131559571, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Hides the separator under the last row only. With three addresses, position 2 gets GONE
        // and positions 0 and 1 get VISIBLE. Both branches set the visibility because holders are
        // recycled.
        if (position == addresses.size() - 1) {
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.seperator.setVisibility(View.VISIBLE);
        }
        holder.mTvTitle.setText(addresses.get(position));
        // Reports the position captured at bind time, so setListener must have been called before
        // any tap.
        holder.itemView.setOnClickListener(view -> listener.onAddressClick(position));
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public List<String> getAddresses() {
        return addresses;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        public TextView mTvTitle;
        @BindView(com.lorsatix.cc_loc_extn.R.id.seperator)
        public View seperator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    public interface OnAddressClickListener {
        void onAddressClick(int position);
    }

    public void setData(List<String> strings) {
        // Appends rather than replaces, so callers that want a fresh list call clearData first.
        addresses.addAll(strings);
        notifyDataSetChanged();
    }
}
