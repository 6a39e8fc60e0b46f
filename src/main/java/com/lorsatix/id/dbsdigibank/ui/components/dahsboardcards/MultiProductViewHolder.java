/*
 * Binds one grouped card. The card has a header with title, currency, marker colour and balance,
 * an optional header snippet, and a list of child account rows, each with its own optional
 * snippet. bind fills the DBSDashboardCardView, has it render the children through
 * buildAccountView, resets its expand state, and then walks the rendered rows to attach each
 * child's snippet. Clicks flow back out through three listeners: expand toggles, child row
 * selection, and snippet tap or close. The snippet listener gets false and the adapter position
 * for the header snippet, or true and the child's index for a child snippet.
 */
package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AccountInfo2;
import com.lorsatix.AccountItem;
import com.lorsatix.AccountItemModel;
import com.lorsatix.BaseViewHolder3;
import com.lorsatix.SnippetModel;
import com.lorsatix.StringUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.components.DBSAccountView;
import com.lorsatix.ui.components.DBSDashboardCardView;
import com.lorsatix.ui.components.DBSSnippetView;

import java.util.List;

public class MultiProductViewHolder extends BaseViewHolder3<AccountItemModel, AccountInfo2> {
    @BindView(2131362889)
    public DBSDashboardCardView dbsDashboardCardView;
    private final ExpandableCardsComponent.OnChildClickListener childListener;
    private final ExpandableCardsComponent.OnExpandClickListener expandListener;
    private final ExpandableCardsComponent.SnippetClickListener snippetListener;


    public MultiProductViewHolder(@NonNull View itemView,
                                  ExpandableCardsComponent.OnChildClickListener childListener,
                                  ExpandableCardsComponent.OnExpandClickListener expandListener,
                                  ExpandableCardsComponent.SnippetClickListener snippetListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.childListener = childListener;
        this.expandListener = expandListener;
        this.snippetListener = snippetListener;
    }

    /**
     * Renders a child row through the card view's shared builder, with false as its last argument,
     * and then sets the balance label from the model.
     */
    private static DBSAccountView buildAccountView(Context com, AccountInfo2 model) {
        DBSAccountView accountItem = DBSDashboardCardView.buildAccountItem(com, model, false);
        accountItem.setBalanceLabel(model.getBalanceLabel());
        return accountItem;
    }

    /**
     * The card is toggled first, so the isCollapsed() value passed to the listener is the state
     * after the click. The divider is hidden on both expand and collapse.
     */
    private void onExpandClick(View view) {
        dbsDashboardCardView.onExpandCollapse();
        dbsDashboardCardView.getDivider().setVisibility(View.INVISIBLE);
        expandListener.onExpandClick(dbsDashboardCardView.getSectionType(), dbsDashboardCardView.isCollapsed());
    }

    /**
     * Selecting a child also toggles the card before the listener is told which row index was
     * picked.
     */
    private void onChildAccountSelect(AccountItemModel listItem, int viewIndex) {
        dbsDashboardCardView.onExpandCollapse();
        childListener.onChildClick(listItem, viewIndex);
    }

    private void onSnippetClick(AccountItemModel item, View view) {
        // getAdapterPosition() is read at click time, so it gives the row's current place in the
        // list. It returns RecyclerView.NO_POSITION if the row is being removed.
        snippetListener.onSnippetClick(item, getAdapterPosition(), false);
    }

    private void onSnippetClose(AccountItemModel item, View view) {
        snippetListener.onSnippetClose(item, getAdapterPosition(), false);
    }

    private void onChildSnippetClick(AccountItemModel item, int position, View view) {
        snippetListener.onSnippetClick(item, position, true);
    }

    private void onChildSnippetClose(AccountItemModel item, int position, View view) {
        snippetListener.onSnippetClose(item, position, true);
    }

    private void bindSnippet(AccountItemModel item) {
        DBSSnippetView snippetView = dbsDashboardCardView.getDbsSnippetView();
        snippetView.setVisibility(View.VISIBLE);
        // Only the header snippet text goes through DigibankUtils.unescapePerlString and
        // Html.fromHtml. Child snippet text is set as it is.
        snippetView.getSnipMessage().setText(Html.fromHtml(DigibankUtils.unescapePerlString(item.getDbsSnippetModel().getSnippetText())));
        // The text stays black unless the model gives a colour code. Color.parseColor must accept
        // that code or it throws IllegalArgumentException.
        int textColor = Color.BLACK;
        if (StringUtils2.isNotEmpty(item.getDbsSnippetModel().getColourCode())) {
            textColor = Color.parseColor(item.getDbsSnippetModel().getColourCode());
        }
        snippetView.getSnipMessage().setTextColor(textColor);
        // The second argument is getCornerRadius() times getOnDpToPixel(), so 8 and 3.0 give 24.
        // The third argument is getOnDpToPixel() alone.
        snippetView.setBackground(ViewUtils2.createRoundedStrokeFilledDrawable(item.getDbsSnippetModel().getBorderColor(),
                item.getDbsSnippetModel().getCornerRadius() * item.getDbsSnippetModel().getOnDpToPixel(),
                item.getDbsSnippetModel().getOnDpToPixel(),
                item.getDbsSnippetModel().getSnippetBackgroundColor()));
        snippetView.getSnipCloseBtn().setVisibility(item.getDbsSnippetModel().isSnippetCloseAvailable() ? View.VISIBLE : View.GONE);
        snippetView.setSnipIcon(item.getDbsSnippetModel().getSnippetIcon());
        com.appdynamics.eumagent.runtime.b.B(snippetView, (view) -> onSnippetClick(item, view));
        com.appdynamics.eumagent.runtime.b.B(snippetView.getSnipCloseBtn(), (view) -> onSnippetClose(item, view));
        snippetView.setSnipCloseBtn(item.getDbsSnippetModel().getCloseIcon());
    }

