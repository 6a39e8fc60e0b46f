package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The member-get-member job: a logged-in customer picks the refer-a-friend item of the More menu
 * (MoreFragment 9001), picks a friend from the phone's contacts and sends the invite; the bank's
 * server (its stand-in) records the referral.
 */
@RunWith(RobolectricTestRunner.class)
public class MgmJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    /** The phone's contact book (a device's, which this host has not): six friends, one number each. */
    public static class ContactBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                return new MatrixCursor(new String[]{ContactsContract.Contacts.Photo.PHOTO});
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1", "contact_id"});
            String[][] friends = {{"Rina Wijaya", "0813-1111-2222"}, {"Agus Salim", "0815-3333-4444"},
                    {"Budi Santoso", "+62 812-7788-9900"}, {"Dewi Lestari", "0817-5555-6666"},
                    {"Eko Prasetyo", "0818-7777-8888"}, {"Sari Putri", "0819-9999-0000"}};
            for (int i = 0; i < friends.length; i++) {
                cursor.addRow(new Object[]{friends[i][0], friends[i][1], String.valueOf(i + 1)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void invitingAContactRecordsTheReferral() throws Exception {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContactBook());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9001));
        MgmFragment mgm = (MgmFragment) AppStart.shownFragment(dashboard);

        // The field's text box takes the finger and hands the click on to the field.
        AppStart.tap(mgm.textView.getEditText());
        SelectContactFragment picker = (SelectContactFragment) mgm.getParentFragmentManager()
                .findFragmentByTag(MgmFragment.contactPickerTag);
        RecyclerView contacts = picker.mListItems;
        // The picker lists the friends by name between its two blank rows; the customer taps Budi.
        for (int position = 1; position < contacts.getAdapter().getItemCount() - 1; position++) {
            View row = AppStart.scrollToRow(contacts, position);
            if (row != null && shows(row, "Budi Santoso")) {
                AppStart.tap(row);
                break;
            }
        }
        assertEquals("Budi Santoso", mgm.textView.getText().toString());

        AppStart.tap(mgm.requireView().findViewById(R.id.invite_button));
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertEquals(1, customer.referrals.size());
        assertEquals("Budi Santoso|6281277889900", customer.referrals.get(0));
        // The screen confirms the invite in a snackbar.
        assertTrue("no confirmation shown", shows(dashboard.getWindow().getDecorView(),
                dashboard.getString(R.string.ref_success_subtitle)));
    }

    /**
     * A friend saved in the phone's contacts with two spaces between their names is listed in the
     * picker with their initials, and the customer picks them.
     */
    @Test
    public void aContactWhoseNameHasTwoSpacesIsListedWithTheirInitials() throws Exception {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContactBook() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                Cursor cursor = super.query(uri, projection, selection, args, order);
                if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                    ((MatrixCursor) cursor).addRow(new Object[]{"Hendra  Gunawan", "0812-4444-5555", "7"});
                }
                return cursor;
            }
        });
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9001));
        MgmFragment mgm = (MgmFragment) AppStart.shownFragment(dashboard);

        AppStart.tap(mgm.textView.getEditText());
        SelectContactFragment picker = (SelectContactFragment) mgm.getParentFragmentManager()
                .findFragmentByTag(MgmFragment.contactPickerTag);
        RecyclerView contacts = picker.mListItems;
        View hendra = null;
        for (int position = 1; hendra == null && position < contacts.getAdapter().getItemCount() - 1; position++) {
            View row = AppStart.scrollToRow(contacts, position);
            hendra = row != null && shows(row, "Hendra  Gunawan") ? row : null;
        }
        assertTrue("the friend is not listed", hendra != null && shows(hendra, "HG"));
        AppStart.tap(hendra);
        assertEquals("Hendra  Gunawan", mgm.textView.getText().toString());
    }
}
