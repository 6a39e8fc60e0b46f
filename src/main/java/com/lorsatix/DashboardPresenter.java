/*
 * Builds dashboard models from account, banner, offer and exchange-rate data, and starts dashboard
 * API calls whose results go to a feedback view. The builder methods run synchronously: they
 * filter and order raw account lists, total balances with BigInteger or BigDecimal, and map each
 * account to a row item through RxJava's blockingGet. Along the way they read and write shared
 * session storage entries such as the party-product list, banner content and cross-sell offers.
 * The asynchronous methods subscribe to apiService calls through ApiResponseHandler, register each
 * subscription with addDisposable, cache results in session storage and pass them to getView().
 * Methods that read a session key expect an earlier step to have stored it.
 */
package com.lorsatix;

import io.reactivex.Observable;

import android.os.Build;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the dashboard screen; apiService, sessionStorage, appResources, errorHandler and
 * getView() are inherited from BasePresenter and used throughout.
 */
public class DashboardPresenter extends BasePresenter<FiveStarFeedbackView> implements RemittanceView<FiveStarFeedbackView> {
    /**
     * Receives the API client bound under the name "api" and hands it to the base presenter, which
     * exposes it to the request methods below.
     */
    @Inject
    public DashboardPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    /**
     * Returns a new list holding only products whose type is "FD", compared case-insensitively;
     * products with an empty type are skipped, and an empty input gives an empty list.
     */
    private ArrayList<ProdInqResponse> filterFdProducts(List<ProdInqResponse> list) {
        ArrayList<ProdInqResponse> arrayList = new ArrayList<>();
        for (ProdInqResponse prodInqResponse : list) {
            // The emptiness check runs first, so a missing product type is treated as a non-match.
            if (StringUtils2.isNotEmpty(prodInqResponse.getProductType()) && "FD".equalsIgnoreCase(prodInqResponse.getProductType())) {
                arrayList.add(prodInqResponse);
            }
        }
        return arrayList;
    }

    /**
     * Maps one account to a row item for the multi-account savings section, choosing the balance
     * text, the currency label and the dormant snippet colour from the account's fields.
     */
    private AccountInfo2 toCasaAccountItem(OtherAccountsResponse.AcctDetl acctDetl) {
        boolean eligible;
        String balance;
        String string;
        // Accounts with a currency show their own available balance; accounts without one use the
        // local-currency amount and a label that depends on whether foreign-currency accounts
        // exist.
        if (acctDetl.getAcctCur() != null) {
            if (acctDetl.getAcctCur().equalsIgnoreCase("IDR")) {
                balance = DigibankUtils.formatAmountNoRp(acctDetl.getAvailBal());
                string = appResources.getString(R.string.rp_text);

            } else {
                balance = DigibankUtils.formatAmountNoRp(acctDetl.getAvailBal());
                string = acctDetl.getAcctCur();
            }
            // Accounts of type DBHRS with product SA override the balance. When
            // groupPocketAccounts has flagged this account, the summed pocket total is shown;
            // otherwise its own ledger amount is shown.
            if (acctDetl.getAcctType().equals("DBHRS") && acctDetl.getProdType().equalsIgnoreCase("SA")) {

                if (acctDetl.isMultiMaxiPocketFlagEnable()) {
                    balance = DigibankUtils.formatAmountNoRp(acctDetl.getTotalPocketAmt());

                } else {
                    balance = DigibankUtils.formatAmountNoRp(acctDetl.getLedgerAmt());

                }
            }
        } else {

            if (acctDetl.isFCYAccountAvailable()) {
                string = String.format("%s %s", appResources.getString(R.string.txt_current_balance), appResources.getString(R.string.rp_text));
            } else {
                string = appResources.getString(R.string.rp_text);
            }
            balance = DigibankUtils.formatAmountNoRp(acctDetl.getAvailLocalCcyAmt());

        }

        // Eligibility decides the snippet colour below and is also passed into the row item.
        eligible = DigibankUtils.isOtherAccountEligible(acctDetl);
        // This snippet always carries the dormant text; only its colour varies with eligibility,
        // and its close button is turned off.
        SnippetModel snippetModel = new SnippetModel(appResources.getResources().getString(R.string.dormant_snippet_des), false, appResources.getResources().getColor(R.color.dormant_snippet_background_color),
                R.drawable.drawable_6_radius, appResources.getResources().getColor(R.color.dormant_snippet_border_color), "DORMANT_SNIPPET");
        snippetModel.setDpToPixel(1, appResources);
        snippetModel.setCloseIcon(R.drawable.ic_snippet_close);
        snippetModel.setSnippetCloseAvailable(false);
        if (eligible) {
            snippetModel.setColourCode("#FF4724");
        } else {
            snippetModel.setColourCode("#70000000");
        }

        // The row shows a label resolved from the account and session rather than the raw id; the
        // full id is kept separately as the unmasked number.
        return new AccountItem(acctDetl.getAcctName(), DigibankUtils.resolveMaxiPocketLabel(acctDetl, sessionStorage), balance, string, appResources.getDrawable(com.lorsatix.qris.R.drawable.ic_dbs_avatar), appResources.getDrawable(R.drawable.ic_dbs_detail), eligible, snippetModel, acctDetl.getAcctStatus()).setUnMaskedNumber(acctDetl.getAcctId());
    }

    /**
     * Orders banners by ascending displaySequence. Integer.compare avoids the overflow that
     * subtracting two ints could cause.
     */
    private static int compareProductBannerSequence(BannerItem bannerItem, BannerItem bannerItem2) {
        return Integer.compare(bannerItem.displaySequence, bannerItem2.displaySequence);
    }

    /**
     * Same ordering as compareProductBannerSequence, used for the second banner list in
     * getProductBanners.
     */
    private static int compareDummyBannerSequence(BannerItem bannerItem, BannerItem bannerItem2) {
        return Integer.compare(bannerItem.displaySequence, bannerItem2.displaySequence);
    }

    /**
     * Orders offers by ascending numeric criticality. Float.valueOf throws NumberFormatException
     * on a non-numeric value, and getCrossSellOfferMap catches it around the sort.
     */
    private static int compareOfferCriticality(CMPCrossSellOffersResponse.Offers offers, CMPCrossSellOffersResponse.Offers offers2) {
        return Float.valueOf(offers.getCriticality()).compareTo(Float.valueOf(offers2.getCriticality()));
    }

