/*
 * A dashboard card for one banking product that switches among eleven display states, from empty
 * and error panels through single-account and expandable multi-account summaries to a shimmering
 * skeleton placeholder. After inflation, viewInflated binds the child views and applyAttributes
 * copies the XML attributes into them, ending with setViewState, which sets the visibility of the
 * card's sections for the chosen state and records it in viewState. addAccountsList fills a nested
 * list with account rows built by buildAccountItem, optionally framed by a portfolio header and an
 * add-new row, and a card click then drives onExpandCollapse, which slides that list open or shut
 * according to isCollapsed. Row click listeners walk the rows present when they are set, so they
 * belong after the list is filled.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AccountInfo2;
import com.lorsatix.ColorIds;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.Logger6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ViewSlideUtils;
import com.lorsatix.Visibility;
import com.lorsatix.WidgetFactory;
import io.reactivex.Observable;
import com.lorsatix.ui.BaseLayoutView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * The view keeps one current state in viewState, and most public setters only write text or images
 * into views that bindViews has already looked up, so any setter called before inflation has bound
 * the views will dereference a null field.
 */
public class DBSDashboardProductView extends BaseLayoutView {

    /**
     * State codes accepted by setViewState and by the viewState XML attribute; the numeric values
     * matter because the attribute is read as a plain int and compared against these constants.
     */
    public static final int EMPTY = 0;
    public static final int ERROR = 1;
    public static final int SUMMARY = 2;
    public static final int SINGLE_ACCOUNT = 3;
    public static final int SKELETON_LOADING = 4;
    /**
     * Like SINGLE_ACCOUNT but also shows the equivalent-balance line below the amount.
     */
    public static final int SINGLE_ACCOUNT_CURRENCY_EQUIVALENT = 5;
    public static final int SINGLE_ACCOUNT_SUPPLEMENTARY = 6;
    /**
     * The portfolio states add a tappable summary header as the first row of the accounts list,
     * which shifts every account row's child index by one.
     */
    public static final int SUMMARY_PORTFOLIOS = 7;
    public static final int SUMMARY_PORTFOLIOS_DESCRIPTION = 8;
    public static final int SINGLE_SUMMARY = 9;
    public static final int SUMMARY_ADD_NEW = 10;

    /**
     * Child views looked up once in bindViews and reused by the setters and by setViewState.
     */
    private DBSAvatarView accountAvatar;
    private DBSTextView accountDescriptionTextView;
    private DBSTextView accountNoTextView;
    private DBSTextView accountTitleTextView;
    private LinearLayout accountsListLayout;
    private DBSTextView balanceLabelTextView;
    private DBSTextView balanceTextView;
    private DBSTextView currencyTextView;
    private DBSTextView equivalentBalanceTextView;
    private DBSTextView availableQuotaGBA;
    private DBSSnippetView gbaAccountDisplayNote;
    private AppCompatTextView productTitleTextView;
    private AppCompatImageView productMarkerImageView;
    private DBSMultiSpanTextView errorTextView;
    private AppCompatTextView emptyStateTitleTextView;
    private AppCompatTextView emptyStateDescriptionTextView;
    private AppCompatTextView emptyStateButtonText;
    private AppCompatImageView emptyStateImageView;
    private CardView emptyStateLayout;
    private AppCompatImageView rightChevron;
    private View divider;
    private View emptySpace;
    private View fullDivider;
    private Space spaceBalanceLabel;
    private CardView cardLayout;
    /**
     * Created lazily on the first skeleton request and reused afterwards, so repeated
     * SKELETON_LOADING states share one placeholder.
     */
    private com.lorsatix.Visibility skeletonScreen;
    /**
     * Current state code; it stays unchanged when setViewState receives a value that none of its
     * cases match, and its default of zero equals EMPTY until a state is applied.
     */
    private int viewState;

    /**
     * True means the accounts list is shut; bindViews starts it at true, and
     * toggleExpandCollapseImage flips it before onExpandCollapse reads it.
     */
    private boolean isCollapsed;
    /**
     * Looked up at click time by the add-new row, so it can be registered before or after
     * addAccountsList builds that row.
     */
    private View.OnClickListener addNewClickListener;
    /**
     * Label for the portfolio header row; it must be set before addAccountsList, which copies it
     * into the header only while building the list.
     */
    private String mViewPortfolioSummaryText;
    private DBSTextView portfolioSummaryDescription;
    /**
     * Both the text of the add-new row and a flag: while it is null the last account row gets the
     * full-width divider, and no add-new row is built.
     */
    private String addNewText;
    private String pwebUrl;

    /**
     * Kept for later inflation and resource lookups in addAccountsList and
     * setEmptyStateLayoutBackgroundColor; it is assigned only after the super constructor returns.
     */
    private Context context;

    public DBSDashboardProductView(@NonNull Context context) {
        this(context, null);
    }

