/*
 * Renders a list of stated-preference answers as grid cells. Each cell shows the answer text and
 * an image loaded with Glide. Each view holder stores the bound answer as the text view's tag, and
 * a tap on the cell passes that answer to the AnswerClickListener given to the constructor.
 * setData swaps in a new list and refreshes every cell. Cell padding, text size and line count are
 * fixed when each holder is created.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.DigibankUtils;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;

import java.util.List;

public class StatedPrefrencesAdapter extends RecyclerView.Adapter<StatedPrefrencesAdapter.PreferenceViewHolder> {

    private final Context context;
    private final AnswerClickListener listener;
    /**
     * Stays null until setData is called; getItemCount then reports 0, so no cells are bound.
     */
    private List<StatePreferenceResponse.AnswerList> answers;

    public StatedPrefrencesAdapter(Context mContext, AnswerClickListener listener) {
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return answers != null ? answers.size() : 0;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        // The answer is stored as the tag on the text view, and the holder's click listener reads
        // it back from there.
        StatePreferenceResponse.AnswerList answer = answers.get(position);
        holder.mTvOffer.setText(answer.getAnswerText());
        holder.mTvOffer.setTag(answer);
        // The subtitle view is always hidden, for every cell.
        holder.mTvOfferSubtitle.setVisibility(View.GONE);
        // The same drawable is used while loading and on error, so a failed image looks like one
        // still loading.
        RequestOptions options = new RequestOptions();
        options.placeholder(2131231388);
        options.error(2131231388);

        // Setting the default request options on this request manager makes the placeholder and
        // error drawable apply to the load below.
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(answer.getAnswerImage())
                .into(holder.mIvOffer);

    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131559283, viewGroup, false);
        return new PreferenceViewHolder(itemView);
    }

    /**
     * Keeps the list reference instead of copying it and redraws every cell. Passing null empties
     * the grid.
     */
    public void setData(List<StatePreferenceResponse.AnswerList> photosResponses) {
        this.answers = photosResponses;
        notifyDataSetChanged();
    }

    public interface AnswerClickListener {
        void onAnswerClick(StatePreferenceResponse.AnswerList answer);
    }

    /**
     * An inner class, so that it can read the adapter's context and listener.
     */
    public class PreferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131367053)
        DBSTextView mTvOffer;
        @BindView(2131367055)
        DBSTextView mTvOfferSubtitle;
        @BindView(2131364401)
        ImageView mIvOffer;
        @BindView(androidx.constraintlayout.widget.R.id.constraint)
        ConstraintLayout mCLParent;

        public PreferenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Converts the dimension resource to pixels once and uses it for both the layout
            // padding and the text padding.
            int padding = DigibankUtils.dpToPixels(context, R.dimen.dimen_2);
            mCLParent.setPadding(padding, padding, padding, padding);
            // Text is 12sp and fixed at exactly two lines, so every cell keeps the same text
            // height however long the answer is.
            mTvOffer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTvOffer.setPadding(padding, padding, padding, padding);
            mTvOffer.setGravity(Gravity.CENTER);
            mTvOffer.setMinLines(2);
            mTvOffer.setMaxLines(2);
            mIvOffer.setMinimumHeight(DigibankUtils.dpToPixels(context, com.lorsatix.fd_create.R.dimen.dimen_100));
            // The tag is read at tap time, so a recycled holder always reports the answer it was
            // last bound to.
            itemView.setOnClickListener(view -> {
                listener.onAnswerClick((StatePreferenceResponse.AnswerList) mTvOffer.getTag());
            });
        }
    }
}
