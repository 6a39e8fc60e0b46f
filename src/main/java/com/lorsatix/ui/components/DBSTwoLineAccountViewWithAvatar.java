/*
 * Shows an account as a row with an avatar, the holder's name, a details line, a category tag, an
 * optional info icon and two alternative dividers. The base layout view inflates the layout from
 * provideLayoutId and calls viewInflated, which binds the children and styles the category
 * background; every other method relies on that binding. Most setters return this, so a caller can
 * chain calls such as withAccountHolderName, withAccountDetails and withHalfDividerVisible on one
 * instance. The getters hand out the child views themselves, so callers can change them directly.
 */
package com.lorsatix.ui.components;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorIds;
import com.lorsatix.ColorRes;
import com.lorsatix.CurrencyTagDrawable;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.RoundedTagSpan;
import com.lorsatix.ThemeUtils;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.BaseLayoutView;

public class DBSTwoLineAccountViewWithAvatar extends BaseLayoutView {
    protected AppCompatTextView accountCategory;
    protected AppCompatTextView accountHolderName;
    protected DBSTextView accountDetails;
    protected DBSAvatarView avatarView;
    protected View fullDividerView;
    protected View halfDividerView;
    protected AppCompatImageView infoIcon;
    /**
     * Set only through withUITestingText; it has no getter.
     */
    private DBSTextView testTextView;

    public DBSTwoLineAccountViewWithAvatar(@NonNull Context context) {
        super(context);
    }

    public DBSTwoLineAccountViewWithAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTwoLineAccountViewWithAvatar(@NonNull Context context, @Nullable AttributeSet attrs,
                                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppCompatTextView getAccountCategory() {
        return accountCategory;
    }

    public DBSTextView getAccountDetails() {
        return accountDetails;
    }

    public AppCompatTextView getAccountHolderName() {
        return accountHolderName;
    }

    public DBSAvatarView getAvatarView() {
        return avatarView;
    }

    public View getFullDividerView() {
        return fullDividerView;
    }

    public View getHalfDividerView() {
        return halfDividerView;
    }

    public AppCompatImageView getInfoIcon() {
        return infoIcon;
    }

    @Override
    protected int provideLayoutId(String customAttrInfo) {
        return LayoutIds6.twoLineAccountAvatarLayout;
    }

    /**
     * Returns this so the call can be chained with the with... builders.
     */
    public DBSTwoLineAccountViewWithAvatar setClickListener(View.OnClickListener listener){
        b.B(this, listener);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar setInfoIconClickListener(View.OnClickListener listener) {
        b.B(infoIcon, listener);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar setMultiLineAccountCategory(String maskedText, String category,
                                                                       int color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The two spaces separate the masked text from the tag. For example, maskedText "1234" and
        // category "SAV" give "1234  SAV" of length 9, so the span covers index 6 up to 9, which
        // is exactly the category.
        spannableString.append(maskedText + "  ");
        spannableString.append(category);

        // The same colour resource is passed for both colour arguments of the span.
        spannableString.setSpan(new RoundedTagSpan(getContext(), getContext().getResources().getColor(color),
                        getContext().getResources().getColor(color)),
                spannableString.length() - category.length(),
                spannableString.length() - category.length() + category.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This turns off single-line mode on the details line, not on the name; the name is
        // limited to two lines just below.
        setSingleLineFalse();
        accountHolderName.setMaxLines(2);
        accountHolderName.setText(spannableString);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar setSingleLineFalse() {
        accountDetails.setSingleLine(false);
        return this;
    }

    @Override
    protected void viewInflated(View view, String customAttrInfo, AttributeSet attrs) {
        // Sets a fixed content description on the whole row, the same for every instance.
        setContentDescription("accountInfoView");

        accountHolderName = view.findViewById(ResourceIds.accountHolderName);
        accountDetails = view.findViewById(ResourceIds.accountDetails);
        accountCategory = view.findViewById(ResourceIds.accountCategory);
        avatarView = view.findViewById(ResourceIds.accountAvatar);
        testTextView = view.findViewById(ResourceIds.uiTestingText);
        infoIcon = view.findViewById(ResourceIds.infoIcon);
        halfDividerView = view.findViewById(ResourceIds.halfDivider);
        fullDividerView = view.findViewById(ResourceIds.fullDivider);

        // The stroke colour comes from the current theme attribute, so the border follows the
        // theme. Both numeric arguments are 1dp converted to whole pixels for this device.
        accountCategory.setBackground(ViewUtils2.createRoundedStrokeDrawable(
                ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.accountCategoryAttr),
                ViewUtils2.dpToPxInt(getContext(), 1),
                ViewUtils2.dpToPxInt(getContext(), 1)));

    }

    public DBSTwoLineAccountViewWithAvatar withAccountCategory(String category) {
        CurrencyTagDrawable currencyTagDrawable = new CurrencyTagDrawable(getContext(), category, ColorRes.accountTagColor, ColorRes.accountTagColor);
        // Places the tag as the right compound drawable at its intrinsic size. The null arguments
        // clear any left, top and bottom drawables on the name.
        accountHolderName.setCompoundDrawablesWithIntrinsicBounds(null, null, currencyTagDrawable, null);
        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withAccountDetails(String details) {
        accountDetails.setText(details);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withAccountHolderName(String accountHolderName) {
        // Appends one trailing space, so "X" is shown as "X ".
        this.accountHolderName.setText(String.format("%s ", accountHolderName));
        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withAvatarInitials(String avatarName) {
        avatarView.setName(avatarName);
        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withFullDividerVisible() {
        fullDividerView.setVisibility(View.VISIBLE);
        // Using INVISIBLE rather than GONE keeps the other divider's space, so switching between
        // full and half dividers does not shift the layout.
        halfDividerView.setVisibility(View.INVISIBLE);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withHalfDividerVisible() {
        halfDividerView.setVisibility(View.VISIBLE);
        fullDividerView.setVisibility(View.INVISIBLE);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withInfoIcon(@DrawableRes int resId) {
        withInfoIconDrawable(getContext().getResources().getDrawable(resId));
        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withInfoIconDrawable(Drawable drawable) {
        infoIcon.setImageDrawable(drawable);
        // No method in this class hides the icon again; a caller can do so through getInfoIcon.
        infoIcon.setVisibility(VISIBLE);

        return this;
    }

    public DBSTwoLineAccountViewWithAvatar withUITestingText(String uiTestingText) {
        testTextView.setText(uiTestingText);

        return this;
    }
}
