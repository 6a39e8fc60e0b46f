/*
 * Renders one account row from a single layout: title, number, balance, currency, avatar, icons,
 * dividers and several optional notes. viewInflated binds every child view, and the setters then
 * write into them and return this for chaining. The title depends on four fields set by separate
 * calls: accountType, category, isDefault and showCategoryInline. It shows a category tag only
 * when the row is default and both type and category are known, either as an inline span or as a
 * drawable at the right end. setDefaultAccount only stores its flag, so it must come before
 * setAccountType or setCategory for the tag to appear.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji.text.EmojiCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorRes;
import com.lorsatix.ResourceIds;
import com.lorsatix.CurrencyTagDrawable;
import com.lorsatix.StringUtils;
import com.lorsatix.ThemeUtils;
import com.lorsatix.RoundedTagSpan;
import com.lorsatix.ViewUtils2;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ColorIds;
import com.lorsatix.ui.BaseLayoutView;
import com.lorsatix.ui.widgets.DBSClickListener;

public class DBSAccountView extends BaseLayoutView {
    /**
     * Kept so setCategory can rebuild the title after the type was set, and the reverse.
     */
    private String accountType;
    private String category;
    private DBSSnippetView dbsSnippetView;
    /**
     * Set only by setAccountSupplementary; no shown method sets it back to false.
     */
    private boolean isAccountSupplementary;
    DBSTextView mAccountDormantFlag;
    DBSTextView mAccountNumber;
    DBSTextView mAccountTitle;
    DBSTextView mAmount;
    DBSTextView mAvailableQuotaGBA;
    DBSTextView mBalanceLabel;
    DBSTextView mCurrencyEquivalent;
    DBSTextView mCurrencyName;
    DBSTextView mDefaultText;
    DBSTextView mDescription;
    View mDividerFull;
    View mDividerHalf;
    AppCompatImageView mElectronicInfoIcon;
    DBSTextView mFlagEmoji;
    private DBSSnippetView mGBAAccountDisplayNoteView;
    DBSAvatarView mLeftDrawable;
    AppCompatImageView mRightDrawable;
    DBSTextView mSubDescription;
    DBSTextView mTextElectronic;
    boolean isDefault = false;
    /**
     * Only stored here and read back through isOnlyRightIconClick.
     */
    private boolean onlyRightIconClick;
    private boolean showCategoryInline = false;

    /**
     * Clears all four compound drawables, which removes the drawable tag. Callers then set plain
     * text, which removes an inline span.
     */
    private void removeAccountCategory() {
        this.mAccountTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // Shows the category either as an inline tag span or as a trailing drawable tag
    private void setAccountTypeWithCategory() {
        if (this.showCategoryInline) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            StringBuilder sb = new StringBuilder();
            sb.append(this.accountType);
            sb.append(" ");
            spannableStringBuilder.append(sb.toString());
            spannableStringBuilder.append(this.category);
            // The tag color is read from the colorDefaultTag resource, not from a theme attribute.
            RoundedTagSpan roundedTagSpan = new RoundedTagSpan(getContext(), getContext().getResources().getColor(ColorRes.colorDefaultTag));
            int length = spannableStringBuilder.length();
            String categoryForStart = this.category;
            int spanStart = length - categoryForStart.length();
            int categoryStart = spannableStringBuilder.length() - this.category.length();
            String categoryForEnd = this.category;
            // The span covers exactly the category, from total length minus category length to the
            // end. For example, "Savings" plus "Joint" gives "Savings Joint" (13 chars) with a
            // span from 8 to 13. Text typed at either edge is
            // not tagged.
            spannableStringBuilder.setSpan(roundedTagSpan, spanStart, categoryStart + categoryForEnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.mAccountTitle.setText(spannableStringBuilder);
            return;
        }
        // In the drawable variant the category is drawn by a tag drawable at the end of the title.
        // The text gets a trailing space, so "Savings" becomes "Savings " and the tag is kept
        // apart from the word.
        CurrencyTagDrawable currencyTagDrawable = new CurrencyTagDrawable(getContext(), this.category, ColorRes.colorCategoryTag, ColorRes.colorCategoryTag);
        this.mAccountTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, currencyTagDrawable, null);
        this.mAccountTitle.setText(String.format("%s ", new Object[]{this.accountType}));
    }

    public DBSTextView getAccountTitle() {
        return this.mAccountTitle;
    }

    public DBSSnippetView getDbsSnippetView() {
        return this.dbsSnippetView;
    }

    public AppCompatImageView getRightImage() {
        return this.mRightDrawable;
    }

    public boolean isAccountSupplementary() {
        return this.isAccountSupplementary;
    }

    public boolean isOnlyRightIconClick() {
        return this.onlyRightIconClick;
    }

    @Override
    protected int provideLayoutId(String str) {
        return LayoutIds6.layoutAccountView;
    }

    /**
     * Dormant shows the flag; otherwise it is GONE, so it takes no space.
     */
    public DBSAccountView setAccountDormant(boolean isDormant) {
        TextView textView = this.mAccountDormantFlag;
        int visibility = View.VISIBLE;
        if (!isDormant) {
            visibility = View.GONE;
        }
        textView.setVisibility(visibility);
        return this;
    }

    public DBSAccountView setAccountNumber(String accountNumber) {
        this.mAccountNumber.setText(accountNumber);
        return this;
    }

    /**
     * One-way: it hides currency, amount and the right icon and marks the row. A later
     * setAmountVisibility or setCurrencyVisibility call can show those views again.
     */
    public void setAccountSupplementary() {
        this.isAccountSupplementary = true;
        this.mCurrencyName.setVisibility(View.GONE);
        this.mAmount.setVisibility(View.GONE);
        this.mRightDrawable.setVisibility(View.GONE);
    }

    /**
     * The shown text depends on the current flags. For example, with isDefault false or no
     * category, "Savings" appears as plain text. With isDefault true and category "Joint", the
     * tagged form is built.
     */
    public DBSAccountView setAccountType(String accountType) {
        this.accountType = accountType;
        if (!this.isDefault || this.category == null) {
            removeAccountCategory();
            this.mAccountTitle.setText(accountType);
        } else {
            setAccountTypeWithCategory();
        }
        return this;
    }

    public DBSAccountView setAmount(String amount) {
        this.mAmount.setText(amount);
        return this;
    }

    public void setAmountVisibility(boolean isVisible) {
        this.mAmount.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public DBSAccountView setAvatarInitials(String initials) {
        this.mLeftDrawable.setName(initials);
        return this;
    }

    /**
     * The text is set even when the label is hidden, so a later visibility change shows the last
     * label.
     */
    public DBSAccountView setBalanceLabel(String label) {
        this.mBalanceLabel.setVisibility(StringUtils2.isEmpty(label) ? View.GONE : View.VISIBLE);
        this.mBalanceLabel.setText(label);
        return this;
    }

    /**
     * Always chooses the drawable tag, not the inline span.
     */
    public DBSAccountView setCategory(String category) {
        setCategory(category, false);
        return this;
    }

    public DBSAccountView setClickListener(OnClickListener onClickListener) {
        b.B(this, onClickListener);
        return this;
    }

    public DBSAccountView setCurrencyName(String currencyName) {
        this.mCurrencyName.setText(currencyName);
        return this;
    }

    public void setCurrencyVisibility(boolean isVisible) {
        this.mCurrencyName.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does not redraw the title; the new flag takes effect at the next setAccountType or
     * setCategory call.
     */
    public DBSAccountView setDefaultAccount(boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    /**
     * The null checks cover a layout without a description view. A null description leaves the
     * previous text in place rather than clearing it.
     */
    public DBSAccountView setDescription(String description) {
        DBSTextView dBSTextView = this.mDescription;
        if (dBSTextView != null && description != null) {
            dBSTextView.setText(description);
        }
        return this;
    }

    /**
     * Null changes nothing, and the view is never hidden here. Any non-null flag shows the label
     * and turns on onlyRightIconClick.
     */
    public DBSAccountView setElectronicFlag(String electronicFlag) {
        if (electronicFlag != null) {
            this.mTextElectronic.setVisibility(View.VISIBLE);
            this.mTextElectronic.setText(electronicFlag);
            setOnlyRightIconClick(true);
        }
        return this;
    }

    /**
     * Always makes the icon visible; there is no shown way to hide it again.
     */
    public DBSAccountView setElectronicInfoIcon(int iconResId) {
        this.mElectronicInfoIcon.setVisibility(View.VISIBLE);
        this.mElectronicInfoIcon.setImageDrawable(getContext().getResources().getDrawable(iconResId));
        return this;
    }

    /**
     * Exactly one of the two dividers is visible after each call.
     */
    public DBSAccountView setFullSizeDivider(boolean isFullSize) {
        if (isFullSize) {
            this.mDividerFull.setVisibility(View.VISIBLE);
            this.mDividerHalf.setVisibility(View.GONE);
        } else {
            this.mDividerHalf.setVisibility(View.VISIBLE);
            this.mDividerFull.setVisibility(View.GONE);
        }
        return this;
    }

    public DBSAccountView setLeftImage(int drawableResId) {
        setLeftImage(getContext().getResources().getDrawable(drawableResId));
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE directly, unlike the boolean visibility
     * setters.
     */
    public void setLeftImageVisibility(int visibility) {
        this.mLeftDrawable.setVisibility(visibility);
    }

    public void setOnlyRightIconClick(boolean onlyRightIconClick) {
        this.onlyRightIconClick = onlyRightIconClick;
    }

    /**
     * The listener goes on the right icon only, wrapped in DBSClickListener; the whole row is
     * handled by setClickListener.
     */
    public DBSAccountView setRightIconClickListegner(OnClickListener onClickListener) {
        b.B(this.mRightDrawable, new DBSClickListener(onClickListener));
        return this;
    }

    public DBSAccountView setRightImage(int drawableResId) {
        setRightImage(getContext().getResources().getDrawable(drawableResId));
        return this;
    }

    /**
     * Text is set before visibility, so null or empty both clears and hides the view.
     */
    public DBSAccountView setSubDescription(@Nullable String subDescription) {
        this.mSubDescription.setText(subDescription);
        this.mSubDescription.setVisibility(StringUtils2.isNotEmpty(subDescription) ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Returns before the flag is written, so the text can change after the caller has moved on.
     * The error handler is empty, so if emoji loading fails the flag text stays as it was.
     */
    public DBSAccountView setTextFlagEmoji(final String flagText) {
        // The flag text is written once emoji support has finished loading.
        EmojiCompatInitializer.initialize(getContext())
                .subscribe(() -> this.mFlagEmoji.setText(EmojiCompat.get().process(flagText)), throwable -> { });
        return this;
    }

    /**
     * Works only when the layout has this view and the value is non-null. It shows the view but
     * never hides it, so null keeps the earlier state.
     */
    public DBSAccountView setmAvailableQuotaGBA(String availableQuota) {
        if (!(this.mAvailableQuotaGBA == null || availableQuota == null)) {
            this.mAvailableQuotaGBA.setVisibility(View.VISIBLE);
            this.mAvailableQuotaGBA.setText(availableQuota);
        }
        return this;
    }

    /**
     * Same rule as the GBA quota: it needs both the view and a non-null value, and it only ever
     * shows.
     */
    public DBSAccountView setmCurrencyEquivalent(String currencyEquivalent) {
        if (!(this.mCurrencyEquivalent == null || currencyEquivalent == null)) {
            this.mCurrencyEquivalent.setVisibility(View.VISIBLE);
            this.mCurrencyEquivalent.setText(currencyEquivalent);
        }
        return this;
    }

    /**
     * A null or empty note leaves the view as it was. Otherwise the close button is hidden, then
     * the message, text color and background are applied. Last, the snip icon constraints are set
     * on the parent layout through DBSDashboardProductView.
     */
    public DBSAccountView setmGBAAccountDisplayNoteView(String note) {
        if (this.mGBAAccountDisplayNoteView != null && StringUtils2.isNotEmpty(note)) {
            this.mGBAAccountDisplayNoteView.setVisibility(View.VISIBLE);
            this.mGBAAccountDisplayNoteView.getSnipCloseBtn().setVisibility(View.GONE);
            this.mGBAAccountDisplayNoteView.setSnipMessage(note);
            this.mGBAAccountDisplayNoteView.setSnipTextColor(ColorIds.colorNoteText);
            this.mGBAAccountDisplayNoteView.setBackgroundDrawable(DrawableIds2.drawableGbaNoteBackground);
            DBSDashboardProductView.setGBADisplayNoteSnipIconConstraint(this.mGBAAccountDisplayNoteView.getParentLayout());
        }
        return this;
    }

    /**
     * Hides the four balance-related views but leaves title, number and icons alone. Each can be
     * shown again through its own setter.
     */
    public DBSAccountView showAccountInfoOnly() {
        this.mDescription.setVisibility(View.GONE);
        this.mBalanceLabel.setVisibility(View.GONE);
        this.mAmount.setVisibility(View.GONE);
        this.mCurrencyName.setVisibility(View.GONE);
        return this;
    }

    @Override
    protected void viewInflated(View view, String str, AttributeSet attributeSet) {
        // A fixed content description, the same for every instance.
        setContentDescription("accountInfoView");
        this.mAccountTitle = (DBSTextView) view.findViewById(ResourceIds.accountTitle);
        this.mAccountNumber = (DBSTextView) view.findViewById(ResourceIds.accountNumber);
        this.mCurrencyName = (DBSTextView) view.findViewById(ResourceIds.currencyName);
        this.mTextElectronic = (DBSTextView) view.findViewById(ResourceIds.textElectronic);
        this.mElectronicInfoIcon = (AppCompatImageView) view.findViewById(ResourceIds.electronicInfoIcon);
        this.mBalanceLabel = (DBSTextView) view.findViewById(ResourceIds.balanceLabel);
        this.mAmount = (DBSTextView) view.findViewById(ResourceIds.amount);
        this.mRightDrawable = (AppCompatImageView) view.findViewById(ResourceIds.rightDrawable);
        this.mLeftDrawable = (DBSAvatarView) view.findViewById(ResourceIds.leftDrawable);
        this.mDividerFull = view.findViewById(ResourceIds.dividerFull);
        this.mDividerHalf = view.findViewById(ResourceIds.dividerHalf);
        this.mFlagEmoji = (DBSTextView) view.findViewById(ResourceIds.flagEmoji);
        this.mDefaultText = (DBSTextView) view.findViewById(ResourceIds.defaultText);
        this.mDescription = (DBSTextView) view.findViewById(ResourceIds.description);
        this.mSubDescription = (DBSTextView) view.findViewById(ResourceIds.subDescription);
        this.mCurrencyEquivalent = (DBSTextView) view.findViewById(ResourceIds.currencyEquivalent);
        this.mAvailableQuotaGBA = (DBSTextView) view.findViewById(ResourceIds.availableQuotaGBA);
        this.dbsSnippetView = (DBSSnippetView) view.findViewById(ResourceIds.snippetView);
        this.mGBAAccountDisplayNoteView = (DBSSnippetView) view.findViewById(ResourceIds.gbaAccountDisplayNoteView);
        this.mAccountDormantFlag = (DBSTextView) view.findViewById(ResourceIds.accountDormantFlag);
        DBSTextView mDefaultText2 = this.mDefaultText;
        int themeAttributeValue = ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.colorNoteText);
        // The default badge gets a rounded stroked background in the colorNoteText theme color. It
        // uses two sizes, 2 dp and 1 dp, each turned into whole pixels for this screen.
        mDefaultText2.setBackground(ViewUtils2.createRoundedStrokeDrawable(themeAttributeValue, ViewUtils2.dpToPxInt(getContext(), 2), ViewUtils2.dpToPxInt(getContext(), 1)));
    }

    public DBSAccountView(@NonNull Context context) {
        super(context);
    }

    public DBSAccountView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DBSAccountView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Both values are stored before the check, so a later setAccountType can still build the tag.
     * For example, with isDefault true, type "Savings" and inline true, "Joint" gives the tagged
     * "Savings Joint". When any condition fails the tag is removed, and the plain type is written
     * only if one has been set.
     */
    public DBSAccountView setCategory(String category, boolean showInline) {
        this.showCategoryInline = showInline;
        this.category = category;
        if (!this.isDefault || this.accountType == null || category == null) {
            removeAccountCategory();
            if (this.accountType != null) {
                this.mAccountTitle.setText(this.accountType);
            }
        } else {
            setAccountTypeWithCategory();
        }
        return this;
    }

    public DBSAccountView setLeftImage(Drawable drawable) {
        this.mLeftDrawable.setImageDrawable(drawable);
        return this;
    }

    public DBSAccountView setRightImage(Drawable drawable) {
        this.mRightDrawable.setImageDrawable(drawable);
        return this;
    }
}