    public DBSDashboardProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBSDashboardProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // emptyStateLayout is assigned only in bindViews, so a non-null value below means
        // viewInflated already ran inside the super call and applyAttributes has set a state.
        this.context = context;
        // Starts in SUMMARY unless inflation already applied a state. setViewState records only
        // the states it has a case for.
        if (emptyStateLayout == null) {
            viewState = SUMMARY;
        }
    }

    /**
     * Reads every custom attribute into locals, frees the TypedArray, then pushes the values
     * through the public setters so XML and code take the same path.
     */
    private void applyAttributes(AttributeSet attrs) {
        final String productTitle;
        final int markerImage;
        final String errorString;
        final String balanceLabelString;
        final String currencyString;
        final String balanceString;
        final String accountNoString;
        final String accountTitleString;
        final String accountDescriptionString;
        final String pWeb;
        final int accountAvatarDrawable;
        final int emptyStateImage;
        final String emptyStateTitle;
        final String emptyStateDescription;
        final String emptyStateButtonText;

        final int state;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.DBSDashboardProductView);

        productTitle = typedArray.getString(StyleableAttrs.DBSDashboardProductView_productTitle);
        // Missing resource attributes come back as -1, and the int setters act only on ids above
        // zero, so an absent image attribute leaves the layout's own image in place.
        markerImage = typedArray.getResourceId(StyleableAttrs.DBSDashboardProductView_markerImage, -1);
        errorString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_errorText);
        balanceLabelString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_balanceLabel);
        currencyString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_currency);
        balanceString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_balance);
        accountNoString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_accountNo);
        accountTitleString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_accountTitle);
        accountDescriptionString = typedArray.getString(StyleableAttrs.DBSDashboardProductView_accountDescription);
        pWeb = typedArray.getString(StyleableAttrs.DBSDashboardProductView_pwebUrl);
        accountAvatarDrawable = typedArray.getResourceId(StyleableAttrs.DBSDashboardProductView_accountAvatar, -1);
        emptyStateImage = typedArray.getResourceId(StyleableAttrs.DBSDashboardProductView_emptyStateImage, -1);
        emptyStateTitle = typedArray.getString(StyleableAttrs.DBSDashboardProductView_emptyStateTitle);
        emptyStateDescription = typedArray.getString(StyleableAttrs.DBSDashboardProductView_emptyStateDescription);
        emptyStateButtonText = typedArray.getString(StyleableAttrs.DBSDashboardProductView_emptyStateButtonText);

        // Defaults to SUMMARY when the layout does not give a viewState.
        state = typedArray.getInt(StyleableAttrs.DBSDashboardProductView_viewState, DBSDashboardProductView.SUMMARY);

        // Recycling is done before the setters because every value was already copied out into
        // locals.
        typedArray.recycle();

        // Text and images are written before setViewState because toggleSingleAccountLayout,
        // reached from setViewState, decides on the description's visibility from the text already
        // in its view.
        setProductTitle(productTitle);
        setMarkerImage(markerImage);
        setErrorText(errorString);
        setBalanceLabel(balanceLabelString);
        setCurrency(currencyString);
        setBalance(balanceString);
        setAccountNo(accountNoString);
        setAccountTitle(accountTitleString);
        setAccountDescription(accountDescriptionString);
        setPWebUrl(pWeb);
        setAccountAvatar(accountAvatarDrawable);
        setEmptyStateTitle(emptyStateTitle);
        setEmptyStateDescription(emptyStateDescription);
        setEmptyStateButtonText(emptyStateButtonText);
        setEmptyStateImageView(emptyStateImage);

        // For example, with viewState="3" in XML and a non-empty accountDescription,
        // setAccountDescription first hides the description while viewState is still its default,
        // then SINGLE_ACCOUNT makes it visible again through toggleSingleAccountLayout.
        setViewState(state);
    }

    /**
     * Must run before applyAttributes or any setter, since they all write into the fields assigned
     * here.
     */
    private void bindViews() {
        productTitleTextView = view.findViewById(ResourceIds.product_title_text_view);
        productMarkerImageView = view.findViewById(ResourceIds.product_marker_image_view);
        rightChevron = view.findViewById(ResourceIds.downarrow);
        errorTextView = view.findViewById(ResourceIds.dbs_product_footer_error);
        emptyStateTitleTextView = view.findViewById(ResourceIds.empty_state_title_text_view);
        emptyStateDescriptionTextView = view.findViewById(ResourceIds.empty_state_description_text_view);
        emptyStateButtonText = view.findViewById(ResourceIds.empty_state_button_text);
        emptyStateImageView = view.findViewById(ResourceIds.empty_state_image_view);
        emptyStateLayout = view.findViewById(ResourceIds.empty_state_layout);
        accountTitleTextView = findViewById(ResourceIds.account_title_text_view);
        accountNoTextView = findViewById(ResourceIds.account_number_text_view);
        accountDescriptionTextView = findViewById(ResourceIds.account_desc_text_view);
        accountAvatar = findViewById(ResourceIds.account_avatar_view);
        equivalentBalanceTextView = findViewById(ResourceIds.equivalent_currency_text_view);
        availableQuotaGBA = findViewById(ResourceIds.status_growth_bulatan_widget);
        gbaAccountDisplayNote = findViewById(ResourceIds.growth_bulatan_account_display_note);
        balanceLabelTextView = findViewById(ResourceIds.product_amount_footer_text_view);
        currencyTextView = findViewById(ResourceIds.product_amount_currency_text_view);
        balanceTextView = findViewById(ResourceIds.product_amount_text_view);
        spaceBalanceLabel = findViewById(ResourceIds.space1);
        this.cardLayout = view.findViewById(ResourceIds.card_layout);
        this.emptySpace = view.findViewById(ResourceIds.space_view);
        this.accountsListLayout = view.findViewById(ResourceIds.l_sub_accounts_list);
        this.divider = findViewById(ResourceIds.divider);
        this.fullDivider = findViewById(ResourceIds.full_divider);
        // The accounts list starts out shut, so the first onExpandCollapse opens it.
        this.isCollapsed = true;

        portfolioSummaryDescription = findViewById(ResourceIds.tv_description);
    }

    /**
     * Builds one account row from an AccountInfo2, applying the common fields in one chain and
     * then the optional parts that depend on flags in the data.
     */
    public static DBSAccountView buildAccountItem(Context context, final AccountInfo2 accountInfo, boolean displayFullSizeDivider) {
        DBSAccountView accountView = new DBSAccountView(context)
                .setAmount(accountInfo.getAccountBalance())
                .setAccountType(accountInfo.getAccountName())
                .setAccountNumber(accountInfo.getAccountNumber())
                .setCurrencyName(accountInfo.getCurrency())
                .setLeftImage(accountInfo.getAccountImage())
                .setRightImage(accountInfo.getRightNavImage())
                .setAccountDormant(accountInfo.isDormant())
                .setFullSizeDivider(displayFullSizeDivider)
                .setElectronicFlag(accountInfo.getElectroniAccount())
                .setBalanceLabel(accountInfo.getBalanceLabel())
                .setDefaultAccount(accountInfo.isDefault())
                .setCategory(accountInfo.getAccountType(), accountInfo.isShowCategoryInline())
                .setDescription(accountInfo.getDescription())
                .setSubDescription(accountInfo.getSubDescription());

        // Supplementary accounts get their own row style on top of the common fields.
        if (accountInfo.isAccountSupplementary()) {
            accountView.setAccountSupplementary();
        }

        // Without data the row hides its amount and currency, leaving only the balance label as
        // the visible text in that area.
        if (!accountInfo.isDataAvailable()) {
            accountView.setCurrencyVisibility(false);
            accountView.setAmountVisibility(false);
            accountView.setBalanceLabel(accountInfo.getBalanceLabel());
        }

        // The currency-equivalent line appears only when the data asks for it.
        if (accountInfo.isShowCurrencyEquivalent()) {
            accountView.setmCurrencyEquivalent(accountInfo.getCurrencyEquivalent());
        }

        // The available quota needs both a GBA portfolio and a non-empty quota string; an empty
        // string leaves the row without a quota line.
        if (accountInfo.isGBAPortfolio() && StringUtils2.isNotEmpty(accountInfo.getAvailableQuota())) {
            accountView.setmAvailableQuotaGBA(accountInfo.getAvailableQuota());
        }

        // The display note needs three things at once: a GBA portfolio, the show flag and a
        // non-empty note text.
        if (accountInfo.isGBAPortfolio()) {
            if (accountInfo.isShowGbaAccountDisplayNote() && StringUtils2.isNotEmpty(accountInfo.getGbaAccountDisplayNote())) {
                accountView.setmGBAAccountDisplayNoteView(accountInfo.getGbaAccountDisplayNote());
            }
        }


        return accountView;
    }

    /**
     * Inflated without a parent, so the caller decides where it goes and the layout params are
     * applied once it is added.
     */
    public static View buildViewPortfolioSummary(Context context) {
        return LayoutInflater.from(context).inflate(LayoutIds6.view_portfolio_summary, null);
    }

    /**
     * Re-pins the snippet icon inside a ConstraintLayout parent; any other parent type is left as
     * it is.
     */
    public static void setGBADisplayNoteSnipIconConstraint(View cardgbaParentView) {
        if (cardgbaParentView instanceof ConstraintLayout) {
            ConstraintSet set = new ConstraintSet();
            ConstraintLayout cardgbaConstraintLayout = ((ConstraintLayout) cardgbaParentView);
            // Cloning first keeps every other view's constraints; only the icon's vertical links
            // are replaced.
            set.clone(cardgbaConstraintLayout);
            set.clear(ResourceIds.snip_icon_view, ConstraintSet.BOTTOM);
            set.clear(ResourceIds.snip_icon_view, ConstraintSet.TOP);
            // The icon's top edge now lines up with the message text's top edge with no margin,
            // and its bottom is left unconstrained.
            set.connect(ResourceIds.snip_icon_view, ConstraintSet.TOP, ResourceIds.snip_message_text_view, ConstraintSet.TOP, 0);
            set.applyTo(cardgbaConstraintLayout);
        }
    }

    /**
     * Rebuilds the accounts list from scratch: optional portfolio header, one row per account,
     * then an optional add-new row, and finally wires the card click to onExpandCollapse. Call
     * setViewState, setViewPortfolioSummaryText and setAddNewText first, because each is read
     * here.
     */
    public void addAccountsList(final List<AccountInfo2> accountsList) {
        // A null or empty list returns before anything is removed, so the rows from an earlier
        // call stay on screen.
        if (accountsList == null || accountsList.isEmpty()) {
            return;
        }

        // Clearing first makes repeated calls replace the rows rather than append to them.
        accountsListLayout.removeAllViews();

        // Portfolio states put the header at child index 0, ahead of all account rows.
        if (viewState == SUMMARY_PORTFOLIOS || viewState == SUMMARY_PORTFOLIOS_DESCRIPTION) {
            View portFolioSummaryView = buildViewPortfolioSummary(context);
            TextView portFolioSummaryLabel = portFolioSummaryView.findViewById(ResourceIds.tv_text_link);
            portFolioSummaryLabel.setText(mViewPortfolioSummaryText);
            accountsListLayout.addView(portFolioSummaryView);
        }

        // Only the last account row may get the full-width divider. With three accounts and
        // addNewText null, rows 0 and 1 get the short divider and row 2 the full one; with
        // addNewText set, all three get the short one.
        final int lastIndex = accountsList.size() - 1;

        for (int counter = 0; counter < accountsList.size(); counter++) {
            try {
                AccountInfo2 accountInfo = accountsList.get(counter);

                // The divider flag is tied to addNewText alone, not to the state, so a non-null
                // addNewText outside SUMMARY_ADD_NEW leaves the last row without a full divider
                // even though no add-new row follows.
                View item = buildAccountItem(
                        context,
                        accountInfo,
                        (counter == lastIndex) && (addNewText == null)
                );

                // A disabled account still appears, but in its disabled look.
                item.setEnabled(accountInfo.isEnable());

                accountsListLayout.addView(item);
            } catch (Exception e) {
                Logger6.error("DBSDashboardProductView - Exception thrown inside addAccountsList() %s", e.getMessage());
            }
        }

        // The add-new row needs both the SUMMARY_ADD_NEW state and non-null text.
        if (viewState == SUMMARY_ADD_NEW && addNewText != null) {
            View addNewLayout = inflate(context, LayoutIds6.add_new_account_item, null);
            ((AppCompatTextView) addNewLayout.findViewById(ResourceIds.card_title)).setText(addNewText);
            ((AppCompatImageView) addNewLayout.findViewById(ResourceIds.accountCategoryIcon)).setImageResource(DrawableIds2.ic_add_new);
            // The add-new row shows its own short bottom divider and hides the full one, since it
            // now closes the list.
            addNewLayout.findViewById(ResourceIds.bottomDivider).setVisibility(VISIBLE);
            addNewLayout.findViewById(ResourceIds.fullDivider).setVisibility(GONE);

            // The anonymous listener forwards to addNewClickListener only when one is registered,
            // so a click before registration does nothing.
            b.B(addNewLayout, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addNewClickListener != null) {
                        addNewClickListener.onClick(view);
                    }
                }
            });

            accountsListLayout.addView(addNewLayout);
        }

        // Clicking the card expands or collapses the accounts list.
        setOnExpandClickListener(v -> DBSDashboardProductView.this.onExpandCollapse());
    }

    /**
     * Exactly one of the two dividers ends up visible: true shows the full-width one, false the
     * short one.
     */
    public void displayFullDivider(final boolean fullScreenDivision) {
        fullDivider.setVisibility(fullScreenDivision ? View.VISIBLE : View.GONE);
        divider.setVisibility(fullScreenDivision ? View.GONE : View.VISIBLE);
    }

    public LinearLayout getAccountListLayout() {
        return accountsListLayout;
    }

    public int getViewState() {
        return viewState;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    /**
     * Only the four multi-account summary states respond; the others ignore the call, so clicks on
     * single, empty, error or loading cards change nothing.
     */
    public void onExpandCollapse() {
        switch (viewState) {
            case EMPTY:
            case ERROR:
            case SINGLE_ACCOUNT:
            case SKELETON_LOADING:
            case SINGLE_ACCOUNT_CURRENCY_EQUIVALENT:
            case SINGLE_SUMMARY:
            case SINGLE_ACCOUNT_SUPPLEMENTARY:
                break;
            case SUMMARY:
            case SUMMARY_PORTFOLIOS:
            case SUMMARY_PORTFOLIOS_DESCRIPTION:
            case SUMMARY_ADD_NEW:
                // The toggle flips isCollapsed before the check below, so the branch taken follows
                // the new value: from the starting true, the first call sets the chevron up and
                // isCollapsed false, then expands the list, hides the divider with INVISIBLE and
                // shows the spacer.
                toggleExpandCollapseImage();
                // The divider returns only when the list shuts; while it is open the divider keeps
                // its space but is not drawn.
                if (isCollapsed()) {
                    ViewSlideUtils.collapse(accountsListLayout);
                    divider.setVisibility(View.VISIBLE);
                    emptySpace.setVisibility(View.GONE);
                } else {
                    ViewSlideUtils.expand(accountsListLayout);
                    divider.setVisibility(View.INVISIBLE);
                    emptySpace.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The layout name is ignored; this view always inflates the same layout.
     */
    @Override
    protected int provideLayoutId(String layoutName) {
        return LayoutIds6.dbs_dashboard_product_view;
    }

    /**
     * A null drawable leaves the current avatar in place rather than clearing it.
     */
    public void setAccountAvatar(@Nullable Drawable productAvatarDrawable) {
        if (productAvatarDrawable != null) {
            accountAvatar.setImageDrawable(productAvatarDrawable);
        }
    }

    /**
     * Ids of zero or below, such as the -1 default from applyAttributes, are ignored.
     */
    public void setAccountAvatar(int drawableId) {
        if (drawableId > 0) {
            accountAvatar.setImageResource(drawableId);
        }
    }

    /**
     * An empty description always hides the view; a non-empty one is shown only if the card is
     * already in SINGLE_ACCOUNT when this runs.
     */
    public void setAccountDescription(String accountDescription) {
        if (StringUtils2.isNotEmpty(accountDescription)) {
            accountDescriptionTextView.setText(accountDescription);
            // Other single-account states later reveal the description through
            // toggleSingleAccountLayout, which checks the text set here.
            accountDescriptionTextView.setVisibility(viewState == SINGLE_ACCOUNT ? View.VISIBLE : View.GONE);
        } else {
            accountDescriptionTextView.setVisibility(View.GONE);
        }
    }

    public void setAccountNo(String accountNo) {
        accountNoTextView.setText(accountNo);
    }

    public void setAccountTitle(@Nullable String accountTitle) {
        accountTitleTextView.setText(accountTitle);
    }

    /**
     * Only stored; it takes effect the next time addAccountsList runs.
     */
    public void setAddNewText(String addNewText) {
        this.addNewText = addNewText;
    }

    public void setBalance(@NonNull String balance) {
        balanceTextView.setText(balance);
    }

    /**
     * An empty label leaves the previous text in place.
     */
    public void setBalanceLabel(@NonNull String balanceLabel) {
        if (StringUtils2.isNotEmpty(balanceLabel)) {
            balanceLabelTextView.setText(balanceLabel);
        }
    }

    /**
     * Changes only the flag; the chevron icon and the list's open or shut state are not touched.
     */
    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public void setCurrency(@NonNull String currency) {
        currencyTextView.setText(currency);
    }

    /**
     * The spacer before the balance label is hidden whichever way the flag goes; setNoDataMessage
     * and the supplementary state show it again themselves.
     */
    void setCurrencyFooterVisibility(boolean isVisible) {

        balanceLabelTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        currencyTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        balanceTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Hiding the spacer here is why states that want it must set it visible after calling this
        // method.
        spaceBalanceLabel.setVisibility(View.GONE);
    }

    public void setEmptyStateButtonText(String emptyStateButtonText) {
        this.emptyStateButtonText.setText(emptyStateButtonText);
    }

    public void setEmptyStateDescription(String emptyStateDescription) {
        emptyStateDescriptionTextView.setText(emptyStateDescription);
    }

    /**
     * Unlike the int overload, a null drawable clears the image.
     */
    public void setEmptyStateImageView(Drawable emptyStateImageDrawable) {
        emptyStateImageView.setImageDrawable(emptyStateImageDrawable);
    }

    public void setEmptyStateImageView(int drawableId) {
        if (drawableId > 0) {
            emptyStateImageView.setImageResource(drawableId);
        }
    }

    /**
     * Colours the parent of the empty-state card, not the card itself, and colorId is a colour
     * resource id that is resolved through the stored context.
     */
    public void setEmptyStateLayoutBackgroundColor(int colorId) {
        ((ViewGroup) emptyStateLayout.getParent()).setBackgroundColor(context.getResources().getColor(colorId));
    }

    public void setEmptyStateTitle(String emptyStateTitle) {
        emptyStateTitleTextView.setText(emptyStateTitle);
    }

    public void setEquivalentBalance(@NonNull String equivalentBalance) {
        equivalentBalanceTextView.setText(equivalentBalance);
    }

    /**
     * This method can be used to set spannable content to the error string in the widget.
     *
     * @param spannableContent - spannable content to be set to the error string.
     * @param clickListener    - click handler for the spannable content
     */
    public void setErrorClickSpannable(String spannableContent, View.OnClickListener clickListener) {
        errorTextView.setClickSpannable(spannableContent, clickListener);
    }

    public void setErrorText(@StringRes int errorText) {
        errorTextView.setText(errorText);
    }

    public void setErrorText(String errorString) {
        errorTextView.setText(errorString);
    }

    public void setGBAAccountDisplayNote(@NonNull String mGBAAccountDisplayNote) {
        gbaAccountDisplayNote.setVisibility(View.VISIBLE);
        gbaAccountDisplayNote.getSnipCloseBtn().setVisibility(View.GONE);
        gbaAccountDisplayNote.setSnipMessage(mGBAAccountDisplayNote);
        gbaAccountDisplayNote.setSnipTextColor(ColorIds.gba_display_note_text);
        gbaAccountDisplayNote.setBackgroundDrawable(DrawableIds2.bg_gba_display_note);
        DBSDashboardProductView.setGBADisplayNoteSnipIconConstraint(gbaAccountDisplayNote.getParentLayout());
    }

    public void setGBAAvailableQuota(@NonNull String mGBAvailableQuota) {
        availableQuotaGBA.setVisibility(View.VISIBLE);
        availableQuotaGBA.setText(mGBAvailableQuota);
    }

    /**
     * The order is top, bottom, end, start; end goes into rightMargin and start into leftMargin.
     * The cast needs the empty-state card to sit directly in a ConstraintLayout.
     */
    public void setMarginForEmptyStateLayout(int top, int bottom, int end, int start) {
        ConstraintLayout.LayoutParams emptyStateLayoutLayoutParams = (ConstraintLayout.LayoutParams) emptyStateLayout.getLayoutParams();
        emptyStateLayoutLayoutParams.topMargin = top;
        emptyStateLayoutLayoutParams.bottomMargin = bottom;
        emptyStateLayoutLayoutParams.rightMargin = end;
        emptyStateLayoutLayoutParams.leftMargin = start;
        emptyStateLayout.setLayoutParams(emptyStateLayoutLayoutParams);

    }

    public void setMarkerImage(int drawableId) {
        if (drawableId > 0) {
            productMarkerImageView.setImageResource(drawableId);
        }
    }

    public void setMarkerImage(@NonNull Drawable markerDrawable) {
        productMarkerImageView.setImageDrawable(markerDrawable);
    }

    /**
     * Swaps the amount for a message: currency and balance vanish and the balance label, with its
     * spacer, carries the text.
     */
    public void setNoDataMessage(String noDataMessage) {
        currencyTextView.setVisibility(GONE);
        balanceTextView.setVisibility(GONE);
        balanceLabelTextView.setVisibility(VISIBLE);
        balanceLabelTextView.setText(noDataMessage);
        spaceBalanceLabel.setVisibility(VISIBLE);
    }

    /**
     * Stored only; the add-new row reads it when clicked.
     */
    public void setOnAddNewClickListener(View.OnClickListener onClickListener) {
        this.addNewClickListener = onClickListener;
    }

    /**
     * Attaches a click handler to each account row built so far, reporting the row's child index,
     * which counts the portfolio header and add-new row too. Rows that want only the right icon
     * clickable get it there; other account rows take the click anywhere.
     */
    public void setOnChildAccountRighIconSelect(final OnChildAccountClick listener) {
        if (accountsListLayout.getChildCount() == 0) {
            return;
        }

        // Observable.range without a scheduler emits on the calling thread, so every listener is
        // attached before subscribe returns and the dispose afterwards acts on a finished stream.
        Observable.range(0, accountsListLayout.getChildCount())
                .subscribe(index -> {
                    // The portfolio header and the add-new row are not account views, so they get
                    // no handler here, but they still take up index numbers.
                    if (accountsListLayout.getChildAt(index) instanceof DBSAccountView) {
                        DBSAccountView dbsAccountView = ((DBSAccountView) accountsListLayout.getChildAt(index));

                        // With a portfolio header present, the first account row reports index 1.
                        if (dbsAccountView.isOnlyRightIconClick()) {
                            dbsAccountView.setRightIconClickListegner(v -> {
                                listener.onClick(index);
                            });
                        } else {
                            b.B(accountsListLayout.getChildAt(index),
                                    new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            listener.onClick(index);
                                        }
                                    });
                        }

                    }
                }).dispose();
    }

    /**
     * Attaches a click handler to every child of the list, including a portfolio header or add-new
     * row, each reporting its child index; it has to run after addAccountsList, because rows added
     * later get no handler.
     */
    public void setOnChildAccountSelect(final OnChildAccountClick listener) {
        if (accountsListLayout.getChildCount() == 0) {
            return;
        }

        // range emits 0 to childCount minus 1 synchronously; for example, a header and two
        // accounts yield handlers for indexes 0, 1 and 2.
        Observable.range(0, accountsListLayout.getChildCount())
                .subscribe(index -> b.B(accountsListLayout.getChildAt(index),
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onClick(index);
                            }
                        })).dispose();
    }

    public void setOnExpandClickListener(View.OnClickListener listener) {
        b.B(cardLayout, listener);
    }

    public void setPWebUrl(String pWebUrl) {
        this.pwebUrl = pWebUrl;
    }

    public void setPortfolioSummaryDescription(@NonNull String portfolioSummaryDescription) {
        this.portfolioSummaryDescription.setText(portfolioSummaryDescription);
    }

    public void setProductTitle(@NonNull String productTitle) {
        productTitleTextView.setText(productTitle);
    }

    /**
     * Read only by addAccountsList, so changing it afterwards does not update an existing header.
     */
    public void setViewPortfolioSummaryText(@NonNull String viewPortfolioSummary) {
        this.mViewPortfolioSummaryText = viewPortfolioSummary;
    }

    /**
     * Sets the visibility of the card's sections for one state and records that state. A skeleton
     * shown for the previous state is hidden first, and a code with no matching case changes
     * nothing except that skeleton.
     */
    public void setViewState(@State int viewState) {
        // Hiding the skeleton on every change out of loading is the one step shared by all the
        // transitions.
        if (this.viewState == SKELETON_LOADING) {
            stopSkeletonScreenLoading();
        }

        // Cases set visibilities in order, and later lines override earlier ones, so moving a line
        // can change what ends up shown.
        switch (viewState) {
            case EMPTY:
                emptyStateLayout.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.GONE);
                toggleSingleAccountLayout(false);
                rightChevron.setVisibility(View.GONE);
                setCurrencyFooterVisibility(false);
                equivalentBalanceTextView.setVisibility(View.GONE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                this.viewState = EMPTY;
                break;
            case ERROR:
                errorTextView.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.GONE);
                toggleSingleAccountLayout(false);
                rightChevron.setVisibility(View.GONE);
                setCurrencyFooterVisibility(false);
                equivalentBalanceTextView.setVisibility(View.GONE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                this.viewState = ERROR;
                break;
            case SUMMARY:
            case SUMMARY_ADD_NEW:
                rightChevron.setImageResource(DrawableIds2.ic_chevron_down);
                setCurrencyFooterVisibility(true);
                rightChevron.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                toggleSingleAccountLayout(false);
                equivalentBalanceTextView.setVisibility(View.GONE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                // SUMMARY and SUMMARY_ADD_NEW share their layout, and the stored code keeps them
                // apart so that addAccountsList knows whether to add the add-new row.
                this.viewState = viewState == SUMMARY ? SUMMARY : SUMMARY_ADD_NEW;
                break;
            case SINGLE_ACCOUNT:
                toggleSingleAccountLayout(true);
                rightChevron.setVisibility(View.VISIBLE);
                rightChevron.setImageResource(DrawableIds2.ic_chevron_right);
                setCurrencyFooterVisibility(true);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                equivalentBalanceTextView.setVisibility(View.GONE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                this.viewState = SINGLE_ACCOUNT;
                break;
            // Only the skeleton is shown; the other sections keep whatever visibility the previous
            // state left them.
            case SKELETON_LOADING:
                startSkeletonScreenLoading();
                this.viewState = SKELETON_LOADING;
                break;
            case SINGLE_ACCOUNT_CURRENCY_EQUIVALENT:
                toggleSingleAccountLayout(true);
                rightChevron.setVisibility(View.VISIBLE);
                rightChevron.setImageResource(DrawableIds2.ic_chevron_right);
                setCurrencyFooterVisibility(true);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                equivalentBalanceTextView.setVisibility(View.VISIBLE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                this.viewState = SINGLE_ACCOUNT_CURRENCY_EQUIVALENT;
                break;
            // The footer is hidden in full first, then the label and its spacer are shown again,
            // so the supplementary card shows the label without currency or amount.
            case SINGLE_ACCOUNT_SUPPLEMENTARY:
                toggleSingleAccountLayout(true);
                rightChevron.setVisibility(View.VISIBLE);
                rightChevron.setImageResource(DrawableIds2.ic_chevron_right);
                setCurrencyFooterVisibility(false);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                equivalentBalanceTextView.setVisibility(View.GONE);
                balanceLabelTextView.setVisibility(View.VISIBLE);
                spaceBalanceLabel.setVisibility(View.VISIBLE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                // The chevron is made visible earlier in this case, but this line hides it again,
                // so a supplementary card ends up without a chevron.
                rightChevron.setVisibility(View.GONE);
                this.viewState = SINGLE_ACCOUNT_SUPPLEMENTARY;
                break;
            case SUMMARY_PORTFOLIOS:
                rightChevron.setImageResource(DrawableIds2.ic_chevron_down);
                setCurrencyFooterVisibility(true);
                rightChevron.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                toggleSingleAccountLayout(false);
                equivalentBalanceTextView.setVisibility(View.GONE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                this.viewState = SUMMARY_PORTFOLIOS;
                break;
            // The footer is shown first and then cut back: the label becomes INVISIBLE so its
            // space remains, while currency and amount go away and the portfolio description takes
            // their place.
            case SUMMARY_PORTFOLIOS_DESCRIPTION:
                rightChevron.setImageResource(DrawableIds2.ic_chevron_down);
                setCurrencyFooterVisibility(true);
                rightChevron.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                balanceLabelTextView.setVisibility(View.INVISIBLE);
                currencyTextView.setVisibility(View.GONE);
                balanceTextView.setVisibility(View.GONE);
                equivalentBalanceTextView.setVisibility(View.GONE);
                toggleSingleAccountLayout(false);
                portfolioSummaryDescription.setVisibility(View.VISIBLE);
                this.viewState = SUMMARY_PORTFOLIOS_DESCRIPTION;
                break;
            case SINGLE_SUMMARY:
                rightChevron.setImageResource(DrawableIds2.ic_chevron_right);
                setCurrencyFooterVisibility(true);
                rightChevron.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.GONE);
                toggleSingleAccountLayout(false);
                equivalentBalanceTextView.setVisibility(View.GONE);
                portfolioSummaryDescription.setVisibility(View.GONE);
                this.viewState = SINGLE_SUMMARY;
                break;
        }
    }

    /**
     * Touches only the short divider; the full-width one keeps its visibility.
     */
    public void showDivider(boolean show) {
        divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the short divider's start inset so it spans from the start edge; the cast requires
     * ConstraintLayout params on the divider.
     */
    public void showFullDivider() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        layoutParams.setMarginStart(0);
        divider.setLayoutParams(layoutParams);
    }

    public void showMarkerImage(boolean show) {
        productMarkerImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showProductTitle(boolean show) {
        productTitleTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Signal this view to start loading its skeleton screen.
     */
    void startSkeletonScreenLoading() {
        // Built once on first use, with shimmer and its own placeholder layout, then reused by
        // later calls.
        if (skeletonScreen == null) {
            skeletonScreen = WidgetFactory.forView(this)
                    .setLayoutId(LayoutIds6.skeleton_dashboard_product)
                    .setUseShimmer(true)
                    .build();
        }
        skeletonScreen.show();
    }

    /**
     * Does nothing if loading was never started.
     */
    void stopSkeletonScreenLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Sets the chevron for the coming state, up when it is about to open and down when it is about
     * to shut, then flips isCollapsed; onExpandCollapse depends on this flip happening before its
     * branch.
     */
    public void toggleExpandCollapseImage() {
        if (isCollapsed) {
            rightChevron.setImageResource(DrawableIds2.ic_chevron_up);
        } else {
            rightChevron.setImageResource(DrawableIds2.ic_chevron_down);
        }
        isCollapsed = !isCollapsed;
    }

    /**
     * Shows or hides the single-account header as a group; the description joins only when its
     * text is not empty.
     */
    void toggleSingleAccountLayout(boolean visible) {
        accountTitleTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        accountNoTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The check reads the text already in the view, which is why descriptions must be set
        // before the state is applied.
        accountDescriptionTextView.setVisibility(visible && StringUtils2.isNotEmpty(accountDescriptionTextView.getText().toString()) ? View.VISIBLE : View.GONE);
        accountAvatar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called with the inflated layout; binding must come first because applying attributes goes
     * through setters that use the bound views.
     */
    @Override
    protected void viewInflated(View view, String layoutName, AttributeSet attrs) {
        bindViews();
        applyAttributes(attrs);
    }

    /**
     * Source-only marker for lint checks on setViewState arguments; at run time any int still gets
     * through, and Builder.setViewState takes an unmarked int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            EMPTY,
            ERROR,
            SUMMARY,
            SINGLE_ACCOUNT,
            SKELETON_LOADING,
            SINGLE_ACCOUNT_CURRENCY_EQUIVALENT,
            SINGLE_ACCOUNT_SUPPLEMENTARY,
            SUMMARY_PORTFOLIOS,
            SUMMARY_PORTFOLIOS_DESCRIPTION,
            SINGLE_SUMMARY,
            SUMMARY_ADD_NEW
    })
    public @interface State {
    }

    /**
     * Receives the child's index in the accounts list, not its position in the list given to
     * addAccountsList.
     */
    public interface OnChildAccountClick {
        void onClick(int index);
    }

    /**
     * Chained front end that holds one view created with only a context and forwards each call to
     * the matching setter on it.
     */
    public static class Builder {

        DBSDashboardProductView dbsDashboardProductView;

        /**
         * The view is built at once, so the setters below act on a view that already exists.
         */
        public Builder(Context context) {
            dbsDashboardProductView = new DBSDashboardProductView(context);
        }

        /**
         * Returns the same instance each time; setters called after build still change that view.
         */
        public DBSDashboardProductView build() {
            return dbsDashboardProductView;
        }

        public Builder setAccountAvatar(int markerImage) {
            dbsDashboardProductView.setAccountAvatar(markerImage);
            return this;
        }

        public Builder setAccountDescription(String accountDescription) {
            dbsDashboardProductView.setAccountDescription(accountDescription);
            return this;
        }

        public Builder setAccountNo(String accountNo) {
            dbsDashboardProductView.setAccountNo(accountNo);
            return this;
        }

        public Builder setAccountTitle(String accountTitle) {
            dbsDashboardProductView.setAccountTitle(accountTitle);
            return this;
        }

        public Builder setBalance(String balance) {
            dbsDashboardProductView.setBalance(balance);
            return this;
        }

        public Builder setBalanceLabel(String balanceLabel) {
            dbsDashboardProductView.setBalanceLabel(balanceLabel);
            return this;
        }

        public Builder setCurrency(String currency) {
            dbsDashboardProductView.setCurrency(currency);
            return this;
        }

        public Builder setEmptyStateButtonText(String emptySateButtonText) {
            dbsDashboardProductView.setEmptyStateButtonText(emptySateButtonText);
            return this;
        }

        public Builder setEmptyStateDescription(String emptyStateDescription) {
            dbsDashboardProductView.setEmptyStateDescription(emptyStateDescription);
            return this;
        }

        public Builder setEmptyStateImage(int emptyStateImage) {
            dbsDashboardProductView.setEmptyStateImageView(emptyStateImage);
            return this;
        }

        public Builder setEmptyStateTitle(String emptyStateTitle) {
            dbsDashboardProductView.setEmptyStateTitle(emptyStateTitle);
            return this;
        }

        public Builder setEquivalentBalance(String equivalentBalance) {
            dbsDashboardProductView.setEquivalentBalance(equivalentBalance);
            return this;
        }

        public Builder setErrorClickSpannable(String spannableContent, View.OnClickListener clickListener) {
            dbsDashboardProductView.setErrorClickSpannable(spannableContent, clickListener);
            return this;
        }

        public Builder setErrorText(String errorString) {
            dbsDashboardProductView.setErrorText(errorString);
            return this;
        }

        public Builder setGBAAccountDisplayNote(String note) {
            dbsDashboardProductView.setGBAAccountDisplayNote(note);
            return this;
        }

        public Builder setGBAAvailableQuota(String gbaQuota) {
            dbsDashboardProductView.setGBAAvailableQuota(gbaQuota);
            return this;
        }

        /**
         * Repeats the view's own check for ids above zero, so non-positive ids are dropped before
         * they reach the view.
         */
        public Builder setMarkerImage(int markerImage) {
            if (markerImage > 0) {
                dbsDashboardProductView.setMarkerImage(markerImage);
            }
            return this;
        }

        public Builder setPWebUrl(String pWebUrl) {
            dbsDashboardProductView.setPWebUrl(pWebUrl);
            return this;
        }

        public Builder setPortfolioSummaryDescription(String portfolioSummaryDescription) {
            dbsDashboardProductView.setPortfolioSummaryDescription(portfolioSummaryDescription);
            return this;
        }

        public Builder setProductTitle(String productTitle) {
            dbsDashboardProductView.setProductTitle(productTitle);
            return this;
        }

        /**
         * Passes the code through unchecked; an unknown value leaves the state as it was, apart
         * from hiding any skeleton.
         */
        public Builder setViewState(int viewState) {
            dbsDashboardProductView.setViewState(viewState);
            return this;
        }

        public Builder setAccountAvatar(@Nullable Drawable productAvatar) {
            dbsDashboardProductView.setAccountAvatar(productAvatar);
            return this;
        }

        public Builder setEmptyStateImage(Drawable emptyStateImage) {
            dbsDashboardProductView.setEmptyStateImageView(emptyStateImage);
            return this;
        }

        public Builder setErrorText(@StringRes int stringRes) {
            dbsDashboardProductView.setErrorText(stringRes);
            return this;
        }

        public Builder setMarkerImage(@NonNull Drawable markerDrawable) {
            dbsDashboardProductView.setMarkerImage(markerDrawable);
            return this;
        }
    }
}
