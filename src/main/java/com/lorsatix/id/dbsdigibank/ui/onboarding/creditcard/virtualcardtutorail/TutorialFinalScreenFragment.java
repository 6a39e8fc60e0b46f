/*
 * Last page of the virtual card tutorial. On setup it reads the cached login response and fills
 * two texts: an email line, built from the customer's first email and parsed as HTML, and a
 * congratulations message with the virtual card limit formatted as rupiah. Its two buttons call
 * back into the hosting VirtualCardTutorialActivity, one to open card information and one to go to
 * the dashboard. The fragment therefore has to be hosted by that activity.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProductInfo;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class TutorialFinalScreenFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(R.id.issueentry_btn_close)
    DBSButton mWhatsVC;
    @BindView(R.id.tvSubTitleEmail)
    DBSTextView mSubTitleEmail;
    @BindView(R.id.tvCongratsMsg)
    DBSTextView mCongrats_message;

    public static TutorialFinalScreenFragment newInstance() {
        return new TutorialFinalScreenFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_screen_tutorial_final;
    }

    /**
     * The cast throws ClassCastException if the fragment sits in any other activity.
     */
    @OnClick(R.id.issueentry_btn_close)
    public void openWhatsVirtualCard() {
        ((VirtualCardTutorialActivity) getActivity()).openCardInfo();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceSate, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceSate, rootView);
        LoginResponse loginResponse = getLoginResponse();
        // Without a login response, both text views keep whatever the layout gives them.
        if (loginResponse != null) {
            mSubTitleEmail.setText(buildCongratsText(loginResponse));
            LoginResponse.ProductOpted productOptedInstance = loginResponse.getProductOptedInstance();
            LoginResponse.ProductOffered productOfferedInstance = loginResponse.getProductOfferedInstance();
            String limit = null;
            // limit stays null when either product instance is missing, when no offered product
            // has the opted id, or when the matching products carry no virtual card limit.
            if (productOptedInstance != null && productOfferedInstance != null) {
                String productId = productOptedInstance.getProductId();
                List<ProductInfo> products = productOfferedInstance.getProducts();
                // First offered product matching the opted one that has a virtual card limit
                for (ProductInfo productInfo : products) {
                    if (productId.equals(productInfo.getProductId()) && productInfo.getVirtualCardLimit() != null) {
                        limit = DigibankUtils.formatRupiah(productInfo.getVirtualCardLimit().getAmount());
                        break;
                    }
                }
            }
            // Without a limit, the template is filled with an empty string, so the message appears
            // with no amount rather than the word "null".
            if (limit != null)
                mCongrats_message.setText(String.format(getString(R.string.congrats_msg_message), limit));
            else mCongrats_message.setText(String.format(getString(R.string.congrats_msg_message), ""));
        }
    }

    /**
     * Fills the register_cc_whatsappemail template with an address and parses the result as HTML,
     * so markup in the string resource renders as styled text.
     */
    private Spanned buildCongratsText(LoginResponse response) {
        Spanned congText;
        String email;
        // Only the first email is used. The template gets an empty string if customer data or
        // basic details are absent, if the email list is null or empty, or if its first address is
        // empty.
        if (response.getCustomerDataInstance() != null && response.getCustomerDataInstance().getBasicDetails() != null
                && !CollectionUtils.isEmpty(response.getCustomerDataInstance().getBasicDetails().getContactDetails().getEmails())
                && StringUtils2.isNotEmpty(response.getCustomerDataInstance().getBasicDetails()
                .getContactDetails().getEmails().get(0).getEmail())) {
            email = String.format(getString(R.string.register_cc_whatsappemail), response.getCustomerDataInstance().getBasicDetails().getContactDetails().getEmails().get(0).getEmail());
        } else {
            email = String.format(getString(R.string.register_cc_whatsappemail), "");
        }
        // Html.fromHtml(String, int) exists only from API 24 (N), so older devices take the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            congText = Html.fromHtml(email, Html.FROM_HTML_MODE_LEGACY);
        } else {
            congText = Html.fromHtml(email);
        }
        return congText;
    }

    /**
     * Passes the dashboard label so the activity can log which button led to the dashboard.
     */
    @OnClick(R.id.btnShowDashboard)
    public void showDashboard() {
        ((VirtualCardTutorialActivity) getActivity()).navigateToDashboard(getString(R.string.dashboard));
    }
}
