package com.lorsatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Remittance job: the overseas payee's bank code (PayeeCorriderBankCodeDetailFragment), address
 * (RemittancePresenter) and postal code (RecipientDetailsFragment) are checked with these rules.
 */
public class InputValidatorTest {

    @Test
    public void bankCodeFollowsTheRuleOfItsKind() {
        assertTrue(InputValidator.isValidBankCode("DBSSSGSGXXX", "SWIFT"));
        assertFalse(InputValidator.isValidBankCode("DBSSSGSGXX", "swift"));
        assertFalse(InputValidator.isValidBankCode("DBSSSGSG-XX", "swift"));
        assertTrue(InputValidator.isValidBankCode("123456", "Kode SORT"));
        assertFalse(InputValidator.isValidBankCode("12345A", "Kode SORT"));
        assertTrue(InputValidator.isValidBankCode("GB29NWBK60161331926819", "IBAN"));
        assertFalse(InputValidator.isValidBankCode("DE29NWBK60161331926819", "IBAN"));
        assertFalse(InputValidator.isValidBankCode("12345", "BSB"));
        assertTrue(InputValidator.isValidBankCode("0001-2345", "transit"));
        assertFalse(InputValidator.isValidBankCode("0001_2345", "transit"));
        assertTrue(InputValidator.isValidBankCode("anything", "other"));
    }

    @Test
    public void addressLineTakesOnlyItsCharactersUpToTheLimit() {
        assertTrue(InputValidator.isValidAddressLine("Jl. Sudirman No. 5/7, RT 01", 35));
        assertFalse(InputValidator.isValidAddressLine("Jl. Sudirman; No. 5", 35));
        assertFalse(InputValidator.isValidAddressLine("Jl. Sudirman No. 5", 10));
        assertFalse(InputValidator.isValidAddressLine("", 35));
    }

    @Test
    public void postalCodeFollowsItsCountry() {
        assertTrue(InputValidator.isValidPostalCode("A1B 2C3", "Canada"));
        assertFalse(InputValidator.isValidPostalCode("A1B2C3", "Canada"));
        assertTrue(InputValidator.isValidPostalCode("12345", "united states")
                && InputValidator.isWithinCountryLength("12345", "United States"));
        assertFalse(InputValidator.isWithinCountryLength("123456", "United States"));
    }
}
