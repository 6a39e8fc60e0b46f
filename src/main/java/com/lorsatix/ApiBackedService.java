/*
 * Presenter for an investment registration flow. It fetches FNA answer options into the session
 * store, records the user's pick per question code in a session map, and turns those picks into
 * risk-score and account requests. Two session keys carry state between calls: the efna answers
 * key holds the FnaOptionsResponse cached by fetchFnaOptions, and SID_SELECTED_OPTIONS holds a
 * question-code-to-AnswerOption map filled by saveSelectedOption. fetchFnaOptions must succeed
 * before option lookups or unmarkAnswers can work, and picks must be saved before
 * buildSidRegistrationRequest or submitRiskScore send them. The remaining methods map KYC and FNA
 * codes and signature slot types to Android string and drawable resources.
 */
package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.EfnaProfileDataResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.FnaOptionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.FnaQuestionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.RiskScoreResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.SidRegistrationRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.CreateInvestmentAccountRequest;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiBackedService extends BasePresenter<LoginView> implements MvpViewContract<LoginView> {

    /**
     * Log tag, the simple class name; it is used when getEfnaOptionsForCode swallows an exception.
     */
    private String tag = ApiBackedService.class.getSimpleName();

    @Inject
    public ApiBackedService(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Compares ignoring case, so fna01 matches FNA01; a question whose code is null makes this
     * throw NullPointerException.
     */
    private static boolean isSameQuestionCode(final String s, FnaQuestionResponse questionWrapper) throws Exception {
        return questionWrapper.getQuestionCode().equalsIgnoreCase(s);
    }

    /**
     * FNA01 to FNA03, KYC01 and KYC03 gain the SBNREG prefix, and FNA04 to FNA06 pass through
     * unchanged. Every other code, KYC02 included, yields null. The match is case-sensitive, and a
     * null apiCode throws NullPointerException from the string switch.
     */
    public String toRegistrationCode(String apiCode) {
        switch (apiCode) {
            case "FNA01": return "SBNREGFNA01";
            case "FNA02": return "SBNREGFNA02";
            case "FNA03": return "SBNREGFNA03";
            case "FNA04": return "FNA04";
            case "FNA05": return "FNA05";
            case "FNA06": return "FNA06";
            case "KYC01": return "SBNREGKYC01";
            case "KYC03": return "SBNREGKYC03";
        }
        return null;
    }

    /**
     * Looks up the options for one question in the cached answers response. It returns an empty
     * list when nothing is cached, when the code is empty or when any exception occurs.
     */
    public List<AnswerOption> getEfnaOptionsForCode(String code) {
        try {
            // A different object stored under this key makes the cast throw ClassCastException,
            // which the catch below turns into an empty list.
            FnaOptionsResponse fnaOptionsResponse = (FnaOptionsResponse) sessionStore.getData("investments/customer-risk-profile/efna/answers");
            if(fnaOptionsResponse != null && StringUtils2.isNotEmpty(code)) {
                EfnaProfileDataResponse data = fnaOptionsResponse.getEfnaProfileData();
                return getQuestionOptions(data, code);
            }
        } catch(Exception e) {
            // Only the message is logged and nothing is rethrown, so callers cannot tell a failure
            // from a question that has no options.
            Logger2.errorChunked(tag, e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * Converts codes to localized descriptions, matching case-insensitively. Unknown or null codes
     * are skipped, so the result can be shorter than the input: [KYC01, XYZ, fna02] gives two
     * strings. A null list gives an empty list.
     */
    public List<String> getCodeDescriptions(Context context, List<String> codes) {
        List<String> discs = new ArrayList<>();
        if(codes != null) {
            for(String c: codes) {
                if("KYC01".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_KYC01));
                } else if("KYC02".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_KYC02));
                } else if("KYC03".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_KYC03));
                } else if ("FNA01".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_FNA01));
                } else if ("FNA02".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_FNA02));
                } else if ("FNA03".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_FNA03));
                } else if ("FNA04".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_FNA04));
                } else if ("FNA05".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_FNA05));
                } else if ("FNA06".equalsIgnoreCase(c)) {
                    discs.add(context.getString(R.string.code_desc_FNA06));
                }
            }
        }
        return discs;
    }

    /**
     * Returns the title string resource for a signature slot. C1 to C5 each have their own title,
     * and any other slot falls to the branch-paper title.
     */
    public int getTitleResId(SlotType slotType) {
        // id starts at -1 and stays there only for a null slotType, so callers must check for -1
        // before using it as a resource.
        int id = -1;
        if(slotType != null) {
            switch (slotType) {
                case C1:
                    id = R.string.esign_digital_signature_d;
                    break;
                case C2:
                    id = R.string.esign_internet_banking_d;
                    break;
                case C3:
                    id = R.string.esign_mobile_device_d;
                    break;
                case C4:
                    id = R.string.esign_call_center_d;
                    break;
                case C5:
                    id = R.string.esign_email_d;
                    break;
                default:
                    id = R.string.esign_branch_paper_d;
                    break;
            }
        }
        return id;
    }

    /**
     * Follows the same pattern as getTitleResId but returns drawables: -1 for null, and the
     * branch-paper icon for any slot other than C1 to C5.
     */
    public int getIconResId(SlotType slotType) {
        int id = -1;
        if(slotType != null) {
            switch (slotType) {
                case C1:
                    id = R.drawable.ic_digital_signature;
                    break;
                case C2:
                    id = R.drawable.ic_internet_banking;
                    break;
                case C3:
                    id = R.drawable.ic_mobile_device;
                    break;
                case C4:
                    id = R.drawable.ic_call_center;
                    break;
                case C5:
                    id = R.drawable.ic_email;
                    break;
                default:
                    id = R.drawable.ic_branch_paper;
                    break;
            }
        }
        return id;
    }

    /**
     * Follows the same pattern again for the description strings, with -1 for null and
     * branch-paper text as the default.
     */
    public int getDescriptionResId(SlotType slotType) {
        int id = -1;
        if(slotType != null) {
            switch (slotType) {
                case C1:
                    id = R.string.esign_digital_signature_k;
                    break;
                case C2:
                    id = R.string.esign_internet_banking_k;
                    break;
                case C3:
                    id = R.string.esign_mobile_device_k;
                    break;
                case C4:
                    id = R.string.esign_call_center_k;
                    break;
                case C5:
                    id = R.string.esign_email_k;
                    break;
                default:
                    id = R.string.esign_branch_paper_k;
                    break;
            }
        }
        return id;
    }

    /**
     * There is no default case here. KYC01 to KYC03 and FNA01 to FNA05 map to drawables, while
     * every other code, FNA06 included, and null return -1.
     */
    public int getIconResIdForCode(String code) {
        int id = -1;
        if(code != null) {
            switch (code) {
                case "KYC01":
                    id = R.drawable.ic_mobile_device_code;
                    break;
                case "KYC02":
                    id = R.drawable.ic_credit_card_valid;
                    break;
                case "KYC03":
                    id = R.drawable.ic_nri;
                    break;
                case "FNA01":
                    id = R.drawable.ic_fna01;
                    break;
                case "FNA02":
                    id = R.drawable.ic_fna02;
                    break;
                case "FNA03":
                    id = R.drawable.ic_fna03;
                    break;
                case "FNA04":
                    id = R.drawable.ic_fna04;
                    break;
                case "FNA05":
                    id = R.drawable.ic_fna05;
                    break;
            }
        }
        return id;
    }

    /**
     * KYC01 to KYC03 and FNA01 to FNA05 get their own titles, and any other code, FNA06 included,
     * gets est_fna_title. A null code throws NullPointerException because the string switch calls
     * hashCode.
     */
    public String getTitleForCode(Context context, String code) {
        switch (code) {
            case "KYC01":
                return context.getString(R.string.kyc_title_1);
            case "KYC02":
                return context.getString(R.string.kyc_title_2);
            case "KYC03":
                return context.getString(R.string.kyc_title_3);
            case "FNA01":
                return context.getString(R.string.fna_title_1);
            case "FNA02":
                return context.getString(R.string.fna_title_2);
            case "FNA03":
                return context.getString(R.string.fna_title_3);
            case "FNA04":
                return context.getString(R.string.fna_title_4);
            case "FNA05":
                return context.getString(R.string.fna_title_5);
        }
        return context.getString(R.string.est_fna_title);
    }

    /**
     * Fetches the answer options with one-factor headers and caches them under the efna answers
     * key. A later successful fetch replaces the cached response. Nothing reaches the view on
     * success, so callers read the cache afterwards; errors go to the shared errorHandler.
     */
    public void fetchFnaOptions() {
        addDisposable(apiService.getFnaOptions(ApiHeaders.oneFactorHeaders())
                .subscribe(new ApiResponseHandler<FnaOptionsResponse>(true, new RiskProfileAnswersRequest(), FnaOptionsResponse.class, super.getView()) {
                    @Override
                    public void process(@NonNull FnaOptionsResponse sidOptionsResponse) {
                        ApiBackedService.this.sessionStore.putData("investments/customer-risk-profile/efna/answers", sidOptionsResponse);
                    }
                }, super.errorHandler));
    }

    /**
     * Returns null when no map is stored or when the code has no pick.
     */
    public AnswerOption getSelectedOption(String qCode) {
        Map<String, AnswerOption> map = (Map<String, AnswerOption>) sessionStore.getData("SID_SELECTED_OPTIONS");
        if(map != null) {
            return map.get(qCode);
        } else {
            return null;
        }
    }

    /**
     * Adds one FnaQuestionResponse per saved pick, each holding only the picked option. The map is
     * a HashMap, so question order follows its iteration order, not the order of answering. With
     * no picks, an empty EfnaProfileDataResponse is still set.
     */
    public SidRegistrationRequest buildSidRegistrationRequest() {
        SidRegistrationRequest sidRegistrationRequest = new SidRegistrationRequest();
        EfnaProfileDataResponse efnaProfileDataResponse = new EfnaProfileDataResponse();
        if(getSelectedOptions() != null) {
            for(Map.Entry<String, AnswerOption> entry: getSelectedOptions().entrySet()) {
                FnaQuestionResponse fnaQuestionResponse = new FnaQuestionResponse();
                fnaQuestionResponse.setQuestionCode(entry.getKey());
                fnaQuestionResponse.addAnswerOption(entry.getValue());
                efnaProfileDataResponse.addQuestionResponse(fnaQuestionResponse);
            }
        }
        sidRegistrationRequest.setEfnaProfileData(efnaProfileDataResponse);
        return sidRegistrationRequest;
    }

    /**
     * When AnalyticsTracker.isInvestmentIdAdded() is true, only the request body is sent, with
     * dbidV2 headers. Otherwise the whole request goes through the plain endpoint. Both branches
     * pass the response to onData unchanged.
     */
    public void createInvestmentAccount(CreateInvestmentAccountRequest request) {
        if (AnalyticsTracker.isInvestmentIdAdded()) {
            addDisposable(apiService.createInvestmentAccountWithHeaders(request.getRequestBody(), ApiHeaders.dbidV2Headers())
                    .subscribe(new ApiResponseHandler<CreateInvestmentAccountResponse>(true, request, CreateInvestmentAccountResponse.class, super.getView()) {
                        @Override
                        public void process(@NonNull CreateInvestmentAccountResponse response) {
                            ApiBackedService.this.getView().onData(response);
                        }
                    }, super.errorHandler));
        } else {
            addDisposable(apiService.createInvestmentAccount(request)
                    .subscribe(new ApiResponseHandler<CreateInvestmentAccountResponse>(true, request, CreateInvestmentAccountResponse.class, super.getView()) {
                        @Override
                        public void process(@NonNull CreateInvestmentAccountResponse response) {
                            ApiBackedService.this.getView().onData(response);
                        }
                    }, super.errorHandler));
        }
    }

    /**
     * Stores null rather than an empty map, so getSelectedOptions returns null afterwards.
     */
    public void clearSelectedOptions() {
        sessionStore.putData("SID_SELECTED_OPTIONS", null);
    }

    /**
     * Creates the map on first use, otherwise reuses the stored one, which must be a HashMap for
     * the cast. put overwrites an existing key, so each question keeps at most one option.
     */
    public void saveSelectedOption(AnswerOption option, String code) {
        Map<String, AnswerOption> selectedOptions;
        if(sessionStore.getData("SID_SELECTED_OPTIONS") == null) {
            selectedOptions = new HashMap<>();
        } else {
            selectedOptions = (HashMap<String, AnswerOption>) sessionStore.getData("SID_SELECTED_OPTIONS");
        }
        selectedOptions.put(code, option);
        sessionStore.putData("SID_SELECTED_OPTIONS", selectedOptions);
    }

    /**
     * The version string in the headers is 2.6.0 when the risk-profile flag is on and 2.5.0
     * otherwise. The body comes from buildSidRegistrationRequest, so picks must be saved first;
     * the score is shown through the view.
     */
    public void submitRiskScore(String idNum) {

        addDisposable(apiService.getRiskScore(ApiHeaders.actionHeaders(idNum, AnalyticsTracker.isRiskProfileEnabled() ? "2.6.0" : "2.5.0"), buildSidRegistrationRequest())
                .subscribe(new ApiResponseHandler<RiskScoreResponse>(true, new RiskProfileAnswersRequest(), RiskScoreResponse.class, super.getView()) {
                    @Override
                    public void process(@NonNull RiskScoreResponse riskScore) {
                        ApiBackedService.this.getView().showRiskScore(riskScore);
                    }
                }, super.errorHandler));
    }

    /**
     * Clears both session keys, so fetchFnaOptions must run again before any option lookup can
     * succeed.
     */
    public void clearAllFnaData() {
        sessionStore.putData("investments/customer-risk-profile/efna/answers", null);
        sessionStore.putData("SID_SELECTED_OPTIONS", null);
    }

    /**
     * Removes one pick if it is present and writes the map back; with no map, null is stored
     * again.
     */
    public void removeSelectedOption(String qCode) {
        Map<String, AnswerOption> selectedOptions = (HashMap<String, AnswerOption>) sessionStore.getData("SID_SELECTED_OPTIONS");
        if(selectedOptions != null && selectedOptions.containsKey(qCode)) {
            selectedOptions.remove(qCode);
        }
        sessionStore.putData("SID_SELECTED_OPTIONS", selectedOptions);
    }

    /**
     * Sets selected to false on each option of qCode in the cached response. A response must
     * already be cached, since a null cache throws NullPointerException at getEfnaProfileData.
     */
    public void unmarkAnswers(String qCode) {
        FnaOptionsResponse response = (FnaOptionsResponse) sessionStore.getData("investments/customer-risk-profile/efna/answers");
        EfnaProfileDataResponse efnaProfileDataResponse = response.getEfnaProfileData();
        List<AnswerOption> options = getQuestionOptions(efnaProfileDataResponse, qCode);
        for(AnswerOption option: options) {
            option.setSelected(false);
        }
    }

    /**
     * Removes the session pick first, then clears the selected flags in the cached options, so
     * both places where an answer is held are reset.
     */
    public void removeAnswer(String qCode) {
        removeSelectedOption(qCode);
        unmarkAnswers(qCode);
    }

    /**
     * Only FNA04 to FNA06 have hints, and any other code returns an empty string. A null code
     * throws NullPointerException from the switch.
     */
    public String getHintForCode(Context context, String code) {
        switch (code) {
            case "FNA04":
                return context.getString(R.string.est_fna_4_hint);
            case "FNA05":
                return context.getString(R.string.est_fna_5_hint);
            case "FNA06":
                return context.getString(R.string.est_fna_6_hint);
        }
        return "";
    }

    /**
     * Unchecked cast of the session map; returns null when nothing has been saved or after
     * clearing.
     */
    public Map<String, AnswerOption> getSelectedOptions() {
        return (Map<String, AnswerOption>) sessionStore.getData("SID_SELECTED_OPTIONS");
    }

    /**
     * Keeps the order of the given codes and skips codes with no pick. For example, [FNA01, FNA02]
     * with only FNA02 picked gives one value. A null map or a null list gives an empty list.
     */
    public List<String> getSelectedAnswerValues(List<String> selectedQuestionCodes) {
        List<String> answerValues = new ArrayList<>();
        Map<String, AnswerOption> map = getSelectedOptions();
        if(map != null && selectedQuestionCodes != null) {
            for(String code: selectedQuestionCodes) {
                if(map.containsKey(code)) {
                    answerValues.add(map.get(code).getAnswerValue());
                }
            }
        }
        return answerValues;
    }

    /**
     * Builds the body from two sources. The single investment account model supplies the
     * investment id (an empty string when missing) and up to two related ids. The response itself
     * supplies the external agency ids.
     */
    public CreateInvestmentAccountRequest buildCreateAccountRequest(InvestmentAccountResponse investmentAccountResponse, String answerValue) {
        // model stays null for a null response, so the investment account is sent without an id or
        // related ids.
        InvestmentAccountModel model = null;
        if(investmentAccountResponse != null) {
            model = investmentAccountResponse.getDBSSingleInvestmentAccount();
        }
        CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody requestBody = new CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody();
        CreateInvestmentAccountRequest.InvestmentAccountRequest investmentAccount = new CreateInvestmentAccountRequest.InvestmentAccountRequest();
        if(model != null) {
            investmentAccount.setInvestmentId(StringUtils2.isNotEmpty(model.getInvestmentId()) ? model.getInvestmentId() : "");
            String ifuaNumberValue = model.getIFUANumberValue();
            List<InvestmentAccountModel.RelatedId> relatedIds = new ArrayList<>();
            InvestmentAccountModel.RelatedId ifuaRelatedId = new InvestmentAccountModel.RelatedId();
            // The IFUA value is added before the ST value, both with type SInvest, and each only
            // when it is non-empty.
            if(StringUtils2.isNotEmpty(ifuaNumberValue)) {
                ifuaRelatedId.setIdType("SInvest");
                ifuaRelatedId.setIdValue(ifuaNumberValue);
                relatedIds.add(ifuaRelatedId);
            }
            String stNumberValue = model.getSTNumberValue();
            InvestmentAccountModel.RelatedId stRelatedId = new InvestmentAccountModel.RelatedId();
            if(StringUtils2.isNotEmpty(stNumberValue)) {
                stRelatedId.setIdType("SInvest");
                stRelatedId.setIdValue(stNumberValue);
                relatedIds.add(stRelatedId);
            }
            investmentAccount.setRelatedIds(relatedIds);
        }
        requestBody.setInvestmentAccounts(investmentAccount);
        List<CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody.KYCInfo> kycInfoList = new ArrayList<>();
        // Only null is skipped; a non-null answerValue becomes a single investmentPurpose KYC
        // entry.
        if(answerValue != null) {
            kycInfoList.add(new CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody.KYCInfo("investmentPurpose", answerValue));
        }
        requestBody.setKycInfos(kycInfoList);
        // SInvest is added before SOrchid, each only when it is non-empty; both lists are always
        // set, even when empty.
        List<InvestmentAccountModel.RelatedId> externalAgencyIds = new ArrayList<>();
        if(investmentAccountResponse != null) {
            String sInvestId = investmentAccountResponse.getSInvestIdValue();
            InvestmentAccountModel.RelatedId relatedId = new InvestmentAccountModel.RelatedId();
            if (StringUtils2.isNotEmpty(sInvestId)) {
                relatedId.setIdType("SInvest");
                relatedId.setIdValue(sInvestId);
                externalAgencyIds.add(relatedId);
            }
            String sOrchidId = investmentAccountResponse.getSOrchidIdValue();
            InvestmentAccountModel.RelatedId relatedIdOrchid = new InvestmentAccountModel.RelatedId();
            if (StringUtils2.isNotEmpty(sOrchidId)) {
                relatedIdOrchid.setIdType("SOrchid");
                relatedIdOrchid.setIdValue(sOrchidId);
                externalAgencyIds.add(relatedIdOrchid);
            }
        }
        requestBody.setExternalAgencyIds(externalAgencyIds);

        CreateInvestmentAccountRequest request = new CreateInvestmentAccountRequest();
        request.setRequestBody(requestBody);
        return request;
    }

    /**
     * ONLY_KYC and KYCANDFNA have their own messages, and every other flow result gets the
     * FNA-only message. A null flow result gives an empty string.
     */
    public String getKycFnaDescription(Context context, BondUtils.FlowResult flowResult) {
        if(flowResult != null) {
            switch (flowResult) {
                case ONLY_KYC:
                    return context.getString(R.string.kyc_only_message);
                case KYCANDFNA:
                    return context.getString(R.string.kyc_and_fna_message);
                default:
                    return context.getString(R.string.fna_only_message);
            }
        }
        return "";
    }

    /**
     * Returns the answer options of the first question whose code matches ignoring case. A new
     * empty list comes back when the data, its question list or the code is empty, or when no
     * question matches.
     */
    public List<AnswerOption> getQuestionOptions(EfnaProfileDataResponse efnaProfileData, String questionCode) {
        if(efnaProfileData != null) {
            List<FnaQuestionResponse> questionResponses = efnaProfileData.getQuestionResponses();
            if(!CollectionUtils.isEmpty(questionResponses) && StringUtils2.isNotEmpty(questionCode)) {
                FnaQuestionResponse fnaQuestionResponse = ItemStream.of(questionResponses).filter(wrapper -> isSameQuestionCode(questionCode, wrapper)).first();
                if (fnaQuestionResponse != null) {
                    return fnaQuestionResponse.getAnswerOptions();
                }
            }
        }

        return new ArrayList<>();
    }
}
