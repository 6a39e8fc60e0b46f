/*
 * Shows the accounts stored under retrieveEligibleAccounts as a tappable list and, when there is
 * more than one account and scores are disabled, an embedded web page sized to its content.
 * setUpFragmentUI reads the response once into accountsResponse. The adapter and its view holders
 * then read that field by position for every bind, click and dialog. Tapping a row stores that
 * account as selectedAccount, tracks an analytics event tagged with the registration flow type,
 * and opens a yes/no confirmation dialog. Choosing yes replaces the content frame with the email
 * confirmation step.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.google.android.gms.common.util.CollectionUtils;

public class AccountSelectionFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(R.id.dbid_list_accounts)
    RecyclerView recyclerView;
    @BindView(R.id.webview)
    DBSCustomWebview webView;
    /**
     * Set in setUpFragmentUI before the adapter is created; every adapter and holder method reads
     * it.
     */
    private RetrieveAccountsResponse accountsResponse;

    public static AccountSelectionFragment create2() {
        return new AccountSelectionFragment();
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        String value = preferences2.getString("FLOW_TYPE", "");
        if (value.equalsIgnoreCase("regDC")) {
            event.setAppCtaName("debit card");
        } else if (value.equalsIgnoreCase("regATM")) {
            event.setAppCtaName("dbs atm");
        } else if (value.equalsIgnoreCase("regCC")) {
            event.setAppCtaName("credit card");
        } else if (value.equalsIgnoreCase("regCashline")) {
            event.setAppCtaName("cashline card");
        }
        return event;
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_account_selection;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        accountsResponse = (RetrieveAccountsResponse) preferences2.getData("retrieveEligibleAccounts");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is attached only for a non-empty list, so a null or empty list leaves the
        // RecyclerView with no adapter and no rows.
        if (accountsResponse.getAcctDetl() != null && !CollectionUtils.isEmpty(accountsResponse.getAcctDetl())) {
            AccountAdapter adapter = new AccountAdapter();
            recyclerView.setAdapter(adapter);
        }

        // The web view is configured only with two or more accounts and when
        // DigibankUtils.isScoresEnabled() is false; otherwise its visibility stays as the layout
        // set it.
        if (accountsResponse.getAcctDetl() != null && accountsResponse.getAcctDetl().size() > 1) {
            if(!DigibankUtils.isScoresEnabled()){
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setSupportZoom(false);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.setURL("https://go.lorsatix.com/id-dg-promap");

                webView.setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {

                        super.onProgressChanged(view, newProgress);

                        // Progress can pass 95 several times on its way to 100 (for example 96,
                        // 98, 100), and each such callback posts another delayed resize.
                        if (newProgress > 95) {
                            // Waits 500 ms before measuring, so the height is read after the page
                            // has had time to lay out.
                            new Handler().postDelayed(this::adjustWebViewHeight, 500);
                        }
                    }

                    private void adjustWebViewHeight() {
                        // getContentHeight is in density-independent units, so it is scaled to
                        // pixels: a content height of 400 at density 2.5 gives a layout height of
                        // 1000 px.
                        webView.getLayoutParams().height = (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density);
                        webView.requestLayout();
                    }
                });
            }

        }


    }


    /**
     * Adapter over accountsResponse's account list; it keeps no copy and reads the fragment field
     * on every call.
     */
    public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position tag is what OnClickViewAdapter later reads to pick the stored account.
            holder.itemView.setTag(position);
            holder.mTextAccountName.setText(accountsResponse.getAcctDetl().get(position).getSchemeName());
            // Masks the id by dropping its first six characters: an id of 1234567890 shows as ****
            // **** 7890, and ids shorter than six characters make substring throw.
            String accountNo = "**** **** " + accountsResponse.getAcctDetl().get(position).getAcctId().substring(6);
            holder.mTextAccountNo.setText(accountNo);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return accountsResponse.getAcctDetl() == null ? 0 : accountsResponse.getAcctDetl().size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            final View cardView = layoutInflater.inflate(R.layout.item_account, parent, false);
            return new ViewHolder(cardView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvHeader)
            TextView mTextAccountName;

            @BindView(R.id.tvSubHeader)
            TextView mTextAccountNo;


            ViewHolder(View itemView) {
                super(itemView);
                // Binding fills both text views and routes row clicks to OnClickViewAdapter
                // through the generated view binding.
                ButterKnife.bind(this, itemView);
            }


            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter()
            {
                // The tag holds the position from the last onBindViewHolder call for this row.
                int position = (int)itemView.getTag();
                // Stored before the dialog appears, and choosing no does not clear it.
                preferences2.putData("selectedAccount", accountsResponse.getAcctDetl().get(position));
                showConfirmDialog();
            }

            /**
             * Shows a dialog asking the user to confirm the selected account.
             */
            private void showConfirmDialog(){
                //Analytics
                AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.confirm_account_popup));
                // transform tags the event with the CTA name for the current flow type before it
                // is tracked.
                analyticsEvent = transform(analyticsEvent);
                trackWithVbOnly(getString(R.string.confirm_account_popup),analyticsEvent);

                View dialogView = getLayoutInflater().inflate(com.lorsatix.id.dbsdigibank.R.layout.alert_layout_dbid, null);
                DBSTextView txt = (DBSTextView) dialogView.findViewById(com.lorsatix.fd_create_extn.R.id.tvAlertLink);
                txt.setVisibility(View.VISIBLE);
                // Same masking as onBindViewHolder, but indexed by getAdapterPosition rather than
                // the tag.
                String accountNo = "**** **** " + accountsResponse.getAcctDetl().get(getAdapterPosition()).getAcctId().substring(6);
                // The dialog body is the scheme name on one line and the masked number on the
                // next.
                txt.setText(String.format("%s\n%s", accountsResponse.getAcctDetl().get(getAdapterPosition()).getSchemeName(), accountNo));
                DBSTextView txtTitle = (DBSTextView) dialogView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
                txtTitle.setText(getString(R.string.confirm_account_title));
                DBSTextView txtMessage = (DBSTextView) dialogView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
                txtMessage.setText(getString(R.string.confirm_account_description));
                DBSButton btnDone = (DBSButton) dialogView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
                btnDone.setText(getString(R.string.button_yes));
                DBSButton btnCancel = (DBSButton) dialogView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
                btnCancel.setText(getString(R.string.button_no));
                ImageView imgHeader = (ImageView) dialogView.findViewById(com.lorsatix.fd_create_extn.R.id.imgHeader);
                imgHeader.setImageResource(R.drawable.ic_confirm_account_screen_icon);
                imgHeader.setVisibility(View.GONE);

                DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(dialogView);
                // dialogListener is an instance field of this holder, so each holder's dialog
                // reports to its own listener.
                dbsPopupDialog.setClickListener(dialogListener);

                dbsPopupDialog.show(getFragmentManagerSafe(), "DBSDialogPopup");
            }

            /**
             * Click response of Confirmation CTAs
             */
            private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
                @Override
                public void onDoneClicked(DbsPopupDialog dialog) {

                    // Moves on to the email confirmation step in the shared content frame.
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationConfirmEmailFragment.newInstance(null), getFragmentManager(), true, false);

                }

                @Override
                public void onCancelClicked(DbsPopupDialog dialog) {

                }
            };
        }

    }
}
