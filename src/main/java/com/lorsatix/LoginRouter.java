/*
 * Picks the onboarding page to show after login from the customer types in the login response and
 * the entered mobile value, then tells the view which page index to open. handleLoginRoute returns
 * true only when it has set a page, so false leaves routing to the caller.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginRouter extends BasePresenter<PageStepListener> {

    @Inject
    public LoginRouter(@Named("api") ApiClient api) {
        super(api);
    }

    /**
     * True when the field is not required, or when it is non-null and differs, ignoring case, from
     * the literal it checks.
     */
    private boolean isRequiredFieldFilled(String fieldValue, boolean required) {
        return !required || (fieldValue != null && !fieldValue.equalsIgnoreCase(""));
    }

    private boolean isEmptyOrDefault(String value) {
        return value.equals("") || value.equals("") || value.equals("");
    }

    private boolean isSpecialValue(String value) {
        return value.equals("") || value.equals("") || value.equals("") || value.equals("") || value.equals("");
    }

    /**
     * Null inputs return false before the view is touched. A non-prospect with a default mobile
     * value goes to page 0. A prospect whose mobile value is NFC_TAG goes to page 6. Any other
     * prospect goes to page 1 only if the date-of-birth check or the special-value check passes.
     */
    public boolean handleLoginRoute(String mobileNumber, String dob,boolean isNFCEnabled, LoginResponse loginResponse) {

        if (mobileNumber == null || loginResponse == null || loginResponse.getCustEntityType() == null || loginResponse.getCustType() == null) {
            return false;
        }

        boolean isEmptyOrDefaultMobileValue = isEmptyOrDefault(mobileNumber);

        boolean isProspectValidCustomer = loginResponse.getCustEntityType().equals("PROSPECT") &&
                loginResponse.getCustType().equals("");

        // True whenever the mobile value is not a default one; otherwise the dob value counts only
        // while NFC is enabled.
        boolean isDobFilledOrNotRequired = !isEmptyOrDefaultMobileValue || isRequiredFieldFilled(dob, isNFCEnabled);

        boolean isSpecialMobileValue = isSpecialValue(mobileNumber);


        if (!isProspectValidCustomer && isEmptyOrDefaultMobileValue) {
            getView().setPageIndex(0);
            return true;
        }


        if (isProspectValidCustomer) {
            if (mobileNumber.equals("NFC_TAG")) {
                getView().setPageIndex(6);
                return true;
            } else if (isDobFilledOrNotRequired || isSpecialMobileValue) {
                getView().setPageIndex(1);
                return true;
            }
            return false;
        }

        return false;
    }

}
