/*
 * A dashboard card that inflates one fixed layout, binds its child views and applies XML
 * attributes for title, description, balance, currency, empty-state text, wallet balance text and
 * a marker icon. Callers fill it through setters or the nested Builder. addAccountsList turns the
 * card out of its empty state, rebuilds the rows of accountsListLayout and makes a click on the
 * card run onExpandCollapse. The isCollapsed flag, shared by toggleExpandCollapseImage and
 * onExpandCollapse, decides whether the list slides open or shut and which of the divider, spacer
 * and add-account row are shown. A skeleton overlay is built on first use and can be shown while
 * data loads.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorRes;
import com.lorsatix.DatePickerStrings;
import com.lorsatix.DimenIds;
import com.lorsatix.DrawableIds2;
import com.lorsatix.FlagEmojiUtils;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.RoundedTagSpan;
import com.lorsatix.StringUtils;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ViewSlideUtils;
import com.lorsatix.AccountInfo2;
import com.lorsatix.Visibility;
import com.lorsatix.WidgetFactory;
import io.reactivex.Observable;
import com.lorsatix.ui.BaseLayoutView;

import java.util.List;

public class DBSDashboardCardView extends BaseLayoutView {

    protected ImageView expandImageView, accountMarkerImageView;
    protected TextView titleTextView, descriptionTextView, balanceTextView, currencyTextView, walletBalanceTextView, investmentCurrencyTextView,
            currentPriceTextView, priceGrowthIndicatorTextView;
    protected DBSMultiSpanTextView emptyStateTextView;
    protected LinearLayout accountsListLayout;
    protected CardView cardLayout;
    protected View emptySpace, divider;
    protected Group emptyStateGroup;
    protected ConstraintLayout addNewAccountLayout;
    protected AppCompatTextView addNewAccountTextView, flagEmoji;
    protected AppCompatImageView addNewAccountIcon, addNewAccountNavigationIcon;
    /**
     * When true and no OnRenderItem is set, addAccountsList builds flag-style rows through
     * buildAccountItemWithFlag instead of buildAccountItem.
     */
    private boolean isDBSAccountFlag = false;
    /**
     * onExpandCollapse shows or hides addNewAccountLayout only while this is true; otherwise that
     * layout's visibility is left as the layout or caller set it.
     */
    private boolean isAddNewAccountIconViewVisibility;
    /**
     * Set to true on inflation and flipped by toggleExpandCollapseImage; setCollapsed also writes
     * it but leaves the expand icon and the list as they are.
     */
    private boolean isCollapsed;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private String sectionType;

    private DBSSnippetView dbsSnippetView;

    /**
     * The account name goes to setAccountType, and the account type goes to setCategory together
     * with its inline flag. isLast goes to setFullSizeDivider, so with three accounts only the
     * third row gets the full-size divider.
     */
    public static DBSAccountView buildAccountItem(Context context, AccountInfo2 obj, final boolean isLast) {
        return new DBSAccountView(context)
                .setAmount(obj.getAccountBalance())
                .setAccountType(obj.getAccountName())
                .setAccountNumber(obj.getAccountNumber())
                .setCurrencyName(obj.getCurrency())
                .setLeftImage(obj.getAccountImage())
                .setRightImage(obj.getRightNavImage())
                .setFullSizeDivider(isLast)
                .setElectronicFlag(obj.getElectroniAccount())
                .setDefaultAccount(obj.isDefault())
                .setCategory(obj.getAccountType(), obj.isShowCategoryInline())
                .setDescription(obj.getDescription());
    }

    /**
     * Uses the account type, not the name, as the type label and a flag emoji in place of the left
     * image. No electronic flag and no category are set on these rows.
     */
    public static DBSAccountView buildAccountItemWithFlag(Context context, AccountInfo2 obj, final boolean isLast) {
        return new DBSAccountFlagView(context)
                .setAmount(obj.getAccountBalance())
                .setAccountType(obj.getAccountType())
                .setAccountNumber(obj.getAccountNumber())
                .setCurrencyName(obj.getCurrency())
                .setTextFlagEmoji(obj.getFlagEmoji())
                .setRightImage(obj.getRightNavImage())
                .setFullSizeDivider(isLast)
                .setDefaultAccount(obj.isDefault())
                .setDescription(obj.getDescription());
    }

    /**
     * When set, this callback builds every row in addAccountsList and takes precedence over both
     * built-in builders.
     */
    private OnRenderItem onRenderItem;
    private Context context;
    /**
     * Stays null until the first startSkeletonScreenLoading and is then reused.
     */
    private com.lorsatix.Visibility skeletonScreen;

    public DBSDashboardCardView(Context context) {

        // With null attrs, obtainStyledAttributes yields only defaults: every string is null and
        // the icon is -1, so each setter in applyAttributes changes nothing.
        this(context, null);
    }

    public DBSDashboardCardView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Kept so that addAccountsList can pass it to the row builders.
        this.context = context;
    }

    @Override
    protected int provideLayoutId(String layoutStringId) {

        // layoutStringId is ignored; every instance inflates the same layout.
        return LayoutIds6.dashboardCardView;
    }

    @Override
    protected void viewInflated(View view, String layoutId, AttributeSet attrs) {

        // Set before binding, so a new card starts collapsed and its first onExpandCollapse opens
        // the list.
        isCollapsed = true;

        this.bindViews();
        // Must come after bindViews, because each setter that applyAttributes calls writes to a
        // bound view.
        this.applyAttributes(attrs);
    }

    private void bindViews() {

        expandImageView = findViewById(ResourceIds.expandImageView);
        accountMarkerImageView = findViewById(ResourceIds.accountMarkerImageView);
        titleTextView = findViewById(ResourceIds.titleTextView);
        descriptionTextView = findViewById(ResourceIds.descriptionTextView);
        balanceTextView = findViewById(ResourceIds.balanceTextView);
        currencyTextView = findViewById(ResourceIds.currencyTextView);
        emptyStateTextView = findViewById(ResourceIds.emptyStateTextView);
        walletBalanceTextView = findViewById(ResourceIds.walletBalanceTextView);
        divider = findViewById(ResourceIds.divider);
        accountsListLayout = findViewById(ResourceIds.accountsListLayout);
        cardLayout = findViewById(ResourceIds.cardLayout);
        emptySpace = findViewById(ResourceIds.emptySpace);
        emptyStateGroup = findViewById(ResourceIds.emptyStateGroup);
        addNewAccountLayout = findViewById(ResourceIds.addNewAccountLayout);
        addNewAccountTextView = findViewById(ResourceIds.addNewAccountTextView);
        addNewAccountIcon = findViewById(ResourceIds.addNewAccountIcon);
        addNewAccountNavigationIcon = findViewById(ResourceIds.addNewAccountNavigationIcon);
        currentPriceTextView = findViewById(ResourceIds.currentPriceTextView);
        investmentCurrencyTextView = findViewById(ResourceIds.investmentCurrencyTextView);
        priceGrowthIndicatorTextView = findViewById(ResourceIds.priceGrowthIndicatorTextView);
        flagEmoji = findViewById(ResourceIds.flagEmoji);
        dbsSnippetView = findViewById(ResourceIds.dbsSnippetView);
    }

    private void applyAttributes(AttributeSet attrs) {

        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.DBSDashboardCardView);
        String title = typedArray.getString(StyleableAttrs.DBSDashboardCardView_title);
        String description = typedArray.getString(StyleableAttrs.DBSDashboardCardView_description);
        String balance = typedArray.getString(StyleableAttrs.DBSDashboardCardView_balance);
        String currency = typedArray.getString(StyleableAttrs.DBSDashboardCardView_currency);
        String emptyStateText = typedArray.getString(StyleableAttrs.DBSDashboardCardView_emptyStateText);
        String walletBalanceText = typedArray.getString(StyleableAttrs.DBSDashboardCardView_walletBalanceText);
        int icon = typedArray.getResourceId(StyleableAttrs.DBSDashboardCardView_markerIcon, -1);

        // Every value is already copied into a local, so the array can be recycled before the
        // setters run.
        typedArray.recycle();

        setTitle(title);
        setDescription(description);
        setBalance(balance);
        setCurrency(currency);
        setEmptyStateText(emptyStateText);
        // The -1 default fails the positive check in setAccountMarkerImageView, so the layout's
        // own icon is kept.
        setAccountMarkerImageView(icon);
        setWalletBalanceText(walletBalanceText);
    }

    /**
     * A null or empty title leaves the current text. Otherwise the title is kept to one line with
     * a trailing ellipsis.
     */
    public void setTitle(String text) {

        if (text != null && !text.equals("")) {

            titleTextView.setText(text);
            titleTextView.setMaxLines(1);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void resetTitleWidth() {

        // The cast needs the title's parent to be a ConstraintLayout. WRAP_CONTENT lets the width
        // follow the text.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ConstraintLayout.LayoutParams) titleTextView.getLayoutParams();
        marginLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        titleTextView.setLayoutParams(marginLayoutParams);
    }


    /**
     * Builds text, two spaces, then type drawn as a rounded tag. For example "Savings" and "NEW"
     * give "Savings  NEW" with start 9 and end 12, so the span covers only "NEW". Unlike setTitle,
     * this sets no line limit or ellipsis.
     */
    public void setTitleWithType(String text, String type, int backgroundColor, int textColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text).append("  ");

        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(type);
        int end = spannableStringBuilder.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the tag out of the span.
        spannableStringBuilder.setSpan(
                new RoundedTagSpan(getContext(), backgroundColor, backgroundColor, textColor), start,
                end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTextView.setText(spannableStringBuilder);
    }

    /**
     * Shows the description only for non-empty text; empty or null text never hides it again.
     */
    public void setDescription(String text) {

        if (text != null && !text.equals("")) {

            descriptionTextView.setVisibility(VISIBLE);
            descriptionTextView.setText(text);
        }
    }

    public void setBalance(String text) {

        if (text != null && !text.equals("")) {

            balanceTextView.setText(text);
        }
    }

    /**
     * Both strings must be non-null, but empty strings pass. For example "12.50" and "3.4" show as
     * "12.50 (3.4%)", coloured by the sign flag.
     */
    public void setCurrentPrice(String currentPriceText, String priceGrowth, boolean isPriceGrowthPositive) {

        if (currentPriceText != null && priceGrowth != null) {
            showCurrentPriceTextView();
            currentPriceTextView.setText(String.format("%s (%s)", currentPriceText, priceGrowth + "%"));
            if (isPriceGrowthPositive) {
                currentPriceTextView.setTextColor(getResources().getColor(ColorRes.positiveGrowth));
            } else {
                currentPriceTextView.setTextColor(getResources().getColor(ColorRes.negativeGrowth));
            }
        }
    }

    public void setInvestmentCurrencyAndPriceIndicator(String currencyNameText, boolean isPriceGrowthPositive) {
        // When StringUtils2.isNotEmpty rejects the name, neither the currency text nor the
        // indicator changes. Otherwise the indicator's text and colour follow the growth flag.
        if (StringUtils2.isNotEmpty(currencyNameText)) {
            investmentCurrencyTextView.setText(currencyNameText);
            if (isPriceGrowthPositive) {
                priceGrowthIndicatorTextView.setTextColor(getResources().getColor(ColorRes.positiveGrowth));
                priceGrowthIndicatorTextView.setText(DatePickerStrings.priceGrowthUpIndicator);
            } else {
                priceGrowthIndicatorTextView.setTextColor(getResources().getColor(ColorRes.negativeGrowth));
                priceGrowthIndicatorTextView.setText(DatePickerStrings.priceGrowthDownIndicator);
            }
        }
    }

    public void showCurrentPriceTextView() {
        currentPriceTextView.setVisibility(VISIBLE);
    }

    public void setCurrency(String text) {

        if (text != null && !text.equals("")) {

            currencyTextView.setText(text);
        }
    }

    public void setEmptyStateText(String text) {

        if (text != null && !text.equals("")) {

            emptyStateTextView.setText(text);
        }
    }

    /**
     * Overload for text that already carries spans, such as tokenized text, so the spans reach the
     * view intact.
     */
    public void setEmptyStateText(CharSequence tokenizedText) {

        if (tokenizedText != null && !tokenizedText.equals("")) {

            emptyStateTextView.setText(tokenizedText);
        }
    }

    public void setWalletBalanceText(String text) {

        if (text != null && !text.equals("")) {

            walletBalanceTextView.setText(text);
        }
    }

    /**
     * The drawable is applied as given, with no null check.
     */
    public void setAddNewAccountNavigationIcon(Drawable drawable) {
        addNewAccountNavigationIcon.setImageDrawable(drawable);
    }

    /**
     * Only positive resource ids are applied; 0 or -1 keeps the current image.
     */
    public void setAccountMarkerImageView(int icon) {

        if (icon > 0) {

            accountMarkerImageView.setImageResource(icon);
        }
    }

    public void setAddIconViewIconDrawable(Drawable drawable) {
        addNewAccountIcon.setImageDrawable(drawable);
    }

    public void setAddNewAccountTextView(String addNewAccountTitle) {
        addNewAccountTextView.setText(addNewAccountTitle);
    }

    /**
     * Only stores the flag; it takes effect on the next onExpandCollapse.
     */
    public void setAddIconLayoutView(boolean flag) {
        this.isAddNewAccountIconViewVisibility = flag;
    }

    public void setAccountMarkerImageView(Drawable icon) {

        accountMarkerImageView.setImageDrawable(icon);
    }

    /**
     * Shows the group and the wallet balance, and hides the empty-state text with INVISIBLE so it
     * still keeps its space. It also insets the divider's start margin; showFullDivider sets that
     * margin back to 0.
     */
    public void disableEmptyState() {

        emptyStateGroup.setVisibility(VISIBLE);
        walletBalanceTextView.setVisibility(VISIBLE);
        emptyStateTextView.setVisibility(INVISIBLE);

        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        marginLayoutParams.setMarginStart(getResources().getDimensionPixelOffset(DimenIds.dividerMarginStart));
        divider.setLayoutParams(marginLayoutParams);
    }

    /**
     * Reverses the visibilities of disableEmptyState but leaves the divider margin as it was.
     */
    public void enableEmptyState() {

        emptyStateGroup.setVisibility(INVISIBLE);
        walletBalanceTextView.setVisibility(INVISIBLE);
        emptyStateTextView.setVisibility(VISIBLE);
    }

    public void hideEmptySpace() {
        emptySpace.setVisibility(GONE);
    }

    /**
     * An empty list returns at once and keeps the earlier rows and state; a null list throws.
     * Otherwise the card leaves its empty state and all rows are rebuilt from scratch.
     */
    public void addAccountsList(List<AccountInfo2> accounts) {

        if (accounts.isEmpty()) {
            return;
        }

        this.disableEmptyState();

        accountsListLayout.removeAllViews();

        int lastIndex = accounts.size() - 1;

        for (int i = 0; i < accounts.size(); i++) {
            // Each row has its own try, so a row that fails is logged and skipped while the others
            // are still added.
            try {
                AccountInfo2 obj = accounts.get(i);
                // With three accounts lastIndex is 2, so only i == 2 is treated as last.
                boolean isLast = (i == lastIndex);
                DBSAccountView view = null;
                if (onRenderItem != null) {
                    view = onRenderItem.renderItem(context, obj);
                } else if (isDBSAccountFlag)
                    view = buildAccountItemWithFlag(context, obj, false);
                else
                    view = buildAccountItem(context, obj, isLast);
                accountsListLayout.addView(view);
            } catch (Exception e) {
                Log.e("DBSDashboardCardView", "Exception thrown inside addAccountsList()", e);
            }
        }

        // Runs again after every non-empty list, and each call hands onExpandCollapse to
        // setOnExpandClickListener.
        this.setOnExpandClickListener((view) -> onExpandCollapse());
    }


    public void setOnRenderItem(OnRenderItem onRenderItem) {
        this.onRenderItem = onRenderItem;
    }

    public interface OnRenderItem {
        DBSAccountView renderItem(Context context, AccountInfo2 accountInfo2);
    }

    /**
     * Changes only the flag; call it before the next toggle to set which way that toggle goes.
     */
    public void setCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void toggleExpandCollapseImage() {
        // The icon comes from the state before the flip: a collapsed card gets the expanded icon,
        // and then the flag becomes false.
        expandImageView.setImageResource(isCollapsed ? DrawableIds2.expandedIcon : DrawableIds2.collapsedIcon);
        isCollapsed = !isCollapsed;
    }

    /**
     * The flip must come first, because the branch below reads the new state. From the initial
     * true the flag turns false, so the list expands.
     */
    public void onExpandCollapse() {
        toggleExpandCollapseImage();
        if (isCollapsed()) {
            ViewSlideUtils.collapse(accountsListLayout);
            if (isAddNewAccountIconViewVisibility) {
                addNewAccountLayout.setVisibility(GONE);
            }
            divider.setVisibility(VISIBLE);
            emptySpace.setVisibility(GONE);
        } else {
            ViewSlideUtils.expand(accountsListLayout);
            if (isAddNewAccountIconViewVisibility) {
                addNewAccountLayout.setVisibility(VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the divider's space in the layout.
            divider.setVisibility(INVISIBLE);
            emptySpace.setVisibility(VISIBLE);
        }
    }

    public void setOnExpandClickListener(OnClickListener listener) {

        // Passes the card layout and the listener to b.B.
        b.B(cardLayout, listener);
    }

    /**
     * Walks only the rows present now, so call it after addAccountsList; rows added later get no
     * handler. With no rows it does nothing.
     */
    public void setOnChildAccountSelect(OnChildAccountClick onChildAccountClick) {

        if (accountsListLayout.getChildCount() == 0) {
            return;
        }

        // Observable.range emits 0 to count-1 synchronously when no scheduler is given, so every
        // row is wired before dispose runs.
        Observable.range(0, accountsListLayout.getChildCount())
                .subscribe(index -> {
                    View view = accountsListLayout.getChildAt(index);
                    // Each handler captures its own index; a click on the third row reports 2.
                    b.B(view, __ ->
                            onChildAccountClick.onClick(index));
                })
                .dispose();
    }

    public interface OnChildAccountClick {

        void onClick(int indexSelected);
    }

    /**
     * Wraps a card made with null attrs. Each setter forwards to the card and returns this, and
     * build returns that same instance on every call.
     */
    public static class Builder {

        DBSDashboardCardView dbsDashboardCardView;

        public Builder(Context context) {

            dbsDashboardCardView = new DBSDashboardCardView(context);
        }

        public DBSDashboardCardView build() {

            return dbsDashboardCardView;
        }

        public Builder setTitle(String text) {

            dbsDashboardCardView.setTitle(text);

            return this;
        }

        public Builder setBalance(String text) {

            dbsDashboardCardView.setBalance(text);

            return this;
        }

        public Builder setCurrency(String text) {

            dbsDashboardCardView.setCurrency(text);

            return this;
        }

        public Builder setEmptyStateText(String text) {

            dbsDashboardCardView.setEmptyStateText(text);

            return this;
        }

        public Builder setWalletBalanceText(String text) {

            dbsDashboardCardView.setWalletBalanceText(text);

            return this;
        }

        public Builder setAccountMarkerImageView(int icon) {

            dbsDashboardCardView.setAccountMarkerImageView(icon);

            return this;
        }

        public Builder setOnExpandClickListener(OnClickListener listener) {

            dbsDashboardCardView.setOnExpandClickListener(listener);

            return this;
        }
    }

    /**
     * The first call builds an overlay for this view from the skeleton layout with shimmer on;
     * later calls reuse it.
     */
    public void startSkeletonScreenLoading() {
        if (skeletonScreen == null) {
            skeletonScreen = WidgetFactory.forView(this)
                    .setLayoutId(LayoutIds6.dashboardCardSkeleton)
                    .setUseShimmer(true)
                    .build();
        }

        skeletonScreen.show();
    }

    /**
     * Before any start call there is no overlay, so nothing happens.
     */
    public void stopSkeletonScreenLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    public boolean isDBSAccountFlag() {
        return isDBSAccountFlag;
    }

    public void setDBSAccountFlag(boolean DBSAccountFlag) {
        isDBSAccountFlag = DBSAccountFlag;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public LinearLayout getAccountsListLayout() {
        return accountsListLayout;
    }

    public DBSMultiSpanTextView getEmptyStateTextView() {
        return emptyStateTextView;
    }

    public ConstraintLayout getAddNewAccountLayout() {
        return addNewAccountLayout;
    }

    public AppCompatTextView getAddNewAccountTextView() {
        return addNewAccountTextView;
    }

    public AppCompatImageView getAddNewAccountIcon() {
        return addNewAccountIcon;
    }

    public AppCompatImageView getAddNewAccountNavigationIcon() {
        return addNewAccountNavigationIcon;
    }

    public TextView getWalletBalanceTextView() {
        return walletBalanceTextView;
    }

    public View getDivider() {
        return divider;
    }

    public ImageView getAccountMarkerImageView() {
        return accountMarkerImageView;
    }

    public ImageView getExpandImageView() {
        return expandImageView;
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public CardView getCardLayout() {
        return cardLayout;
    }

    public TextView getBalanceTextView() {
        return balanceTextView;
    }

    public TextView getInvestmentCurrencyTextView() {
        return investmentCurrencyTextView;
    }

    public TextView getPriceGrowthIndicatorTextView() {
        return priceGrowthIndicatorTextView;
    }

    public TextView getCurrentPriceTextView() {
        return currentPriceTextView;
    }

    public TextView getCurrencyTextView() {
        return currencyTextView;
    }

    public Group getEmptyStateGroup() {
        return emptyStateGroup;
    }

    public View getEmptySpace() {
        return emptySpace;
    }

    /**
     * Makes the flag view visible and shows the text that FlagEmojiUtils.toFlagEmoji returns for
     * the code. hideFlagView removes it with GONE.
     */
    public void setFlagView(String flagEmojiCode) {

        flagEmoji.setVisibility(VISIBLE);
        CharSequence flagEmojiSequence = FlagEmojiUtils.toFlagEmoji(flagEmojiCode);
        flagEmoji.setText(flagEmojiSequence);
    }

    public void hideFlagView() {

        flagEmoji.setVisibility(GONE);
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public DBSSnippetView getDbsSnippetView() {
        return dbsSnippetView;
    }

    /**
     * Sets the divider's start margin to 0 and so removes the inset that disableEmptyState
     * applies.
     */
    public void showFullDivider() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        marginLayoutParams.setMarginStart(0);
        divider.setLayoutParams(marginLayoutParams);
    }

}
