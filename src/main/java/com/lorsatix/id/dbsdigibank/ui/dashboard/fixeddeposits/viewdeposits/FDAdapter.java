/*
 * Supplies a RecyclerView with rows built from a list of FDAccountItem. onCreateViewHolder
 * inflates a row layout and wraps it in AccountsViewHolder, whose ButterKnife-bound views
 * onBindViewHolder fills from the item at each position. The list is held as given and is never
 * changed here, so the caller owns it and must notify the adapter after changing it. Row clicks
 * are forwarded to the listener together with the bound position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.fd_create.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.StringUtils4;
import com.lorsatix.FDAccountItem;

import java.util.List;

public class FDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The reference is stored directly, with no copy, and both getItemCount and onBindViewHolder
     * read it live.
     */
    private final List<FDAccountItem> items;
    private final Context context;
    private final OnItemClickListener2 listener;

    public FDAdapter(final Context context, final List<FDAccountItem> items, OnItemClickListener2 listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        FDAccountItem item = items.get(position);
        // This cast relies on onCreateViewHolder, which only ever creates AccountsViewHolder.
        AccountsViewHolder viewHolder = (AccountsViewHolder) holder;

        viewHolder.mImageIcon.setBackground(DigibankUtils.roundBitmapDrawable(context, item.getIcon()));

        // The icon is sized to dimen_44 when the item has a non-empty icon type and to dimen_46
        // otherwise. Width and height get the same value, so the icon box is square.
        ViewGroup.LayoutParams params = viewHolder.mImageIcon.getLayoutParams();
        int dimens;

        if (StringUtils4.isNotEmpty(item.getIconType())) {
            dimens = context.getResources().getDimensionPixelOffset(R.dimen.dimen_44);
        } else {
            dimens = context.getResources().getDimensionPixelOffset(R.dimen.dimen_46);
        }
        params.width = dimens;
        params.height = dimens;
        viewHolder.mImageIcon.setLayoutParams(params);

        // Style the currency prefix of the balance
        SpannableString spanString = new SpannableString(item.getFormattedBalance());
        // Counts how many leading characters of the formatted balance count as the currency
        // prefix: the currency code's length, or 2 for IDR. For example, "USD" styles the first 3
        // characters, while "IDR" styles only the first 2. setSpan throws
        // IndexOutOfBoundsException if the formatted balance is shorter than this count.
        int nCurrencyLength = item.getCurrency().length();
        if (item.getCurrency().equalsIgnoreCase("IDR")) {
            nCurrencyLength = 2;
        }
        // Shrinks the prefix to 70% of the text size and recolours it with a colour resource. The
        // rest of the balance keeps the view's own style.
        spanString.setSpan(new RelativeSizeSpan(0.7f), 0, nCurrencyLength, 0);     // set size
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131100035)), 0, nCurrencyLength, 0);
        SpannableStringBuilder spanBldr = new SpannableStringBuilder();
        spanBldr.append(spanString);

        // Rows with item type 0 prefix the name with a resource string, build the second line from
        // the formatted amount and interest rate between resource strings, and show the date line.
        // Any other type shows the plain name and the account number and hides the date.
        if (item.getItemType() == 0) {
            viewHolder.mTextName.setText(context.getString(2131888586) + item.getName());
            viewHolder.mTextNumber.setText(DigibankUtils.formatRupiah(item.getAmount()) + context.getString(2131888580) +
                    item.getInterestRate() + context.getString(2131889650));
            // Visibility is set in both branches because recycled holders keep whatever state the
            // previous row left.
            viewHolder.mTextDate.setVisibility(View.VISIBLE);
            viewHolder.mTextDate.setText(context.getString(2131890243) + item.getDate());
        } else {
            viewHolder.mTextName.setText(item.getName());
            viewHolder.mTextNumber.setText(item.getAccountNumber());
            viewHolder.mTextDate.setVisibility(View.GONE);
        }

        // BufferType.SPANNABLE keeps the size and colour spans applied above.
        viewHolder.mTextBalance.setText(spanBldr, TextView.BufferType.SPANNABLE);
        // The header appears only for items with a non-empty header; otherwise it is hidden so a
        // recycled row does not keep an old header.
        if (StringUtils4.isNotEmpty(item.getHeader())) {
            viewHolder.tvHeader.setText(item.getHeader());
            viewHolder.tvHeader.setVisibility(View.VISIBLE);

        } else {
            viewHolder.tvHeader.setVisibility(View.GONE);
        }

        // Only the last row hides its separator; every other row shows it.
        if (position == getItemCount() - 1) {
            viewHolder.separator.setVisibility(View.GONE);
        } else {
            viewHolder.separator.setVisibility(View.VISIBLE);
        }

        // The position given to the listener is the one captured at bind time, so it matches the
        // list only as long as rows are rebound after the list changes.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new AccountsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(2131559239, parent, false)
        );
    }

    /**
     * A non-static inner class, so each holder belongs to an adapter instance. ButterKnife.bind
     * fills the annotated fields in the constructor, so every listed id must exist in the inflated
     * row layout.
     */
    class AccountsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        DBSTextView tvHeader;
        @BindView(R.id.dbid_img_icon)
        ImageView mImageIcon;
        @BindView(R.id.dbid_text_acnt_name)
        DBSTextView mTextName;
        @BindView(R.id.dbid_text_acnt_no)
        DBSTextView mTextNumber;
        @BindView(R.id.dbid_text_acnt_balance)
        DBSTextView mTextBalance;
        @BindView(R.id.dbid_text_acnt_date)
        DBSTextView mTextDate;
        @BindView(R.id.separator)
        View separator;

        AccountsViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
