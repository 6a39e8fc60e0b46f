package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.InputValidator;
import com.lorsatix.backend.Customer;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottBranchDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderCurrencySelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.TransferPurposeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferSuccessFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The overseas transfer job as a logged-in customer reaches it from a deep link (RT789AB321): the
 * landing loads the board rates and the customer's overseas payees from the bank's server (its
 * stand-in) and shows the US dollar rate and the payees; a payee opens the transfer to it at the
 * rate of its currency.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void remittanceLinkShowsTheRateAndTheCustomersOverseasPayees() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        Fragment landing = AppStart.shownFragment(activity);
        assertEquals(RemittenceLandingFragment.class, landing.getClass());

        String usdSellRate = AppStart.backend.state().boardRates.get("USD")[1].toPlainString();
        assertEquals("USD", text(landing.requireView(), R.id.tv_currency));
        assertEquals(InputValidator.formatAmount(usdSellRate).replace("Rp", ""), text(landing.requireView(), R.id.tv_currency_value));

        RecyclerView payees = landing.requireView().findViewById(R.id.list_remittence_recipient);
        List<String> shown = AppStart.texts(payees);
        String nickName = AppStart.backend.state().customerByUserName("digiuser01").remitPayees.get(0).nickName;
        assertTrue("no payee " + nickName + " among " + shown, shown.contains(nickName));

        // The customer picks the payee: the transfer screen opens with the payee's account and, as the
        // payee is one paid by telegraphic transfer (EOTT), the stand-in's rate for the currency the landing shows.
        AppStart.tap(AppStart.row(payees, R.id.payee_name, nickName).findViewById(R.id.payee_name));
        Fragment transfer = AppStart.shownFragment(activity);
        assertEquals(RemittanceFundTransferFragment.class, transfer.getClass());
        shown = AppStart.texts(transfer.requireView());
        Customer.RemitPayee payee = AppStart.backend.state().customerByUserName("digiuser01").remitPayees.get(0);
        assertTrue("no payee account among " + shown, shown.contains(DigibankUtils.formatCardNumberDash(payee.accountNumber)));
        assertTrue("no USD rate among " + shown, shown.stream().map(String::trim).collect(java.util.stream.Collectors.toList())
                .contains(InputValidator.formatAmount(usdSellRate).replace("Rp", "").trim()));
    }

    /**
     * The customer enters 1.000.000 rupiah on the landing and picks a payee: the transfer screen
     * shows the customer's account as the source with its balance, the amount and the stand-in's
     * service fee (the US dollar charge at the USD board rate). Paying the fee and stating the
     * transfer's reporting (LLD) code, one the bank lists, the customer sees what the payee gets
     * (Rp 1.000.000 at the Singapore dollar's sell rate of 11.850: SGD 84.39), confirms and the
     * transfer goes out: the account is debited and the receipt shows the reference.
     */
    @Test
    public void transferToAPayeeFromTheCustomersAccount() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        View landing = AppStart.shownFragment(activity).requireView();
        RecyclerView payees = landing.findViewById(R.id.list_remittence_recipient);
        ((TextView) landing.findViewById(R.id.et_amount)).setText("1.000.000");
        AppStart.tap(AppStart.scrollToRow(payees, 0).findViewById(R.id.payee_name));
        View transfer = AppStart.shownFragment(activity).requireView();
        com.lorsatix.backend.Account source = AppStart.backend.state().customerByUserName("digiuser01").accounts.get(0);
        assertEquals(DigibankUtils.formatCardNumberDash(source.accountId), text(transfer, R.id.text_acnt_no));
        assertEquals("1.000.000", text(transfer, R.id.text_input_from));
        assertEquals("Rp 50,000", text(transfer, R.id.eott_service_fee));

        // The customer pays the fee and continues: the confirmation shows the amount with the fee;
        // its button orders and executes the transfer, which debits the account, and the success
        // screen shows the bank's reference.
        AppStart.tap(transfer.findViewById(R.id.transfer_radioBtn_fee_paid_by_me));
        ((DBSTextInputLayout) transfer.findViewById(R.id.text_input_llg)).setText(AppStart.backend.state().lldCodes.get(0)[3]);
        BigDecimal before = source.balance();
        press(transfer, R.id.dbid_btn_lanjut);
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(RemittanceFundTransferConfirmationFragment.class, confirm.getClass());
        assertEquals("1.050.000", text(confirm.requireView(), R.id.txt_debit_amount).trim());
        assertEquals("84.39", text(confirm.requireView(), R.id.txt_sending_amount));
        AppStart.tap(confirm.requireView().findViewById(R.id.btn_footer_first));
        Fragment success = AppStart.shownFragment(activity);
        assertEquals(RemittanceFundTransferSuccessFragment.class, success.getClass());
        List<Customer.Remittance> remittances = AppStart.backend.state().customerByUserName("digiuser01").remittances;
        Customer.Remittance sent = remittances.get(remittances.size() - 1);
        // What the confirmation showed, amount and fee, is what leaves the account.
        assertEquals(0, before.subtract(new BigDecimal("1050000")).compareTo(source.balance()));
        assertEquals(0, new BigDecimal("1000000").compareTo(sent.debit));
        assertEquals(new BigDecimal("84.39"), sent.received);
        RecyclerView receipt = success.requireView().findViewById(R.id.rpm_preview_recipent_name);
        List<String> shown = AppStart.texts(receipt);
        assertTrue("no reference " + sent.ref + " among " + shown, shown.contains(sent.ref));
        // The receipt's back leaves the link's screens for the dashboard.
        AppStart.tap(success.requireView().findViewById(com.lorsatix.digiprime_extn.R.id.btn_back));
        assertTrue("the receipt's back did not leave it", activity.isFinishing());
        assertEquals(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A transfer to the customer's payee in Canada, reached through the bank's corridor, states its
     * purpose: the customer taps the purpose field and picks "Education" from the bank's list, and
     * picks the reporting (LLD) code from its categories (Services, then Education, then the school
     * fees' code). Confirmed, the transfer reaches the stand-in with that purpose and the payee.
     */
    @Test
    public void transferToACorridorPayeeTakesThePurposeAndTheLldCodeFromTheirLists() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        View landing = AppStart.shownFragment(activity).requireView();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.RemitPayee payee = customer.remitPayees.get(1);
        ((TextView) landing.findViewById(R.id.et_amount)).setText("1.000.000");
        View payeeRow = AppStart.row(landing.findViewById(R.id.list_remittence_recipient), R.id.payee_name, payee.nickName);
        AppStart.tap(payeeRow.findViewById(R.id.payee_name));
        Fragment transfer = AppStart.shownFragment(activity);
        assertEquals(RemittanceFundTransferFragment.class, transfer.getClass());

        String purpose = AppStart.backend.state().remittancePurposes.get(1);
        AppStart.tap(((DBSTextInputLayout) transfer.requireView().findViewById(R.id.transfer_purpose)).getEditText());
        Fragment purposes = AppStart.shownFragment(activity);
        assertEquals(TransferPurposeFragment.class, purposes.getClass());
        tap(purposes.requireView(), purpose);
        assertEquals(purpose, ((DBSTextInputLayout) transfer.requireView().findViewById(R.id.transfer_purpose)).getText().toString());

        String[] lld = AppStart.backend.state().lldCodes.get(2);
        press(transfer.requireView(), R.id.btn_lld_code);
        assertEquals(GetLldCodeCategoriesFragment.class, AppStart.shownFragment(activity).getClass());
        tap(AppStart.shownFragment(activity).requireView(), lld[0]);
        assertEquals(GetLldCodeSubCategoriesFragment.class, AppStart.shownFragment(activity).getClass());
        tap(AppStart.shownFragment(activity).requireView(), lld[1]);
        // A finger on the purpose's name, in its row (rowContainer).
        RecyclerView lldPurposes = AppStart.shownFragment(activity).requireView().findViewById(R.id.list_countryList);
        AppStart.tap(AppStart.row(lldPurposes, R.id.text_name, lld[2]).findViewById(R.id.text_name));
        assertEquals(transfer, AppStart.shownFragment(activity));
        assertEquals(lld[3], ((DBSTextInputLayout) transfer.requireView().findViewById(R.id.text_input_llg)).getText().toString());

        press(transfer.requireView(), R.id.dbid_btn_lanjut);
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(RemittanceFundTransferConfirmationFragment.class, confirm.getClass());
        int before = customer.remittances.size();
        AppStart.tap(confirm.requireView().findViewById(R.id.btn_footer_first));
        assertEquals(RemittanceFundTransferSuccessFragment.class, AppStart.shownFragment(activity).getClass());
        assertEquals(before + 1, customer.remittances.size());
        Customer.Remittance sent = customer.remittances.get(before);
        assertEquals(payee, sent.payee);
        assertEquals(purpose, sent.purpose);
    }

    /**
     * The customer adds a payee in the United States from the landing: the country, its currency
     * (US dollars) from the currency list, the payee's bank from the banks the stand-in gives for
     * the currency, then the payee's details with residency, relationship and category from their
     * lists. Confirmed with "save payee", the payee is kept at the stand-in with that bank.
     */
    @Test
    public void anOverseasPayeeIsAddedThroughItsCurrencyAndBankLists() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        int before = customer.remitPayees.size();
        press(AppStart.shownFragment(activity).requireView(), R.id.button_add_payee);
        pick(activity, R.id.list_country_list_fragment_remittance, "United States");
        Fragment currencies = AppStart.shownFragment(activity);
        assertEquals(PayeeCorriderCurrencySelectionFragment.class, currencies.getClass());
        tap(currencies.requireView(), "USD");
        press(currencies.requireView(), R.id.dbid_btn_lanjut);
        Fragment banks = AppStart.shownFragment(activity);
        assertEquals(PayeeCorriderBankSelectionFragment.class, banks.getClass());
        tap(banks.requireView(), "JPMorgan Chase Bank");
        press(banks.requireView(), R.id.dbid_btn_lanjut);

        Fragment details = AppStart.shownFragment(activity);
        assertEquals(RecipientDetailsFragment.class, details.getClass());
        type(details, R.id.et_account_number, "123456789012");
        type(details, R.id.et_full_name, "Budi Santoso");
        type(details, R.id.et_address, "12 Main Street");
        type(details, R.id.et_nick_name, "Budi");
        int[][] choosers = {{R.id.et_residency_details, 0}, {R.id.et_relationship_details, 1}, {R.id.et_beneficiary_details, 2}};
        String[] values = {"NON_RESIDENT", "FRIEND", "INDIVIDUAL"};
        for (int[] chooser : choosers) {
            AppStart.tap(((DBSTextInputLayout) details.requireView().findViewById(chooser[0])).getEditText());
            pick(activity, R.id.recycler_view, values[chooser[1]]);
            assertEquals(details, AppStart.shownFragment(activity));
        }
        press(details.requireView(), R.id.btn_next);
        View confirm = AppStart.shownFragment(activity).requireView();
        AppStart.tap(confirm.findViewById(R.id.rpm_switch_save));
        press(confirm, R.id.dbid_btn_transfer);
        assertEquals(before + 1, customer.remitPayees.size());
        Customer.RemitPayee added = customer.remitPayees.get(before);
        assertEquals("123456789012", added.accountNumber);
        assertEquals("CHASUS33", added.swiftCode);
        assertEquals("USD", added.currency);
        assertEquals("FRIEND", added.relationshipType);
    }

    /**
     * The bank search by city: a payee in the United States by the currency list's last row, whose
     * SWIFT form's find link lists the country's banks; a bank tapped lists the cities of its
     * branches at the stand-in, and a city tapped lists the branches there.
     */
    @Test
    public void theBankSearchListsABanksCitiesAndACitysBranches() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        press(AppStart.shownFragment(activity).requireView(), R.id.button_add_payee);
        pick(activity, R.id.list_country_list_fragment_remittance, "United States");
        Fragment currencies = AppStart.shownFragment(activity);
        // The last row, past the corridor's currencies, is the one the code reads by this string.
        tap(currencies.requireView(), currencies.getString(com.lorsatix.id.dbsdigibank.R.string.payee_corrider_currency_selection_match_0));
        AppStart.settle();
        press(currencies.requireView(), R.id.dbid_btn_lanjut);
        press(AppStart.shownFragment(activity).requireView(), R.id.btn_fin_swft);
        tap(AppStart.shownFragment(activity).requireView(), "Bank of America");
        AppStart.settle();
        Fragment cities = AppStart.shownFragment(activity);
        assertEquals(EottCityListFragment.class, cities.getClass());
        List<String> expected = new ArrayList<>();
        for (String[] bank : AppStart.backend.state().remitBanks) {
            if (bank[1].equals("Bank of America")) {
                expected.add(bank[3]);
            }
        }
        assertEquals(expected, names(cities, R.id.dbid_text_country_name));
        RecyclerView list = cities.requireView().findViewById(R.id.dbid_list_country_list);
        AppStart.tap(AppStart.row(list, R.id.dbid_text_country_name, expected.get(1)).findViewById(R.id.dbid_text_country_name));
        Fragment branches = AppStart.shownFragment(activity);
        assertEquals(EottBranchDetailsFragment.class, branches.getClass());
        assertEquals(java.util.Collections.singletonList("BOFAUS6S"), names(branches, R.id.dbid_text_swift_code));
    }

    /**
     * The customer types the amount on the transfer screen of the payee in Singapore, once the
     * screen has its rates: Rp 2.000.000 at the Singapore dollar's sell rate of 11.850 is SGD 168.78,
     * which the confirmation shows and the sent transfer gives the payee.
     */
    @Test
    public void anAmountTypedOnTheTransferScreenIsSentAtThePayeesCurrencyRate() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        View landing = AppStart.shownFragment(activity).requireView();
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        Customer.RemitPayee payee = customer.remitPayees.get(0);
        assertEquals("SGD", payee.currency);
        View payeeRow = AppStart.row(landing.findViewById(R.id.list_remittence_recipient), R.id.payee_name, payee.nickName);
        AppStart.tap(payeeRow.findViewById(R.id.payee_name));
        View transfer = AppStart.shownFragment(activity).requireView();
        TextView amount = transfer.findViewById(R.id.text_input_from);
        AppStart.tap(amount);
        for (char digit : "2000000".toCharArray()) {
            amount.append(String.valueOf(digit));
            AppStart.settle();
        }
        assertEquals("2.000.000", amount.getText().toString());

        AppStart.tap(transfer.findViewById(R.id.transfer_radioBtn_fee_paid_by_me));
        ((DBSTextInputLayout) transfer.findViewById(R.id.text_input_llg)).setText(AppStart.backend.state().lldCodes.get(0)[3]);
        press(transfer, R.id.dbid_btn_lanjut);
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(RemittanceFundTransferConfirmationFragment.class, confirm.getClass());
        assertEquals("168.78", text(confirm.requireView(), R.id.txt_sending_amount));
        int before = customer.remittances.size();
        AppStart.tap(confirm.requireView().findViewById(R.id.btn_footer_first));
        assertEquals(RemittanceFundTransferSuccessFragment.class, AppStart.shownFragment(activity).getClass());
        Customer.Remittance sent = customer.remittances.get(before);
        assertEquals(0, new BigDecimal("2000000").compareTo(sent.debit));
        assertEquals(new BigDecimal("168.78"), sent.received);
    }

    /**
     * The landing's currency picker lists every currency the bank quotes against rupiah, those
     * after the US dollar too: the customer picks the Australian dollar and the landing shows its
     * sell rate from the stand-in.
     */
    @Test
    public void theLandingsCurrencyPickerOffersTheCurrenciesAfterTheUsDollar() throws Exception {
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        View landing = AppStart.shownFragment(activity).requireView();
        press(landing, R.id.cl_select_country);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the currency picker did not open", sheet instanceof com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog
                && sheet.isShowing());
        tap(sheet.getWindow().getDecorView(), "AUD");
        assertEquals("AUD", text(landing, R.id.tv_currency));
        String audSellRate = AppStart.backend.state().boardRates.get("AUD")[1].toPlainString();
        assertEquals(InputValidator.formatAmount(audSellRate).replace("Rp", ""), text(landing, R.id.tv_currency_value));
    }

    /**
     * A payee in Canada, its bank found by the transit number at the stand-in, with a 10-digit
     * account number (Canadian account numbers have 7 to 12 characters): the details' Next opens the
     * confirmation of the payee's details, with no warning that the number is too short.
     */
    @Test
    public void aCanadianPayeesTenDigitAccountNumberGoesOnToTheConfirmation() throws Exception {
        // A phone has an ANDROID_ID (the app's headers carry it as deviceUuid); Robolectric's has none.
        android.provider.Settings.System.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "phone-1");
        AppStart.logIn();
        DeepLinkActivity activity = AppStart.openDeepLink("RT789AB321");
        press(AppStart.shownFragment(activity).requireView(), R.id.button_add_payee);
        pick(activity, R.id.list_country_list_fragment_remittance, "Canada");
        Fragment currencies = AppStart.shownFragment(activity);
        tap(currencies.requireView(), "CAD");
        press(currencies.requireView(), R.id.dbid_btn_lanjut);
        Fragment bankCode = AppStart.shownFragment(activity);
        type(bankCode, R.id.mTextBankCode, "00002-003");
        press(bankCode.requireView(), R.id.button_lanjutkan);
        assertEquals("Royal Bank of Canada", text(bankCode.requireView(), R.id.mTextBankName));
        press(bankCode.requireView(), R.id.button_lanjutkan);

        Fragment details = AppStart.shownFragment(activity);
        assertEquals(RecipientDetailsFragment.class, details.getClass());
        type(details, R.id.et_account_number, "1234567890");
        type(details, R.id.et_full_name, "Rina Hartono");
        choose(details, R.id.et_located_in, "Canada");
        choose(details, R.id.et_state, "Ontario");
        type(details, R.id.et_address, "100 King Street West");
        type(details, R.id.et_city_of, "Toronto");
        // The postal code typed key by key: the field puts the space in after the third character.
        TextView postalCode = ((DBSTextInputLayout) details.requireView().findViewById(R.id.et_post_code)).getEditText();
        for (char key : "M5H1J9".toCharArray()) {
            postalCode.append(String.valueOf(key));
        }
        assertEquals("M5H 1J9", postalCode.getText().toString());
        type(details, R.id.et_nick_name, "Rina");
        int[][] choosers = {{R.id.et_residency_details, 0}, {R.id.et_relationship_details, 1}, {R.id.et_beneficiary_details, 2}};
        String[] values = {"NON_RESIDENT", "FRIEND", "INDIVIDUAL"};
        for (int[] chooser : choosers) {
            AppStart.tap(((DBSTextInputLayout) details.requireView().findViewById(chooser[0])).getEditText());
            pick(activity, R.id.recycler_view, values[chooser[1]]);
        }
        press(details.requireView(), R.id.btn_next);
        Fragment confirm = AppStart.shownFragment(activity);
        assertEquals(com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment.class,
                confirm.getClass());
        List<String> shown = AppStart.texts(confirm.requireView());
        assertTrue("no account number among " + shown, shown.contains("1234567890"));
    }

    /**
     * Opens the field's picker (SelectItemFragment) with a finger, a second touch where the first only
     * focused the field, and taps the text of the picker's row that reads it.
     */
    private static void choose(Fragment screen, int fieldId, String text) throws InterruptedException {
        View field = ((DBSTextInputLayout) screen.requireView().findViewById(fieldId)).getEditText();
        String tag = com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment.class.getSimpleName();
        AppStart.tap(field);
        if (screen.getParentFragmentManager().findFragmentByTag(tag) == null) {
            AppStart.tap(field);
        }
        Fragment picker = screen.getParentFragmentManager().findFragmentByTag(tag);
        assertTrue("the picker did not open", picker != null);
        tap(picker.requireView(), text);
    }

    /** The texts of this id in the rows of the screen's list. */
    private static List<String> names(Fragment screen, int id) {
        RecyclerView list = screen.requireView().findViewById(R.id.dbid_list_country_list);
        AppStart.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return names;
    }

    /** Taps the row of the shown list (listId) whose header reads the text: a finger on the text, in its row (main_ui). */
    private static void pick(DeepLinkActivity activity, int listId, String text) throws InterruptedException {
        View screen = AppStart.shownFragment(activity).requireView();
        View row = AppStart.row(screen.findViewById(listId), R.id.text_header, text);
        assertTrue("no row " + text, row != null);
        AppStart.tap(row.findViewById(R.id.text_header));
    }

    /** A finger on the button (its word) of the screen, laid out as on a phone. */
    private static void press(View screen, int id) throws InterruptedException {
        AppStart.layOut(screen);
        AppStart.tap(screen.findViewById(id));
    }

    private static void type(Fragment screen, int id, String text) {
        ((DBSTextInputLayout) screen.requireView().findViewById(id)).setText(text);
    }

    /** A finger on the text, its lists scrolled to it: AppStart.tap touches the nearest view under it that takes the tap. */
    private static void tap(View screen, String text) throws InterruptedException {
        TextView view = AppStart.scrollToText(screen, text);
        assertTrue("no " + text + " on the screen", view != null);
        AppStart.tap(view);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
