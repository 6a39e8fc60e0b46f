package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * JSON body of a cashline loan submission (loan on card): the card, amount, chosen instalment plan
 * and where the money goes. Built from the loan confirmation model with the same JSON names.
 */
public class LoanSubmissionBody {

    @Expose
    @SerializedName("addPayee")
    private boolean addPayee;

    @Expose
    @SerializedName("applicationRefNumber")
    private String applicationRefNumber;

    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;

    @Expose
    @SerializedName("creditDetails")
    private CreditDetails creditDetails;

    @Expose
    @SerializedName("instalmentPlanDetails")
    private InstalmentPlanDetails instalmentPlanDetails;

    @Expose
    @SerializedName("loanAmount")
    private LoanAmount loanAmount;

    @Expose
    @SerializedName("transactionNotes")
    private String transactionNotes;

    @Expose
    @SerializedName("transferMode")
    private String transferMode;

    public void setAddPayee(boolean addPayee) {
        this.addPayee = addPayee;
    }

    public void setApplicationRefNumber(String applicationRefNumber) {
        this.applicationRefNumber = applicationRefNumber;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCreditDetails(CreditDetails creditDetails) {
        this.creditDetails = creditDetails;
    }

    public void setInstalmentPlanDetails(InstalmentPlanDetails instalmentPlanDetails) {
        this.instalmentPlanDetails = instalmentPlanDetails;
    }

    public void setLoanAmount(LoanAmount loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setTransactionNotes(String transactionNotes) {
        this.transactionNotes = transactionNotes;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }
    @Expose
    @SerializedName("isTAndCAgree")
    private boolean tAndCAgree;
    
    public void setTAndCAgree(boolean tAndCAgree) {
        this.tAndCAgree = tAndCAgree;
    }
    

    public static class CardDetails {

        @Expose
        @SerializedName("accountId")
        private String accountId;

        @Expose
        @SerializedName("cardId")
        private String cardId;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }

    public static class LoanAmount {

        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("value")
        private String value;

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class InstalmentPlanDetails {

        @Expose
        @SerializedName("instalmentPlans")
        private List<InstalmentPlan> instalmentPlans;

        public void setInstalmentPlans(List<InstalmentPlan> instalmentPlans) {
            this.instalmentPlans = instalmentPlans;
        }
    }

    public static class InstalmentPlan {

        @Expose
        @SerializedName("plans")
        private List<Plan> plans;

        public void setPlans(List<Plan> plans) {
            this.plans = plans;
        }
    }

    public static class Plan {

        @Expose
        @SerializedName("instalmentTenor")
        private List<InstalmentTenor> instalmentTenor;

        @Expose
        @SerializedName("monthlyInstalmentAmount")
        private String monthlyInstalmentAmount;

        @Expose
        @SerializedName("planId")
        private String planId;

        public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }
        public void setInstalmentTenors(List<InstalmentTenor> instalmentTenor) {
            this.instalmentTenor = instalmentTenor;
        }
    }

    public static class InstalmentTenor {

        @Expose
        @SerializedName("interestRateForMonth")
        private String interestRateForMonth;

        @Expose
        @SerializedName("promoInterestRate")
        private String promoInterestRate;

        @Expose
        @SerializedName("tenor")
        private String tenor;

        public void setInterestRateForMonth(String interestRateForMonth) {
            this.interestRateForMonth = interestRateForMonth;
        }

        public void setPromoInterestRate(String promoInterestRate) {
            this.promoInterestRate = promoInterestRate;
        }

        public void setTenor(String tenor) {
            this.tenor = tenor;
        }
    }

    public static class CreditDetails {

        @Expose
        @SerializedName("creditAccount")
        private CreditAccount creditAccount;

        @Expose
        @SerializedName("payeeDetails")
        private PayeeDetails payeeDetails;

        public void setCreditAccount(CreditAccount creditAccount) {
            this.creditAccount = creditAccount;
        }

        public void setPayeeDetails(PayeeDetails payeeDetails) {
            this.payeeDetails = payeeDetails;
        }
    }

    public static class CreditAccount {

        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;

        @Expose
        @SerializedName("bankCode")
        private String bankCode;

        @Expose
        @SerializedName("bankName")
        private String bankName;

        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("customerName")
        private String customerName;

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }
    }

    public static class PayeeDetails {

        @Expose
        @SerializedName("bankCode")
        private String bankCode;

        @Expose
        @SerializedName("beneficiaryCategory")
        private String beneficiaryCategory;

        @Expose
        @SerializedName("beneficiaryName")
        private String beneficiaryName;

        @Expose
        @SerializedName("branchCode")
        private String branchCode;

        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("customerName")
        private String customerName;

        @Expose
        @SerializedName("isCitizen")
        private Boolean isCitizen;

        @Expose
        @SerializedName("isResident")
        private Boolean isResident;

        @Expose
        @SerializedName("payeeAccountNumber")
        private String payeeAccountNumber;

        @Expose
        @SerializedName("payeeBankId")
        private String payeeBankId;

        @Expose
        @SerializedName("payeeBankName")
        private String payeeBankName;

        @Expose
        @SerializedName("payeeId")
        private String payeeId;

        @Expose
        @SerializedName("payeeName")
        private String payeeName;

        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;

        @Expose
        @SerializedName("payeeType")
        private String payeeType;

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBeneficiaryCategory(String beneficiaryCategory) {
            this.beneficiaryCategory = beneficiaryCategory;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setIsCitizen(Boolean isCitizen) {
            this.isCitizen = isCitizen;
        }

        public void setIsResident(Boolean isResident) {
            this.isResident = isResident;
        }

        public void setPayeeAccountNumber(String payeeAccountNumber) {
            this.payeeAccountNumber = payeeAccountNumber;
        }

        public void setPayeeBankId(String payeeBankId) {
            this.payeeBankId = payeeBankId;
        }

        public void setPayeeBankName(String payeeBankName) {
            this.payeeBankName = payeeBankName;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }
    }
}
