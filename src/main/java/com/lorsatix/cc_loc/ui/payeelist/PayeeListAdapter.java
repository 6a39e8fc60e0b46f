/*
 * Renders a mixed List<Object> in a RecyclerView, choosing each row's layout from the element's
 * runtime class. CASAAccountsResponse.AcctDetl and LOCPayeeListResponse.CLList elements share the
 * loc_payee_row layout and PayeeViewHolder, each filling a different binding variable. Any other
 * element becomes a header whose text is its toString(). getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it, hands over the
 * click listener and decides which separators show. setListener should be called before rows bind,
 * since the listener reaches a binding only inside onBindViewHolder.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.databinding.LocListHeaderBinding;
import com.lorsatix.cc_loc.databinding.LocPayeeRowBinding;
import com.lorsatix.cc_loc.utils.CcLocMfeUIUtils;

import java.util.List;

public class PayeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Type codes returned by getItemViewType; HEADER is also the fallback for any element that is
    * neither an account nor a payee.
    */
   private static final byte HEADER = 0;
   private static final byte CASAACCOUNT = 1;
   private static final byte PAYEE = 2;

   private Context context;
   private List<Object> payeeDetailsList;
   private PayeeClickListener listener;

   public PayeeListAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getItemCount() {
      // Reports no rows until setData supplies a list, so the RecyclerView can be attached before
      // data arrives.
      return payeeDetailsList != null ? payeeDetailsList.size() : 0;
   }

   @Override
   public int getItemViewType(int position) {
      Object element = payeeDetailsList.get(position);
      // Anything that is not an account or a payee, such as a section-title String, falls through
      // to HEADER.
      if (element instanceof CASAAccountsResponse.AcctDetl)
         return CASAACCOUNT;
      else if (element instanceof LOCPayeeListResponse.CLList)
         return PAYEE;
      else
         return HEADER;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Object element = payeeDetailsList.get(position);
      // Switches on the holder's type, which RecyclerView set from getItemViewType for this
      // position, so each cast below matches the layout onCreateViewHolder inflated.
      switch (holder.getItemViewType()) {
         case HEADER:
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bindItem(element.toString());
            ((HeaderViewHolder) holder).binding.separator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            break;
         case PAYEE:
            PayeeViewHolder payeeViewHolder = (PayeeViewHolder) holder;
            LOCPayeeListResponse.CLList clList = (LOCPayeeListResponse.CLList) element;
            payeeViewHolder.bindPayeeItem(clList);
            payeeViewHolder.binding.setClickListener(listener);
            CcLocMfeUIUtils.updateIconBackground(context, clList.getPayeeImage(), payeeViewHolder.binding.locProfileIcon,clList.getPayeeNickName());
            // Only the very last row in the whole list drops its separator.
            if (position == (getItemCount() - 1)) {
               payeeViewHolder.binding.separator.setVisibility(View.GONE);
            } else {
               payeeViewHolder.binding.separator.setVisibility(View.VISIBLE);
            }
            break;
         case CASAACCOUNT:
            PayeeViewHolder viewHolder = (PayeeViewHolder) holder;
            viewHolder.bindCASAItem(((CASAAccountsResponse.AcctDetl) element));
            viewHolder.binding.setClickListener(listener);
            // Account rows always get the same fixed avatar drawable, while payee rows get an icon
            // background built from the payee image and nickname.
            viewHolder.binding.locProfileIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_dbs_avatar));
            // The separator shows only when the next row is also an account, so the last account
            // before a header or the list end has none. Example: in [header, acct, acct, header,
            // payee], position 1 shows it and position 2 does not.
            if (position != (getItemCount() - 1) && getItemViewType(position + 1) == CASAACCOUNT) {
               viewHolder.binding.separator.setVisibility(View.VISIBLE);
            } else {
               viewHolder.binding.separator.setVisibility(View.GONE);
            }
            break;
      }
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      switch (viewType) {
         case PAYEE:
         // Accounts and payees share one row layout; the bind step decides which binding variable
         // is filled.
         case CASAACCOUNT: {
            LocPayeeRowBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.loc_payee_row, parent, false);
            return new PayeeViewHolder(binding);
         }
         case HEADER: {
            LocListHeaderBinding headerBinding = DataBindingUtil
                .inflate(inflater, R.layout.loc_list_header, parent, false);
            return new HeaderViewHolder(headerBinding);
         }
         default:
            return null;
      }
   }

   public void setData(List<Object> payeeDetailsList) {
      // Keeps the caller's list reference itself, not a copy; notifyDataSetChanged then rebinds
      // every visible row.
      this.payeeDetailsList = payeeDetailsList;
      notifyDataSetChanged();
   }

   public void setListener(PayeeClickListener listener) {
      this.listener = listener;
   }

   /**
    * One holder type serves both accounts and payees, and each bind calls just one of its two bind
    * methods.
    */
   public static class PayeeViewHolder extends RecyclerView.ViewHolder {
      LocPayeeRowBinding binding;

      PayeeViewHolder(LocPayeeRowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      void bindCASAItem(CASAAccountsResponse.AcctDetl acctDetl) {
         binding.setCasaDetails(acctDetl);
      }

      void bindPayeeItem(LOCPayeeListResponse.CLList locDetails) {
         binding.setPayeeDetails(locDetails);
      }
   }

   public static class HeaderViewHolder extends RecyclerView.ViewHolder {
      LocListHeaderBinding binding;

      HeaderViewHolder(LocListHeaderBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      void bindItem(String headerText) {
         binding.locTextHeader.setText(headerText);
      }
   }
}
