/*
 * Wraps the investment-accounts response, holding a list of InvestmentAccountModel and a list of
 * external agency ids that Gson reads and that is passed around as a Parcelable. Most checks start
 * from getDBSSingleInvestmentAccount, which picks the first single-type account. They combine it
 * with the SInvest and SOrchid entries that getSInvestId and getSOrchidID find in
 * externalAgencyIds and cache. The two convert methods reshape the account list into other model
 * types through a JSON round trip.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InvestmentAccountResponse extends BaseResponse {

    public InvestmentAccountResponse() {
    }

    @Expose
    @SerializedName("investmentAccounts")
    private List<InvestmentAccountModel> investmentAccounts = null;

    @SerializedName("externalAgencyIds")
    @Expose
    private List<InvestmentAccountModel.RelatedId> externalAgencyIds = null;

    /**
     * Transient, so both Gson and the parcel skip them. getSInvestId and getSOrchidID fill them
     * lazily, and setExternalAgencyIds resets them.
     */
    private transient InvestmentAccountModel.RelatedId sInvestID = null;
    private transient InvestmentAccountModel.RelatedId sOrchidID = null;


    /**
     * A bond purchase needs an SOrchid entry with a non-empty value and "Active" status, plus a
     * single-type account; that account's IFUA and ST entries are not checked here.
     */
    public boolean ableToPurchaseBond() {
        return StringUtils4.isNotEmpty(getSOrchidIdValue()) && "Active".equalsIgnoreCase(getSOrchidIdStatus()) && getDBSSingleInvestmentAccount() != null;
    }

    /**
     * Serializes the account list to JSON and parses it back as the landing module's model, so
     * fields carry over only where JSON names match. Any exception yields an empty list, while a
     * null account list round-trips through "null" and returns null.
     */
    public List<com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel> convertToUTLandingInvestmentAccount() {
        try {
            Gson gs = new Gson();
            String sAccounts = gs.toJson(investmentAccounts);
            Type listType = new TypeToken<List<com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel>>() {
            }.getType();
            List<com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel> utLandinginvestmentAccounts = gs.fromJson(sAccounts, listType);
            return utLandinginvestmentAccounts;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }



    /**
     * Same JSON round trip as convertToUTLandingInvestmentAccount, but targeting the purchase
     * module's InvestmentAccount.
     */
    public List<InvestmentAccount> convertToUTPurchaseInvesmentAccount() {
        try {
            Gson gs = new Gson();
            String sAccounts = gs.toJson(investmentAccounts);
            Type listType = new TypeToken<List<InvestmentAccount>>() {
            }.getType();
            List<InvestmentAccount> purchaseUTInvestmentAccount = gs.fromJson(sAccounts, listType);
            return purchaseUTInvestmentAccount;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Tries the single-type account first and falls back to the tax amnesty account; since
     * isSingleTypeInvestmentID excludes tax amnesty names, the two candidates differ. Each must
     * pass isValidForPurchaseUTProduct against the SInvest entry, so with no SInvest entry the
     * result is always null.
     */
    public InvestmentAccountModel findValidInvestmentCanPurchaseUTProduct() {

        InvestmentAccountModel.RelatedId sInvestId = getSInvestId();

        InvestmentAccountModel findValidInvestment = getDBSSingleInvestmentAccount();

        if (findValidInvestment != null) {
            if (findValidInvestment.isValidForPurchaseUTProduct(sInvestId)) {
                return findValidInvestment;
            }
        }

        findValidInvestment = getTaxAmnestyAccount();

        if (findValidInvestment != null) {
            if (findValidInvestment.isValidForPurchaseUTProduct(sInvestId)) {
                return findValidInvestment;
            }
        }
        return null;
    }


    /**
     * Returns the first single-type account in list order; later matches are ignored.
     */
    public InvestmentAccountModel getDBSSingleInvestmentAccount() {
        if (!CollectionUtils.isEmpty(investmentAccounts)) {
            for (InvestmentAccountModel iModel : investmentAccounts) {
                if (iModel.isSingleTypeInvestmentID()) {
                    return iModel;
                }
            }
        }
        return null;
    }

    /**
     * Case-insensitive match on investmentId where the first hit wins; null when the list is null
     * or empty or nothing matches.
     */
    public InvestmentAccountModel getInvestmentAccountByID(String investID) {

        if (!CollectionUtils.isEmpty(investmentAccounts)) {
            for (InvestmentAccountModel iModel : investmentAccounts) {
                if (iModel.getInvestmentId().equalsIgnoreCase(investID)) {
                    return iModel;
                }
            }
        }
        return null;
    }

    public List<InvestmentAccountModel> getInvestmentAccountList() {
        return investmentAccounts;
    }

    /**
     * Scans the whole list and keeps the last entry typed "SInvest" (any case). A hit is cached in
     * sInvestID, but a miss is not, so each call rescans while no such entry exists.
     */
    public InvestmentAccountModel.RelatedId getSInvestId() {
        if (sInvestID != null) {
            return sInvestID;
        }
        if (!CollectionUtils.isEmpty(externalAgencyIds)) {
            for (InvestmentAccountModel.RelatedId tmp : externalAgencyIds) {
                if (tmp.getIdType().equalsIgnoreCase("SInvest")) {
                    sInvestID = tmp;
                }
            }
        }
        return sInvestID;
    }

    /**
     * Returns the SInvest status, or "" when there is no entry; an entry with a null status
     * returns null.
     */
    public String getSInvestIdStatus() {
        InvestmentAccountModel.RelatedId sInvestId = getSInvestId();
        if (sInvestId != null) {
            return sInvestId.getStatus();
        }

        return "";
    }

    public String getSInvestIdValue() {
        InvestmentAccountModel.RelatedId sInvestId = getSInvestId();
        if (sInvestId != null) {
            return sInvestId.getIdValue();
        }
        return "";
    }

    /**
     * Same scan-and-cache as getSInvestId for the "SOrchid" type, including the last match
     * winning.
     */
    public InvestmentAccountModel.RelatedId getSOrchidID() {
        if (sOrchidID != null) {
            return sOrchidID;
        }
        if (!CollectionUtils.isEmpty(externalAgencyIds)) {
            for (InvestmentAccountModel.RelatedId tmp : externalAgencyIds) {
                if (tmp.getIdType().equalsIgnoreCase("SOrchid")) {
                    sOrchidID = tmp;
                }
            }
        }
        return sOrchidID;
    }

    public String getSOrchidIdStatus() {
        InvestmentAccountModel.RelatedId sOrchidId = getSOrchidID();
        if (sOrchidId != null) {
            return sOrchidId.getStatus();
        }

        return "";
    }

    public String getSOrchidIdValue() {
        InvestmentAccountModel.RelatedId sOrchidId = getSOrchidID();
        if (sOrchidId != null) {
            return sOrchidId.getIdValue();
        }
        return "";
    }

    /**
     * Returns "UNKNOWN" rather than null when there is no account or no ST entry, so callers can
     * compare the result without a null check.
     */
    public String getSTNumberStatus(InvestmentAccountModel iModel) {
        if (iModel != null && iModel.getSTNumber() != null) {
            return iModel.getSTNumber().getStatus();
        }
        return "UNKNOWN";
    }

    public InvestmentAccountModel getTaxAmnestyAccount() {
        if (!CollectionUtils.isEmpty(investmentAccounts)) {
            for (InvestmentAccountModel iModel : investmentAccounts) {
                if (iModel.isTaxAmnestyInvestmentID()) {
                    return iModel;
                }
            }
        }
        return null;
    }

    /**
     * True when there is no single-type account, when that account lacks IFUA or ST entries with a
     * status, or when the SOrchid or SInvest entry has neither value nor status. An entry counts
     * as available if either its value or its status is non-empty.
     */
    public boolean isAnyIDNotAvailable() {
        InvestmentAccountModel iModel = getDBSSingleInvestmentAccount();
        return iModel == null || //  user does not have DBS InvestmentAccountID
                iModel.isAnyRelatedInvestmentIdNotCreate() ||
                (StringUtils4.isEmptyOrNull(getSOrchidIdValue()) && StringUtils4.isEmptyOrNull(getSOrchidIdStatus())) ||
                (StringUtils4.isEmptyOrNull(getSInvestIdValue()) && StringUtils4.isEmptyOrNull(getSInvestIdStatus()));
    }

    public boolean isAnyInvestmentIdInProcessState() {
        InvestmentAccountModel iModel = getDBSSingleInvestmentAccount();
        return iModel != null && iModel.isAnyInvestmentIdInProcessState();
    }

    /**
     * True when the single account has a non-empty id, the SOrchid status is "Initiated" or
     * "Processing", and the ST status is "Initiated", "Processing" or "Active". E.g. SOrchid
     * "Processing" with ST "Active" gives true, while SOrchid "Active" gives false; the "UNKNOWN"
     * fallback matches none of the ST values.
     */
    public boolean isBondSIDInProgress() {
        InvestmentAccountModel iModel = getDBSSingleInvestmentAccount();
        String STNumberStatus = getSTNumberStatus(iModel);
        return iModel != null &&
                StringUtils4.isNotEmpty(iModel.getInvestmentId()) &&
                ("Initiated".equalsIgnoreCase(getSOrchidIdStatus()) ||
                        "Processing".equalsIgnoreCase(getSOrchidIdStatus())) &&
                ("Initiated".equalsIgnoreCase(STNumberStatus) ||
                        "Processing".equalsIgnoreCase(STNumberStatus) ||
                        "Active".equalsIgnoreCase(STNumberStatus));
    }

    /**
     * True only when there is at least one account and none is single-type; an empty or null list
     * gives false.
     */
    public boolean isHavingOtherThanDBSSingleInvestmentID() {
        return !CollectionUtils.isEmpty(investmentAccounts) &&
                getDBSSingleInvestmentAccount() == null;
    }

    /**
     * Delegates to isValidSingleInvestentAccount on the first single-type account; false when
     * there is none.
     */
    public boolean isHavingValidInvestmentAccount() {

        InvestmentAccountModel iModel = getDBSSingleInvestmentAccount();
        return iModel != null && iModel.isValidSingleInvestentAccount();
    }

    public void setExternalAgencyIds(List<InvestmentAccountModel.RelatedId> externalAgencyIds) {
        this.externalAgencyIds = externalAgencyIds;
        this.sInvestID = null;
        this.sOrchidID = null;
    }

    public void setInvestmentAccountList(List<InvestmentAccountModel> investmentAccountsList) {
        this.investmentAccounts = investmentAccountsList;
    }

    /**
     * Like isAnyIDNotAvailable but limited to the bond ids, checking the ST entry through
     * isAnyBondIdNotCreated and the SOrchid entry; the IFUA and SInvest entries play no part.
     */
    public boolean shouldShowSIDRegCard() {

        InvestmentAccountModel iModel = getDBSSingleInvestmentAccount();

        return iModel == null || //  user does not have DBS InvestmentAccountID
                iModel.isAnyBondIdNotCreated() ||
                (StringUtils4.isEmptyOrNull(getSOrchidIdValue()) && StringUtils4.isEmptyOrNull(getSOrchidIdStatus()));
    }

    /**
     * Writes the base response fields first, then the accounts, then the agency ids, and the
     * Parcel constructor reads them in that order. The transient cached ids are not written, so
     * they are rebuilt lazily after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(investmentAccounts);
        dest.writeTypedList(externalAgencyIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    protected InvestmentAccountResponse(Parcel in) {
        super(in);
        investmentAccounts = in.createTypedArrayList(InvestmentAccountModel.CREATOR);
        externalAgencyIds = in.createTypedArrayList(InvestmentAccountModel.RelatedId.CREATOR);
    }

    public static final Creator<InvestmentAccountResponse> CREATOR = new Creator<InvestmentAccountResponse>() {
        @Override
        public InvestmentAccountResponse createFromParcel(Parcel in) {
            return new InvestmentAccountResponse(in);
        }

        @Override
        public InvestmentAccountResponse[] newArray(int size) {
            return new InvestmentAccountResponse[size];
        }
    };
}
