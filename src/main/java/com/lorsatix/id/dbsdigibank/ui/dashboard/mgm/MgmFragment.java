/*
 * Runs the refer-a-friend screen, where the user picks a phone contact and the invite button sends
 * a referral request for it through the presenter. Tapping the input opens a contact list that
 * needs READ_CONTACTS; if that permission is missing, it is requested under code 100 and the list
 * opens from onRequestPermissionsResult after a grant. The chosen entry returns under request code
 * 104 to onActivityResult, which stores it in selectedContact for onInviteButtonClicked to read. A
 * response with status S009 shows a success snackbar whose callback tracks the event, and
 * onItemSelected leads to a card whose action shares a built message.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSListItemCardView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;
import com.lorsatix.ReferralDetailsView;
import com.lorsatix.StringUtils2;
import com.lorsatix.SelectionEvent;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.SelectContactView;
import com.lorsatix.ListItemData;
import com.lorsatix.SuccessErrorNavigator;
import com.lorsatix.ContactEntry;
import com.lorsatix.InfoCardModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MgmFragment extends AppBaseFragment<ReferralDetailsView> implements SelectContactView, SuccessErrorNavigator {
    @BindView(com.lorsatix.id.dbsdigibank.R.id.invite_button)
    DBSButton button;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.mgm_card_view)
    DBSListItemCardView dbsListItemCardView;
    /**
     * Set only from the picker result in onActivityResult and read when inviting; it stays null
     * until a contact is picked, and a later null result clears it again.
     */
    ContactEntry selectedContact;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.ref_input_text)
    DBSTextInputLayout textView;

    public static MgmFragment newInstance(Bundle bundle) {
        MgmFragment mgmFragment = new MgmFragment();
        mgmFragment.setArguments(bundle);
        return mgmFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mgm_layout;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        setNavbarBackgroundWhite();
        this.textView.getEditText().setContentDescription(getString(R.string.access_enter_referral_info));
        this.textView.getInputLayout().setContentDescription(getString(R.string.access_enter_referral_info));
        // An empty string clears any error shown on the field.
        this.textView.setError("");
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setTitle(getString(R.string.refer_a_friend));
        this.dbsListItemCardView.setData(buildCardItems());
        // Tapping the card opens the terms-and-conditions URL held in resources.
        this.dbsListItemCardView.setClickListner(view1 ->
                AnalyticsTracker.openInChromeOrChooser(getActivity(), getString(R.string.view_terms_conditions_url)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 is the request made in loadContacts.
        // The picker reopens only on a grant; an empty result
        // array, as from a cancelled request, does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContactPicker();
        }
    }

    @Override
    public void onItemSelected(SelectionEvent selectionEvent) {
        // Builds the card shown by SuccessErrorFragment, and this fragment is handed over as its
        // SuccessErrorNavigator.
        InfoCardModel infoCardModel = new InfoCardModel();
        infoCardModel.setButtonText(getString(R.string.refer_now));
        infoCardModel.setTitleText(getString(R.string.ref_error_title));
        infoCardModel.setSubtitleText(getString(R.string.ref_error_subtitle));
        infoCardModel.setType(0);

        SuccessErrorFragment newInstance = SuccessErrorFragment.newInstance(infoCardModel, this);
        replaceFragmentInternal(
                com.lorsatix.fd_create.R.id.content_frame, newInstance,
                getActivity().getSupportFragmentManager(),
                true, true);
    }

    @Override
    public void onReferralError(String message) {
        // Shows a fixed error dialog with the generic error title and an OK button.
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471),
                getString(com.lorsatix.qris.R.string.ok), 2);
    }

    /**
     * Turns each entry of the mgm_content string array into one list item, and only the first
     * entry gets its matches of the simply string wrapped in bold. With three array entries, three
     * items are returned and only item 0 is changed.
     */
    private List<ListItemData> buildCardItems() {
        String[] stringArray = getResources().getStringArray(R.array.mgm_content);
        List<ListItemData> arrayList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            String text = stringArray[i];
            if (i == 0) {
                text = AnalyticsTracker.wrapMatchesInBold(text, getString(R.string.simply));
            }
            arrayList.add(new ListItemData(text));
        }
        return arrayList;
    }

    @Override
    public void onSuccessErrorAction(SuccessErrorFragment successErrorFragment) {
        // Joins twelve string resources into one text, with four newlines after some parts and two
        // after others, and passes it to AnalyticsTracker.shareText.
        String message = getString(2131890535) + "\n\n\n\n" +
                getString(2131890539) + "\n\n" +
                getString(2131890540) + "\n\n\n\n" +
                getString(2131890541) + "\n\n" +
                getString(2131890542) + "\n\n" +
                getString(2131890543) + "\n\n" +
                getString(2131890544) + "\n\n" +
                getString(2131890545) + "\n\n\n\n" +
                getString(2131890546) + "\n\n\n\n" +
                getString(2131890536) + "\n\n" +
                getString(2131890537) + "\n\n\n\n" +
                getString(2131890538);

        FragmentActivity activity = getActivity();
        // Throws if the fragment is no longer attached, rather than sharing with a null activity.
        Objects.requireNonNull(activity);
        AnalyticsTracker.shareText((Activity) activity, message);
    }

    /**
     * Runs as the success snackbar's callback, so the progress indicator is hidden and the success
     * event is tracked only once the snackbar calls back.
     */
    private void onInviteSuccess() {
        hideProgressIndicator();
        // %s%s joins the actions label and the share label with nothing between them to form the
        // tracked action name.
        trackEvents(getString(R.string.ref_success_title), "", String.format("%s%s", new Object[]{getString(R.string.actions), getString(R.string.share)}));
    }

    /**
     * Opens the picker only for a non-empty list. loadContacts returns an empty list while
     * permission is being requested, and the grant callback calls this again. A device with no
     * phone numbers therefore never shows the picker.
     */
    private void showContactPicker() {
        List<ContactEntry> loadContacts = loadContacts();
        if (loadContacts == null || !loadContacts.isEmpty()) {
            showPickerDialog(loadContacts);
        }
    }

    /**
     * Queries every phone-number row of the contacts provider, so a contact with two numbers
     * yields two entries that share one contact id; a null cursor yields an empty list.
     */
    private List<ContactEntry> readContacts(FragmentActivity fragmentActivity) {
        List<ContactEntry> arrayList = new ArrayList<>();
        Cursor query = fragmentActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (query != null) {
            while (query.moveToNext()) {
                String name = query.getString(query.getColumnIndex("display_name"));
                // data1 is the number column of phone rows.
                String number = query.getString(query.getColumnIndex("data1"));
                String contactId = query.getString(query.getColumnIndex("contact_id"));
                ContactEntry contactEntry = new ContactEntry();
                contactEntry.setName(name);
                contactEntry.setNumber(number);
                contactEntry.setId(contactId);
                arrayList.add(contactEntry);
            }
            // Closes the cursor only after all rows are copied into entries.
            query.close();
        }
        return arrayList;
    }

    /**
     * Tag under which the picker dialog is shown in the fragment manager.
     */
    public static final String contactPickerTag = SelectContactFragment.class.getSimpleName();

    private void showPickerDialog(List<ContactEntry> list) {
        // Clears the selected state that onInviteButtonClicked sets on the invite button.
        this.button.setSelected(false);
        SelectContactFragment newInstance = SelectContactFragment.newInstance();
        Bundle bundle = new Bundle();
        // The ArrayList built by readContacts is Serializable, so this cast holds for the lists
        // that reach here.
        bundle.putSerializable("itemsList", (Serializable) list);
        bundle.putBoolean("searchable", true);
        newInstance.setArguments(bundle);
        // Request code 104 routes the picked contact back to onActivityResult in this fragment.
        newInstance.setTargetFragment(this, 104);
        newInstance.show(getFragmentManagerSafe(), contactPickerTag);
    }

    private List<ContactEntry> loadContacts() {
        // Below API 23 the permission is granted at install, so contacts are read directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getActivity().checkSelfPermission("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            return readContacts(getActivity());
        }
        // Asks for the permission under code 100 and returns an empty list, so showContactPicker
        // shows nothing until onRequestPermissionsResult calls it again.
        requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 100);
        return Collections.emptyList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null selectedItem still replaces the earlier selection but
        // leaves the text as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            this.selectedContact = (ContactEntry) intent.getSerializableExtra("selectedItem");
            ContactEntry contactEntry = this.selectedContact;
            if (contactEntry != null) {
                // An entry flagged notPresent shows its number in place of a name.
                if (!contactEntry.getNotPresent()) {
                    this.textView.setText(this.selectedContact.getName());
                } else {
                    this.textView.setText(this.selectedContact.getNumber());
                }
                this.textView.setError("");
            }
        }
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Only status S009 is handled, and any other status code does nothing in this method.
        if (baseResponse.getStatusCode().equalsIgnoreCase("S009")) {
            trackAdobeAnalytic(getString(R.string.ref_success_title));
            showSnackbarWithCallback(getResources().getString(R.string.ref_success_subtitle), getResources().getColor(R.color.green),
                    () -> onInviteSuccess()).show();
        }
    }

    @Override
    public void handleBackPressed() {
        // Tracks the back action before the base class handles navigation.
        trackEvents(getScreenName(), "", String.format("%s%s", new Object[]{getString(R.string.actions), getString(R.string.back)}));
        super.handleBackPressed();
    }

    @OnClick
    public void onImageButtonClicked(View view) {
        showContactPicker();
    }

    @OnClick
    public void onInviteButtonClicked(View view) {
        // The text only gates this check, because the request below is built from selectedContact
        // and not from what was typed.
        if (StringUtils2.isEmptyOrNull(this.textView.getText().toString())) {
            this.textView.setError(getString(R.string.enter_ref_info));
            return;
        }
        this.button.setSelected(true);
        trackEvents(getScreenName(), "", String.format("%s%s", new Object[]{getString(R.string.actions), getString(R.string.val_send_error)}));
        ContactEntry contactEntry = this.selectedContact;
        // Without a picked contact, the button stays selected and the tracking above has already
        // run, but no request is sent.
        if (contactEntry != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("af_date_a", DigibankUtils.getCurrentDate());
            trackWithMap("MGM", hashMap);
            CreateReferralDetailsRequest createReferralDetailsRequest = new CreateReferralDetailsRequest();
            createReferralDetailsRequest.setRefereeName(this.selectedContact.getName());
            // Removes every match of the ValidationUtils2.nonDigitRegex() pattern from the number
            // before sending.
            createReferralDetailsRequest.setRefereePhoneNum(this.selectedContact.getNumber().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            this.presenter.showReferralDetails(createReferralDetailsRequest);
        }
    }

    @Override
    public void onLaunchKasisto() {
        super.onLaunchKasisto();
        // Tracks the assistant launch after the base class has started it.
        trackEvents(getScreenName(), "", String.format("%s%s", new Object[]{getString(R.string.actions), getString(R.string.koa_plus)}));
    }
}
