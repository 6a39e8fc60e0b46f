/*
 * Shows a list of card benefit sections as RecyclerView rows. The constructor keeps the caller's
 * list itself, and getItemCount and onBindViewHolder read that same list, so later changes to it
 * show up on the next bind. onCreateViewHolder inflates a row and its holder finds the child views
 * once. Each bind then fills them with a styled header and value, an icon loaded by Glide, a
 * divider hidden on the last row, and an extra text shown only when it has content.
 */
package com.lorsatix.digiprime.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.model.IntroCardBenifitsUIModelDgPrime;
import com.lorsatix.digiprime.ui.OnItemClickListener;

import java.util.List;

public class IntroCardBenifitsListAdapter extends RecyclerView.Adapter<IntroCardBenifitsListAdapter.RecipientViewHolder> {

    /**
     * Holds the caller's list object itself, with no copy, so the caller and this adapter share
     * it.
     */
    private List<IntroCardBenifitsUIModelDgPrime.Section> sectionsList;
    private Activity context;
    private OnItemClickListener transferClickListener;

    public IntroCardBenifitsListAdapter(Activity context, List<IntroCardBenifitsUIModelDgPrime.Section> list) {
        this.context = context;
        if (list != null) {
            this.sectionsList = list;
        }
    }

    @Override
    public int getItemCount() {
        return sectionsList.size();
    }

    public void setTransferClickListener(OnItemClickListener listener) {
        this.transferClickListener = listener;
    }

    public static class RecipientViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainLayout;
        TextView textView1;
        TextView textView2;
        TextView textTnc;
        ImageView imageView;
        View dividerLine;


        /**
         * Each id must exist in dgpm_list_item_intro_card; findViewById runs once per inflated
         * row, not once per bind.
         */
        public RecipientViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.front_layout);
            imageView = v.findViewById(R.id.iv_right);
            textView1 = v.findViewById(R.id.tv_txt1);
            textView2 = v.findViewById(R.id.tv_txt2);
            dividerLine = v.findViewById(R.id.divider);
            textTnc = v.findViewById(R.id.tv_tnc);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecipientViewHolder holder, int position) {

        // RecyclerView passes positions from 0 to getItemCount() - 1.
        final IntroCardBenifitsUIModelDgPrime.Section item = sectionsList.get(position);

        SpannableString spanString = new SpannableString(item.getSectionTypeHeader() + item.getSectionTypeValue());

        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getSectionTypeHeader().length(), 0);

        // Header part is coloured and bold, followed by the plain value
        SpannableStringBuilder span = new SpannableStringBuilder(item.getSectionTypeHeader() + item.getSectionTypeValue());
        // Both spans cover index 0 up to the header length. For header "Cashback: " (10 chars) and
        // value "5%", indices 0–9 are coloured and bold and "5%" stays plain. INCLUSIVE_INCLUSIVE
        // would also style text inserted at either edge.
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.dgpm_text_color_2));
        StyleSpan boslBold = new StyleSpan(Typeface.BOLD);
        span.setSpan(foregroundSpan, 0, item.getSectionTypeHeader().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(boslBold, 0, item.getSectionTypeHeader().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.textView1.setText(span);

        // Sets the icon to dgpm_dimen_24 square by changing the existing layout params object in
        // place, before the image loads.
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        params.height = this.context.getResources().getDimensionPixelSize(R.dimen.dgpm_dimen_24);
        params.width = this.context.getResources().getDimensionPixelSize(R.dimen.dgpm_dimen_24);

        // centerCrop fills the square view and trims any overflow. into() replaces any earlier
        // request on a recycled ImageView.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getSectionTypeIcon()).centerCrop();
        requestBuilder.into(holder.imageView);

        // The else branch must reset VISIBLE because recycled holders may still carry GONE from an
        // earlier last row. GONE gives up the divider's space.
        if (position == (sectionsList.size()-1)) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        // A null or empty extra value hides the text view without clearing its old text, and the
        // else branch undoes an earlier VISIBLE on a reused holder.
        if (item.getSectionTypeAdditionValue() != null && item.getSectionTypeAdditionValue().length() > 0) {
            holder.textTnc.setText(item.getSectionTypeAdditionValue());
            holder.textTnc.setVisibility(View.VISIBLE);
        } else {

            holder.textTnc.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dgpm_list_item_intro_card, parent, false);

        return new RecipientViewHolder(v);
    }


}
