/*
 * Drives the investment dashboard: each load or action method builds a request, calls the injected
 * API service and subscribes an ApiResponseHandler whose process method caches the response in
 * sessionStore and hands it to the view. Every subscription is registered through addDisposable.
 * Wealth products, bonds master data, exchange rates and investment accounts are stored under
 * fixed session keys that other methods read back. The build...Rows methods turn a bond order
 * response and a caller-supplied label list into display rows, choosing each label by its position
 * in that list.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveCustomerFinancialOverviewResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RetrieveSBNBondOrderDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RetrieveRedeemSBNOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public class InvestmentDashboardPresenter
		extends BasePresenter<BondSellView>
		implements ContentView3<BondSellView> {

	@Inject
	public InvestmentDashboardPresenter(@Named("api") ApiClient apiClient) {
		super(apiClient);
	}

	// Stores the accounts response on success, otherwise hands its status code on to the bonds response.
	private RetrieveBondsCompositeResponse applyAccountStatus(RetrieveBondsCompositeResponse bondsResponse, InvestmentAccountResponse accountResponse) throws Exception {
		// Called for its effect on accountResponse; unlike in hideLoading, its return value is not
		// used.
		PortfolioMapper.normalizeAccountResponse(accountResponse);

		// A null or empty status code counts as failure just like an unknown code, so the accounts
		// response is cached only for a listed success code.
		if (StringUtils2.isEmptyOrNull(accountResponse.getStatusCode())
				|| !AuthConstants.successCodes.contains(accountResponse.getStatusCode())) {
			bondsResponse.setStatusCode(accountResponse.getStatusCode());
		} else {
			sessionStore.store("RetrieveInvestmentAccounts", accountResponse);
		}

		return bondsResponse;
	}

	/**
	 * The app-init flag picks the source: with portfolio summary enabled the financial overview
	 * call replaces this one. A null init response falls back to the wealth products call.
	 */
	public void loadWealthProducts() {
		if (getAppInitResponse() != null && getAppInitResponse().isPortfolioSummaryEnabled()) {
			loadFinancialOverview();
		} else {
			RetrieveWealthProductsRequest request = new RetrieveWealthProductsRequest();
			request.setTypeOfInvestment("Wealth");
			request.setDisable2fa("true");
			addDisposable(apiService.getWealthProduct(request)
					.subscribe(new ApiResponseHandler<RetrieveWealthProductResponse>(true, request, RetrieveWealthProductResponse.class, getView()) {
						@Override
						public void accept(RetrieveWealthProductResponse rawResponse) {
							// Status S353 is rewritten to 200 with an empty wealth list before the
							// base handler sees it, so that case is passed on as a response with
							// no products. getStatusCode must be non-null here.
							if (rawResponse.getStatusCode().equalsIgnoreCase("S353")) {
								rawResponse.setStatusCode("200");
								rawResponse.setWealthInfo(new ArrayList<>());
							}

							super.accept(rawResponse);
						}

						@Override
						public void process(@NonNull RetrieveWealthProductResponse response) {
							// Cached under the same key that loadFinancialOverview writes, before
							// the view is updated.
							sessionStore.store("retrieveWealthProductsNew", response);
							getView().onData(response);
						}
					}, errorHandler));
		}

	}

	@Override
	public void showResult(BondQuotaRequest request) {
		// Fire-and-forget: onErrorComplete drops any error and no subscriber reads the result, so
		// the view hears nothing of the outcome.
		addDisposable(apiService.submitBondQuota(request).onErrorComplete().subscribe());
	}

	@Override
	public void showMessage(BondSellOrderRequest request) {
		// Sends the sell order and passes the response to the view's showSellOrderResult.
		addDisposable(apiService.getOriBondsSellOrder(request).subscribe(new ApiResponseHandler<OriBondsSellOrderResponse>(true, request, OriBondsSellOrderResponse.class, getView()) {
			@Override
			public void process(@NonNull OriBondsSellOrderResponse value) {
				getView().showSellOrderResult(value);
			}
		}, errorHandler));
	}

	@Override
	public void showDialog(BondSellOrderRequest request) {
		// Same flow as showMessage, but the call carries the customer-segment headers from
		// ApiHeaders.
		addDisposable(apiService.getOriBondsSellOrderWithHeaders(request, ApiHeaders.custSegmentHeaders()).subscribe(new ApiResponseHandler<OriBondsSellOrderResponse>(true, request, OriBondsSellOrderResponse.class, getView()) {
			@Override
			public void process(@NonNull OriBondsSellOrderResponse value) {
				getView().showSellOrderResult(value);
			}
		}, errorHandler));
	}

	@Override
	public void hideLoading() {
		// Service ID for retrieveInvestmentAccounts; this anonymous request is used only on the
		// non-filtering branch.
		MBBaseRequest request = new MBBaseRequest() {
			@Override
			public String setServiceID() {
				return "RetrieveInvestmentAccounts";
			}
		};
		// The partner filtering flag picks the endpoint. Both branches normalise the response
		// before the base handler runs, then cache it under RetrieveInvestmentAccounts and send it
		// to the view. The filtered call passes a null request to the handler.
		if (AnalyticsTracker.isPartnerInvIdFilterationEnabled()) {
			addDisposable(apiService.getInvestmentAccount(ApiHeaders.versionHeaders())
					.subscribe(new ApiResponseHandler<InvestmentAccountResponse>(true, null, InvestmentAccountResponse.class, getView()) {
						@Override
						public void accept(InvestmentAccountResponse accountResponse) {
							super.accept(PortfolioMapper.normalizeAccountResponse(accountResponse));
						}

						@Override
						public void process(@NonNull InvestmentAccountResponse accountResponse) {
							sessionStore.store("RetrieveInvestmentAccounts", accountResponse);
							getView().onData(accountResponse);
						}
					}, errorHandler));
		} else {
			addDisposable(apiService.retrieveInvestmentAccounts(request)
					.subscribe(new ApiResponseHandler<InvestmentAccountResponse>(true, request, InvestmentAccountResponse.class, getView()) {
						@Override
						public void accept(InvestmentAccountResponse accountResponse) {
							super.accept(PortfolioMapper.normalizeAccountResponse(accountResponse));
						}

						@Override
						public void process(@NonNull InvestmentAccountResponse accountResponse) {
							sessionStore.store("RetrieveInvestmentAccounts", accountResponse);
							getView().onData(accountResponse);
						}
					}, errorHandler));
		}

	}

	/**
	 * Gives the two leading amount rows (labels 0 and 1, amount in rupiah format) only for a
	 * non-null bond in long format, otherwise an empty list. The other builders prepend these
	 * rows, so their own labels start at 2.
	 */
	public List<FieldItem> buildBondAmountRows(RetrieveSBNBondOrderDetailsResponse bond, List<String> labels, boolean isLongFormat) {
		ArrayList<FieldItem> result = new ArrayList();
		if (bond != null && isLongFormat) {
			result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("0")), DigibankUtils.formatRupiah(bond.getAmount()), ""));
			result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("1")), bond.getBondName(), DigibankUtils.formatRupiah(bond.getAmount())));
		}
		return result;
	}

	public ArrayList<FieldItem> buildRedeemRows(RetrieveRedeemSBNOrderResponse item, List<String> labels) {
		ArrayList<FieldItem> result = new ArrayList<>();
		// Labels are read by fixed position, so labels needs at least seven entries, and item must
		// be non-null. Rows for labels 2, 4 and 5 are skipped when their value is empty, so the
		// result has four to seven rows.
		result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("0")), item.getCouponInterest(), ""));
		result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("1")), item.getCouponPayment(), ""));
		if (StringUtils2.isNotEmpty(item.getRedeemPeriod())) {
			result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("2")), item.getRedeemPeriod(), ""));
		}

		result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("3")), AnalyticsTracker.reformatDateWithPattern(item.getMaturityDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
		String settlementDate = item.getRedemptionSettlementDt();
		if (StringUtils2.isNotEmpty(settlementDate)) {
			result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("4")), AnalyticsTracker.reformatDateWithPattern(settlementDate, "yyyy-MM-dd", "dd MMM yyyy"), ""));
		}

		if (StringUtils2.isNotEmpty(item.getTotalRedeemAmount())) {
			result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("5")), DigibankUtils.formatRupiah(item.getTotalRedeemAmount()), ""));
		}

		result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("6")), item.getBondIssuer(), ""));
		return result;
	}

	public List<FieldItem> buildBondDetailRows(RetrieveSBNBondOrderDetailsResponse bond, List<String> labels, boolean isLongFormat) {
		ArrayList<FieldItem> result = new ArrayList();
		// Long format gives eight rows from labels 0 to 7. Short format gives four rows from
		// labels 8 to 11, so labels needs twelve entries for it. A null bond gives an empty list.
		if (bond != null) {
			if (isLongFormat) {
				result.addAll(buildBondAmountRows(bond, labels, isLongFormat));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("2")), bond.getOrderDate(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("3")), bond.getStatus(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("4")), bond.getPayment(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("5")), bond.getNtpnCode(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("6")), bond.getBillingCode(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("7")), bond.getOrderId(), ""));
			} else {
				// Dates arrive as yyyy-MM-dd and are reformatted for display; the coupon date is
				// shown as received.
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("8")), AnalyticsTracker.reformatDateWithPattern(bond.getSettlementDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("9")), AnalyticsTracker.reformatDateWithPattern(bond.getMaturityDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("10")), bond.getCouponPaymentDate(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("11")), bond.getBondIssuer(), ""));
			}
		}
		return result;
	}

	public List<FieldItem> buildBondSettlementRows(RetrieveSBNBondOrderDetailsResponse bond, List<String> labels, boolean isLongFormat) {
		ArrayList<FieldItem> result = new ArrayList();
		if (bond != null) {
			// The login response cached under digiSTLogin supplies the savings product shown in
			// the label-4 row.
			LoginResponse loginResponse = (LoginResponse) sessionStore.retrieve("digiSTLogin");
			ProdInqResponse savingsAccount = findSavingsProduct(loginResponse);
			// Only long format adds rows; a short-format call returns an empty list even for a
			// non-null bond.
			if (isLongFormat) {
				result.addAll(buildBondAmountRows(bond, labels, isLongFormat));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("3")), bond.getOrderId(), ""));
				if (savingsAccount != null) {
					String mySTStatus = savingsAccount.getProductType();
					// Product type SA is shown as the text at labels index 2, so that entry is
					// display text here, not a row title. getProductType must be non-null. With no
					// savings product found, the label-4 row is omitted, leaving five rows instead
					// of six.
					if (mySTStatus.equalsIgnoreCase("SA")) {
						mySTStatus = labels.get(Integer.parseInt("2"));
					}

					result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("4")), mySTStatus, savingsAccount.getAcctIDForShare()));
				}

				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("5")), bond.getOrderDate(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("6")), AnalyticsTracker.reformatDateWithPattern(bond.getSettlementDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
			}
		}
		return result;
	}

	public List<FieldItem> buildBondCouponRows(RetrieveSBNBondOrderDetailsResponse bond, List<String> labels, boolean isLongFormat) {
		ArrayList<FieldItem> result = new ArrayList();
		if (bond != null) {
			// Long format gives four rows from labels 0 to 3; short format gives four rows from
			// labels 4 to 7.
			if (isLongFormat) {
				result.addAll(buildBondAmountRows(bond, labels, isLongFormat));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("2")), bond.getStatus(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("3")), bond.getOrderDate(), ""));
			} else {
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("4")), AnalyticsTracker.reformatDateWithPattern(bond.getSettlementDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("5")), AnalyticsTracker.reformatDateWithPattern(bond.getMaturityDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("6")), bond.getCouponPaymentDate(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("7")), bond.getBondIssuer(), ""));
			}
		}
		return result;
	}

	public List<FieldItem> buildBondOrderRows(RetrieveSBNBondOrderDetailsResponse bond, List<String> labels, boolean isLongFormat) {
		ArrayList<FieldItem> result = new ArrayList();
		if (bond != null) {
			// Long format gives five rows from labels 0 to 4; short format gives five rows from
			// labels 5 to 9, ending with the order date.
			if (isLongFormat) {
				result.addAll(buildBondAmountRows(bond, labels, isLongFormat));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("2")), bond.getStatus(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("3")), bond.getPayment(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("4")), bond.getBillingCode(), ""));
			} else {
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("5")), AnalyticsTracker.reformatDateWithPattern(bond.getSettlementDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("6")), AnalyticsTracker.reformatDateWithPattern(bond.getMaturityDate(), "yyyy-MM-dd", "dd MMM yyyy"), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("7")), bond.getCouponPaymentDate(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("8")), bond.getBondIssuer(), ""));
				result.add(BondUtils.buildFieldValue(labels.get(Integer.parseInt("9")), bond.getOrderDate(), ""));
			}
		}
		return result;
	}

	public void loadBondsComposite() {
		BondsRequest request = new BondsRequest();
		// Caches the bonds master, the exchange rates with their as-of date and the customer risk
		// score before the view gets the response.
		addDisposable(apiService.getBondsComposite(request, BondUtils.getAppVersion())
				.subscribe(new ApiResponseHandler<RetrieveBondsCompositeResponse>(true, request, RetrieveBondsCompositeResponse.class, getView()) {
					@Override
					public void process(@NonNull RetrieveBondsCompositeResponse item) {
						Logger2.debugFormat("DashboardPresenter", "RetrieveBondsCompositeResponse: %s", item);
						sessionStore.store("retrieveListofBondsMaster", item);
						sessionStore.store("EXCHANGE_RATES", item.getExchgRates());
						sessionStore.store("EXCHANGE_RATE_DATE", item.getExchgRtAsofDate());
						FnaFlagHelper.INSTANCE.saveRiskScore(sessionStore, null, item.getCustRiskScore());
						getView().onData(item);
					}
				}, errorHandler));
	}

	public void loadBondsAndAccounts(boolean progressBar) {
		MBBaseRequest request = new MBBaseRequest() {
			@Override
			public String setServiceID() {
				return "RetrieveInvestmentAccounts";
			}
		};
		BondsRequest bondsRequest = new BondsRequest();
		Observable<RetrieveBondsCompositeResponse> bonds = apiService.getBondsComposite(bondsRequest, BondUtils.getAppVersion());

		// Same endpoint choice as hideLoading; the non-filtering call is converted with
		// toObservable so both branches give an Observable to zip.
		final Observable<InvestmentAccountResponse> accounts = AnalyticsTracker.isPartnerInvIdFilterationEnabled()
				? apiService.getInvestmentAccount(ApiHeaders.versionHeaders())
				: apiService.retrieveInvestmentAccounts(request).toObservable();
		// zipWith pairs each bonds response with an accounts response, so process runs only after
		// both calls emit, and an error from either goes to errorHandler. applyAccountStatus
		// merges each pair before the handler sees it.
		addDisposable(bonds.zipWith(accounts, new BiFunction<RetrieveBondsCompositeResponse, InvestmentAccountResponse, RetrieveBondsCompositeResponse>() {
					@Override
					public RetrieveBondsCompositeResponse apply(
							RetrieveBondsCompositeResponse bondsResponse,
							InvestmentAccountResponse accountResponse) throws Exception {
						return applyAccountStatus(bondsResponse, accountResponse);
					}
				}).subscribe(new ApiResponseHandler<RetrieveBondsCompositeResponse>(progressBar, bondsRequest, RetrieveBondsCompositeResponse.class, getView()) {
					@Override
					public void process(@NonNull RetrieveBondsCompositeResponse item) {
						sessionStore.store("retrieveListofBondsMaster", item);
						sessionStore.store("EXCHANGE_RATES", item.getExchgRates());
						sessionStore.store("EXCHANGE_RATE_DATE", item.getExchgRtAsofDate());
						FnaFlagHelper.INSTANCE.saveRiskScore(sessionStore, null, item.getCustRiskScore());
						getView().onData(item);
					}
				}, errorHandler));
	}

	public void loadFinancialOverview() {
		CustomerFinancialOverviewRequest request = new CustomerFinancialOverviewRequest();
		Map<String, String> headers = new HashMap<>();
		// This call sends an X-Version header built fresh for each request.
		headers.put("X-Version", "2.1.0");
		addDisposable(apiService.getCustomerFinancialOverview(headers, request)
				.subscribe(new ApiResponseHandler<RetrieveCustomerFinancialOverviewResponse>(true, request, RetrieveCustomerFinancialOverviewResponse.class, getView()) {
					@Override
					public void accept(RetrieveCustomerFinancialOverviewResponse response) {
						// Only status 0 reaches the base handler and process. Any other status, or
						// a null response, just hides the progress indicator, so nothing is cached
						// and the view gets no data.
						if (response != null && "0".equalsIgnoreCase(response.getStatusCode())) {
							super.accept(response);
						} else {
							getView().hideProgress();
						}

					}

					@Override
					public void process(@NonNull RetrieveCustomerFinancialOverviewResponse customerFinancialOverviewResponse) {
						// Converted to the wealth products type and stored under the same key as
						// loadWealthProducts, so readers of that key see one type whichever path
						// ran.
						RetrieveWealthProductResponse rawResponse = PortfolioMapper.toWealthProductResponse(customerFinancialOverviewResponse);
						sessionStore.store("retrieveWealthProductsNew", rawResponse);
						getView().onData(rawResponse);
					}
				}, errorHandler));
	}

	public void submitQuotaRequest(BondQuotaRequest request) {
		// Delegates to showResult, so the submission is fire-and-forget and errors are dropped.
		showResult(request);
	}

	private boolean sidFlag;

	public void setSidFlag(boolean sidFlag) {
		this.sidFlag = sidFlag;
	}
}
