/*
 * Shows a list of partner bindings in a RecyclerView, one row per item. Each row gets the merchant
 * name and two dates formatted by FormatUtils2, and taps on the row's details view are forwarded
 * to a registered listener. The adapter keeps the list reference it is given instead of copying
 * it. updateBindings swaps that reference and redraws all rows. setListener must be called before
 * any details tap, because notifyClick calls the listener directly.
 */
package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse.Binding;

import java.util.List;

public class PartnerBindingAdapter extends RecyclerView.Adapter<PartnerBindingAdapter.BindingViewHolder> {

    private List<Binding> bindings;
    private OnBindingClickListener listener;

    public PartnerBindingAdapter(List<Binding> bindings) {
        this.bindings = bindings;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds7.item_partner_binding, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Binding binding = bindings.get(position);
        holder.bind(binding);
    }

    @Override
    public int getItemCount() {
        return bindings.size();
    }

    /**
     * The row's position serves as its id, so an item's id changes whenever it moves to another
     * index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is reported as its own view type, so RecyclerView only reuses a holder for the
     * same position and creates a new one per distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, which rebinds every visible row, since no
     * finer-grained change is reported.
     */
    public void updateBindings(List<Binding> bindings) {
        this.bindings = bindings;
        notifyDataSetChanged();
    }

    class BindingViewHolder extends RecyclerView.ViewHolder {
        TextView merchantNameView;
        TextView lastActivityView;
        TextView linkedDateView;
        TextView detailsButton;

        BindingViewHolder(@NonNull View itemView) {
            super(itemView);
            merchantNameView = itemView.findViewById(R.id.tv_merchant_name);
            lastActivityView = itemView.findViewById(R.id.tv_last_activity);
            linkedDateView = itemView.findViewById(R.id.tv_linked_date);
            detailsButton = itemView.findViewById(R.id.btn_details);
        }

        /**
         * Fills the three text views, sending both dates through
         * FormatUtils2.formatIndonesianDate. It then registers the details tap, which captures
         * this binding.
         */
        public void bind(final Binding binding) {
            merchantNameView.setText(binding.getMerchantName());
            lastActivityView.setText(FormatUtils2.formatIndonesianDate(binding.getLastActivityDate()));
            linkedDateView.setText(FormatUtils2.formatIndonesianDate(binding.getLinkedDate()));

            // Click listener registered through the AppDynamics instrumentation hook
            com.appdynamics.eumagent.runtime.b.B(detailsButton, v -> notifyClick(binding, v));
        }

        /**
         * Reports getAdapterPosition at tap time rather than the position at bind time. While
         * layout is pending this can be RecyclerView.NO_POSITION, which is -1.
         */
        private void notifyClick(Binding binding, View v) {
            listener.onBindingClick(binding, getAdapterPosition());
        }
    }

    public void setListener(OnBindingClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the tapped binding and its adapter position.
     */
    public interface OnBindingClickListener {
        void onBindingClick(Binding binding, int position);
    }
}