    /**
     * Combines the banca product and summary responses that loadBancaSummary zips together, and
     * caches the merged result under "retrieveBancaProducts".
     */
    private BancaResponse mergeBancaResponses(BancaResponse res, BancaSummaryResponse res2) throws Exception {
        // A 404 is turned into a 200 with an empty rate list, so "no products" still counts as
        // success and caches an empty rate list.
        if ("404".equalsIgnoreCase(res.getStatusCode())) {
            res.setStatusCode("200");
            res.setExchgRates(new ArrayList<>());
        }
        // Rates and their as-of date go to session storage only when the status is in the success
        // set at this point.
        if (AuthConstants.successCodes.contains(res.getStatusCode())) {

            sessionStorage.put("BANCA_EXCHANGE_RATES", res.getExchgRates());
            sessionStorage.put("BANCA_EXCHANGE_RATES_UPDATED_DATE", res.getExchgRtAsofDate());
        } else {

            res.setStatusCode(res.getStatusCode());
        }
        // S353 is mapped to 200 only after the success check. So for S353 the rates are not
        // cached, but callers still see a success code.
        if ("S353".equalsIgnoreCase(res.getStatusCode())) {
            res.setStatusCode("200");
        }
        // Investments are cleared before BondUtils merges the summary into this response, so only
        // the summary's data fills them.
        res.setInvestments(null);
        BondUtils.mergeBancaSummary(res2, res);
        sessionStorage.put("retrieveBancaProducts", res);
        return res;
    }

    /**
     * Resolves a duplicate offer for a product code that offersMap already holds. It replaces the
     * stored offer in two cases: the stored criticality is 0 and the new one is higher, or both
     * criticalities are equal and the stored priority is numerically greater.
     */
    private void keepHigherCriticalityOffer(HashMap<String, CMPCrossSellOffersResponse.Offers> offersMap, CMPCrossSellOffersResponse.Offers offer) {
        CMPCrossSellOffersResponse.Offers existingOffer = offersMap.get(offer.getProductCode());
        try {
            // Example: stored criticality "0" and new "2" means replace. Stored "3" and new "2"
            // fails both tests and keeps the stored offer.
            if (Float.parseFloat(existingOffer.getCriticality()) == 0.0f) {
                if (Float.parseFloat(existingOffer.getCriticality()) < Float.parseFloat(offer.getCriticality())) {
                    offersMap.put(offer.getProductCode(), offer);
                }
            }
            // The check runs after a possible replacement but still reads the earlier
            // existingOffer reference, so it compares the original stored values.
            if (Float.parseFloat(existingOffer.getCriticality()) == Float.parseFloat(offer.getCriticality())) {
                if (Float.parseFloat(existingOffer.getPriority()) > Float.parseFloat(offer.getPriority())) {
                    offersMap.put(offer.getProductCode(), offer);
                }
            }
        } catch (NumberFormatException ignored) {
        }
    }


    /**
     * Sorts incoming banners into two lists. A banner whose product has a static-content entry is
     * rebuilt from that entry and added to productBanners; any other banner, or every banner when
     * the map is null, is added unchanged to dummyBanners.
     */
    private void addContentBanners(List<BannerItem> bannerItem, HashMap<String, CmsStaticContentResponse.StaticContentContainer> staticContentContainerHashMap, List<BannerItem> productBanners, List<BannerItem> dummyBanners) {
        for (BannerItem next : bannerItem) {
            if (staticContentContainerHashMap == null || !staticContentContainerHashMap.containsKey(next.product)) {
                dummyBanners.add(next);
            } else {
                CmsStaticContentResponse.StaticContentContainer staticContentContainer = staticContentContainerHashMap.get(next.product);
                // Integer.parseInt throws NumberFormatException if the content's display sequence
                // is not a whole number. The cta URL and one other field start empty, and
                // setCtaFields fills them from the content.
                BannerItem bannerItem2 = new BannerItem(Integer.parseInt(staticContentContainer.getDisplaySequence()), staticContentContainer.getTitle(), staticContentContainer.getBody(), staticContentContainer.getCtaText(), "", staticContentContainer.getImageURL(), staticContentContainer.getProduct(), "", staticContentContainer.getOfferCode());
                bannerItem2.titleFontColor = staticContentContainer.getTitleFontColor();
                bannerItem2.bodyFontColor = staticContentContainer.getBodyFontColor();
                productBanners.add(DigibankUtils.setCtaFields(staticContentContainer, bannerItem2));
            }

        }
    }

    /**
     * Marks the section model as showing a dormant-account snippet when the feature is on, the
     * sign type is not "03", the product is SA and the status is "11" or "02"; otherwise the model
     * is left untouched.
     */
    private void addDormantSnippet(OtherAccountsResponse.AcctDetl acctDetl, AccountItemModel accountItemModel) {
        if (DigibankUtils.isDormantAccountEnabled() && !"03".equals(acctDetl.getAcctSignType()) && "SA".equalsIgnoreCase(acctDetl.getProdType()) && ("11".equalsIgnoreCase(acctDetl.getAcctStatus()) || "02".equalsIgnoreCase(acctDetl.getAcctStatus()))) {
            accountItemModel.setSnippetAvailable(true);
            SnippetModel snippetModel = new SnippetModel(appResources.getResources().getString(R.string.dormant_snippet_des), false, appResources.getResources().getColor(R.color.dormant_snippet_background_color), R.drawable.drawable_6_radius, appResources.getResources().getColor(R.color.dormant_snippet_border_color), "DORMANT_SNIPPET");
            // Unlike the snippet built in accumulateCasaBalance, this one gets its dp size set and
            // is marked available.
            snippetModel.setDpToPixel(1, appResources);
            String VNEXTCONSTANT = "#FF4724";
            snippetModel.setColourCode(VNEXTCONSTANT);
            snippetModel.setCloseIcon(R.drawable.ic_snippet_close);
            accountItemModel.setAcctStatus(acctDetl.getAcctStatus());
            accountItemModel.setDbsSnippetModel(snippetModel);
        }
    }

    /**
     * Sets the balance label and currency text for the multi-account deposit section; a true flag
     * means at least one foreign-currency account was added to the total.
     */
    private void setCasaLabelForCurrency(boolean accountBalace, AccountItemModel accountItemModel) {
        if (!accountBalace) {
            accountItemModel.setBalanceLbl(appResources.getString(R.string.txt_available_balance_allcaps));
            accountItemModel.setCurrencyType(appResources.getString(R.string.rp_text));
            return;
        }
        accountItemModel.setBalanceLbl(appResources.getString(R.string.txt_current_available_balance));
        accountItemModel.setCurrencyType(String.format("%s %s", appResources.getString(R.string.txt_current_balance), appResources.getString(R.string.rp_text)));

    }