    private void bindChildSnippet(AccountItemModel item, SnippetModel snippetModel, DBSSnippetView snippetView, int position) {
        snippetView.setVisibility(View.VISIBLE);
        snippetView.getSnipMessage().setText(snippetModel.getSnippetText());
        int textColor = Color.BLACK;
        if (StringUtils2.isNotEmpty(snippetModel.getColourCode())) {
            textColor = Color.parseColor(snippetModel.getColourCode());
        }
        snippetView.getSnipMessage().setTextColor(textColor);
        snippetView.setBackground(ViewUtils2.createRoundedStrokeFilledDrawable(snippetModel.getBorderColor(),
                snippetModel.getCornerRadius() * snippetModel.getOnDpToPixel(),
                snippetModel.getOnDpToPixel(),
                snippetModel.getSnippetBackgroundColor()));
        snippetView.getSnipCloseBtn().setVisibility(snippetModel.isSnippetCloseAvailable() ? View.VISIBLE : View.GONE);
        snippetView.setSnipIcon(snippetModel.getSnippetIcon());
        com.appdynamics.eumagent.runtime.b.B(snippetView, (view) -> onChildSnippetClick(item, position, view));
        com.appdynamics.eumagent.runtime.b.B(snippetView.getSnipCloseBtn(), (view) -> onChildSnippetClose(item, position, view));
        snippetView.setSnipCloseBtn(snippetModel.getCloseIcon());
    }

    @Override
    public void bind(AccountItemModel accountItemModel) {

        Context context = itemView.getContext();
        dbsDashboardCardView.setTitle(accountItemModel.getTitle());
        dbsDashboardCardView.setCurrency(accountItemModel.getCurrencyType());
        dbsDashboardCardView.setAccountMarkerImageView(2131231826);
        dbsDashboardCardView.getAccountMarkerImageView().setColorFilter(context.getResources().getColor(accountItemModel.getAccountMarkerImageColor()));
        dbsDashboardCardView.setWalletBalanceText(accountItemModel.getBalanceLbl());
        dbsDashboardCardView.setBalance(accountItemModel.getBalance());
        dbsDashboardCardView.setSectionType(String.valueOf(accountItemModel.getSectionType()));

        // If we have to show snippet, bind model with it.
        if (accountItemModel.isSnippetAvailable() && accountItemModel.getDbsSnippetModel() != null) {

            bindSnippet(accountItemModel);
        } else {
            dbsDashboardCardView.getDbsSnippetView().setVisibility(View.GONE);
        }


        List<AccountInfo2> accountList = accountItemModel.getChildList();

        // This must be set before addAccountsList, so that each child row is built through
        // buildAccountView.
        dbsDashboardCardView.setOnRenderItem((context1, model) -> buildAccountView(context1, model));
        dbsDashboardCardView.addAccountsList(accountList);
        // The last rendered row gets a full-width divider. With an empty child list the index is
        // -1, getChildAt returns null, and the step is skipped.
        View item = dbsDashboardCardView.getAccountsListLayout().getChildAt(accountList.size() - 1);
        if (item != null) {
            ((DBSAccountView) item).setFullSizeDivider(true);
        }
        dbsDashboardCardView.getDivider().setVisibility(View.INVISIBLE);
        // Setting collapsed to false before the toggle makes every bind, including one on a
        // recycled holder, start from the same state instead of the state left by the previous
        // item.
        dbsDashboardCardView.setCollapsed(false);
        dbsDashboardCardView.onExpandCollapse();
        dbsDashboardCardView.setOnExpandClickListener(view -> onExpandClick(view));
        dbsDashboardCardView.setOnChildAccountSelect(viewIndex -> onChildAccountSelect(accountItemModel, viewIndex));

        ViewGroup accountsList = dbsDashboardCardView.getAccountsListLayout();
        // Row i is paired with child i of the model and cast to AccountItem, so the rendered rows
        // must match the child list in order and count.
        for (int i = 0; i < accountsList.getChildCount(); i++) {
            DBSAccountView individualView = (DBSAccountView) accountsList.getChildAt(i);
            AccountItem accountInfo = (AccountItem) accountItemModel.getChildAtPosition(i);

            if (accountInfo.isSnippetAvailable()) {
                bindChildSnippet(accountItemModel, accountInfo.getDbsSnippetModel(), individualView.getDbsSnippetView(), i);
            } else {
                individualView.getDbsSnippetView().setVisibility(View.GONE);
            }
        }


    }
}
