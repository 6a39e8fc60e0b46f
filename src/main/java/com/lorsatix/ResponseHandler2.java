/*
 * Handles a Retrofit response whose body is a JSON object. It reads the body's serviceID, turns
 * the body into a BaseResponse with the deserializer chosen for that service (or with Gson and
 * classOfT for any other service), and then checks the status code. Accepted codes go to the
 * subclass's handleResponse, and rejected ones go to ResponseErrorHandler. The one BaseView given
 * at construction shows progress when the handler is created, hides it once a response arrives,
 * and receives a message for a null response or any exception thrown along the way.
 */
package com.lorsatix;

import retrofit2.Response;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.TransactionResponseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public abstract class ResponseHandler2<T extends Response<JsonObject>> implements ThrowingConsumer<T> {

	private final BaseRequest baseRequest;
	/**
	 * Gson target class, used only for service IDs that have no case in the switch.
	 */
	private final Class<? extends BaseResponse> classOfT;
	BaseView view;

	private final boolean progressEnabled=true;

	public ResponseHandler2(boolean progressEnabled, BaseRequest baseRequest, Class<? extends BaseResponse> classOfT, BaseView view) {
		this.baseRequest = baseRequest;
	    this.classOfT = classOfT;
	    this.view = view;

		// The constructor parameter, not the field of the same name, decides this; progress shows
		// right away, before any response, and only when a view exists.
		if(progressEnabled && view!=null) {
			view.showProgress("");
		}
	}

	/**
	 * Passes a response with an unaccepted status code to the error handler.
	 */
	private <T extends BaseResponse> void handleApiError(T response) {

		Logger5.debug(ResponseHandler2.class.getSimpleName(), "<BC> handleAPIError -Start");
		// A new ResponseErrorHandler is made for each rejected response and tied to the same view.
		ResponseErrorHandler<T> handler = new ResponseErrorHandler<>(view);
		handler.handleResponse(response);
	}

	@Override
	public void accept(T apiResponse) {
		// accept needs a non-null view, because the null check, the normal path and every catch
		// block all call it.
		try {
			// The idling counter goes up on every call, before the null check.
			EspressoIdlingRegistry.increment();
			// A null response hides progress and ends with a fixed message, and no subclass method
			// runs.
			if(apiResponse == null) {
				view.hideProgress();
				view.showMessage("Null response received !","");
				return;
			}

			BaseResponse response = null;
			Logger5.errorChunked(ResponseHandler2.class.getSimpleName(), " <3FA>"+"- shouldShowProcessDialog failed ");
			// Progress is hidden before parsing, so it is already gone if parsing or the status
			// check fails later.
			view.hideProgress();
			// A null body, or a body without serviceID, throws NullPointerException on the next
			// line and ends in the first catch block.
			JsonObject responseJson = apiResponse.body();
			String serviceID = responseJson.get("serviceID").getAsString();
			// A String switch compares with equals, so service IDs must match in exact case; each
			// case leaves a BaseResponse in response.
			switch (serviceID) {
				// digiSTLogin and reloadDashboardComposite both go through
				// LoginResponseDeserializer.parseLoginResponse.
				case "digiSTLogin":
					// Deserializers that take a Context get it from the view when the response is
					// parsed.
					Context context = view.getContext2();
					LoginResponseDeserializer loginResponseDeserializer = new LoginResponseDeserializer(context);
					response = loginResponseDeserializer.parseLoginResponse(responseJson);
					break;

				case "retrievePartyProductsLite":
					Context partyProductsContext = view.getContext2();
					PartyProductsDeserializer partyProductsDeserializer = new PartyProductsDeserializer(partyProductsContext);
					response = partyProductsDeserializer.parseResponse(responseJson);
					break;

				case "viewOtherAccounts":
					Context otherAccountsContext = view.getContext2();
					OtherAccountsDeserializer otherAccountsDeserializer = new OtherAccountsDeserializer(otherAccountsContext);
					response = otherAccountsDeserializer.parseResponse(responseJson);
					break;

				case "retrieveDepositAccountDetails_lite":
					Context depositAccountContext = view.getContext2();
					DepositAccountLiteDeserializer depositAccountDeserializer = new DepositAccountLiteDeserializer(depositAccountContext);
					response = depositAccountDeserializer.parseResponse(responseJson);
					break;

				case "retrieveTransactionHistory":
					ViewOtherSAResponseDeserializer achDepositAccountDeserializer = new ViewOtherSAResponseDeserializer();
					response = achDepositAccountDeserializer.parseResponse(responseJson);
					break;

				case "retrieveFDTransactionHistory":
					FDTransactionHistoryDeserializer fdTransactionHistoryDeserializer = new FDTransactionHistoryDeserializer();
					response = fdTransactionHistoryDeserializer.parseResponse(responseJson);
					break;

				case "getBillersComposite":
					BillersCompositeDeserializer billersCompositeDeserializer = new BillersCompositeDeserializer();
					response = billersCompositeDeserializer.fromJsonObject(responseJson);
					break;

				case "retrieveFDReceiptList":
					Context certificateContext = view.getContext2();
					CertificateResponseDeserializer certificateResponseDeserializer = new CertificateResponseDeserializer(certificateContext);
					response = certificateResponseDeserializer.parseResponse(responseJson);
					break;

				case "retrieveDepositAccountEStatementList":
					EStatementResponseDeserializer eStatementResponseDeserializer = new EStatementResponseDeserializer();
					response = eStatementResponseDeserializer.parse(responseJson);
					break;

				case "retrieveDepositAccountDetails":
					Context depositDetailsContext = view.getContext2();
					DepositAccountDetailsDeserializer depositAccountDetailsDeserializer = new DepositAccountDetailsDeserializer(depositDetailsContext);
					response = depositAccountDetailsDeserializer.parseResponse(responseJson);
					break;

				case "pfmCategoryGraphDetails":
					CategoryGraphDetailsDeserializer categoryGraphDetailsDeserializer = new CategoryGraphDetailsDeserializer();
					response = categoryGraphDetailsDeserializer.parseResponse(responseJson);
					break;

				case "pfmBudgetGraphDetails":
					BudgetGraphDetailsDeserializer budgetGraphDetailsDeserializer = new BudgetGraphDetailsDeserializer();
					response = budgetGraphDetailsDeserializer.parseResponse(responseJson);
					break;

				case "retrieveCardEStatementList":
					CCLEStatementResponseDeserializer ccleStatementResponseDeserializer = new CCLEStatementResponseDeserializer();
					response = ccleStatementResponseDeserializer.parseResponse(responseJson);
					break;

				case "retrievePersonalFinanceTrans":
					TransactionResponseDeserializer transactionResponseDeserializer = new TransactionResponseDeserializer();
					response = transactionResponseDeserializer.parseResponse(responseJson);
					break;

				case "reloadDashboardComposite":
					Context reloadDashboardContext = view.getContext2();
					LoginResponseDeserializer lResponseDeserializer = new LoginResponseDeserializer(reloadDashboardContext);
					response = lResponseDeserializer.parseLoginResponse(responseJson);
					break;

				case "retrieveInappCorrespondenceNewList":
					Context notificationContext = view.getContext2();
					NotificationFragmentResponseDeserializer notificationFragmentResponseDeserializer = new NotificationFragmentResponseDeserializer(notificationContext);
					response = notificationFragmentResponseDeserializer.parseResponse(responseJson);
					break;

				case "retrieveWealthProductsNew":
					WealthInfoDeserializer wealthInfoDeserializer = new WealthInfoDeserializer();
					response = wealthInfoDeserializer.parseResponse(responseJson);
					break;

				case "retrieveBancaProducts":
					BancaResponseDeserializer bancaResponseDeserializer = new BancaResponseDeserializer();
					response = bancaResponseDeserializer.parse(responseJson);
					break;

				// Any other service ID falls back to plain Gson mapping onto classOfT.
				default:
					response = new Gson().fromJson(responseJson, classOfT);
					break;
			}

			// If a deserializer returns null, this line throws NullPointerException and the view
			// shows that exception's message.
			String statusCode = response.getStatusCode();
			// serviceID is read again from the body and stored on every parsed response, whichever
			// path built it.
			response.setServiceId(responseJson.get("serviceID").getAsString());
			// This runs before the status check, so rejected responses reach setAwsData too.
			ApiResponseHandler.setAwsData(response, view);
			// A rejected code stops here: handleResponse is skipped and only the error handler
			// sees the response.
			if (!isValidStatusCode(statusCode)) {
				view.hideProgress();
				handleApiError(response);
				return;
			}
			// Any exception thrown by the subclass's handleResponse is caught below and shown on
			// the view like a parse failure.
			this.handleResponse(response);
			return;

		} catch(NullPointerException e) {
			Logger5.printTrace(e);
			view.showMessage("", e.getMessage());
		} catch(ClassCastException e) {
			Logger5.printTrace(e);
			view.showMessage("", e.getMessage());
		} catch(IllegalStateException e) {
			Logger5.printTrace(e);
			view.showMessage("", e.getMessage());
		} catch(Exception e) {
			Logger5.printTrace(e);
			view.showMessage("", e.getMessage());
		}
	}

	/**
	 * Receives only responses whose status code passed isValidStatusCode; its type parameter T is
	 * separate from the class's T.
	 */
	public abstract <T extends BaseResponse> void handleResponse(@NonNull T response) throws Exception;

	/**
	 * Matches case-insensitively against a fixed list; for example, "ok" and "s001" pass and
	 * "S002" fails, and a null code is handled by the isEmptyOrNull check before any comparison.
	 */
	public boolean isValidStatusCode(String statusCode) {

		Logger5.debug(ResponseHandler2.class.getSimpleName(), "<isValid> -Start");

		if(!StringUtils4.isEmptyOrNull(statusCode)
				&&  (statusCode.equalsIgnoreCase("0")
				|| statusCode.equalsIgnoreCase("S001")
				|| statusCode.equalsIgnoreCase("S532")
				|| statusCode.equalsIgnoreCase("S533")
				|| statusCode.equalsIgnoreCase("6001")
				|| statusCode.equalsIgnoreCase("6003")
				|| statusCode.equalsIgnoreCase("4031")
				|| statusCode.equalsIgnoreCase("6004")
				|| statusCode.equalsIgnoreCase("6008")
				|| statusCode.equalsIgnoreCase("OK")
				|| statusCode.equalsIgnoreCase("999")) ){
			Logger5.debug(ResponseHandler2.class.getSimpleName(), "<isValid> -True");
			return true;
		} else {
			Logger5.debug(ResponseHandler2.class.getSimpleName(), "<isValid> -False");
			return false;
		}
	}

}
