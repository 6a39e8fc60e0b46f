/*
 * Shows a list of QuotaInfo entries as rows, each with an icon, two header texts, quota figures
 * and a seek bar that the user cannot drag. setData replaces the list and redraws every row.
 * onBindViewHolder fills the texts and hides the separator under the last row. It then tints the
 * bar's progress layer with the entry's color and animates the bar from the full quota down to the
 * remaining quota. The context given to the constructor supplies the tint colors and icon
 * drawables.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.Logger5;
import com.lorsatix.QuotaInfo;

import java.util.List;

public class QuotaInfoAdapter extends RecyclerView.Adapter<QuotaInfoAdapter.ViewHolder> {

    public List<QuotaInfo> items;
    Context context;

    QuotaInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * One listener is shared by every row; consumeTouch always returns true, so all touches are
     * swallowed and the user cannot move the bar away from the animated value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchListener = (view, motionEvent) -> consumeTouch(view, motionEvent);

    private void animateQuota(AppCompatSeekBar seekBar, String remaining, String max) {

        // -1 marks a value that failed to parse, and it gates both the max update and the
        // animation below.
        int maxQuota = -1;
        int remainQuota = -1;
        try{
            maxQuota = Integer.parseInt(max);
        }catch (NumberFormatException ignored){
            Logger5.errorChunked("SmartPricingQuotaInformationFragment", "Exception in parsing MaxQuota");
        }
        try{
            remainQuota = Integer.parseInt(remaining);
        }catch(NumberFormatException ignored){
            Logger5.errorChunked("SmartPricingQuotaInformationFragment", "Exception in parsing remainingQuota");
        }

        // Set max
        if(maxQuota > -1) seekBar.setMax(maxQuota * 100);

        // Animate progress
        if(maxQuota > -1 && remainQuota > -1) {
            // Both values are scaled by 100 so the bar moves in steps finer than whole quota
            // units. E.g. max "5" and remaining "2" set the max to 500 and animate progress from
            // 500 down to 200 over 2000 ms. If either string is not an integer, no animation
            // starts and the bar keeps its previous progress.
            ValueAnimator animator = ValueAnimator.ofInt(maxQuota * 100, remainQuota * 100);
            animator.setDuration(2000);
            animator.addUpdateListener(animation -> updateProgress(seekBar, animation));
            animator.start();
        }
    }

    private void setProgressColor(AppCompatSeekBar seekBar, int colorId) {
        // Assumes the bar's progress drawable is a LayerDrawable whose progress layer is a
        // ScaleDrawable wrapping a StateListDrawable.
        LayerDrawable progressDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        try {
            ScaleDrawable d = (ScaleDrawable) progressDrawable.findDrawableByLayerId(android.R.id.progress);
            StateListDrawable listDrawable = (StateListDrawable) d.getDrawable();
            // Only the drawable chosen for the bar's current state gets the filter; SRC_IN keeps
            // its shape and alpha and replaces its colors with the given one.
            Drawable drawable = listDrawable.getCurrent();
            drawable.setColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN);
        }catch(Exception ignored) {
            // Reached when a cast or the layer lookup in the chain above fails; the color is left
            // as it was and only this message is logged.
            Logger5.errorChunked("SmartPricingQuotaInformationFragment", "Exception in updating drawable color");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuotaInfo info = items.get(position);
        // Compares against getItemCount, so with three rows only position 2 hides its separator;
        // visibility is set both ways because holders are reused.
        holder.separator.setVisibility(position == getItemCount()-1 ? View.GONE : View.VISIBLE);
        holder.header.setText(info.getHeader());
        holder.subHeader.setText(info.getSubHeader());
        holder.remainingQuota.setText(info.getRemainingQuota());
        holder.maxQuota.setText(info.getMaxQuota());
        holder.leftDrawable.setImageDrawable(context.getResources().getDrawable(info.getLeftDrawableId()));
        holder.seekBar.setOnTouchListener(touchListener);
        setProgressColor(holder.seekBar, info.getProgressColorId());
        // Runs on every bind, so a row that scrolls back into view animates again from the full
        // quota.
        animateQuota(holder.seekBar, info.getRemainingQuota(), info.getMaxQuota());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559595,
                parent, false);
        return new ViewHolder(view);
    }

    private static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static void updateProgress(AppCompatSeekBar seekBar, ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer and this cast
        // holds.
        int value = (int) animation.getAnimatedValue();
        seekBar.setProgress(value);
    }

    public void setData(List<QuotaInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.dbsa.R.id.icon)
        ImageView leftDrawable;
        @BindView(com.lorsatix.dbsa.R.id.header)
        TextView header;
        @BindView(com.lorsatix.dbsa.R.id.sub_header)
        TextView subHeader;
        @BindView(com.lorsatix.cc_loc.R.id.seekbar)
        AppCompatSeekBar seekBar;
        @BindView(com.lorsatix.dbsa.R.id.max_quota)
        TextView maxQuota;
        @BindView(com.lorsatix.dbsa.R.id.remaining_quota_label)
        TextView remainingQuotaLabel;
        @BindView(com.lorsatix.dbsa.R.id.remaining_quota)
        TextView remainingQuota;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
