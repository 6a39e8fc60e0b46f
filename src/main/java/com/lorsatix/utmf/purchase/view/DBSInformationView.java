/*
 * Shows a list of InformationItem rows inside a RecyclerView. viewInflated finds the list and the
 * parent layout, gives the list a vertical layout manager and applies backgroundColor when it is
 * non-zero; setData and setNestedScrollingEnabled use that list, so they rely on viewInflated
 * having run. The first setData builds the inner adapter, and later calls hand it a new list and
 * rebind every row. Each bind fills left and right labels, optional inner labels joined by " = ",
 * icons and a separator, taking text appearances from the item or from view-wide fallbacks. Left
 * icon taps and row taps reach the listeners held by the outer view.
 */
package com.lorsatix.utmf.purchase.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ui.BaseLayoutView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.InformationItem;

import java.util.List;

public class DBSInformationView extends BaseLayoutView {

  private View parentLayout;
  /**
   * Read only in viewInflated; 0 keeps the layout's own background, and later changes do not reach
   * the view.
   */
  int backgroundColor;
  private RecyclerView informationRecyclerView;
  private InformationViewAdapter adapter;
  /**
   * When true, rows that have a right label keep the item layout's own left label params and
   * gravity instead of new ones.
   */
  boolean alignLeftLabelToBottom;
  private OnLeftIconClickListener onLeftIconClickListener;
  private OnParentRowClickListener onParentRowClickListener;
  /**
   * Text appearance for left labels whose item gives 0.
   */
  int leftLabelStyle;
  /**
   * Text appearance for the " = " separator when the item's right label appearance is 0.
   */
  int rightLabelStyle;

  public DBSInformationView(Context context) {
    this(context, null);
  }

  @Override
  protected int provideLayoutId(String attrsString) {
    return R.layout.layout_information_view;
  }

  public void setData(List<InformationItem> informationItems) {
    // The first call builds the adapter and configures the list; later calls reuse the adapter and
    // only swap its list, so fixed size and nested scrolling are set once.
    if (adapter == null) {
      adapter = new InformationViewAdapter(informationItems);
      informationRecyclerView.setHasFixedSize(true);
      informationRecyclerView.setNestedScrollingEnabled(false);
      informationRecyclerView.setAdapter(adapter);
    } else {
      adapter.refreshData(informationItems);
    }
  }

