/*
 * Shows each reward as a row: an icon chosen by reward name, the description, the cost with a
 * points suffix, a background that depends on whether the user's points cover the cost, and a
 * separator hidden on the last row. A tap records the reward and passes it to the listener.
 * setRewards swaps the list and redraws, while userPoints stays as given to the constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.RewardItem;
import com.lorsatix.CategoryIconMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@link RecyclerView.Adapter} for the rewards list. Each item is clickable, and it will
 * call the supplied listener {@link RewardsListAdapter.RewardSelectListener#onRewardSelected(RewardItem)}
 * callback with the selected reward.
 */

public class RewardsListAdapter extends RecyclerView.Adapter<RewardsListAdapter.ViewHolder>{

    public interface RewardSelectListener {

        void onRewardSelected(RewardItem reward);

    }

    private final RewardSelectListener listener;

    private final Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    List<RewardItem> rewards;
    private RewardItem selectedReward;
    /**
     * Fixed at construction; every row's cost is compared against it, including after setRewards.
     */
    private final float userPoints;

    RewardsListAdapter(Context context, List<RewardItem> rewards, float points, RewardSelectListener listener) {
        this.context = context;
        this.rewards = rewards;
        this.userPoints = points;
        this.listener = listener;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(context).inflate(2131559223, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RewardItem item = rewards.get(position);
        holder.mCategoryIcon.setImageResource(CategoryIconMapper.getCategoryIcon(item.getRewardName()));
        holder.mRewardName.setText(item.getRewardDesc());
        holder.rewardReedemablePoints.setText(String.format("%s %s",
                DigibankUtils.formatRupiahNoPrefix(String.valueOf(item.getRedemptionPoint())), context.getString(2131891223)));
        // The comparison is inclusive. A user with exactly the reward's cost, such as 5000 points for
        // a 5000-point reward, gets the first background.
        if (userPoints>=item.getRedemptionPoint()){
            holder.mrewardsListContainer.setBackgroundResource(2131232293);
        } else {
            holder.mrewardsListContainer.setBackgroundResource(2131100156);
        }
        // Holders are recycled, so both branches are needed: with 4 rewards only position 3 hides
        // its separator, and a holder reused for position 1 shows it again.
        if (position == (getItemCount() - 1)){
            holder.separator3.setVisibility(View.GONE);
        } else {
            holder.separator3.setVisibility(View.VISIBLE);
        }
        // Set on every bind so a recycled holder reports the reward it currently shows.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
    }

    @Override
    public int getItemCount() {
        return rewards == null ? 0 : rewards.size();
    }

    /** Simple method to update list and refresh */
    public void setRewards(ArrayList<RewardItem> rewards) {
        // notifyDataSetChanged rebinds every row against the new list.
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc_extn.R.id.iv_category_icon)
        ImageView mCategoryIcon;

        @BindView(com.lorsatix.cc_loc_extn.R.id.rewards_category_name)
        DBSTextView mRewardName;

        @BindView(com.lorsatix.cc_loc_extn.R.id.rewards_category_redeem_points)
        DBSTextView rewardReedemablePoints;

        @BindView(com.lorsatix.cc_loc_extn.R.id.rl_rewards_item)
        RelativeLayout mrewardsListContainer;

        @BindView(com.lorsatix.cc_loc_extn.R.id.separator3)
        View separator3;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }


    }


    /**
     * Without a listener the tap is ignored and selectedReward stays unchanged.
     */
    private void onItemClicked(RewardItem item, View view) {
        if (listener != null) {
            selectedReward = item;
            listener.onRewardSelected(item);
        }

    }
}
