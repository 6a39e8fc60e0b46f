/*
 * Builds a card that heads a group of accounts and expands or collapses to show or hide them. The
 * layout comes from provideLayoutId, and viewInflated starts the section collapsed and looks up
 * its child views. Every setter and addAccountsList therefore depends on inflation having already
 * happened. addAccountsList fills the list with one DBSAccountView per account and hooks the
 * header to onExpandCollapse. That method flips isCollapsed through toggleExpandCollapseImage,
 * then sets the list, divider, spacer, elevation and bottom margin to match.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AccountInfo2;
import com.lorsatix.DimenIds;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import io.reactivex.Flowable;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.ThrowingConsumer;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.BaseLayoutView;

import java.util.List;

public class DBSExpandableAccountSection extends BaseLayoutView {
    /**
     * Kept from the constructor and used to build the account row views.
     */
    private Context context;
    /**
     * True while the account list is hidden. viewInflated sets it to true and
     * toggleExpandCollapseImage flips it. setCollapsed changes it without touching any view.
     */
    private boolean isCollapsed;
    private View bottomShadow;
    protected View divider;
    protected CardView cardLayout;
    protected ConstraintLayout constraintLayout;
    protected AppCompatImageView accountTypeIcon;
    protected DBSTextView accountTypeText;
    protected ImageView expandImageView;
    protected View emptySpace;
    protected DBSTextView childItemsCount;
    protected LinearLayout accountsListLayout;

    public DBSExpandableAccountSection(Context context) {
        this(context, null);
    }

    public DBSExpandableAccountSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * These fields stay null until this runs from viewInflated, and an id missing from the layout
     * leaves its field null.
     */
    private void bindViews() {
        accountsListLayout = findViewById(ResourceIds.accountsList);
        divider = findViewById(ResourceIds.divider);
        cardLayout = findViewById(ResourceIds.cardLayout);
        constraintLayout = findViewById(ResourceIds.constraintLayout);
        accountTypeIcon = findViewById(ResourceIds.accountTypeIcon);
        accountTypeText = findViewById(ResourceIds.accountTypeText);
        expandImageView = findViewById(ResourceIds.expandImage);
        emptySpace = findViewById(ResourceIds.emptySpace);
        childItemsCount = findViewById(ResourceIds.childItemsCount);
        bottomShadow = findViewById(ResourceIds.bottomShadow);
    }

    /**
     * Maps one account onto a row view, where isLast selects the full-size divider that
     * addAccountsList gives only to the final row.
     */
    public static DBSAccountView getDBSAccountListItemViewFromAccountInfo(Context context, AccountInfo2 accountInfo, boolean isLast) {
        return new DBSAccountView(context)
                .setAmount(accountInfo.getAccountBalance())
                .setAccountType(accountInfo.getAccountName())
                .setAccountNumber(accountInfo.getAccountNumber())
                .setCurrencyName(accountInfo.getCurrency())
                .setLeftImage(accountInfo.getAccountImage())
                .setRightImage(accountInfo.getRightNavImage())
                .setFullSizeDivider(isLast)
                .setDefaultAccount(accountInfo.isDefault());
    }

    /**
     * An empty list returns at once, keeping any rows already shown and registering no header
     * handler. Otherwise the old rows are removed and rebuilt. For three accounts, take(2) builds
     * the first two with isLast false, and the third is added below with isLast true.
     */
    public DBSExpandableAccountSection addAccountsList(List<AccountInfo2> accounts) {
        if (accounts.isEmpty()) return this;
        accountsListLayout.removeAllViews();
        // No scheduler is involved, so the Flowable emits synchronously: every row is added before
        // subscribe returns and dispose is reached.
        Flowable.fromIterable(accounts).take(accounts.size() - 1)
                .map(accountInfo -> getDBSAccountListItemViewFromAccountInfo(context, accountInfo, false))
                .doOnError(Throwable::printStackTrace)
                .subscribe(v -> {
                    try {
                    // A failing addView is logged and skipped, so the remaining rows are still
                    // added.
                    accountsListLayout.addView(v);
                    } catch (Exception e) {
                        Log.e("DBSExpandableAccount", "Exception thrown inside addAccountsList()", e);
                    }
                }).dispose();
        // The last account is added separately with a full-width divider
        AccountInfo2 lastAccount = accounts.get(accounts.size() - 1);
        accountsListLayout.addView(getDBSAccountListItemViewFromAccountInfo(context, lastAccount, true));
        setOnExpandClickListener(view -> onExpandCollapse());
        return this;
    }

    public AppCompatImageView getAccountTypeIcon() {
        return accountTypeIcon;
    }

    public DBSTextView getAccountTypeText() {
        return accountTypeText;
    }

    public LinearLayout getAccountsListLayout() {
        return accountsListLayout;
    }

    public View getBottomShadow() {
        return bottomShadow;
    }

    public CardView getCardLayout() {
        return cardLayout;
    }

    public DBSTextView getChildItemsCount() {
        return childItemsCount;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public View getDivider() {
        return divider;
    }

    public View getEmptySpace() {
        return emptySpace;
    }

    public ImageView getExpandImageView() {
        return expandImageView;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    /**
     * The flag is flipped before the branch test, so the branches see the new state. Starting from
     * the inflated default of true, the first call sets isCollapsed to false and takes the
     * expanded branch.
     */
    public void onExpandCollapse() {
        toggleExpandCollapseImage();

        if (isCollapsed()) {
            accountsListLayout.setVisibility(GONE);
            divider.setVisibility(VISIBLE);
            emptySpace.setVisibility(GONE);
            // When collapsed, the card lies flat with no bottom margin.
            cardLayout.setCardElevation(0);

            // The cast requires the card's layout params to be LinearLayout params; any other kind
            // throws ClassCastException here.
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            cardLayout.setLayoutParams(params);
        } else {
            accountsListLayout.setVisibility(VISIBLE);
            divider.setVisibility(INVISIBLE);
            emptySpace.setVisibility(VISIBLE);
            // When expanded, the same expandedCardOffset dimension sets both the elevation and the
            // bottom margin below.
            cardLayout.setCardElevation(getResources().getDimensionPixelOffset(DimenIds.expandedCardOffset));

            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            params.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(DimenIds.expandedCardOffset));
            cardLayout.setLayoutParams(params);
        }
    }

    @Override
    protected int provideLayoutId(String layoutName) {
        return LayoutIds6.expandableAccountSection;
    }

    /**
     * A count of zero or less leaves the badge as it was, so a badge shown earlier is not hidden.
     */
    public DBSExpandableAccountSection setChildItemsCount(int i) {
        if (i > 0) {
            childItemsCount.setText(String.valueOf(i));
            childItemsCount.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Only the flag changes, and the views and expand icon keep their current look until the next
     * toggle.
     */
    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public DBSExpandableAccountSection setInfoIconDrawable(Drawable drawable) {
        accountTypeIcon.setImageDrawable(drawable);
        return this;
    }

    public DBSExpandableAccountSection setInfoIconResource(int resid) {
        return setInfoIconDrawable(getContext().getResources().getDrawable(resid));
    }

    /**
     * Does nothing when no rows exist yet, so call it after addAccountsList; rows added later are
     * not covered. The lambda passed to b.B for row i hands i, counted from zero in insertion
     * order, to the listener and logs anything it throws instead of rethrowing.
     */
    public void setOnChildAccountSelect(ThrowingConsumer<Integer> listener) {
        if (accountsListLayout.getChildCount() == 0) return;
        Flowable.range(0, accountsListLayout.getChildCount())
                .subscribe(i -> b.B(accountsListLayout.getChildAt(i), v -> {
                    try {
                        listener.accept(i);
                    } catch (Exception e) {
                        Log.e("DBSExpandableAccount", "Exception thrown in setOnChildAccountSelect()", e);
                    }
                })).dispose();
    }

    public DBSExpandableAccountSection setOnExpandClickListener(View.OnClickListener listener) {
        b.B(constraintLayout, listener);
        return this;
    }

    public DBSExpandableAccountSection setTitle(String title) {
        // A title that StringUtils2.isNotEmpty rejects leaves the current text in place.
        if (StringUtils2.isNotEmpty(title))
            accountTypeText.setText(title);
        return this;
    }

    /**
     * Removes the divider's start margin and start constraint, leaving its other constraints to
     * place it.
     */
    public DBSExpandableAccountSection showFullDivider() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        params.setMarginStart(0);
        params.startToStart = ConstraintLayout.LayoutParams.UNSET;
        divider.setLayoutParams(params);
        return this;
    }

    public void toggleExpandCollapseImage() {
        // The icon is chosen from the state before the flip: while collapsed it becomes
        // expandedIcon, and then the flag turns false.
        expandImageView.setImageResource(isCollapsed?DrawableIds2.expandedIcon:DrawableIds2.collapsedIcon);
        isCollapsed = !isCollapsed;
    }

    @Override
    protected void viewInflated(View v, String layoutName, AttributeSet attrs) {
        // A new section starts collapsed, so the first onExpandCollapse call expands it.
        isCollapsed = true;
        bindViews();
    }
}
