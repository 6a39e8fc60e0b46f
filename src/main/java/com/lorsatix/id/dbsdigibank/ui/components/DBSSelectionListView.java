/*
 * Shows a bold header over a list of answer options and keeps a single selection among them. The
 * options list passed in is shared with the adapter, and clicks flip the selected flags on those
 * option objects and refresh only the affected rows. The two position fields track the current and
 * previous choice, with -1 meaning none.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.recyclers.DBSSelectionListAdapter;
import com.lorsatix.AnswerOption;

import java.util.ArrayList;
import java.util.List;

public class DBSSelectionListView extends LinearLayout {

    public ItemSelectedListener listener;
    public int selectedPosition = -1;
    public int previousPosition = -1;
    @BindView(com.lorsatix.digiRM.R.id.rvSelectionList)
    RecyclerView rvSelectionList;
    @BindView(com.lorsatix.digiRM.R.id.tv_header)
    DBSTextView tvHeader;
    private DBSSelectionListAdapter adapter;
    private String header;
    private List<AnswerOption> options;
  private void init(Context context) {
    inflate(context, R.layout.layout_selection_list_view, this);
    // Binding must come before setupRecycler, which uses the bound recycler view.
    ButterKnife.bind(this);
    setupRecycler();
  }

  public DBSSelectionListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    }

  private void handleItemClick(ItemSelectedListener listener, View v, int itemPosition) {
    previousPosition = selectedPosition;
    selectedPosition = itemPosition;
    // A repeated click on the selected row does nothing and sends no notification. Moving from 2
    // to 5 clears row 2, marks row 5 and reports option 5.
    if (itemPosition != previousPosition) {

      if (previousPosition != -1) {
        options.get(previousPosition).setSelected(false);
        adapter.notifyItemChanged(previousPosition);
      }

      options.get(itemPosition).setSelected(true);
      // The clicked index is stored on the option, and setItemSelected reads it later.
      options.get(itemPosition).setPosition(itemPosition);
      adapter.notifyItemChanged(itemPosition);

      listener.onItemSelected(options.get(itemPosition));
    }

  }

  private void setupRecycler() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rvSelectionList.setLayoutManager(layoutManager);
    rvSelectionList.setNestedScrollingEnabled(false);
    // Starts with an empty adapter. setOptionList supplies the shared options later.
    adapter = new DBSSelectionListAdapter(new ArrayList<>());
    rvSelectionList.setAdapter(adapter);
  }

  private void updateHeader() {
    tvHeader.setText(header);
    tvHeader.setTypeface(null, Typeface.BOLD);
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
        // Routes adapter clicks through handleItemClick, so the selection state is updated before
        // the listener is told.
        adapter.setListener(((v, itemPosition) ->
                handleItemClick(listener, v, itemPosition)
        ));
    }

  public void reset() {
    // Clears only the indices. The selected flags on the options stay as they were.
    this.selectedPosition = -1;
    this.previousPosition = -1;
  }

    public void setClickListner(OnItemClickListener2 clickListener)
    {
        // Replaces the adapter's click handler, so the selection tracking installed by setListener
        // no longer runs.
        adapter.setListener(clickListener);
    }
  public void setHeader(String header) {
    this.header = header;
    updateHeader();
  }

  public void setItemSelected(int selectedIndex) {
    // Requires setOptionList and setListener to have run, and ignores -1. All flags are cleared
    // and one is set, then the listener receives the option found at the position recorded on the
    // chosen option.
    if(selectedIndex != -1) {
      this.selectedPosition = selectedIndex;
      this.previousPosition = selectedIndex;

      for (AnswerOption option : options) {
        option.setSelected(false);
      }
      options.get(selectedIndex).setSelected(true);

      adapter.notifyDataSetChanged();
      listener.onItemSelected(options.get(options.get(selectedIndex).getPosition()));
    }

    }

    public void setListItemHeaderToBeHighlight(boolean isToHiglight) {
        if (adapter != null) {
            adapter.setHighlightSelected(isToHiglight);
        }
    }

    public void setOptionList(List<AnswerOption> options) {
        this.options = options;
        adapter.setItems(options);
        adapter.notifyDataSetChanged();
    }

    public interface ItemSelectedListener {
        void onItemSelected(AnswerOption item);
    }
}
