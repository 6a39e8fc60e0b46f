package com.lorsatix.fd_create.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Deposits job: the amounts and tenures the deposit screens show (FcyFdLandingFragment,
 * FdLandingPlansAdapter) in the Indonesian form.
 */
public class UtilsTest {

    @Test
    public void amountIsGroupedByDotsWithCommaDecimals() {
        assertEquals("1.234.567,50", Utils.getOtherFrmatedShowAmount("1234567.50", "USD", IConstants.zeroDefaultCurrencies));
        assertEquals("1.234.567,00", Utils.getOtherFrmatedShowAmount("1234567.00", "SGD", IConstants.zeroDefaultCurrencies));
        assertEquals("1.234.568", Utils.getOtherFrmatedShowAmount("1234567.50", "IDR", IConstants.zeroDefaultCurrencies));
    }

    @Test
    public void tenureCountsWholeMonths() {
        assertEquals(2, Utils.getElapsedMonths("yyyy-MM-dd", "2024-01-15", "2024-03-20"));
        assertEquals(1, Utils.getElapsedMonths("yyyy-MM-dd", "2024-01-20", "2024-03-15"));
        assertEquals(12, Utils.getElapsedMonths("yyyy-MM-dd", "2023-03-01", "2024-03-01"));
        assertEquals(0, Utils.getElapsedMonths("yyyy-MM-dd", "not a date", "2024-03-01"));
        assertEquals("1 tahun 2 bulan", Utils.getYearsAndMonthsCount(14));
        assertEquals("2 tahun", Utils.getYearsAndMonthsCount(24));
        assertEquals("5 bulan", Utils.getYearsAndMonthsCount(5));
    }
}
