/*
 * Full-screen dialog that shows one notification card's subject, body and creation time. The card
 * is read from the preference store under "cardList", where NotificationDealsFragment.onData puts
 * it before showing the dialog; when nothing is stored, the three text views keep their layout
 * content. Closing reports RESULT_OK with request code 1001 to the target fragment and then
 * dismisses the dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Locale;

public class NotificationDetailsFragment extends AppDialogFragment<ValueCallback2> {

    @BindView(com.lorsatix.qris.R.id.header)
    DBSTextView header;
    @BindView(2131365264)
    DBSTextView notificationDate;
    @BindView(2131365265)
    DBSTextView notificationBody;

    @Override
    public int layoutId() {
        return 2131559470;
    }

    public static NotificationDetailsFragment newInstance(Bundle bundle) {
        final NotificationDetailsFragment notificationFragment = new NotificationDetailsFragment();
        notificationFragment.setArguments(bundle);
        return notificationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The no-title feature must be requested before the window content is set, so it comes
        // before super.onCreateView inflates the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View v) {
        NotificationFragmentResponse.CardList cardList = (NotificationFragmentResponse.CardList) preferenceStore.getObject("cardList");
        setTitle(getString(2131890464));
        setNavbarWhite();
        setKasistoVisible(false);
        if (cardList != null) {
            // The subject is parsed as HTML and only its trimmed plain text is shown.
            header.setText(Html.fromHtml(cardList.getSubject()).toString().trim());
            notificationBody.setText(cardList.getBody());
            // The timestamp with its zone offset is reformatted to "dd MMM yyyy HH:mm" with an
            // Indonesian locale, and the month abbreviation "Agt" is then replaced by "Agu".
            notificationDate.setText(DigibankUtils.reformatDateLocale(cardList.getCreateDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd MMM yyyy HH:mm", new Locale("id", "ID")).replace("Agt","Agu"));
        }
        mBtnBack.setImageResource(com.lorsatix.changepin.R.drawable.ic_back);
    }

    @Override
    @OnClick
    public void clickOnClose() {
        Intent returnIntent = new Intent();
        // Needs a target fragment (NotificationDealsFragment sets the parent); without one,
        // getTargetFragment returns null and this call throws a NullPointerException.
        getTargetFragment().onActivityResult(1001, Activity.RESULT_OK, returnIntent);
        dismiss();
    }
}
