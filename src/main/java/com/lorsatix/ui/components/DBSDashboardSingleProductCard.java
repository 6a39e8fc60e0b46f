/*
 * Fills a dashboard card for one account or product. The base layout view asks provideLayoutId
 * which layout to inflate, then passes the inflated view to viewInflated, which finds each child
 * view and stores it in a field. The public setters then push caller-supplied text, images,
 * visibility and a click listener into those stored children. They depend on viewInflated having
 * run first, because the fields stay null until then. Most setters pass values straight through,
 * but the marker image and title setters ignore non-positive ids and empty strings and keep the
 * previous content.
 */
package com.lorsatix.ui.components;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ResourceIds;
import com.lorsatix.LayoutIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSDashboardSingleProductCard extends BaseLayoutView {

    ImageView accountMarkerImageView;
    TextView titleTextView;

    DBSAvatarView mLeftDrawable;
    DBSTextView mAccountType;
    DBSTextView mAccountNumber;
    DBSTextView mBalanceLbl;
    DBSTextView mTextInfo;
    DBSTextView mCurrencyName;
    DBSTextView mAmount;
    View mDividerFull;
    DBSSnippetView dbsSnippetView;

    ConstraintLayout accountGroupParent;

    public DBSDashboardSingleProductCard(@NonNull Context context) {
        super(context);
    }

    public DBSDashboardSingleProductCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSDashboardSingleProductCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayoutId(String layoutName) {
        // The layoutName argument is ignored, so every instance inflates the same layout.
        return LayoutIds.dashboardSingleProductCard;
    }

    @Override
    protected void viewInflated(View view, String layoutName, AttributeSet attributeSet) {

        // The first two lookups go through this view's own findViewById, while the rest search the
        // inflated view that is passed in.
        accountMarkerImageView = (ImageView)findViewById(ResourceIds.accountMarker);
        titleTextView = (TextView)findViewById(ResourceIds.title);
        mLeftDrawable = view.findViewById(ResourceIds.leftDrawable);
        mAccountType = view.findViewById(ResourceIds.accountType);
        mAccountNumber = view.findViewById(ResourceIds.accountNumber);
        mBalanceLbl = view.findViewById(ResourceIds.balanceLbl);
        mTextInfo = view.findViewById(ResourceIds.textInfo);
        mCurrencyName = view.findViewById(ResourceIds.currencyName);
        mAmount = view.findViewById(ResourceIds.amount);
        mDividerFull = view.findViewById(ResourceIds.dividerFull);
        dbsSnippetView  = view.findViewById(ResourceIds.snippetView);
        accountGroupParent  = view.findViewById(ResourceIds.accountGroupParent);


    }

    public void setAccountGroupVisibility(int accountGroupVisibility){
       // Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE, and applies it to
       // the whole account group container at once.
       accountGroupParent.setVisibility(accountGroupVisibility);
    }

    /**
     * Exposes the snippet child so callers can configure it directly. It is null until
     * viewInflated has run.
     */
    public DBSSnippetView getDbsSnippetView() {
        return dbsSnippetView;
    }

    public void setAccountMarkerImageView(int accountMarkerImageResId){
        // An id of zero or below is skipped, so passing 0 keeps whatever image the layout or an
        // earlier call set.
        if (accountMarkerImageResId > 0){
            accountMarkerImageView.setImageResource(accountMarkerImageResId);
        }
    }

    public void setTitle(String title) {
        // Null or empty titles are skipped, so passing "" cannot blank the title and the earlier
        // text stays.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
    }

    public void setAccountNumber(String accountNumber) {
        mAccountNumber.setText(accountNumber);
    }

    public void setAccountType(String accountType) {
        mAccountType.setText(accountType);
    }

    public void setAmount(String amount) {
        mAmount.setText(amount);
    }

    public void setAvatarInitials(String avatarInitials) {
        // The initials go to the avatar view's setName, not to a text view.
        mLeftDrawable.setName(avatarInitials);
    }

    public void setBalanceLbl(String balanceLbl) {
        mBalanceLbl.setText(balanceLbl);
    }

    public void setCurrencyName(String currencyName) {
        mCurrencyName.setText(currencyName);
    }

    public void setFullSizeDivider(boolean isLastItem) {
        // True shows the full-width divider. False sets it GONE, which removes it from layout
        // instead of only hiding it.
        mDividerFull.setVisibility(isLastItem ? VISIBLE : GONE);
    }

    public void setLeftImage(Drawable leftPicDrawable) {
        mLeftDrawable.setImageDrawable(leftPicDrawable);
    }

    public void setLeftImage(int leftPicResId){
        // Resolves the id to a Drawable through the context's resources, then reuses the Drawable
        // overload, so the id must name an existing drawable.
        setLeftImage(getContext().getResources().getDrawable(leftPicResId));
    }

    public void setLeftImageVisibility(int visibility) {
        mLeftDrawable.setVisibility(visibility);
    }

    public void setTextInfo(String textInfo) {
        mTextInfo.setText(textInfo);
    }

    public void setTextInfoVisibility(boolean isLastItem) {
        // Uses the same rule as the divider: true shows the info text and false sets it GONE.
        mTextInfo.setVisibility(isLastItem ? VISIBLE : GONE);
    }

    public void setClickListener(View.OnClickListener clickListener){
        // Registered through the AppDynamics runtime so clicks are instrumented
        b.B(this, clickListener);
    }
}