  /**
   * Passes the flag to the inner list rather than to this view, so it needs viewInflated to have
   * run.
   */
  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    informationRecyclerView.setNestedScrollingEnabled(enabled);
  }

  public void setOnLeftIconClickListener(OnLeftIconClickListener listener) {
    onLeftIconClickListener = listener;
  }

  public void setOnParentRowClickListener(OnParentRowClickListener listener) {
    onParentRowClickListener = listener;
  }

  @Override
  protected void viewInflated(View view, String attributeForString, AttributeSet attributeSet) {
    parentLayout = view.findViewById(R.id.ll_info_view_parent);
    informationRecyclerView = view.findViewById(R.id.rv_information_view);
    // Vertical and not reversed, so rows appear top to bottom in list order.
    informationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    informationRecyclerView.setNestedScrollingEnabled(false);
    if (backgroundColor != 0) {
      parentLayout.setBackgroundColor(backgroundColor);
    }
  }

  public DBSInformationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DBSInformationView(Context context, AttributeSet attrs, int defaultStyleAttr) {
    super(context, attrs, defaultStyleAttr);
  }

  private class InformationViewAdapter extends RecyclerView.Adapter<InformationViewAdapter.ViewHolder> {

    private List<InformationItem> informationItems;
    private LayoutInflater mInflater = LayoutInflater.from(getContext());

    public class ViewHolder extends RecyclerView.ViewHolder {
      public View parentLayout;
      public DBSTextView leftLabelTextView;
      public DBSTextView rightLabelTextView;
      public DBSTextView rightSubLabelTextView;
      public DBSTextView rightEqualsTextView;
      public DBSTextView rightLabelInnerTextView;
      public DBSTextView rightSubLabelInnerTextView;
      public AppCompatImageView rightIconImageView;
      public AppCompatImageView leftIconImageView;
      public View lineSpaceView;
      public ViewGroup.LayoutParams leftLabelDefaultParams;
      public int leftLabelDefaultGravity;

      public ViewHolder(View itemView) {
        super(itemView);
        parentLayout = itemView.findViewById(R.id.rl_information_view);
        leftLabelTextView = itemView.findViewById(R.id.tv_left_label);
        // Params and gravity from the item layout are saved once per holder, so a recycled row
        // that got new params in onBindViewHolder can be restored later.
        leftLabelDefaultParams = leftLabelTextView.getLayoutParams();
        leftLabelDefaultGravity = leftLabelTextView.getGravity();
        rightLabelTextView = itemView.findViewById(R.id.tv_right_label);
        rightSubLabelTextView = itemView.findViewById(R.id.tv_right_sub_label);
        rightEqualsTextView = itemView.findViewById(R.id.tv_right_equals);
        rightLabelInnerTextView = itemView.findViewById(R.id.tv_right_label_inner);
        rightSubLabelInnerTextView = itemView.findViewById(R.id.tv_right_sub_label_inner);
        rightIconImageView = itemView.findViewById(R.id.iv_right_icon);
        leftIconImageView = itemView.findViewById(R.id.iv_left_icon);
        lineSpaceView = itemView.findViewById(R.id.info_view_line_space);
        b.B(leftIconImageView, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The position is read at tap time; during a pending layout it is NO_POSITION and the
            // tap is dropped.
            if (null != onLeftIconClickListener && getAdapterPosition() != RecyclerView.NO_POSITION) {
              onLeftIconClickListener.onLeftIconClick(getAdapterPosition(), informationItems.get(getAdapterPosition()));
            }
          }
        });
        b.B(parentLayout, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Row taps carry no position or item, so the listener cannot tell which row was
            // tapped.
            if (null != onParentRowClickListener) {
              onParentRowClickListener.onParentRowClick();
            }
          }
        });
      }
    }

    public InformationViewAdapter(List<InformationItem> informationItems) {
      this.informationItems = informationItems;
    }

    @NonNull
    @Override
    public InformationViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
      View view;
      view = mInflater.inflate(R.layout.item_information_view, viewGroup, false);
      return new ViewHolder(view);
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(@NonNull InformationViewAdapter.ViewHolder viewHolder, int position) {
      InformationItem informationItem = informationItems.get(position);
      // An item's own text appearance wins; 0 falls back to the view-wide leftLabelStyle.
      int leftLabelStyle = informationItem.getLeftLabelTextAppearance() == 0 ? DBSInformationView.this.leftLabelStyle : informationItem.getLeftLabelTextAppearance();
      setText(viewHolder.leftLabelTextView, informationItem.getLeftLabel(), leftLabelStyle);
      // Both calls get the same label; for an empty one this second call turns the GONE set by the
      // first into INVISIBLE, so the label keeps its space.
      setText(viewHolder.leftLabelTextView, informationItem.getLeftLabel());
      setText(viewHolder.rightLabelTextView, informationItem.getRightLabel());
      setText(viewHolder.rightSubLabelTextView, informationItem.getRightSubLabel());
      setText(viewHolder.rightLabelInnerTextView, informationItem.getRightLabelInner());
      setText(viewHolder.rightSubLabelInnerTextView, informationItem.getRightSubLabelInner());

      // The " = " separator and its style appear only when an inner label is present.
      if (!TextUtils.isEmpty(informationItem.getRightLabelInner())){
        int rightLabelStyle = informationItem.getRightLabelTextAppearance() == 0 ? DBSInformationView.this.rightLabelStyle : informationItem.getRightLabelTextAppearance();
        setText(viewHolder.rightEqualsTextView, " = ", rightLabelStyle);

      } else {
        viewHolder.rightEqualsTextView.setVisibility(View.GONE);
      }

      // Without a right label the left label takes the full row width
      if (!alignLeftLabelToBottom || TextUtils.isEmpty(informationItem.getRightLabel())) {
        // Runs when bottom alignment is off or there is no right label. Otherwise the layout
        // file's params are restored.
        RelativeLayout.LayoutParams leftLabelParams = TextUtils.isEmpty(informationItem.getRightLabel())
            ? new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fresh params carry no RelativeLayout rules, so placement rules from the item layout are
        // lost for this row until a later bind restores the saved params.
        viewHolder.leftLabelTextView.setLayoutParams(leftLabelParams);
        viewHolder.leftLabelTextView.setGravity(Gravity.LEFT);
      } else {
        // Restores the params and gravity saved in the holder, undoing changes left by an earlier
        // bind of this recycled row.
        viewHolder.leftLabelTextView.setLayoutParams(viewHolder.leftLabelDefaultParams);
        viewHolder.leftLabelTextView.setGravity(viewHolder.leftLabelDefaultGravity);
      }

      // A resource id of 0 means no icon; INVISIBLE keeps the icon's space.
      if (informationItem.getRightIcon() != 0) {
        viewHolder.rightIconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), informationItem.getRightIcon()));
        viewHolder.rightIconImageView.setVisibility(View.VISIBLE);
      } else {
        viewHolder.rightIconImageView.setVisibility(View.INVISIBLE);
      }

      if (informationItem.getLeftIcon() != 0) {
        viewHolder.leftIconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), informationItem.getLeftIcon()));
        viewHolder.leftIconImageView.setVisibility(View.VISIBLE);
      } else {
        viewHolder.leftIconImageView.setVisibility(View.INVISIBLE);
      }

      // If last item do not show the space below it
      if (position == getItemCount() - 1) {
        // INVISIBLE, not GONE, so the last row keeps the separator's height; with 3 items only
        // position 2 hides it.
        viewHolder.lineSpaceView.setVisibility(View.INVISIBLE);
      } else {
        viewHolder.lineSpaceView.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Empty or null text hides the view but keeps its space, unlike the styled overload below,
     * which uses GONE.
     */
    private void setText(DBSTextView view, String value) {
      if (!TextUtils.isEmpty(value)) {
        view.setText(value);
        view.setVisibility(View.VISIBLE);
      } else {
        view.setVisibility(View.INVISIBLE);
      }
    }

    /**
     * Applies the style only when there is text; an empty value removes the view from layout.
     */
    private void setText(DBSTextView view, String value, int style) {
      if (!TextUtils.isEmpty(value)) {
        view.setText(value);
        TextViewCompat.setTextAppearance(view, style);
        view.setVisibility(View.VISIBLE);
      } else {
        view.setVisibility(View.GONE);
      }
    }

    @Override
    public int getItemCount() {
      return informationItems.size();
    }

    /**
     * Keeps the caller's list reference and rebinds every row, so the last-row separator is worked
     * out again.
     */
    public void refreshData(List<InformationItem> informationItems) {
      this.informationItems = informationItems;
      notifyDataSetChanged();
    }

  }

  /**
   * Gets the adapter position and item of the row whose left icon was tapped.
   */
  public interface OnLeftIconClickListener {
    public void onLeftIconClick(int position, InformationItem informationItem);
  }

  public interface OnParentRowClickListener {
    public void onParentRowClick();
  }
}
