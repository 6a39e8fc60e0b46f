/*
 * Shows a dialog that lists the accounts passed under the "ACCOUNTS" argument, split into a
 * primary group and an other group, each under a header string, and reports the chosen account
 * back. setUpFragmentUI reads the arguments, builds one mixed list of header strings and AcctDetl
 * objects, and hands it to AccountsAdapter, which picks a row layout for each item. Tapping an
 * ordinary row or a wallet row dismisses the dialog and calls the target fragment's
 * onActivityResult with the target request code, RESULT_OK and the chosen account under "payee".
 * Callers therefore need to set a target fragment and the arguments before showing it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectToPrimaryFragment extends AppDialogFragment<FundTransferView> implements ErrorCodeRules {

  @BindView(R.id.list_other_accounts)
  RecyclerView mListOtherAccounts;

  @BindView(R.id.btn_close)
  ImageButton mImageClose;

  public static SelectToPrimaryFragment newInstance() {
    SelectToPrimaryFragment fragment = new SelectToPrimaryFragment();
    return fragment;
  }

  @Override
  public void showError(String message) {
// Not required
  }

  @OnClick(R.id.btn_close)
  public void doCloseButtonAction() {
    // Also reached through the debounced close-button listener set up in the view binding.
    dismiss();
  }

  @Override
  public int layoutId() {
    return 2131559128;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must run before the dialog is created to take effect, which is why it sits in
    // onCreate.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle,
          @NonNull View container) {
    // The keyboard is hidden first, using the close button's window token, even when the method
    // returns early below.
    hideKeyboard(mImageClose.getWindowToken());
    // Without arguments the list gets neither a layout manager nor an adapter and stays empty.
    if (getArguments() == null) {
      return;
    }
    mListOtherAccounts.setLayoutManager(new LinearLayoutManager(getActivity()));
    List<OtherAccountsResponse.AcctDetl> accountsDetails = getArguments()
            .getParcelableArrayList("ACCOUNTS");
    // "selected_to_acnt" is optional; when it is absent the adapter receives null as its selected
    // account.
    OtherAccountsResponse.AcctDetl acctDetl =
            getArguments().containsKey("selected_to_acnt") ?
                    getArguments().getParcelable("selected_to_acnt") : null;

    List<OtherAccountsResponse.AcctDetl> primaryAccounts = new ArrayList<>();
    List<OtherAccountsResponse.AcctDetl> otherAccounts = new ArrayList<>();

    // Keeps the incoming order within each group. Example: [A primary, B, C primary, D] gives
    // primaryAccounts [A, C] and otherAccounts [B, D].
    for (OtherAccountsResponse.AcctDetl account : accountsDetails) {
      if (account.isPrimaryAcct()) {
        primaryAccounts.add(account);
      } else {
        otherAccounts.add(account);
      }
    }

    // A header is added only when its group has members, so the example above becomes [primary
    // header, A, C, other header, B, D]. An input with no primary accounts starts straight with
    // the other header, and an empty input gives an empty list.
    List<Object> itemsForList = new ArrayList<>();
    if (!primaryAccounts.isEmpty()) {
      itemsForList.add(getString(2131890708));
      itemsForList.addAll(primaryAccounts);
    }
    if (!otherAccounts.isEmpty()) {
      itemsForList.add(getString(2131891386));
      itemsForList.addAll(otherAccounts);
    }
    // Passed only to wallet rows through bind; it holds a single entry whose key comes from a
    // string resource.
    HashMap<String, String> currencyDisplayMap = new HashMap<>();
    currencyDisplayMap.put(getString(2131889588), "\ud83c\uddee\ud83c\udde9 IDR");

    mListOtherAccounts.setAdapter(new AccountsAdapter(itemsForList, currencyDisplayMap, acctDetl));
  }

  /**
   * Renders the mixed list built in setUpFragmentUI. getItemViewType, onCreateViewHolder and
   * onBindViewHolder must agree on the codes 0, 1 and 2, because each item's class and account
   * type decide both its layout and its holder.
   */
  public class AccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Object> items;
    private final OtherAccountsResponse.AcctDetl selectedAccount;
    private final HashMap<String, String> currencyDisplayMap;

    public AccountsAdapter(List<Object> items, HashMap<String, String> currencyDisplayMap,
            OtherAccountsResponse.AcctDetl acctDetl) {
      this.items = items;
      this.currencyDisplayMap = currencyDisplayMap;
      this.selectedAccount = acctDetl;
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public int getItemViewType(int position) {
      // Any item that is not an AcctDetl counts as a header (0). Accounts whose type equals
      // "DBMCA" ignoring case, such as "dbmca", get 2, and every other account gets 1.
      Object item = items.get(position);
      if (item instanceof OtherAccountsResponse.AcctDetl) {
        if (((OtherAccountsResponse.AcctDetl) item).getAcctType().equalsIgnoreCase("DBMCA")) {
          return 2;
        } else {
          return 1;
        }
      } else {
        return 0;
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Object object = items.get(position);
      // Switches on the holder's view type, which matches the type of the item at this position,
      // so each cast below lines up with the holder created for that type.
      switch (holder.getItemViewType()) {
        case 0:
          HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
          headerViewHolder.mTextHeader.setText(object.toString());
          break;

        case 1:
          AccountsViewHolder accountsViewHolder = (AccountsViewHolder) holder;
          OtherAccountsResponse.AcctDetl acctDetl = (OtherAccountsResponse.AcctDetl) object;
          accountsViewHolder.mTextName
                  .setText(DigibankUtils.getAccountDisplayName(acctDetl));
          accountsViewHolder.mTextNumber.setText(acctDetl.getAcctId());
          accountsViewHolder.mTextBalance.setText(acctDetl.getDisplayBalAmnt());
          break;

        case 2:
          AccountMCAWalletViewHolder accountMCAWalletViewHolder =
                  (AccountMCAWalletViewHolder) holder;
          OtherAccountsResponse.AcctDetl response = (OtherAccountsResponse.AcctDetl) object;
          // Passes the selected account and the activity's dormant-account flag to the wallet
          // holder, which requires the hosting activity to be an AppBaseActivity.
          accountMCAWalletViewHolder.bind(response, currencyDisplayMap, selectedAccount,
                  ((AppBaseActivity) getActivity()).isDormantAccountEnabled());
          // A new listener is set on every bind, replacing the one from the holder's previous
          // item. It looks up the item by adapter position at tap time instead of capturing the
          // bound object.
          accountMCAWalletViewHolder.vgWalletContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              OtherAccountsResponse.AcctDetl contact =
                      (OtherAccountsResponse.AcctDetl) items.get(accountMCAWalletViewHolder.getAdapterPosition());
              // The dialog is dismissed before the result is delivered, the same order ordinary
              // rows use.
              SelectToPrimaryFragment.this.dismiss();
              SelectToPrimaryFragment.this.getTargetFragment().onActivityResult(
                      SelectToPrimaryFragment.this.getTargetRequestCode(), Activity.RESULT_OK,
                      new Intent().putExtra("payee", contact));
            }
          });
      }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      switch (viewType) {

        case 1:
          view = inflater.inflate(2131559215, parent, false);
          return new AccountsViewHolder(view);

        case 2:
          view = inflater.inflate(2131559252, parent, false);
          return new AccountMCAWalletViewHolder(view);

        case 0:
          view = inflater.inflate(2131559246, parent, false);
          return new HeaderViewHolder(view);
      }
      return null;
    }

    class AccountsViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.dbid_img_icon)
      ImageView mImageIcon;
      @BindView(R.id.text_name)
      DBSTextView mTextName;
      @BindView(R.id.text_number)
      DBSTextView mTextNumber;
      @BindView(R.id.dbid_text_acnt_balance)
      DBSTextView mTextBalance;

      AccountsViewHolder(View view) {
        super(view);
        // ButterKnife.bind fills the @BindView fields and connects the row click to
        // OnClickViewAdapter.
        ButterKnife.bind(this, view);
      }

      @OnClick(R.id.dbid_layout_row)
      public void OnClickViewAdapter() {
        // Reads the position at tap time, so the account reported matches what the row currently
        // shows.
        OtherAccountsResponse.AcctDetl contact = (OtherAccountsResponse.AcctDetl) items.get(getAdapterPosition());
        SelectToPrimaryFragment.this.dismiss();
        SelectToPrimaryFragment.this.getTargetFragment().onActivityResult(
                SelectToPrimaryFragment.this.getTargetRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra("payee", contact));
      }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.dbid_text_header)
      DBSTextView mTextHeader;

      HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }
  }
}
