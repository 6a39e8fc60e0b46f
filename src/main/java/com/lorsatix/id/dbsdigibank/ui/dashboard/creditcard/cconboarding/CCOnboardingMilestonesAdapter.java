/*
 * Shows a list of MessageCard milestones in a RecyclerView. Each row has a title, an optional HTML
 * description, optional HTML sub-lines split on "--", an optional action button, and an icon and
 * divider colour chosen by the card's priority. Rows are inflated in onCreateViewHolder and filled
 * in onBindViewHolder, which must set every view it touches because holders are reused across
 * positions. A tap on any row's button calls the single ActionListener passed to the constructor,
 * without saying which row was tapped.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.dbsa.R;
import com.lorsatix.MessageCard;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.StringUtils4;

import java.util.List;

public class CCOnboardingMilestonesAdapter extends RecyclerView.Adapter<CCOnboardingMilestonesAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so later changes to it appear only once
     * the adapter is notified.
     */
    private final List<MessageCard> items;
    Context context;
    ActionListener listener;
    Resources resources;

    public CCOnboardingMilestonesAdapter(Context context, List<MessageCard> items, ActionListener listener) {
        this.items = items;
        this.context = context;
        this.resources = context.getResources();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the last row hides its divider. The else branch restores it, because a recycled
        // holder may last have shown the last row.
        if (position == items.size() - 1) {
            holder.mViewDiveder.setVisibility(View.GONE);
        } else {
            holder.mViewDiveder.setVisibility(View.VISIBLE);
        }
        holder.mTextHdr.setText(items.get(position).getTitle());
        // An empty or absent description hides the view rather than showing blank text.
        if(StringUtils4.isNotEmpty(items.get(position).getDescription()))
        {
            holder.mTextSubhdr.setText(Html.fromHtml(items.get(position).getDescription()), TextView.BufferType.SPANNABLE);
            holder.mTextSubhdr.setVisibility(View.VISIBLE);
        }else
        {
            holder.mTextSubhdr.setVisibility(View.GONE);
        }
        if(StringUtils4.isNotEmpty(items.get(position).getSubDesction()))
        {
            // Each "--"-separated part becomes its own line in the container
            String[] subDescription = items.get(position).getSubDesction().split("--");
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Clearing first matters because holders are reused; without it, sub-lines from an
            // earlier row would pile up under the new ones.
            holder.subDescriptionLayout.removeAllViews();
            // "a--b" splits into two parts and so gives two lines. String.split drops trailing
            // empty parts, so "a--" gives one line, while a leading "--" gives an empty first
            // line.
            for (String description: subDescription){
                View view = layoutInflater.inflate(R.layout.layout_cc_onboarding_milestone_subdescription, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(Html.fromHtml(description));
                holder.subDescriptionLayout.addView(view);
            }
            holder.subDescriptionLayout.setVisibility(View.VISIBLE);
        }else
        {
            holder.subDescriptionLayout.setVisibility(View.GONE);
        }


        if (StringUtils4.isNotEmpty(items.get(position).getButtonText())) {
            holder.cancelAppointement.setText(items.get(position).getButtonText());
            holder.cancelAppointement.setVisibility(View.VISIBLE);
        } else
            holder.cancelAppointement.setVisibility(View.GONE);
        // Priority 1 gets its own icon and the default background colour for the divider, and 2
        // and 3 get the tick and edit icons. Priority 4 and any other value share one icon, and
        // every priority except 1 uses the grey divider.
        switch (items.get(position).getPriority()) {
            case 1:
                holder.mImageIcon.setImageResource(2131232111);
                holder.mViewDiveder.setBackgroundColor(context.getResources().getColor(R.color.md_default_background));
                break;
            case 2:
                holder.mImageIcon.setImageResource(R.drawable.ic_tick);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(R.color.md_grey_300));
                break;
            case 3:
                holder.mImageIcon.setImageResource(R.drawable.ic_edit);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(R.color.md_grey_300));
                break;
            case 4:
                holder.mImageIcon.setImageResource(2131231516);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(R.color.md_grey_300));
                break;
            default:
                holder.mImageIcon.setImageResource(2131231516);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(R.color.md_grey_300));
                break;
        }

        // The listener is replaced on every bind, so a recycled button never keeps an earlier
        // row's handler; every row reports through the same ActionListener.
        holder.cancelAppointement.setOnClickListener(v -> onCancelClick(v));
    }

    private void onCancelClick(View v) {
        listener.onActionClick();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's layout params
        // without adding it to the RecyclerView, which attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cc_milestones, parent, false);
        return new ViewHolder(v);
    }

    interface ActionListener {
        void onActionClick();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must be in place before
     * onBindViewHolder reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131362538)
        ImageView mImageIcon;
        @BindView(2131362539)
        DBSTextView mTextHdr;

        @BindView(2131362533)
        DBSTextView mTextSubhdr;

        @BindView(2131362270)
        RoundedTextView cancelAppointement;

        @BindView(com.lorsatix.fd_create.R.id.view_divider)
        View mViewDiveder;

        @BindView(2131366229)
        LinearLayout subDescriptionLayout;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
