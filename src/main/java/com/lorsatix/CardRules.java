/*
 * Static helpers for payment cards. They decide block, unblock and activation states from string
 * fields, where flags are the text "true" or "false" and statuses are numeric codes held as text.
 * They also format card numbers, pick a drawable for a card image, and read or update card data
 * kept in an EventBus session store under fixed keys. The composite predicates are built from
 * small null-guarded checks such as isNotZeroStatus, isActiveStandardCard and
 * isInactiveAfterUsage. The session helpers only work after the "retrievePartyProductsLite" and
 * "retrieveCardListComposite" entries have been stored. The class has no fields, so calls share no
 * state and can run in any order.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Bundle;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse.CardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CashLineCardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CreditCardDetl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardRules {

    /* ==================================================
     * Card Block / Status Rules
     * ================================================== */

    public static boolean isBlockableCard(CardBlockCodeResponse cardBlock, CardListCompositeResponse.CardDetl cardDetl) {
        // Only a card with product sub type "1" can qualify, and then only if isCardBlockable
        // accepts the account status together with the card's first-usage flag, last action status
        // and prior-usage flag. A null response or null card detail returns false before any
        // getter is called.
        return cardBlock != null && cardDetl != null
                && "1".equals(cardDetl.getProdSubType())
                && isCardBlockable(
                cardBlock.getCardAcctStatus(),
                cardDetl.getCardFirstUsage(),
                cardDetl.getLastCardActionStatus(),
                cardDetl.getCardPriorUsage()
        );
    }

    public static boolean isEligibleForUnblock(
            String isCardFirstTmeUsage,
            String usage_prior,
            String cardStatus,
            String expiryDate
    ) {
        // The three flags must be non-null. After that, either the first-usage flag is "false", or
        // it is "true" with usage_prior "false" and cardStatus "3" or "7". The expiry date must
        // also not be expired according to DigibankUtils.isExpiredYymm. Example: ("true", "false",
        // "7") with an unexpired date gives true, while ("true", "true", "7") gives false whatever
        // the date.
        return isCardFirstTmeUsage != null
                && usage_prior != null
                && cardStatus != null
                && ((isCardFirstTmeUsage.equals("true")
                && usage_prior.equals("false")
                && (cardStatus.equals("3") || cardStatus.equals("7")))
                || isCardFirstTmeUsage.equals("false"))
                && !DigibankUtils.isExpiredYymm(expiryDate);
    }

    public static boolean isBlockableSecondary(CardBlockCodeResponse cardBlock, CardListCompositeResponse.CardDetl cardDetl) {
        // Counterpart of isBlockableCard for product sub type "2" cards. It delegates to
        // isSecondaryBlockable, which accepts inactive usage combinations rather than active ones.
        return cardBlock != null && cardDetl != null
                && (
                "2".equals(cardDetl.getProdSubType())
                        && isSecondaryBlockable(
                        cardBlock.getCardAcctStatus(),
                        cardDetl.getCardFirstUsage(),
                        cardDetl.getLastCardActionStatus(),
                        cardDetl.getCardPriorUsage()
                )
        );
    }

    private static boolean isSecondaryBlockable(
            String cardAcctStatus,
            String cardFirstUsage,
            String cardActionStatus,
            String cardPriorUsage
    ) {
        // The account status must be non-null and equal one of the fixed status literals. Then
        // either the card was never first used with action "1", "3" or "7", or it was first used
        // without prior usage and has action "3" or "7". Finally the action status must not be
        // "0". Example: first usage "false" with action "3" passes the usage part.
        return cardAcctStatus != null
                && (cardAcctStatus.equals("") || cardAcctStatus.equals(""))
                && (isInactiveCardType(cardFirstUsage, cardActionStatus)
                || isInactiveAfterUsage(cardFirstUsage, cardPriorUsage, cardActionStatus))
                && isNotZeroStatus(cardActionStatus);
    }

    public static boolean isCardBlockable(
            String cardAcctStatus,
            String cardFirstUsage,
            String cardActionStatus,
            String cardPriorUsage
    ) {
        // The same account-status gate as the secondary check, but the usage part accepts active
        // cards. Either first usage is "true" with action "1", or first usage and prior usage are
        // both "true" with action "3" or "7". Example: ("true", "7", "true") passes, while
        // ("true", "7", "false") fails here but is accepted by the secondary path.
        return cardAcctStatus != null
                && (cardAcctStatus.equals("") || cardAcctStatus.equals(""))
                && isNotZeroStatus(cardActionStatus)
                && (isActiveStandardCard(cardFirstUsage, cardActionStatus)
                || isActiveCreditType(cardFirstUsage, cardActionStatus, cardPriorUsage));
    }

    public static boolean isSubTypeTwo(String prodSubType) {
        // Calling equalsIgnoreCase on the constant makes a null sub type return false instead of
        // throwing.
        return "2".equalsIgnoreCase(prodSubType);
    }

    public static boolean isActiveStandardCard(String firstUsage, String actionStatus) {
        // Each of the following usage checks compares against exact, case-sensitive literals after
        // null guards, so any null input returns false.
        return firstUsage != null
                && actionStatus != null
                && firstUsage.equals("true")
                && actionStatus.equals("1");
    }

    public static boolean isActiveCreditType(String firstUsage, String actionStatus, String priorUsage) {
        return firstUsage != null
                && actionStatus != null
                && priorUsage != null
                && firstUsage.equals("true")
                && priorUsage.equals("true")
                && (actionStatus.equals("3") || actionStatus.equals("7"));
    }

    public static boolean isNotZeroStatus(String actionStatus) {
        // A null action status counts as allowed; only the exact text "0" is rejected. This means
        // a missing status never stops the composite checks that use this method.
        return actionStatus == null || !actionStatus.equals("0");
    }

    public static boolean isInactiveCardType(String firstUsage, String actionStatus) {
        return firstUsage != null
                && actionStatus != null
                && firstUsage.equals("false")
                && (actionStatus.equals("1")
                || actionStatus.equals("3")
                || actionStatus.equals("7"));
    }

    /**
     * Has the same condition as isPendingUsage: first usage "true", prior usage "false", and
     * action "3" or "7".
     */
    public static boolean isInactiveAfterUsage(String firstUsage, String priorUsage, String actionStatus) {
        return firstUsage != null
                && priorUsage != null
                && actionStatus != null
                && firstUsage.equals("true")
                && priorUsage.equals("false")
                && (actionStatus.equals("3") || actionStatus.equals("7"));
    }

    public static boolean isPendingUsage(String firstUsage, String priorUsage, String actionStatus) {
        return firstUsage != null
                && priorUsage != null
                && actionStatus != null
                && firstUsage.equals("true")
                && priorUsage.equals("false")
                && (actionStatus.equals("3") || actionStatus.equals("7"));
    }


    public static boolean isEmptyStatus(String cardStatus) {
        // The null check comes first, so trim() is never called on null. The trimmed text is then
        // passed to StringUtils4.isEmptyOrNull before the fixed literal comparisons run.
        return cardStatus == null
                || StringUtils4.isEmptyOrNull(cardStatus.trim())
                || cardStatus.equalsIgnoreCase("")
                || cardStatus.equalsIgnoreCase("")
                || cardStatus.equalsIgnoreCase("");
    }


    /* ==================================================
     * Block Code Rules
     * ================================================== */



    public static boolean hasBlockCode(String autoBlockCode, String manualBlockCode, String crBlockCode) {
        // All three codes must be non-null; if any one is missing the result is false even when
        // another code matches. Once all are present, a match on any single code is enough.
        return crBlockCode != null
                && autoBlockCode != null
                && manualBlockCode != null
                && (crBlockCode.equals("") || autoBlockCode.equals("") || manualBlockCode.equals(""));
    }

    public static boolean hasAnyBlockCodeValue(String autoBlockCode, String manualBlockCode, String crBlockCode) {
        // Uses the same all-non-null guard as hasBlockCode, then returns true if any of the six
        // literal comparisons matches.
        return crBlockCode != null && autoBlockCode != null && manualBlockCode != null &&
                (crBlockCode.equals("") || autoBlockCode.equals("") || manualBlockCode.equals("")
                        || crBlockCode.equals("") || autoBlockCode.equals("") || manualBlockCode.equals(""));
    }

    public static boolean areBothCodesEmpty(String firstCode, String secondCode) {
        return firstCode != null && secondCode != null
                && firstCode.equals("")
                && secondCode.equals("");
    }

    public static boolean isEmptyCode(String code) {
        return code != null && code.equals("");
    }



    public static boolean hasUnsetBlockCode(CreditCardDetl cardDetl) {
        // Returns true as soon as any of the three codes is null or differs from its literal. It
        // is false only when all three are present and all match. cardDetl itself is dereferenced
        // directly, so callers must pass a non-null detail.
        return cardDetl.getCrBlockCode() == null
                || cardDetl.getAccLevelBlockCodeManual() == null
                || cardDetl.getAccLevelBlockCodeAuto() == null
                || !cardDetl.getCrBlockCode().equals("")
                || !cardDetl.getAccLevelBlockCodeAuto().equals("")
                || !cardDetl.getAccLevelBlockCodeManual().equals("");
    }


    /**
     * Walks the credit card details in list order and returns at the first one that hasBlockCode
     * accepts. The arguments are passed in the order auto, manual, then card-level code. A null
     * response gives false, but for a non-null response the detail list must be non-null.
     */
    public static boolean hasBlockedCard(RetrievePartyProductsLiteResponse response) {
        if (response != null) {
            for (CreditCardDetl cardDetl : response.getCreditCardDetls()) {
                if (hasBlockCode(
                        cardDetl.getAccLevelBlockCodeAuto(),
                        cardDetl.getAccLevelBlockCodeManual(),
                        cardDetl.getCrBlockCode()
                )) {
                    return true;
                }
            }
        }
        return false;
    }



    /* ==================================================
     * Card History / Usage Rules
     * ================================================== */

    public static boolean isAllowedToUnblock(
            String isCardFirstTmeUsage,
            String cardStatus,
            String usage_prior,
            String isAllowedToUnblock,
            String cantUnblockReason,
            String expiryDate
    ) {
        // The parameter isAllowedToUnblock is reused as the decision value. Any null among the
        // four checked inputs forces "false". Three accepted combinations keep the caller's value.
        // The first-used, not-prior-used, status "3" or "7" case replaces it with
        // cantUnblockReason, and every other case forces "false".
        if (isCardFirstTmeUsage == null
                || cardStatus == null
                || usage_prior == null
                || isAllowedToUnblock == null) {

            isAllowedToUnblock = "false";

        } else if (isCardFirstTmeUsage.equals("false")) {

            // first condition OK

        } else if (isCardFirstTmeUsage.equals("true") && cardStatus.equals("1")) {

            // first condition OK

        } else if (isCardFirstTmeUsage.equals("true")
                && usage_prior.equals("true")
                && (cardStatus.equals("3") || cardStatus.equals("7"))) {

            // edge case OK

        } else if (cantUnblockReason != null
                && isCardFirstTmeUsage.equals("true")
                && usage_prior.equals("false")
                && (cardStatus.equals("3") || cardStatus.equals("7"))) {

            // This branch is only reached with a non-null cantUnblockReason, so the variable is
            // still non-null when the final equals runs.
            isAllowedToUnblock = cantUnblockReason;

        } else {
            isAllowedToUnblock = "false";
        }

        // Only the exact text "true" passes, and the result also requires
        // DigibankUtils.isExpiredYymm(expiryDate) to return true. Example: first usage "false"
        // with a caller value of "true" keeps "true", so the result then depends on the expiry
        // check.
        return isAllowedToUnblock.equals("true")
                && DigibankUtils.isExpiredYymm(expiryDate);
    }



    public static boolean hasFirstUsageSupplementary(
            List<CardListCompositeResponse.SupplimentaryCards> supplimentaryCardsList) {

        // A null or empty list gives false. Otherwise the method returns true at the first
        // supplementary card whose first-usage flag is exactly "true"; entries with a null flag
        // are skipped.
        if (supplimentaryCardsList != null && !supplimentaryCardsList.isEmpty()) {

            for (CardListCompositeResponse.SupplimentaryCards supplimentaryCards : supplimentaryCardsList) {
                if (supplimentaryCards.getCardFirstUsage() != null
                        && supplimentaryCards.getCardFirstUsage().equals("true")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isActivatedSupplementaryCard(CardListCompositeResponse.SupplimentaryCards suppCard) {
        // Requires a non-null card, an account status that matches one of the fixed literals
        // ignoring case, and a first-usage flag of "true" in any case.
        return suppCard != null
                && suppCard.getAcctStatus() != null
                && (suppCard.getAcctStatus().equalsIgnoreCase("")
                || suppCard.getAcctStatus().equalsIgnoreCase(""))
                && suppCard.getCardFirstUsage() != null
                && suppCard.getCardFirstUsage().equalsIgnoreCase("true");
    }



    /* ==================================================
     * Card Number Pickups
     * ================================================== */

    public static String groupByFour(String text, String delimiter) {
        try {
            // Only text longer than four characters is regrouped. Null, empty or shorter text is
            // returned exactly as given.
            if (!StringUtils4.isEmptyOrNull(text) && text.length() > 4) {
                if (delimiter == null) {
                    delimiter = " ";
                }

                String formatted = "";

                int start = 0;
                int end = 4;

                // start and end both move by four each pass, so every full four-character chunk is
                // read once. For a 10-character input the chunks 0–4 and 4–8 are read, and the
                // loop stops when end reaches 12.
                while (end <= text.length()) {
                    String tmp = text
                            .substring(start, end);
                    formatted = String.format("", formatted, tmp, delimiter);
                    start += 4;
                    end += 4;
                }

                // The leftover characters begin at length / 4 * 4. For 10 characters that is 10 /
                // 4 * 4 = 8, so substring(8) holds the last two. When the length divides evenly,
                // the final character of the built string is dropped instead.
                if (text.length() % 4 != 0) {
                    formatted = String.format("", formatted, text.substring(text.length() / 4 * 4));
                } else {
                    formatted = formatted.substring(0, formatted.length() - 1);
                }

                text = formatted;
            }
        } catch (Exception exp) {
            //No error thrown on the grouping purposes.
        }
        // text is only reassigned after the formatting succeeds, so any exception along the way
        // returns the original input unchanged.
        return text;
    }

    public static String formatCardNumberSpaced(String cardNumber) {
        // Needs at least 16 characters or substring throws, and anything after the sixteenth
        // character is dropped. Example: "1234567812345678" becomes "1234 5678 1234 5678".
        return cardNumber.substring(0, 4) + " " +
                cardNumber.substring(4, 8) + " " +
                cardNumber.substring(8, 12) + " " +
                cardNumber.substring(12, 16);
    }


    public static String formatCardNumberDashed(String cardNumber) {
        // Splits the number the same way as the spaced version but joins the groups with dashes,
        // so "1234567812345678" becomes "1234-5678-1234-5678".
        return cardNumber.substring(0, 4) + "-" +
                cardNumber.substring(4, 8) + "-" +
                cardNumber.substring(8, 12) + "-" +
                cardNumber.substring(12, 16);
    }


    /* ==================================================
     * Card Details / Mapping / Misc
     * ================================================== */

    public static Bundle buildCardDetailBundle(boolean isCashline,
                                        CreditCardDetl creditCardDetl,
                                        CashLineCardDetl cashLineCardDetl) {
        Bundle bundle = new Bundle();
        // Both detail types are stored under the same key, "CARD_DETAIL_PARTY_LITE". The boolean
        // saved next to it is what tells a reader which of the two types was parcelled.
        bundle.putBoolean("CASHLINE", isCashline);
        if (isCashline) {
            bundle.putParcelable("CARD_DETAIL_PARTY_LITE", cashLineCardDetl);
        } else {
            bundle.putParcelable("CARD_DETAIL_PARTY_LITE", creditCardDetl);
        }
        return bundle;
    }
    public static int getCardImageResId(Context context, String productDescription,
                                String logoFileName, boolean isCashline) {

        // A switch on a null String throws NullPointerException, so a null description is handled
        // here first and gets the generic placeholders.
        if (productDescription == null) {
            if (logoFileName != null) {
                return isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.ic_linc_card_placeholder)
                        : R.drawable.ic_credit_card_placeholder;
            }
            return isCashline
                    ? R.drawable.ic_linc_card_placeholder
                    : R.drawable.ic_credit_card_placeholder;
        }

        // Case labels match exactly and are case-sensitive. Each group follows one pattern. With a
        // logo name, cashline cards go through resolveLogoOverride and other cards get the group's
        // large background. Without a logo name, cashline cards get the group's line-card variant.
        switch (productDescription) {
            case "Cashline":
                return logoFileName != null
                        ? (isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                        : R.drawable.bg_cashline)
                        : isCashline
                        ? 2131231588
                        : R.drawable.bg_cashline;

            case "BNPL":
                return resolveBnplImage(context, logoFileName, isCashline);

            case "Live Fresh Visa":
            case "Visa Femme":
            case "Visa Kartu Cicilan":
            case "Visa Classic":
            case "Visa Live Fresh":
            case "Mastercard iPay":
            case "Mastercard Titanium":
                return logoFileName != null
                        ? (isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                        : R.drawable.ic_card_visa_classic_live_fresh_femme_rect_big_bg)
                        : isCashline
                        ? R.drawable.ic_card_visa_classic_live_fresh_femme_linc_bg_rect
                        : R.drawable.ic_card_visa_classic_live_fresh_femme_rect_big_bg;

            case "Visa Femme Platinum":
            case "Visa Platinum":
            case "Visa Black":
            case "MasterCard Black":
            case "Mastercard iTravel Platinum":
            case "Mastercard World":
                return logoFileName != null
                        ? (isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                        : R.drawable.ic_card_womens_charge_big_bg)
                        : isCashline
                        ? R.drawable.ic_card_womens_charge_linc_bg_rect
                        : R.drawable.ic_card_womens_charge_big_bg;

            case "Mastercard Black World":
            case "Visa Infinite":
                return logoFileName != null
                        ? (isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                        : R.drawable.ic_newcard_w_visa_infinite_big_bg)
                        : isCashline
                        ? R.drawable.ic_linc_card_which_linc_womens_visa_infinite
                        : R.drawable.ic_newcard_w_visa_infinite_big_bg;

            case "Travel Visa Signature":
                return logoFileName != null
                        ? (isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                        : R.drawable.ic_newcard_travel_visa_signature_big_bg)
                        : isCashline
                        ? R.drawable.ic_linc_card_travel_visa_signature
                        : R.drawable.ic_newcard_travel_visa_signature_big_bg;

            case "Visa Travel Platinum":
            case "Travel Visa Platinum":
                return logoFileName != null
                        ? (isCashline
                        ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                        : R.drawable.ic_newcard_travel_visa_big_bg)
                        : isCashline
                        ? R.drawable.ic_linc_card_travel_visa
                        : R.drawable.ic_newcard_travel_visa_big_bg;

            // An unknown description is handled the same way as a null one, so every path returns
            // a drawable id.
            default:
                if (logoFileName != null) {
                    return isCashline
                            ? resolveLogoOverride(context, logoFileName, R.drawable.ic_linc_card_placeholder)
                            : R.drawable.ic_credit_card_placeholder;
                }
                return isCashline
                        ? R.drawable.ic_linc_card_placeholder
                        : R.drawable.ic_credit_card_placeholder;
        }
    }

    /**
     * Follows the same logo-or-default pattern as the switch groups, with its own pair of
     * drawables.
     */
    private static int resolveBnplImage(Context context, String logoFileName, boolean isCashline) {
        if (logoFileName != null) {
            return isCashline
                    ? resolveLogoOverride(context, logoFileName, R.drawable.placeholder_card_rect_2)
                    : R.drawable.bg_bnpl;
        }
        return isCashline
                ? R.drawable.ic_card_cycil_linc_bg_rect
                : R.drawable.bg_bnpl;
    }

    private static int resolveLogoOverride(Context context,
                                           String logoFileName,
                                           int defaultResId) {

        // Both callers in this class already check for null before calling, so this guard only
        // matters for calls made with a null logo name.
        if (logoFileName == null) {
            return defaultResId;
        }

        // The logo name is compared, ignoring case, against two string resources. A match on the
        // first gives its own line-card drawable, a match on the second gives
        // placeholder_card_rect_2, and anything else gives the caller's default.
        if (logoFileName.equalsIgnoreCase(context.getString(R.string.logo_visa))) {
            return R.drawable.ic_card_visa_linc_bg_rect;
        }

        if (logoFileName.equalsIgnoreCase(context.getString(R.string.logo_mastercard))) {
            return R.drawable.placeholder_card_rect_2;
        }

        return defaultResId;
    }



    public static String maskCardNumber(String cardNumber) {
        // Keeps only the last four characters after a fixed mask, so "1234567812345678" becomes
        // "****5678". Input shorter than four characters makes substring throw.
        return "****" + cardNumber.substring(cardNumber.length() - 4);
    }


    public static String findCardLogoKey(String cardDesc, EventBus sessionDataStore) {
        Gson gson = new Gson();
        String logoKey = null;

        // Returns null when the session holds no party-products entry, without parsing anything.
        RetrievePartyProductsLiteResponse data = (RetrievePartyProductsLiteResponse) sessionDataStore.getData("retrievePartyProductsLite");

        if (data == null) {
            return null;
        } else {
            // Which JSON mapping is parsed depends on DigibankUtils.isCcLogoChangeEnabled(). The
            // JSON is parsed into a map from logo key to the list of card descriptions that use
            // it.
            Map<String, List<String>> logoMap = gson.fromJson(
                    DigibankUtils.isCcLogoChangeEnabled() ? data.getCardLogoMappingList_New1() : data.getCardLogoMappingList_New(),
                    new TypeToken<HashMap<String, List<String>>>() {
                    }.getType());

            // Returns the first key whose list contains cardDesc, ignoring case. HashMap iteration
            // order is unspecified, so if a description appears under two keys, which key is
            // returned is not fixed.
            for (Map.Entry<String, List<String>> entry : logoMap.entrySet()) {
                for (String desc : entry.getValue()) {
                    if (desc.equalsIgnoreCase(cardDesc)) {
                        logoKey = entry.getKey();
                        // This break only leaves the inner loop; the check after the inner loop is
                        // what stops the outer one.
                        break;
                    }
                }

                if (logoKey != null) {
                    break;
                }
            }
        }

        return logoKey;
    }


    public static CreditCardDetl findCreditCardDetl(EventBus mSession, String productSubType) {
        // Returns the first credit card detail whose product sub type matches, ignoring case. A
        // null sub type returns null without reading the session. Otherwise the list from
        // getCreditCardDetls2 is iterated directly, so the login entry must be present when this
        // is called.
        if (productSubType != null) {
            for (CreditCardDetl cardDetl : getCreditCardDetls2(mSession)) {
                if (productSubType.equalsIgnoreCase(cardDetl.getProductSubType())) {
                    return cardDetl;
                }
            }
        }
        return null;
    }

    public static List<CreditCardDetl> getCreditCardDetls2(EventBus mSession) {
        // The details are read from the "retrievePartyProductsLite" entry only when a
        // "digiSTLogin" entry exists; otherwise the method returns null.
        if (mSession != null && mSession.getData("digiSTLogin") != null) {
            return ((RetrievePartyProductsLiteResponse) mSession.getData("retrievePartyProductsLite")).getCreditCardDetls();
        }
        return null;
    }

    public static void updateSpendingLimit(EventBus mSession, String spendingLimit) {
        // Sets the limit only on the first card detail with sub type "2". The response is then
        // stored back under the same key, even when no detail matched.
        CardListCompositeResponse cardListCompositeResponse = (CardListCompositeResponse) mSession.getData("retrieveCardListComposite");
        if (cardListCompositeResponse != null && spendingLimit != null) {
            for (CardDetl detl : cardListCompositeResponse.getCardDetls()) {
                if ("2".equalsIgnoreCase(detl.getProdSubType())) {
                    detl.setSpendingLimit(spendingLimit);
                    break;
                }
            }
            mSession.putData("retrieveCardListComposite", cardListCompositeResponse);
        }
    }

    public static CardListCompositeResponse.SupplimentaryCards findSupplementaryCard(CardDetl cardDetl, String supplementaryCardId) {
        // Null supplementary entries are skipped, and the first card whose id equals
        // supplementaryCardId is returned. A null card detail, a missing list or no match gives
        // null.
        if (cardDetl != null && cardDetl.getSupplimentaryCards() != null) {
            for (CardListCompositeResponse.SupplimentaryCards supplimentaryCard : cardDetl.getSupplimentaryCards()) {
                if (supplimentaryCard != null && supplimentaryCard.getCardId().equals(supplementaryCardId)) {
                    return supplimentaryCard;
                }
            }
        }
        return null;
    }

    /**
     * This and the following one-line methods forward their arguments unchanged to the rules
     * above, so each one behaves exactly like its target.
     */
    public static boolean isActionStatusAllowed(String actionStatus) { return isNotZeroStatus(actionStatus); }

    public static boolean isActionAllowed(String actionStatus) { return isNotZeroStatus(actionStatus); }

    public static boolean isInactiveCashLine(String cardAcctStatus, String cardFirstUsage, String cardActionStatus, String cardPriorUsage) { return isCardBlockable(cardAcctStatus, cardFirstUsage, cardActionStatus, cardPriorUsage); }

    public static boolean isInactiveCard(CardBlockCodeResponse cardBlock, CardListCompositeResponse.CardDetl cardDetl) { return isBlockableCard(cardBlock, cardDetl); }

    /**
     * Arguments are passed by position. expired becomes the caller value isAllowedToUnblock,
     * lastExpireDate becomes cantUnblockReason, and cardExpiryDate becomes expiryDate.
     */
    public static boolean isExpired(String firstUsage, String actionStatus, String priorUsage, String expired, String lastExpireDate, String cardExpiryDate) { return isAllowedToUnblock(firstUsage, actionStatus, priorUsage, expired, lastExpireDate, cardExpiryDate); }

    public static boolean isLost(String autoBlockCode, String manualBlockCode, String crBlockCode) { return hasAnyBlockCodeValue(autoBlockCode, manualBlockCode, crBlockCode); }

    public static boolean isBlocked(String autoBlockCode, String manualBlockCode, String crBlockCode) { return hasBlockCode(autoBlockCode, manualBlockCode, crBlockCode); }

    public static boolean isRestricted(CardBlockCodeResponse cardBlock, CardListCompositeResponse.CardDetl cardDetl) { return isBlockableSecondary(cardBlock, cardDetl); }

    /**
     * A card action such as a PIN change is allowed only on a card without a block code.
     */
    public static boolean isBlockCodeAllowed(String blockCode) {
        // A null code or a whitespace-only code both count as having no block code.
        return blockCode == null || StringUtils4.isEmptyOrNull(blockCode.trim());
    }
}