    /**
     * Adds the "INS" content banner only when the banca shelf feature is enabled.
     */
    private void addInsuranceBanner(HashMap<String, CmsStaticContentResponse.StaticContentContainer> staticContent, List<BannerItem> productBanners) {
        if (staticContent != null && staticContent.containsKey("INS") && DigibankUtils.isBancaShelfEnabled()) {
            CmsStaticContentResponse.StaticContentContainer staticContentContainer3 = staticContent.get("INS");
            String VNEXTCONSTANT = "";
            BannerItem bannerItem3 = new BannerItem(Integer.parseInt(staticContentContainer3.getDisplaySequence()), staticContentContainer3.getTitle(), staticContentContainer3.getBody(), staticContentContainer3.getCtaText(), VNEXTCONSTANT, staticContentContainer3.getImageURL(), staticContentContainer3.getProduct(), VNEXTCONSTANT, staticContentContainer3.getOfferCode());
            bannerItem3.titleFontColor = staticContentContainer3.getTitleFontColor();
            bannerItem3.bodyFontColor = staticContentContainer3.getBodyFontColor();
            BannerItem dbsBanner = DigibankUtils.setCtaFields(staticContentContainer3, bannerItem3);
            // The cta URL filled in by setCtaFields is cleared afterwards, so this banner never
            // carries a URL.
            dbsBanner.ctaUrl = VNEXTCONSTANT;
            productBanners.add(dbsBanner);
        }
    }

    /**
     * Adds the "MXS" banner when the customer is not MCA-eligible; addMaxiSavingBannerForFlag
     * covers the opposite flag value.
     */
    private void addMaxiSavingBanner(HashMap<String, CmsStaticContentResponse.StaticContentContainer> staticContent, boolean isMcaEligible, List<BannerItem> productBanners) {
        if (staticContent != null && staticContent.containsKey("MXS") && !isMcaEligible) {
            CmsStaticContentResponse.StaticContentContainer staticContentContainer2 = staticContent.get("MXS");
            String VNEXTCONSTANT = "";
            BannerItem bannerItem2 = new BannerItem(Integer.parseInt(staticContentContainer2.getDisplaySequence()), staticContentContainer2.getTitle(), staticContentContainer2.getBody(), staticContentContainer2.getCtaText(), VNEXTCONSTANT, staticContentContainer2.getImageURL(), staticContentContainer2.getProduct(), VNEXTCONSTANT, staticContentContainer2.getOfferCode());
            bannerItem2.titleFontColor = staticContentContainer2.getTitleFontColor();
            bannerItem2.bodyFontColor = staticContentContainer2.getBodyFontColor();
            productBanners.add(DigibankUtils.setCtaFields(staticContentContainer2, bannerItem2));
        }
    }

    /**
     * Adds the "MXS" banner when the flag is true. getProductBanners passes isMcaFlowEnabled here
     * but isMcaEligible to addMaxiSavingBanner, so with flow enabled and not eligible "MXS" is
     * added twice, and with flow disabled and eligible it is not added at all.
     */
    private void addMaxiSavingBannerForFlag(List<BannerItem> productBanners, HashMap<String, CmsStaticContentResponse.StaticContentContainer> staticContent, boolean isMcaEligible) {
        if (staticContent != null && staticContent.containsKey("MXS") && isMcaEligible) {
            CmsStaticContentResponse.StaticContentContainer staticContentContainer2 = staticContent.get("MXS");
            String VNEXTCONSTANT = "";
            BannerItem bannerItem2 = new BannerItem(Integer.parseInt(staticContentContainer2.getDisplaySequence()), staticContentContainer2.getTitle(), staticContentContainer2.getBody(), staticContentContainer2.getCtaText(), VNEXTCONSTANT, staticContentContainer2.getImageURL(), staticContentContainer2.getProduct(), VNEXTCONSTANT, staticContentContainer2.getOfferCode());
            bannerItem2.titleFontColor = staticContentContainer2.getTitleFontColor();
            bannerItem2.bodyFontColor = staticContentContainer2.getBodyFontColor();
            productBanners.add(DigibankUtils.setCtaFields(staticContentContainer2, bannerItem2));
        }
    }

    /**
     * Adds one account to the running savings total in AccountBalance and may attach a dormant
     * snippet to the shared section model; it also overwrites the account's name with the maxi
     * account name.
     */
    private void accumulateCasaBalance(OtherAccountsResponse.AcctDetl acctDetl, AccountBalance AccountBalance, AccountItemModel model) {
        acctDetl.setAcctName(DigibankUtils.getMaxiAcctName(acctDetl));
        // Accounts without a currency add nothing here. In buildCasaSection, the aggregated
        // foreign-currency account's local amount is added separately before the loop.
        if (acctDetl.getAcctCur() != null) {
            if ("DBHRS".equals(acctDetl.getAcctType()) && "SA".equalsIgnoreCase(acctDetl.getProdType())) {
                // new BigInteger throws NumberFormatException on a blank or decimal string, so
                // amounts are expected to be whole-number strings. Example: ledger "1500" on a
                // total of 2000 gives 3500.
                AccountBalance.setSavingBalanceAmount(AccountBalance.getSavingBalanceAmount().add(new BigInteger(acctDetl.getLedgerAmt())));
            } else if ("IDR".equalsIgnoreCase(acctDetl.getAcctCur())) {
                AccountBalance.setSavingBalanceAmount(AccountBalance.getSavingBalanceAmount().add(new BigInteger(acctDetl.getAvailBal())));
            } else {
                // Any non-IDR currency sets the foreign-currency flag, and setCasaBalanceLabel
                // later uses it to pick its labels.
                AccountBalance.setFCYAccount(true);
                AccountBalance.setSavingBalanceAmount(AccountBalance.getSavingBalanceAmount().add(new BigInteger(acctDetl.getAvailLocalCcyAmt())));
            }
            // The model is shared by every account in the loop, so the last matching account's
            // status and snippet are the ones that stay.
            if (DigibankUtils.isDormantAccountEnabled() && !"03".equals(acctDetl.getAcctSignType()) && "SA".equalsIgnoreCase(acctDetl.getProdType()) && ("11".equalsIgnoreCase(acctDetl.getAcctStatus()) || "02".equalsIgnoreCase(acctDetl.getAcctStatus()))) {

                SnippetModel snippetModel = new SnippetModel(appResources.getResources().getString(R.string.dormant_snippet_des), false, appResources.getResources().getColor(R.color.dormant_snippet_background_color), R.drawable.drawable_6_radius, appResources.getResources().getColor(R.color.dormant_snippet_border_color), "DORMANT_SNIPPET");
                snippetModel.setColourCode("#FF4724");
                model.setDbsSnippetModel(snippetModel);
                model.setAcctStatus(acctDetl.getAcctStatus());
                // The snippet is attached but marked unavailable, unlike in addDormantSnippet.
                model.setSnippetAvailable(false);
            }
        }
    }

