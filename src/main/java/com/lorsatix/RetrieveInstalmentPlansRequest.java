/*
 * A serializable request tied to the "retrieveInstalmentPlans" service ID that carries card,
 * account, merchant, transaction and product data as plain strings. Callers fill only the fields
 * they need through the setters. The class has no getters and runs no checks, so whatever is set,
 * including null or empty strings, is kept as given.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or renaming fields changes it.
 */
public class RetrieveInstalmentPlansRequest extends MBBaseRequest implements Serializable{
	/**
	 * Card and account identity.
	 */
	private String MainCard;
	private String SupplyCard;
	private String AcctId;
	private String CardType;
	/**
	 * Merchant details of the transaction.
	 */
	private String MerchantNum;
	private String MerchantStoreNum;
	private String MerchantOrgName;
	private String MerchantCat;
	private String TranCode;
	private String TranDesc;
	private String BillTranAmt;
	private String TranAuthCode;
	private String TranType;
	private String PostingDate;
	private String BillerCurrency;
	private String ProdType;
	private String ProdDesc;
	private String CreditPlan;
	private String TranAmt;
	private String TranAmtCurrency;
	private String SPTranBatchNum;
	private String SPTranRef;
    private String TranDate;
	private String cardProdSuppDtls;
	private String cardId;

	@Override
	public String setServiceID() {
		return "retrieveInstalmentPlans";
	}
	/**
	 * Each setter stores its argument unchanged, and nothing converts or validates the string
	 * values, such as amounts or dates.
	 */
	public void setMainCard(String mainCard) {
		MainCard = mainCard;
	}
	public void setSupplyCard(String supplyCard) {
		SupplyCard = supplyCard;
	}
	public void setAcctId(String acctId) {
		AcctId = acctId;
	}
	public void setCardType(String cardType) {
		CardType = cardType;
	}
	public void setMerchantNum(String merchantNum) {
		MerchantNum = merchantNum;
	}
	public void setMerchantStoreNum(String merchantStoreNum) {
		MerchantStoreNum = merchantStoreNum;
	}
	public void setMerchantOrgName(String merchantOrgName) {
		MerchantOrgName = merchantOrgName;
	}
	public void setMerchantCat(String merchantCat) {
		MerchantCat = merchantCat;
	}
	public void setTranCode(String tranCode) {
		TranCode = tranCode;
	}
	public void setTranDesc(String tranDesc) {
		TranDesc = tranDesc;
	}
	public void setBillTranAmt(String billTranAmt) {
		BillTranAmt = billTranAmt;
	}
	public void setTranAuthCode(String tranAuthCode) {
		TranAuthCode = tranAuthCode;
	}
	public void setTranType(String tranType) {
		TranType = tranType;
	}
	public void setPostingDate(String postingDate) {
		PostingDate = postingDate;
	}
	public void setBillerCurrency(String billerCurrency) {
		BillerCurrency = billerCurrency;
	}
	public void setProdType(String prodType) {
		ProdType = prodType;
	}
	public void setProdDesc(String prodDesc) {
		ProdDesc = prodDesc;
	}
	public void setCreditPlan(String creditPlan) {
		CreditPlan = creditPlan;
	}
	public void setTranAmt(String tranAmt) {
		TranAmt = tranAmt;
	}
	public void setTranAmtCurrency(String tranAmtCurrency) {
		TranAmtCurrency = tranAmtCurrency;
	}
	/**
	 * The parameter has the same name as the field, so this. is needed; without it the assignment
	 * would write the parameter to itself.
	 */
	public void setSPTranBatchNum(String SPTranBatchNum) {
		this.SPTranBatchNum = SPTranBatchNum;
	}
	public void setSPTranRef(String SPTranRef) {
		this.SPTranRef = SPTranRef;
	}

	public void setTranDate(String tranDate) {
		TranDate = tranDate;
	}

	public void setCardProdSuppDtls(String cardProdSuppDtls) {
		this.cardProdSuppDtls = cardProdSuppDtls;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
}
