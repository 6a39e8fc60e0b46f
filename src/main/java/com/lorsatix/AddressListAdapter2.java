/*
 * Shows a list of AuthResultHolder items as three row kinds chosen by each item's status: address
 * rows, action rows and blank rows. getItemViewType maps status to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only address rows. Address and action
 * rows pass clicks to the listener from setListener, with the clicked view and its adapter
 * position.
 */
package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AuthResultHolder> items;
    /**
     * Must be set before any address or action row is clicked, because both click handlers call it
     * directly.
     */
    private OnItemClickListener2 listener;

    private class AddressViewHolder extends RecyclerView.ViewHolder {

        private final DBSTextView  titleView;
        private final DBSTextView  addressView;
        private final View         separator;
        private final View         secondSeparator;

        private AddressViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView       = itemView.findViewById(R.id.title);
            addressView     = itemView.findViewById(R.id.address);
            separator       = itemView.findViewById(R.id.separator);
            secondSeparator = itemView.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1);

            // Tag 0 marks an address row so a listener given only the view can tell it from an
            // action row, which is tagged 1.
            itemView.setTag(0);
            itemView.setOnClickListener(v -> onItemClicked(itemView, v));
        }

        private void onItemClicked(@NonNull View itemView, View v) {
            AddressListAdapter2.this.listener.onItemClick(itemView, getAdapterPosition());
        }
    }

    private class ActionViewHolder extends RecyclerView.ViewHolder {

        public ActionViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setTag(1);
            itemView.setOnClickListener(v -> onItemClicked(itemView, v));
        }

        private void onItemClicked(@NonNull View itemView, View v) {
            AddressListAdapter2.this.listener.onItemClick(itemView, getAdapterPosition());
        }
    }


    private class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public AddressListAdapter2() {
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 address, 1 action, 2 blank.
        switch (viewType) {
            case 0:
                    return new AddressViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(2131558464, parent, false));
            case 1:
                    return new ActionViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(2131558463, parent, false));
            case 2:
                    return new BlankViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(2131559147, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only address rows take data; action and blank rows keep their inflated layout as is.
        if (holder.getItemViewType() == 0) {
            final AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
            final AuthResultHolder authResultHolder = items.get(position);
            final LoginResponse.CustAddr custAddr = authResultHolder.getCustAddr();
            final String message = authResultHolder.getMessage();

            addressViewHolder.titleView.setText(message != null ? message : custAddr.getAddrType());
            // The six parts are joined by single spaces and only the outer spaces are trimmed, so
            // line1 "X", line3 "Y" and the rest empty give "X  Y", with the double space kept.
            addressViewHolder.addressView.setText(String.format("%s %s %s %s %s %s",
                    custAddr.getAddrLine1(), custAddr.getAddrLine2(), custAddr.getAddrLine3(), custAddr.getCity(),
                    custAddr.getState(), custAddr.getPostalCode()).trim());

            // The second-to-last item swaps in the alternate separator; with five items that is
            // position 3. Both branches set both views because rows are recycled.
            if (position == getItemCount() - 2) {
                addressViewHolder.separator.setVisibility(View.GONE);
                addressViewHolder.secondSeparator.setVisibility(View.VISIBLE);
            } else {
                addressViewHolder.separator.setVisibility(View.VISIBLE);
                addressViewHolder.secondSeparator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Status 0 gives an address row, 2 a blank row, and any other status an action row.
        if (items.get(position).getStatus() == 0) {
            return 0;
        } else if (items.get(position).getStatus() == 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the elements of data into the existing list, so later changes to the passed list do
     * not show here.
     */
    public void setData(List<AuthResultHolder> data) {
        items.clear();
        items.addAll(data);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