    /**
     * Label variant for the multi-account savings section; the foreign-currency flag switches both
     * the label and the currency text.
     */
    private void setCasaBalanceLabel(boolean accountBalance, AccountItemModel accountItemModel) {
        if (accountBalance) {
            accountItemModel.setBalanceLbl(appResources.getString(R.string.txt_balances));
            accountItemModel.setCurrencyType(String.format("%s %s", appResources.getString(R.string.txt_current_balance), appResources.getString(R.string.rp_text)));


        } else {
            accountItemModel.setBalanceLbl(appResources.getString(R.string.txt_account_balance));
            accountItemModel.setCurrencyType(appResources.getString(R.string.rp_text));
        }


    }

    /**
     * Fills in the balance and currency for the single-account savings section. An account with no
     * currency that is not DBMCA leaves both unset.
     */
    private void setCasaBalance(OtherAccountsResponse.AcctDetl acctDetl, AccountItemModel accountItemModel) {

        if (acctDetl.getAcctCur() != null) {
            if ("IDR".equalsIgnoreCase(acctDetl.getAcctCur())) {
                accountItemModel.setBalance(DigibankUtils.formatAmountNoRp(acctDetl.getAvailBal()));
                accountItemModel.setCurrencyType(appResources.getString(R.string.rp_text));
            } else {
                accountItemModel.setBalance(DigibankUtils.formatAmountNoRp(acctDetl.getAvailBal()));
                accountItemModel.setCurrencyType(acctDetl.getAcctCur());

            }
            // DBHRS savings accounts show the ledger amount, replacing the available balance set
            // just above, while keeping the currency text.
            if ("DBHRS".equals(acctDetl.getAcctType()) && "SA".equalsIgnoreCase(acctDetl.getProdType())) {

                accountItemModel.setBalance(DigibankUtils.formatAmountNoRp(acctDetl.getLedgerAmt()));

            }

        } else if ("DBMCA".equalsIgnoreCase(acctDetl.getAcctType())) {
            accountItemModel.setBalance(DigibankUtils.formatAmountNoRp(acctDetl.getAvailLocalCcyAmt()));

            if (acctDetl.isFCYAccountAvailable()) {
                accountItemModel.setCurrencyType(String.format("%s %s", appResources.getString(R.string.txt_current_balance), appResources.getString(R.string.rp_text)));
            } else {
                accountItemModel.setCurrencyType(appResources.getString(R.string.rp_text));
            }
        }
    }

    /**
     * Orders deposit accounts so that DBLTD and DBFTD accounts come first and all others follow,
     * with each group sorted by account id.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> sortAccountsByType(ArrayList<OtherAccountsResponse.AcctDetl> fdAcctsList) {
        ArrayList<OtherAccountsResponse.AcctDetl> acctsList = new ArrayList<>();
        ArrayList<OtherAccountsResponse.AcctDetl> lienAcctsList = new ArrayList<>();
        ArrayList<OtherAccountsResponse.AcctDetl> casaAcctsList = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl acctDetl : fdAcctsList) {
            // Calls equalsIgnoreCase on the account type, so every account must have a non-null
            // type.
            if (acctDetl.getAcctType().equalsIgnoreCase("DBLTD") || acctDetl.getAcctType().equalsIgnoreCase("DBFTD"))
                lienAcctsList.add(acctDetl);
            else
                casaAcctsList.add(acctDetl);
        }

        // List.sort with a Comparator needs API 24; on older devices each group keeps its input
        // order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lienAcctsList.sort(Comparator.comparing(OtherAccountsResponse.AcctDetl::getAcctId));
            casaAcctsList.sort(Comparator.comparing(OtherAccountsResponse.AcctDetl::getAcctId));
        }

        acctsList.addAll(lienAcctsList);
        acctsList.addAll(casaAcctsList);

        // The combined list can only be empty when the input is empty, so the input list is
        // returned unchanged in that case.
        if (CollectionUtils.isEmpty(acctsList))
            return fdAcctsList;
        return acctsList;
    }

    /**
     * Returns a new list with the first primary account, if any, at the head, followed by the
     * remaining accounts sorted by id on API 24 and above.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> placePrimaryAccountFirst(ArrayList<OtherAccountsResponse.AcctDetl> accounts) {
        OtherAccountsResponse.AcctDetl primaryAccount = null;
        ArrayList<OtherAccountsResponse.AcctDetl> orderedList = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl acctDetl : accounts) {
            if (acctDetl.isPrimaryAcct()) {
                primaryAccount = acctDetl;
                // Removes the primary account from the caller's list. The loop breaks right after
                // the removal, which avoids a ConcurrentModificationException from the enhanced
                // for loop.
                accounts.remove(acctDetl);
                break;
            }
        }
        if (primaryAccount != null)
            orderedList.add(primaryAccount);

        // Sorting also reorders the caller's list in place, because the rest are sorted before
        // being copied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            accounts.sort(Comparator.comparing(OtherAccountsResponse.AcctDetl::getAcctId));
        orderedList.addAll(accounts);
        return orderedList;
    }

    /**
     * Adds an FD account to fdAcctsList. DBLTD and DBFTD accounts are added once for each FD
     * product whose share account id matches, so two matching products add the account twice;
     * other FD accounts are added unconditionally.
     */
    private void collectFdAccount(OtherAccountsResponse.AcctDetl acctDetl, ArrayList<OtherAccountsResponse.AcctDetl> fdAcctsList, ArrayList<ProdInqResponse> filteredProducts) {
        if ("FD".equalsIgnoreCase(acctDetl.getProdType())) {
            if ("DBLTD".equalsIgnoreCase(acctDetl.getAcctType()) || "DBFTD".equalsIgnoreCase(acctDetl.getAcctType()))

                for (ProdInqResponse prodInqResponse : filteredProducts) {
                    if (StringUtils2.isNotEmpty(prodInqResponse.getAcctIDForShare()) && prodInqResponse.getAcctIDForShare().equalsIgnoreCase(acctDetl.getAcctId())) {
                        fdAcctsList.add(acctDetl);
                    }
                }
            else
                fdAcctsList.add(acctDetl);
        }
    }


