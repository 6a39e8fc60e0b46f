/*
 * Shows a list of addresses with one selection at a time. The fragment supplies the list through
 * setAddresses and receives picks through OnAddressSelectedListener. selectedPosition is shared
 * between the holders' click handler and onBindViewHolder. A tap on a new row records its
 * position, reports that address to the listener, and redraws every row so only the chosen radio
 * button stays checked.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AddressDetails2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.qris_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {


    /**
     * A value of -1 means nothing is picked, so no row is checked on the first bind.
     */
    public int selectedPosition = -1;

    public OnAddressSelectedListener listener;

    /**
     * Null until setAddresses is called, and getItemCount reports 0 rows while it is null.
     */
    public List<AddressDetails2> addresses;


    interface OnAddressSelectedListener {

        void onAddressSelected(AddressDetails2 addressDetails);
    }

    Context context;
    AddressListAdapter(Context context,OnAddressSelectedListener onAddressSelectedListener) {

        this.listener = onAddressSelectedListener;
        this.context = context;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_address_type)
        DBSTextView mAddressType;

        @BindView(R.id.tvAddress)
        DBSTextView mAddress;

        @BindView(R.id.radioBtn)
        AppCompatRadioButton mAddressSelect;


            ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }


        @OnClick(R.id.radioBtn)

            public void OnClickViewAdapter() {

                // Only react when a different address is picked
                if (getAdapterPosition()!= selectedPosition) {

                    selectedPosition = getAdapterPosition();

                    // The listener gets the element at the new position straight from the list, so
                    // the list must still hold that index when the tap arrives.
                    listener.onAddressSelected(addresses.get(selectedPosition));


                    // A full refresh rebinds every row. For example, if row 2 was checked and row
                    // 0 is tapped, selectedPosition becomes 0 and the rebind unchecks row 2.
                    notifyDataSetChanged();
                }
            }

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i){

        AddressDetails2 addressSelect = addresses.get(i);
        holder.mAddress.setText(DigibankUtils.formatStoreAddress(addressSelect));
        // The type match ignores case. Any type other than OFFICE or HOME clears the label text.
        if("OFFICE".equalsIgnoreCase(addressSelect.getAddressType())) {
            holder.mAddressType.setText(context.getString(R.string.dbid_bottom_sheet_beranda_btn_profil_work_address));
        }else if ("HOME".equalsIgnoreCase(addressSelect.getAddressType())) {
            holder.mAddressType.setText(context.getString(R.string.dbid_bottom_sheet_beranda_btn_profil_home_address));
        }else {
            holder.mAddressType.setText("");
        }

        // The checked state is set on every bind from selectedPosition alone, so a recycled holder
        // never keeps the previous row's check.
        holder.mAddressSelect.setChecked(i == selectedPosition);


    }

    @Override
    public int getItemCount() {

        return addresses == null? 0: addresses.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Passing false leaves the view unattached, because RecyclerView adds the item view to the
        // parent itself.
        View listItem= inflater.inflate(R.layout.layout_address_options, viewGroup, false);

        return new ViewHolder(listItem);
    }

    public void setAddresses(List<AddressDetails2> addresses) {

        // Only replaces the reference and does not notify the adapter, so the new rows appear on
        // the next layout or refresh.
        this.addresses = addresses;

    }


}
