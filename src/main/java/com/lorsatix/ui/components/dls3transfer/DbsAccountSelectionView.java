package com.lorsatix.ui.components.dls3transfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorIds;
import com.lorsatix.DimenIds;
import com.lorsatix.DrawableIds;
import com.lorsatix.LayoutIds;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.components.dls3transfer.holder.NothingSelectedViewHolder;
import com.lorsatix.ui.components.dls3transfer.holder.ParentAccountViewHolder;
import com.lorsatix.ui.components.dls3transfer.model.TransferUIModel;

/**
 * <p>Account selection card view.</p>
 */

public class DbsAccountSelectionView extends FrameLayout {

    private CardView accountView;

    private View nothingSelectedView;

    private ParentAccountViewHolder parentAccountViewHolder;

    private NothingSelectedViewHolder nothingSelectedViewHolder;

    /**
     * When null, clicks on the view are ignored.
     */
    @Nullable
    private OnUserClickListener onUserClickListener;

    private AppCompatTextView emptyTextView;

    /**
     * Default add icon, restored by resetErrorView after setErrorView swaps in the error icon.
     */
    private int addImageIcon = DrawableIds.addIcon;

    public interface OnUserClickListener {
        void onUserClick(@Nullable TransferUIModel transferModel);
    }

    public DbsAccountSelectionView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DbsAccountSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DbsAccountSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Initialize the views here and get reference of widgets from XML file
     *
     * @param context context as a parameter
     */
    private void init(final Context context) {
        View mRootView = View.inflate(context, LayoutIds.dbsAccountSelectionView, this);

        accountView = mRootView.findViewById(ResourceIds.accountView);
        parentAccountViewHolder = new ParentAccountViewHolder(context, accountView);
        // End margins come from dimension resources. The target views' layout params must be
        // MarginLayoutParams, or the cast in setRightMargin throws. The pixel size is truncated,
        // so 12.75 px becomes 12. The end side is the right in left-to-right layouts and the left
        // in right-to-left ones.
        setRightMargin(accountView.findViewById(ResourceIds.accountInfoView), DimenIds.accountInfoMarginEnd);
        setRightMargin(accountView.findViewById(ResourceIds.accountAmountView), DimenIds.accountAmountMarginEnd);

        nothingSelectedView = mRootView.findViewById(ResourceIds.nothingSelectedView);
        nothingSelectedViewHolder = new NothingSelectedViewHolder(nothingSelectedView);

        emptyTextView = mRootView.findViewById(ResourceIds.emptyTextView);

        // A click anywhere on the root builds the model at click time from the text the account
        // card currently displays: title, subtitle, description, balance and currency, in that
        // order. It does not come from any stored selection. While the card is hidden, null is passed.
        b.B(mRootView, v -> {
            if (onUserClickListener != null) {
                onUserClickListener.onUserClick(accountView.getVisibility() != VISIBLE ? null : new TransferUIModel(
                        parentAccountViewHolder.getTxtTitle().getText().toString(),
                        parentAccountViewHolder.getTxtSubTitle().getText().toString(),
                        parentAccountViewHolder.getTxtDescription().getText().toString(),
                        parentAccountViewHolder.getBalanceText().getText().toString(),
                        parentAccountViewHolder.getCurrencyText().getText().toString()
                ));
            }
        });
    }

    /**
     * Helper function to set margin to the corresponding view
     *
     * @param view : View
     * @param dimen : int
     */
    public static void setRightMargin(View view, int dimen) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd((int) view.getResources().getDimension(dimen));
        view.invalidate();
    }

    /**
     * A Getter to get the AppCompat TextView which is the empty text placeholder
     * @return : AppCompatTextView
     */
    public AppCompatTextView getEmptyTextView() {
        return emptyTextView;
    }

    /**
     * A getter to get the view holder containing the nothing selected view.
     * @return nothingSelectedViewHolder : NothingSelectedViewHolder
     */
    public NothingSelectedViewHolder getNothingSelectedViewHolder() {
        return nothingSelectedViewHolder;
    }

    /**
     * A getter to get the view holder containing the parent account view.
     * @return parentAccountViewHolder : ParentAccountViewHolder
     */
    public ParentAccountViewHolder getParentAccountViewHolder() {
        return parentAccountViewHolder;
    }

    /**
     * To reset the views to the original state.
     */
    public void resetErrorView() {
        // Reverts exactly the four elements setErrorView changes: the text color, both dividers
        // and the add icon.
        nothingSelectedViewHolder.getSelectedText().setTextColor(getResources().getColor(ColorIds.selectedTextDefault));
        nothingSelectedViewHolder.getDividerHalf().setBackgroundResource(ColorIds.dividerDefault);
        nothingSelectedViewHolder.getDividerFull().setBackgroundResource(ColorIds.dividerDefault);
        nothingSelectedViewHolder.getAddIcon().setImageResource(addImageIcon);
    }

    /**
     * Toggle the views and set the account card view to be visible.
     */
    public void setAccountView() {
        // Resetting first means error styling never carries over when switching between the card
        // and the empty view.
        resetErrorView();
        accountView.setVisibility(VISIBLE);
        nothingSelectedView.setVisibility(GONE);
    }

    /**
     * To set the placeholder text.
     * @param text String
     */
    public void setEmptyTextView(String text) {
        emptyTextView.setText(text);
    }

    /**
     * Toggle the views and set the nothing selected view to be visible.
     */
    public void setEmptyView() {
        resetErrorView();
        // After either toggle only one of the two views is visible. GONE also releases the hidden
        // view's layout space.
        accountView.setVisibility(GONE);
        nothingSelectedView.setVisibility(VISIBLE);
    }

    /**
     * To set the error view.
     */
    public void setErrorView() {
        // The error styling stays until resetErrorView, setAccountView or setEmptyView is called.
        nothingSelectedViewHolder.getSelectedText().setTextColor(getResources().getColor(ColorIds.errorColor));
        nothingSelectedViewHolder.getDividerHalf().setBackgroundResource(ColorIds.errorColor);
        nothingSelectedViewHolder.getDividerFull().setBackgroundResource(ColorIds.errorColor);
        nothingSelectedViewHolder.getAddIcon().setImageResource(DrawableIds.addIconError);
    }

    /**
     * A setter method to set the onUserClickListener for the handling of the click events.
     * @param onUserClickListener : OnUserClickListener
     */
    public void setOnUserClickListener(@Nullable OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    /**
     * To show half divider instead of full divider.
     * @param showHalfDivider : boolean
     */
    public void showHalfDivider(boolean showHalfDivider) {
        // The quarter divider is hidden whatever value is passed; only the full dividers follow
        // the flag.
        parentAccountViewHolder.getDividerFull().setVisibility(showHalfDivider ? View.GONE : View.VISIBLE);
        nothingSelectedViewHolder.getDividerFull().setVisibility(showHalfDivider ? View.GONE : View.VISIBLE);
        nothingSelectedViewHolder.getQuarterDivider().setVisibility(View.GONE);
    }
}
