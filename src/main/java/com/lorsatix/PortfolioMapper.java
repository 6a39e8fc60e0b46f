/*
 * Groups bonds, mutual funds and structured products from a financial overview response by
 * investment ID and wraps the non-zero summaries in a wealth product response.
 * toWealthProductResponse optionally passes each holding list through the partner-investment
 * filter, then threads one HashMap through addBonds, addMutualFunds and addStructuredProducts in
 * that order, each extending an existing summary or creating one. Each add method skips holdings
 * whose formatted value is "0". normalizeAccountResponse separately rewrites a 404 account
 * response as an empty success.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveCustomerFinancialOverviewResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the financial overview holdings to per-investment wealth summaries.
 */
public class PortfolioMapper {

    /**
     * The map is keyed by investment ID, so a bond and a fund sharing an ID end up in one summary.
     * Iterating a HashMap means the order of wealthInfo follows hashing, not input order.
     */
    public static RetrieveWealthProductResponse toWealthProductResponse(
            final @NonNull RetrieveCustomerFinancialOverviewResponse fullResponse) {
        RetrieveWealthProductResponse wealthProductResponse = new RetrieveWealthProductResponse();
        List<InvestmentSummary> invSummaryList = new ArrayList<>();
        HashMap<String, InvestmentSummary> invSummaryMap = new HashMap<>();

        // The filtering flag is read once per list; when it is off, the response's lists are used
        // as they are.
        List<BauProduct> bonds = DigibankUtils.isPartnerInvIdFilterationEnabled() ?
                PartnerInvestmentFilter.Companion.filterBonds(fullResponse.getBonds()) : fullResponse.getBonds();
        List<MutualFundInvestment> mutualFunds = DigibankUtils.isPartnerInvIdFilterationEnabled() ?
                PartnerInvestmentFilter.Companion.filterMutualFunds(fullResponse.getMutualFunds()) : fullResponse.getMutualFunds();
        List<StructuredProductHolding> structuredProducts = DigibankUtils.isPartnerInvIdFilterationEnabled() ?
                PartnerInvestmentFilter.Companion.filterStructuredProducts(fullResponse.getStructuredProducts()) : fullResponse.getStructuredProducts();

        invSummaryMap = addBonds(invSummaryMap, bonds);
        invSummaryMap = addMutualFunds(invSummaryMap, mutualFunds);
        invSummaryMap = addStructuredProducts(invSummaryMap, structuredProducts);

        // Keeps only summaries whose total invested amount, formatted as rupiah without prefix, is
        // not "0"; the total itself comes from InvestmentSummary.
        for (String summaryKey : invSummaryMap.keySet()) {
            InvestmentSummary inv = invSummaryMap.get(summaryKey);
            if (inv!=null && "0".equalsIgnoreCase(DigibankUtils.formatRupiahNoPrefix(
                    inv.getTotalInvestedAmount().toString()))) {
                continue;
            }
            invSummaryList.add(inv);
        }

        wealthProductResponse.setWealthInfo(invSummaryList);
        wealthProductResponse.setTotalInvCount(String.valueOf(invSummaryList.size()));

        return wealthProductResponse;
    }

    /**
     * Appends each bond to its investment's summary and updates the bond count; it mutates and
     * returns the same map it was given.
     */
    static HashMap<String, InvestmentSummary> addBonds(HashMap<String, InvestmentSummary> invSummaryMap,
                                                       List<BauProduct> bonds) {
        if (!CommonUtils.collectionIsEmpty(bonds)) {
            for (BauProduct bond : bonds) {
                ArrayList<BondProduct> bondsList = new ArrayList<>();

                BondProduct bondProduct = bond.convertBAUBondProductModel();
                // Zero-value bonds are skipped before any lookup, so an investment holding only
                // zero bonds gets no summary from this pass.
                if ("0".equalsIgnoreCase(BondUtils.formatIfNumeric(bondProduct.getBondProductValue()))) {
                    continue;
                }
                InvestmentSummary investmentSummary;
                // Reusing an existing summary keeps holdings added earlier for this investment; a
                // new one takes its number and name from this bond.
                if (invSummaryMap.containsKey(bond.getInvestmentId())) {
                    investmentSummary = invSummaryMap.get(bond.getInvestmentId());
                } else {
                    //create a new summary for this investment
                    investmentSummary = new InvestmentSummary();
                    investmentSummary.setInvestmentNumber(bond.getInvestmentId());
                    investmentSummary.setInvestmentName(bond.getInvestmentName());
                }

                // A non-empty existing list is appended to; otherwise the fresh list replaces a
                // null or empty one. Example: two bonds with ID A give one summary with two bonds
                // and totalBondRec "2".
                if (!CommonUtils.collectionIsEmpty(investmentSummary.getBondProducts())) {
                    bondsList = investmentSummary.getBondProducts();
                }

                bondsList.add(bondProduct);
                investmentSummary.setBondProducts(bondsList);
                investmentSummary.setTotalBondRec(String.valueOf(bondsList.size()));

                // The stored number equals this bond's investment ID for both new and found
                // summaries, so the entry is overwritten under the same key.
                invSummaryMap.put(investmentSummary.getInvestmentNumber(), investmentSummary);

            }
        }

        return invSummaryMap;
    }