    // When both products have an offer, removes the one with the higher criticality (higher priority on a tie)
    private HashMap<String, CMPCrossSellOffersResponse.Offers> removeLowerPriorityOffer(HashMap<String, CMPCrossSellOffersResponse.Offers> offersMap, String fdProduct, String mutualFundProduct) {
        // An empty product code leaves offerToRemove empty, and the later check then skips the
        // removal.
        String offerToRemove = "";
        // Nothing is removed unless both product codes have an offer in the map.
        if (offersMap.get(fdProduct) != null && offersMap.get(mutualFundProduct) != null) {
            CMPCrossSellOffersResponse.Offers fdOffer = offersMap.get(fdProduct);
            CMPCrossSellOffersResponse.Offers mfOffer = offersMap.get(mutualFundProduct);
            try {
                // Example: equal criticality "1" with FD priority "3" and MF priority "2" removes
                // the FD-side offer; criticalities "2" and "1" also remove the FD side.
                if (Float.parseFloat(fdOffer.getCriticality()) == Float.parseFloat(mfOffer.getCriticality())) {
                    if (Float.parseFloat(fdOffer.getPriority()) > Float.parseFloat(mfOffer.getPriority())) {
                        offerToRemove = fdOffer.getProductCode();
                    } else {
                        offerToRemove = mfOffer.getProductCode();
                    }
                } else {
                    if (Float.parseFloat(fdOffer.getCriticality()) > Float.parseFloat(mfOffer.getCriticality())) {
                        offerToRemove = fdOffer.getProductCode();
                    } else {
                        offerToRemove = mfOffer.getProductCode();
                    }
                }
                if (StringUtils2.isNotEmpty(offerToRemove))
                    offersMap.remove(offerToRemove);

            } catch (NumberFormatException e) {
            }

        }
        // The same map instance is returned, changed in place.
        return offersMap;
    }

    /**
     * Finds the party product whose share account id matches accountId, ignoring case, in the list
     * cached under "retrievePartyProductsLite"; returns null when none matches.
     */
    private ProdInqResponse findPartyProduct(String accountId) {
        // Expects the session to hold that response already; the cast assumes the stored value has
        // this type.
        RetrievePartyProductsLiteResponse products = (RetrievePartyProductsLiteResponse) sessionStorage.get("retrievePartyProductsLite");
        for (ProdInqResponse prodInqResponse : products.getProdInqRec()) {
            if (accountId.equalsIgnoreCase(prodInqResponse.getAcctIDForShare())) {
                return prodInqResponse;
            }
        }
        return null;
    }

    /**
     * Maps an FD account to a row item showing its maturity amount, with Rp or the account's
     * currency code as the label.
     */
    private AccountInfo2 toFdAccountItem(OtherAccountsResponse.AcctDetl acctDetl) {
        String balance, type;
        // getAcctCur is dereferenced directly, so FD accounts must carry a currency.
        if (acctDetl.getAcctCur().equalsIgnoreCase("IDR")) {
            balance = DigibankUtils.formatAmountNoRp(acctDetl.getMaturityAmt());
            type = appResources.getString(R.string.rp_text);
        } else {
            balance = DigibankUtils.formatAmountNoRp(acctDetl.getMaturityAmt());
            type = acctDetl.getAcctCur();
        }
        // A party-product match supplies the nickname shown as the row name; without a match the
        // account name is used.
        ProdInqResponse prodInqResponse = findPartyProduct(acctDetl.getAcctId());
        String unMaskedAccountId = CardRules.maskCardNumber(acctDetl.getAcctId());
        // The account number is shown in full once "2fa_success" is in session storage; otherwise
        // the masked number is grouped in fours with spaces.
        if (sessionStorage.get("2fa_success") != null)
            unMaskedAccountId = acctDetl.getAcctId();
        else
            unMaskedAccountId = CardRules.groupByFour(unMaskedAccountId, " ");
        AccountItem accountItem = new AccountItem(prodInqResponse != null ? prodInqResponse.getAcctNickName() : acctDetl.getAcctName(), unMaskedAccountId, balance, type, appResources.getDrawable(com.lorsatix.qris.R.drawable.ic_dbs_avatar), appResources.getDrawable(R.drawable.ic_dbs_detail), acctDetl.getAcctType(), acctDetl.getProdType());
        return accountItem.setUnMaskedNumber(acctDetl.getAcctId());
    }

    /**
     * Adds one FD account's maturity amount to the balance stored in accountBalance. The caller
     * passes accountBalance.getBalanceAmount() as the starting total, so the setter at the end
     * carries the running sum across calls.
     */
    private void accumulateFdMaturity(OtherAccountsResponse.AcctDetl acctDetl, ArrayList<ProdInqResponse> filteredProducts, BigDecimal totalMaturityBalance, AccountBalance accountBalance) {
        String accountBalanceAmount = "";
        // IDR accounts use the maturity amount as is; other currencies use its local-currency
        // equivalent and set the foreign-currency flag.
        if ("IDR".equalsIgnoreCase(acctDetl.getAcctCur())) {
            accountBalanceAmount = acctDetl.getMaturityAmt();
        } else {
            accountBalanceAmount = acctDetl.getMaturityLocalCcyAmt();
        }
        if (!"IDR".equalsIgnoreCase(acctDetl.getAcctCur()))
            accountBalance.setFCYAccount(true);
        // For DBLTD and DBFTD accounts the amount is added once per matching product, which
        // mirrors how collectFdAccount admitted them.
        if ("DBLTD".equalsIgnoreCase(acctDetl.getAcctType()) || "DBFTD".equalsIgnoreCase(acctDetl.getAcctType())) {
            for (ProdInqResponse prodInqResponse : filteredProducts) {
                if (StringUtils2.isNotEmpty(prodInqResponse.getAcctIDForShare()) && prodInqResponse.getAcctIDForShare().equalsIgnoreCase(acctDetl.getAcctId())) {
                    // new BigDecimal throws NumberFormatException on a blank amount. Example:
                    // running total 1000.50 plus maturity "250" gives 1250.50.
                    totalMaturityBalance = totalMaturityBalance.add(new BigDecimal(accountBalanceAmount));
                }
            }
        } else {
            totalMaturityBalance = totalMaturityBalance.add(new BigDecimal(accountBalanceAmount));
        }
        accountBalance.setBalanceAmount(totalMaturityBalance);
    }

