/*
 * Binds one single-account card: the marker colour, the title and an optional snippet. Unless the
 * item is an empty state, it also sets the account name, number, balance, image and description
 * and adds a click handler. For an empty state it removes the account details, the arrow and the
 * click listener instead. Taps on the card go to the single-product listener with the item.
 * Snippet taps and closes go to the snippet listener with the adapter position and false for
 * ischild. The balance label and currency fields are hidden for BANCA items with no balance.
 */
package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AccountInfo2;
import com.lorsatix.AccountItemModel;
import com.lorsatix.BaseViewHolder3;
import com.lorsatix.SectionType;
import com.lorsatix.SnippetModel;
import com.lorsatix.StringUtils;
import com.lorsatix.ViewUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.ui.components.DBSDashboardSingleProductCard;
import com.lorsatix.ui.components.DBSSnippetView;

public class SingleProductViewHolder extends BaseViewHolder3<AccountItemModel, AccountInfo2> {

    @BindView(2131361889)
    public DBSDashboardSingleProductCard dbsDashboardCardView;

    private final ExpandableCardsComponent.OnSingleProductClickListener singleProductListener;
    private final ExpandableCardsComponent.SnippetClickListener snippetListener;

    public SingleProductViewHolder(@NonNull View itemView,
                                   ExpandableCardsComponent.OnSingleProductClickListener singleProductListener,
                                   ExpandableCardsComponent.SnippetClickListener snippetListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.singleProductListener = singleProductListener;
        this.snippetListener = snippetListener;
    }

    private void onSingleProductClick(AccountItemModel item, View view) {
        singleProductListener.onSingleProductClick(item);
    }

    private void onSnippetClick(AccountItemModel item, View view) {
        // The position is read when the tap happens, not when the row was bound, so it follows
        // later moves in the list.
        snippetListener.onSnippetClick(item, getAdapterPosition(), false);
    }

    private void onSnippetClose(AccountItemModel item, View view) {
        snippetListener.onSnippetClose(item, getAdapterPosition(), false);

    }

    private void bindSnippet(AccountItemModel item) {
        SnippetModel snippetModel = item.getDbsSnippetModel();
        DBSSnippetView snippetView = dbsDashboardCardView.getDbsSnippetView();
        snippetView.setVisibility(View.VISIBLE);
        // The text is set directly, without the HTML step used for the grouped card's header
        // snippet.
        snippetView.setSnipMessage(item.getDbsSnippetModel().getSnippetText());
        // A non-empty colour code must be in a form Color.parseColor accepts, or it throws
        // IllegalArgumentException. Otherwise the text stays black.
        int textColor = Color.BLACK;
        if (StringUtils2.isNotEmpty(snippetModel.getColourCode())) {
            textColor = Color.parseColor(snippetModel.getColourCode());
        }
        snippetView.getSnipMessage().setTextColor(textColor);
        // This builds the same drawable as MultiProductViewHolder. The radius is getCornerRadius()
        // times getOnDpToPixel(), so 4 and 2.0 give 8, followed by getOnDpToPixel() alone.
        snippetView.setBackground(ViewUtils2.createRoundedStrokeFilledDrawable(snippetModel.getBorderColor(),
                snippetModel.getCornerRadius() * snippetModel.getOnDpToPixel(),
                snippetModel.getOnDpToPixel(),
                snippetModel.getSnippetBackgroundColor()));
        snippetView.getSnipCloseBtn().setVisibility(snippetModel.isSnippetCloseAvailable() ? View.VISIBLE : View.GONE);
        snippetView.setSnipIcon(snippetModel.getSnippetIcon());
        com.appdynamics.eumagent.runtime.b.B(snippetView, (view) -> onSnippetClick(item, view));
        com.appdynamics.eumagent.runtime.b.B(snippetView.getSnipCloseBtn(), (view) -> onSnippetClose(item, view));
        snippetView.setSnipCloseBtn(snippetModel.getCloseIcon());
    }

    @Override
    public void bind(final AccountItemModel accountItemModel) {
        Context context = itemView.getContext();

        // Both checks are needed, because a flag set without a snippet model would make
        // bindSnippet dereference null.
        if (accountItemModel.isSnippetAvailable() && accountItemModel.getDbsSnippetModel() != null) {
            bindSnippet(accountItemModel);
        } else {
            dbsDashboardCardView.getDbsSnippetView().setVisibility(View.GONE);
        }
        dbsDashboardCardView.setAccountMarkerImageView(2131231826);
        ImageView imageView = (ImageView) dbsDashboardCardView.findViewById(R.id.account_marker_image_view);
        imageView.setColorFilter(context.getResources().getColor(accountItemModel.getAccountMarkerImageColor()));
        dbsDashboardCardView.setTitle(accountItemModel.getTitle());
        if (!accountItemModel.isEmptyState()) {
            dbsDashboardCardView.setAccountType(accountItemModel.getAccountName());
            dbsDashboardCardView.setAccountNumber(accountItemModel.getAccountNumber());
            dbsDashboardCardView.setBalanceLbl(accountItemModel.getBalanceLbl());
            dbsDashboardCardView.setLeftImage(accountItemModel.getAccountImage());
            // Cleared first so a recycled card never shows the previous item's description.
            dbsDashboardCardView.setTextInfo("");
            dbsDashboardCardView.setCurrencyName(accountItemModel.getCurrencyType());
            dbsDashboardCardView.setAmount(accountItemModel.getBalance());

            if (StringUtils2.isNotEmpty(accountItemModel.getDescritpionText())) {
                dbsDashboardCardView.setTextInfoVisibility(true);
                dbsDashboardCardView.setTextInfo(accountItemModel.getDescritpionText());
            } else {
                dbsDashboardCardView.setTextInfoVisibility(false);
            }

            com.appdynamics.eumagent.runtime.b.B(dbsDashboardCardView, (view) -> onSingleProductClick(accountItemModel, view));

        } else {
            // Holders are recycled, so without this a card that once showed an account would keep
            // its old click handler.
            dbsDashboardCardView.setOnClickListener(null);
        }

        dbsDashboardCardView.findViewById(R.id.divider_full).setVisibility(View.INVISIBLE);
        dbsDashboardCardView.findViewById(R.id.arrow_image_view).setVisibility(accountItemModel.isEmptyState() ? View.INVISIBLE : View.VISIBLE);
        // Empty-state cards show only the title and marker: the account group is GONE and the
        // arrow is INVISIBLE.
        dbsDashboardCardView.setAccountGroupVisibility(accountItemModel.isEmptyState() ? View.GONE : View.VISIBLE);

        // Banca cards without a balance hide the balance and currency fields
        if (SectionType.BANCA.equals(accountItemModel.getSectionType())
                && StringUtils2.isEmpty2(accountItemModel.getBalance())) {
            dbsDashboardCardView.findViewById(R.id.dbs_text_balance_lbl).setVisibility(View.INVISIBLE);
            dbsDashboardCardView.findViewById(R.id.dbs_text_currency_name).setVisibility(View.GONE);
            dbsDashboardCardView.findViewById(R.id.dbs_text_currency_value).setVisibility(View.GONE);
        } else {
            // Visibility is set back here because a recycled card may still be hidden from a
            // previous BANCA item.
            dbsDashboardCardView.findViewById(R.id.dbs_text_balance_lbl).setVisibility(View.VISIBLE);
            dbsDashboardCardView.findViewById(R.id.dbs_text_currency_name).setVisibility(View.VISIBLE);
            dbsDashboardCardView.findViewById(R.id.dbs_text_currency_value).setVisibility(View.VISIBLE);
        }


    }
}
