/*
 * Lists MerchantResponse entries in a RecyclerView and forwards row clicks to a
 * MerchantSelectListener. onCreateViewHolder inflates a row and ViewHolder binds its views.
 * onBindViewHolder then fills the name, merchant id and image, and sets the row's visibility from
 * a feature flag and the merchant name. The list is kept as the same object the caller passes in,
 * not a copy.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.StringUtils2;

import java.util.List;

public class MerchantPayeeListAdapter extends RecyclerView.Adapter<MerchantPayeeListAdapter.ViewHolder> {
  private final Context mContext;

  private final List<MerchantResponse> mMerchants;

  private final MerchantSelectListener mListener;

  MerchantPayeeListAdapter(Context context, List<MerchantResponse> merchants,
      MerchantSelectListener listener) {
    mContext = context;
    mMerchants = merchants;
     mListener = listener;
  }
  /**
   * getIdentifier returns 0 when no drawable of that name exists in the app package; callers test
   * for 0 before using the result.
   */
  public static Integer getDrawableId(Context context, String name) {

    return context.getResources().getIdentifier(name,"drawable",context.getPackageName());
  }

  private void onMerchantRowClicked(MerchantResponse merchant, View view){
    mListener.onMerchantSelected(merchant);

  }
private void onMissingMerchantClicked(MerchantResponse merchant, View view){
  mListener.onMerchantSelected(merchant);

}
  @Override public int getItemCount() {
    // A null list counts as empty, so onBindViewHolder is never asked to index into it.
    return  mMerchants ==null?0:mMerchants.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    MerchantResponse merchant = mMerchants.get(position);
    // For a null entry no text or image is set and only the click listener is replaced.
    if(null != merchant){
      // An empty name or id leaves that TextView as it was rather than clearing it.
      if(StringUtils2.isNotEmpty(merchant.getMerchantName())) {
        holder.mTextPayeeName.setText(merchant.getMerchantName());
      }
      if(StringUtils2.isNotEmpty(merchant.getMerchantId())) {
        holder.mTextAccount.setText(merchant.getMerchantId());
      }
      if (StringUtils2.isNotEmpty(merchant.getImageName())) {
        // replace strips every ".png" occurrence, so "logo.png" is looked up as the drawable
        // "logo".
        int drawbleResId = getDrawableId(holder.mMerchantPayeeImage.getContext(),merchant.getImageName().replace(".png",""));//Get image resource id by name
        if (drawbleResId != 0) //Check resource available or not
         {
           holder.mMerchantPayeeImage.setImageResource(drawbleResId);
        } else {
          holder.mMerchantPayeeImage.setImageDrawable(mContext.getResources().getDrawable(2131231508));
        }
      } else {
        holder.mMerchantPayeeImage.setImageDrawable(mContext.getResources().getDrawable(2131231508));
      }

      //Unless the flag is enabled, hide every row except CARInih
      if(!AnalyticsTracker.isPaymentDanaEnabled()
          && !"CARInih".equalsIgnoreCase(mMerchants.get(position).getMerchantName())) {
        holder.mlayoutRow.setVisibility(View.GONE);
      } else {
        holder.mlayoutRow.setVisibility(View.VISIBLE);
      }

      // The listener is replaced on every bind, so a reused holder always reports the entry
      // currently bound to it.
      holder.itemView.setOnClickListener((view)-> onMerchantRowClicked(merchant,view));
    } else {
      holder.itemView.setOnClickListener((view)-> onMissingMerchantClicked(merchant,view));

    }


  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflatedView =
        LayoutInflater.from(mContext).inflate(2131559254, parent, false);
    return new ViewHolder(inflatedView);
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363318) public TextView mTextPayeeName;

    @BindView(R.id.dbid_text_account) public TextView mTextAccount;

    @BindView(2131363299) public ImageView mMerchantPayeeImage;
    @BindView(R.id.dbid_layout_row) public RelativeLayout mlayoutRow;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
  /**
   * Implemented by MerchantPayeeListFragment, which receives every row click.
   */
  interface MerchantSelectListener {
    void onMerchantSelected(MerchantResponse merchantResponse);

  }}
