/*
 * Shows a list of Section items as rows, each with an icon loaded by Glide, a header text and a
 * divider line. onCreateViewHolder inflates the row layout, and the holder binds its views with
 * ButterKnife. onBindViewHolder then fills them by position from the list passed to the
 * constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.Section;
import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class DigiSavingMarketingSectionAdapter extends
    RecyclerView.Adapter<DigiSavingMarketingSectionAdapter.DigiSavingMarketingSectionViewHolder> {

  private final Context context;
  private final List<Section> items;


  public DigiSavingMarketingSectionAdapter(Context context, List<Section> items) {
    this.context = context;
    this.items = items;
  }


  @Override
  public void onBindViewHolder(@NonNull DigiSavingMarketingSectionViewHolder DigiSavingMarketingSectionViewHolder,
      int position) {

    // Glide loads the icon asynchronously into the recycled ImageView, replacing any request left
    // over from the row's previous position.
    Glide.with(context).load(items.get(position).getSectionIcon())
        .into(DigiSavingMarketingSectionViewHolder.sectionIV);
    DigiSavingMarketingSectionViewHolder.sectionTitle.setText(items.get(position).getSectionHeader());

    // Only the last row hides its divider, and it uses INVISIBLE so the row keeps its height. With
    // 3 items, position 2 hides it while positions 0 and 1 show it. Both branches are needed
    // because holders are reused across positions.
    if (position == getItemCount()-1) {
      DigiSavingMarketingSectionViewHolder.divider.setVisibility(View.INVISIBLE);
    } else {
      DigiSavingMarketingSectionViewHolder.divider.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @NonNull
  @Override
  public DigiSavingMarketingSectionViewHolder onCreateViewHolder(
      @NonNull ViewGroup viewGroup, int i) {

    View view = LayoutInflater.from(context).inflate(R.layout.dashboard_digistore_adapter_section_layout, viewGroup, false);
    return new DigiSavingMarketingSectionViewHolder(view);
  }

  public class DigiSavingMarketingSectionViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.section_iv)
    ImageView sectionIV;

    @BindView(R.id.section_title)
    DBSTextView sectionTitle;

    @BindView(R.id.divider)
    View divider;

    public DigiSavingMarketingSectionViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