    /**
     * Same steps as addBonds, testing market value for zero and counting into totalMFRec;
     * summaries built by addBonds for the same ID are extended, not replaced.
     */
    static HashMap<String, InvestmentSummary> addMutualFunds(HashMap<String, InvestmentSummary> invSummaryMap,
                                                             List<MutualFundInvestment> mutualFunds) {
        if (!CommonUtils.collectionIsEmpty(mutualFunds)) {
            for (MutualFundInvestment mutualFund : mutualFunds) {
                List<MutualFundItem> mutualFundList = new ArrayList<>();

                MutualFundItem mutualFundItem = mutualFund.convertToMutualFundBAUModel();
                if ("0".equalsIgnoreCase(BondUtils.formatIfNumeric(mutualFundItem.getMktValueAmt()))) {
                    continue;
                }

                InvestmentSummary investmentSummary;
                if (invSummaryMap.containsKey(mutualFund.getInvestmentId())) {
                    investmentSummary = invSummaryMap.get(mutualFund.getInvestmentId());
                } else {
                    //create a new summary for this investment
                    investmentSummary = new InvestmentSummary();
                    investmentSummary.setInvestmentNumber(mutualFund.getInvestmentId());
                    investmentSummary.setInvestmentName(mutualFund.getInvestmentName());
                }

                if (!CommonUtils.collectionIsEmpty(investmentSummary.getMutualFunds())) {
                    mutualFundList = investmentSummary.getMutualFunds();
                }

                mutualFundList.add(mutualFundItem);
                investmentSummary.setMutualFunds(mutualFundList);
                investmentSummary.setTotalMFRec(String.valueOf(mutualFundList.size()));

                invSummaryMap.put(investmentSummary.getInvestmentNumber(), investmentSummary);
            }
        }

        return invSummaryMap;
    }

    /**
     * Same pattern, tested on invested amount and counted in totalSPRec; running last, it sees
     * summaries from both earlier passes.
     */
    static HashMap<String, InvestmentSummary> addStructuredProducts(HashMap<String, InvestmentSummary> invSummaryMap,
                                                                    List<StructuredProductHolding> structuredProducts) {
        if (!CommonUtils.collectionIsEmpty(structuredProducts)) {
            for (StructuredProductHolding structuredProduct : structuredProducts) {
                ArrayList<InvestmentProduct> invProductList = new ArrayList<>();

                InvestmentProduct investmentProduct = structuredProduct.convertStructureProductBAUModel();
                if ("0".equalsIgnoreCase(BondUtils.formatIfNumeric(investmentProduct.getInvestedAmount()))) {
                    continue;
                }

                InvestmentSummary investmentSummary;
                if (invSummaryMap.containsKey(structuredProduct.getInvestmentId())) {
                    investmentSummary = invSummaryMap.get(structuredProduct.getInvestmentId());
                } else {
                    //create a new summary for this investment
                    investmentSummary = new InvestmentSummary();
                    investmentSummary.setInvestmentNumber(structuredProduct.getInvestmentId());
                    investmentSummary.setInvestmentName(structuredProduct.getInvestmentName());
                }

                if (!CommonUtils.collectionIsEmpty(investmentSummary.getsTproducts())) {
                    invProductList = investmentSummary.getsTproducts();
                }

                invProductList.add(investmentProduct);
                investmentSummary.setsTproducts(invProductList);
                investmentSummary.setTotalSPRec(String.valueOf(invProductList.size()));

                invSummaryMap.put(investmentSummary.getInvestmentNumber(), investmentSummary);

            }
        }

        return invSummaryMap;
    }

    public static InvestmentAccountResponse normalizeAccountResponse(InvestmentAccountResponse response) {

        // With partner filtering on, the status code is first overwritten from the HTTP code, so
        // the 404 check below reads the HTTP status.
        if(DigibankUtils.isPartnerInvIdFilterationEnabled()) {
            response.setStatusCode(String.valueOf(response.getHttpCode()));
        }

        // A 404 means no accounts: report success with an empty list
        if ("404".equalsIgnoreCase(response.getStatusCode())) {
            response.setStatusCode("200");
            response.setInvestmentAccountList(new ArrayList<>());
        }
        // The same object is changed in place and returned; any other status code passes through
        // unchanged.
        return response;
    }
}