    /**
     * Sends the in-app correspondence request, caches the response under
     * "administerInappCorrespondence" and forwards it to the view; failures go to the shared
     * errorHandler.
     */
    @Override
    public void administerInappCorrespondence(CardStatusRequest request) {
        addDisposable(apiService.administerInappCorrespondence(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                DashboardPresenter.this.sessionStorage.put("administerInappCorrespondence", response);
                DashboardPresenter.this.getView().onData(response);
            }
        }, errorHandler));
    }

    /**
     * Builds the dashboard banner list from the static content cached under "Product Banner". The
     * input list is returned unchanged when that entry is absent, or when the content is empty
     * while banners is not.
     */
    @Override
    public List<BannerItem> getProductBanners(List<BannerItem> banners, boolean isMcaEligible, boolean isMcaFlowEnabled) {


        if (sessionStorage.get("Product Banner") != null) {
            HashMap<String, CmsStaticContentResponse.StaticContentContainer> staticContent = (HashMap<String, CmsStaticContentResponse.StaticContentContainer>) sessionStorage.get("Product Banner");
            List<BannerItem> productBanners = new ArrayList<>();
            List<BannerItem> dummyBanners = new ArrayList<>();
            // && binds tighter than ||, so the block runs when content is non-empty, or when the
            // input banners are empty even if content is null; every helper tolerates a null map.
            if (staticContent != null && !staticContent.isEmpty() || CollectionUtils.isEmpty(banners)) {
                // The "LB" content banner is added first, and only when the live-better feature is
                // enabled.
                if (staticContent != null && staticContent.containsKey("LB") && DigibankUtils.isLiveBetterEnabled()) {
                    CmsStaticContentResponse.StaticContentContainer staticContentContainer = staticContent.get("LB");
                    String data = "";
                    BannerItem bannerItem = new BannerItem(Integer.parseInt(staticContentContainer.getDisplaySequence()), staticContentContainer.getTitle(), staticContentContainer.getBody(), staticContentContainer.getCtaText(), data, staticContentContainer.getImageURL(), staticContentContainer.getProduct(), data, staticContentContainer.getOfferCode());
                    bannerItem.titleFontColor = staticContentContainer.getTitleFontColor();
                    bannerItem.bodyFontColor = staticContentContainer.getBodyFontColor();
                    productBanners.add(DigibankUtils.setCtaFields(staticContentContainer, bannerItem));
                }

                // Lists go in as (dummyBanners, productBanners), so content-rebuilt banners land
                // in this method's dummyBanners, together with the MXS and INS banners added next;
                // unmatched input banners and LB stay in productBanners.
                addContentBanners(banners, staticContent, dummyBanners, productBanners);
                addMaxiSavingBannerForFlag(dummyBanners, staticContent, isMcaFlowEnabled);
                addMaxiSavingBanner(staticContent, isMcaEligible, dummyBanners);
                addInsuranceBanner(staticContent, dummyBanners);
                // Each list is sorted by displaySequence on its own, then the second is appended.
                // Equal sequences in different lists are therefore not interleaved.
                Collections.sort(productBanners, (bannerItem, bannerItem2) -> compareProductBannerSequence(bannerItem, bannerItem2));
                Collections.sort(dummyBanners, (bannerItem, bannerItem2) -> compareDummyBannerSequence(bannerItem, bannerItem2));
                productBanners.addAll(dummyBanners);
                return productBanners;
            }

        }
        return banners;
    }


    /**
     * Collapses every DBHRS savings pocket into one entry. Non-pocket accounts keep their order,
     * and the last pocket seen is appended at the end carrying the summed ledger total and a count
     * label.
     */
    public ArrayList<OtherAccountsResponse.AcctDetl> groupPocketAccounts(ArrayList<OtherAccountsResponse.AcctDetl> otherAccountsResponse) {
        ArrayList<OtherAccountsResponse.AcctDetl> allAcctsList = new ArrayList<>();
        int count = 0;
        BigInteger totalLedgerAmt = BigInteger.ZERO;
        OtherAccountsResponse.AcctDetl pocketAcct = null;
        for (OtherAccountsResponse.AcctDetl acct : otherAccountsResponse) {
            if ("DBHRS".equals(acct.getAcctType()) && "SA".equalsIgnoreCase(acct.getProdType())) {
                // Example: pockets with ledger "100" and "250" give a total of "350", a count of
                // 2, and the label "2" followed by the pockets text.
                totalLedgerAmt = totalLedgerAmt.add(new BigInteger(acct.getLedgerAmt()));
                count++;
                pocketAcct = acct;
            } else {
                allAcctsList.add(acct);
            }
        }
        if (pocketAcct != null) {
            // Mutates the pocket account object itself, so any other list holding it, such as the
            // one buildCasaSection stored in session, sees these flags as well.
            pocketAcct.setMultiMaxiPocketFlagEnable(true);
            pocketAcct.setTotalPocketAmt(totalLedgerAmt.toString());
            pocketAcct.setMaxiPocketCount(String.format("%s %s", count, appResources.getString(R.string.txt_maxi_pockets)));

            allAcctsList.add(pocketAcct);
        }
        return allAcctsList;
    }

    /**
     * Picks the rate shown on the remittance landing: the first USD-to-IDR rate if present,
     * otherwise the first rate quoted in IDR, or null when the new rate list is null or empty or
     * has no IDR rate.
     */
    @Override
    public RateDetlResponse findPreferredRate(RemittanceLandingResponse remittanceLandingResponse) {
       List< RemittanceLandingResponse.RateDetl> res  = remittanceLandingResponse.getRateDetl();
        RateDetlResponse indLeastRate=null;
        if(remittanceLandingResponse.getRateDetlNew()==null|| remittanceLandingResponse.getRateDetlNew().isEmpty()){
            return indLeastRate;
        }
        List<RateDetlResponse> rateDetls = remittanceLandingResponse.getRateDetlNew();
        for(RateDetlResponse item: rateDetls){
            // Both currency fields are dereferenced directly, so each rate must carry them.
            if(item.getQuoteCurrency().equalsIgnoreCase("IDR")){
                if(item.getBaseCurrency().equalsIgnoreCase("USD")){
                    indLeastRate=item;
                    break;
                }
                if(indLeastRate==null){
                    indLeastRate=item;
                }
            }
        }
        return indLeastRate;
    }


    /**
     * Builds the deposits section from the accounts collectFdAccount admits, or returns null when
     * none are admitted.
     */
    @Override
    public AccountItemModel buildFdAccountSection(ArrayList<OtherAccountsResponse.AcctDetl> otherAccountsResponse, List<ProdInqResponse> filteredProdInqRes) {
        AccountItemModel fdSection = new AccountItemModel();
        ArrayList<ProdInqResponse> filteredProducts = filterFdProducts(filteredProdInqRes);
        ArrayList<OtherAccountsResponse.AcctDetl> fdAcctsList = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl acctDetl : otherAccountsResponse) {
            collectFdAccount(acctDetl, fdAcctsList, filteredProducts);
        }


        if (!CollectionUtils.isEmpty(fdAcctsList)) {
            fdSection.setTitle(appResources.getString(R.string.txt_deposit));
            fdSection.setAccountMarkerImageColor(R.color.deposit);
            fdSection.setSectionType(SectionType.DEPOSITS);
            // A single account fills the section itself and leaves the child list empty; two or
            // more produce a total and one child row per account.
            if (fdAcctsList.size() == 1) {
                OtherAccountsResponse.AcctDetl firstAccount = fdAcctsList.get(0);
                fdSection.setAccountImage(com.lorsatix.qris.R.drawable.ic_dbs_avatar);
                ProdInqResponse prodRes = findPartyProduct(firstAccount.getAcctId());
                if (prodRes != null) {
                    fdSection.setAccountName(prodRes.getAcctNickName());
                } else {
                    fdSection.setAccountName(firstAccount.getAcctName());
                }

                // Same number display rule as toFdAccountItem: full id after "2fa_success",
                // otherwise masked and grouped in fours.
                String unMaskedAccountId = CardRules.maskCardNumber(firstAccount.getAcctId());
                if (sessionStorage.get("2fa_success") != null)
                    unMaskedAccountId = firstAccount.getAcctId();
                else
                    unMaskedAccountId = CardRules.groupByFour(unMaskedAccountId, " ");
                fdSection.setAccountNumber(unMaskedAccountId);
                fdSection.setUnMaskedAccountNumber(firstAccount.getAcctId());
                fdSection.setBalanceLbl(appResources.getString(R.string.txt_available_balance_allcaps));
                fdSection.setCurrencyType(DigibankUtils.getCurrencyLabel(firstAccount.getAcctCur()));
                fdSection.setBalance(DigibankUtils.formatAmountWithSeparator(firstAccount.getMaturityAmt(), firstAccount.getAcctCur(), Constants3.supportedIdrJpy));
                fdSection.setProdType(firstAccount.getProdType());
                fdSection.setAcctType(firstAccount.getAcctType());
                fdSection.setChildModels(Collections.emptyList());
            } else {
                // The false flag starts the balance as not foreign-currency; accumulateFdMaturity
                // sets it when any account is non-IDR.
                AccountBalance b = new AccountBalance(false);
                for (OtherAccountsResponse.AcctDetl acctDetl : fdAcctsList) {
                    accumulateFdMaturity(acctDetl, filteredProducts, b.getBalanceAmount(), b);
                }

                fdSection.setBalance(DigibankUtils.formatRupiahNoPrefix(b.getBalanceAmount().toString()));
                List<OtherAccountsResponse.AcctDetl> sortedAccounts = sortAccountsByType(fdAcctsList);
                // blockingGet runs the mapping synchronously on the calling thread and returns the
                // finished list.
                fdSection.setChildModels((List) Observable.fromIterable(sortedAccounts).map(this::toFdAccountItem).toList().blockingGet());
                setCasaLabelForCurrency(b.isFCYAccount(), fdSection);
            }
            return fdSection;
        }

        return null;
    }

    /**
     * Requests banca products and the banca summary, combines them with mergeBancaResponses once
     * both succeed, and passes the merged result to the view.
     */
    @Override
    public void loadBancaSummary(String appVersion) {
        // The gateway name, an empty field, a fixed version string and the app version are passed
        // into the OS headers for the summary call.
        String GATEWAY = "DGB";
        BancaProductsRequest bancaproductrequest = new BancaProductsRequest();

        // zipWith emits only when both calls succeed; if either fails, the error handler runs and
        // the merge never happens.
        addDisposable(apiService.getBanca(bancaproductrequest).zipWith(apiService.getBancaSummary(ApiHeaders.osHeaders(GATEWAY, "", "1.0.0", appVersion), bancaproductrequest), (BancaResponse bancaResponse, BancaSummaryResponse summaryResponse) -> mergeBancaResponses(bancaResponse, summaryResponse)).subscribe(new ApiResponseHandler<BancaResponse>(true, bancaproductrequest, BancaResponse.class, getView()) {
            @Override
            public void process(@NonNull BancaResponse response) {
                DashboardPresenter.this.getView().onResponse(response);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable e) {
                // On failure the progress indicator is hidden and nothing is cached.
                DashboardPresenter.this.getView().hideProgress();
            }
        }));
    }

    /**
     * Builds the savings and current account section from the raw account list, with any
     * foreign-currency accounts folded into one aggregated entry.
     */
    @Override
    public AccountItemModel buildCasaSection(ArrayList<OtherAccountsResponse.AcctDetl> otherAccountsResponse, boolean maxiPocketFlagAvailable) {
        AccountItemModel casaSection = new AccountItemModel();
        ArrayList<OtherAccountsResponse.AcctDetl> filteredCasaAccounts = AccountFilters.filterSavingsAndCurrentAccounts(otherAccountsResponse);
        OtherAccountsResponse.AcctDetl fcyAcct = AccountFilters.aggregateFcyAccount(filteredCasaAccounts);
        // MCA accounts are removed from the list, and the aggregated foreign-currency entry, when
        // present, is appended at the end.
        ArrayList<OtherAccountsResponse.AcctDetl> casaAcctsList = AccountFilters.removeMcaAccounts(filteredCasaAccounts);
        if (fcyAcct != null) {
            casaAcctsList.add(fcyAcct);
        }
        if (!CollectionUtils.isEmpty(casaAcctsList)) {
            casaSection.setTitle(appResources.getString(R.string.txt_casa_account));
            casaSection.setAccountMarkerImageColor(R.color.casa_color);
            casaSection.setSectionType(SectionType.CASA);
            // A single account fills the section directly; setCasaBalance and addDormantSnippet
            // set its balance and snippet.
            if (casaAcctsList.size() == 1) {
                OtherAccountsResponse.AcctDetl firstAccount = casaAcctsList.get(0);
                casaSection.setAccountImage(com.lorsatix.qris.R.drawable.ic_dbs_avatar);
                casaSection.setAccountName(DigibankUtils.getMaxiAcctName(firstAccount));
                casaSection.setAccountNumber(DigibankUtils.resolveMaxiPocketLabel(firstAccount, sessionStorage));
                casaSection.setUnMaskedAccountNumber(firstAccount.getAcctId());
                casaSection.setBalanceLbl(appResources.getString(R.string.txt_account_balance));
                setCasaBalance(firstAccount, casaSection);
                casaSection.setChildModels(Collections.emptyList());
                addDormantSnippet(firstAccount, casaSection);
            } else {
                AccountBalance b = new AccountBalance(false);
                // The aggregated foreign-currency entry's local amount is added here, separately
                // from the per-account loop.
                if (fcyAcct != null) {
                    BigInteger biObjFCY = new BigInteger(fcyAcct.getAvailLocalCcyAmt());
                    b.setSavingBalanceAmount(b.getSavingBalanceAmount().add(biObjFCY));
                }
                // The total is built before pocket grouping, so each pocket contributes its own
                // ledger amount exactly once.
                for (OtherAccountsResponse.AcctDetl acctDetl : casaAcctsList) {
                    accumulateCasaBalance(acctDetl, b, casaSection);
                }
                if (maxiPocketFlagAvailable)
                {
                    // Storing original object list in session before pocket accounts are grouped
                    sessionStorage.put("CASA_AND_POCKET_ACCOUNTS_LIST", casaAcctsList);
                    // Grouping returns a new list, but it mutates the last pocket object, which
                    // the session list above also holds.
                    casaAcctsList=groupPocketAccounts(casaAcctsList);
                }
                // The primary account moves to the top, and the rest follow in account id order on
                // API 24 and above.
                casaAcctsList = placePrimaryAccountFirst(casaAcctsList);
                casaSection.setChildModels((List) Observable.fromIterable(casaAcctsList).map(this::toCasaAccountItem).toList().blockingGet());
                // Balance label and currency text depend on whether any foreign-currency account
                // was added to the total.
                casaSection.setBalance(DigibankUtils.formatRupiahNoPrefix(b.getSavingBalanceAmount().toString()));
                setCasaBalanceLabel(b.isFCYAccount(), casaSection);
            }
        }
        // Stored every time, including an empty list. When no accounts remain, an untitled empty
        // section model is still returned rather than null.
        sessionStorage.put("DASHBOARD_ACCOUNTS_LIST", casaAcctsList);
        return casaSection;
    }

    /**
     * Requests the in-app time calculation and passes the response to the view; failures go to the
     * shared errorHandler.
     */
    @Override
    public void getAppTimeCalculation() {
        InAppTimeCalculationRequest appTimeCalculationRequest = new InAppTimeCalculationRequest();
        addDisposable(apiService.getAppTimeCalculation(appTimeCalculationRequest).subscribe(new ApiResponseHandler<AppTimeCalculationResponse>(true, appTimeCalculationRequest, AppTimeCalculationResponse.class, getView()) {

            @Override
            public void process(@NonNull AppTimeCalculationResponse response) {
                DashboardPresenter.this.getView().onTimeCalculated(response);
            }
        }, errorHandler));
    }

    /**
     * Builds a map from product code to one "SNIPPET" cross-sell offer, taken from the offers
     * cached under "getCrossSellOffers"; it returns an empty map when there are none.
     */
    @Override
    public HashMap<String, CMPCrossSellOffersResponse.Offers> getCrossSellOfferMap() {
        HashMap<String, CMPCrossSellOffersResponse.Offers> offerHashMap = new HashMap<>();
        List<CMPCrossSellOffersResponse.Offers> additionalOffersList = DigibankUtils.filterOffersByInteractionPoint((CMPCrossSellOffersResponse) sessionStorage.get("getCrossSellOffers"), "SNIPPET");
        if (additionalOffersList != null && !additionalOffersList.isEmpty()) {
            try {
                // Sorting by ascending criticality means the first offer stored for each product
                // code is its lowest-criticality one. A non-numeric criticality aborts the sort,
                // and the list keeps whatever order it then has.
                Collections.sort(additionalOffersList, (first, second) -> compareOfferCriticality(first, second));
            } catch (NumberFormatException ignored) {

            }

            for (CMPCrossSellOffersResponse.Offers offer : additionalOffersList) {
                // Offers with an empty product code or the code "NA" are skipped.
                if (StringUtils2.isNotEmpty(offer.getProductCode()) && !offer.getProductCode().equalsIgnoreCase("NA"))

                    if (offerHashMap.get(offer.getProductCode()) == null) {
                        offerHashMap.put(offer.getProductCode(), offer);
                    } else {
                        keepHigherCriticalityOffer(offerHashMap, offer);
                    }
            }
            // Each pair keeps at most one of its two products, using removeLowerPriorityOffer's
            // rule.
            offerHashMap = removeLowerPriorityOffer(offerHashMap, "MF", "BDS");
            offerHashMap = removeLowerPriorityOffer(offerHashMap, "SA", "MXS");
        }
        return offerHashMap;

    }

    /**
     * Fetches banca products, caches the response together with its exchange rates and as-of date,
     * and passes it to the view.
     */
    @Override
    public void getBanca() {
        BancaProductsRequest bancaProductsRequest = new BancaProductsRequest();
        addDisposable(apiService.getBanca(bancaProductsRequest).subscribe(new ApiResponseHandler<BancaResponse>(true, bancaProductsRequest, BancaResponse.class, getView()) {

                    @Override
                    public void process(@NonNull BancaResponse branchLocatorResponse) {

                        DashboardPresenter.this.sessionStorage.put("retrieveBancaProducts", branchLocatorResponse);
                        DashboardPresenter.this.sessionStorage.put("BANCA_EXCHANGE_RATES", branchLocatorResponse.getExchgRates());
                        DashboardPresenter.this.sessionStorage.put("BANCA_EXCHANGE_RATES_UPDATED_DATE", branchLocatorResponse.getExchgRtAsofDate());
                        DashboardPresenter.this.getView().onResponse(branchLocatorResponse);
                    }
                }, new ApiErrorHandler(getView()) {
                    // Errors are swallowed: nothing is cached and the view is not notified.
                    @Override
                    public void accept(Throwable e) {
                    }
                }

        ));

    }
}
