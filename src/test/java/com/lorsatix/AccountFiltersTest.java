package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * Accounts job (dashboard and deep links): the multi-currency account's sub-accounts are summed
 * into its one entry, and the account status decides where an account deep link leads.
 */
public class AccountFiltersTest {
    private static final String MCA = "{\"ProdType\":\"SA\",\"AcctType\":\"DBMCA\",\"AcctCur\":\"\",\"AvailBal\":\"0\"},"
            + "{\"ProdType\":\"SA\",\"AcctType\":\"DBMCA\",\"AcctCur\":\"IDR\",\"AvailBal\":\"1000\"},"
            + "{\"ProdType\":\"SA\",\"AcctType\":\"DBMCA\",\"AcctCur\":\"USD\",\"AvailLocalCcyAmt\":\"15000\"}";

    private static OtherAccountsResponse accounts(String details) {
        return new Gson().fromJson("{\"AcctDetl\":[" + details + "]}", OtherAccountsResponse.class);
    }

    @Test
    public void mcaSubAccountsAreSummedInLocalCurrency() {
        OtherAccountsResponse.AcctDetl mca = AccountFilters.aggregateFcyAccount(accounts(MCA).getAcctDetl());
        assertEquals("16000", mca.getAvailLocalCcyAmt());
        assertTrue(mca.isFCYAccountAvailable());
        assertNull(AccountFilters.aggregateFcyAccount(accounts(
                "{\"ProdType\":\"SA\",\"AcctType\":\"DBSA\",\"AcctCur\":\"IDR\",\"AvailBal\":\"5\"}").getAcctDetl()));
    }

    @Test
    public void accountStatusFollowsSignalsAndMca() {
        assertEquals(0, AccountFilters.getAccountStatus(accounts(MCA)));
        assertEquals(1, AccountFilters.getAccountStatus(accounts("{\"ProdType\":\"TD\",\"AcctType\":\"FD\"}")));
        assertEquals(2, AccountFilters.getAccountStatus(accounts(MCA + ",{\"ProdType\":\"CA\",\"AcctType\":\"DBCA\",\"accountSignal\":\"13\"}")));
        assertEquals(3, AccountFilters.getAccountStatus(accounts("{\"ProdType\":\"CA\",\"AcctType\":\"DBCA\",\"AcctCur\":\"IDR\"}")));
    }
}
