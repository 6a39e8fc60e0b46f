/*
 * Extends the base network module in two ways. First, it registers Gson deserializers for specific
 * response classes on top of the base configuration. Second, it supplies five DigiBankApi clients,
 * each built from a differently named RetrofitProvider and a different Retrofit instance of that
 * provider. The same @Named qualifier appears on each method and its parameter, so a client named
 * "offers" is built only from the "offers" provider. Some of the deserializers are given the
 * Context passed to configureGsonBuilder.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveDepositAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.TransactionResponseDeserializer;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails.RetrieveDepositAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
import com.google.gson.GsonBuilder;

import javax.inject.Named;

public class NetworkServiceModule extends NetworkModule {

    @Override
    protected GsonBuilder configureGsonBuilder(GsonBuilder gsonBuilder, Context context) {

        // The superclass configures the builder first. Gson gives later registrations priority, so
        // the adapters added below take precedence over any the base registered for the same
        // class.
        gsonBuilder = super.configureGsonBuilder(gsonBuilder, context);
        // registerTypeAdapter matches the exact declared type, so each deserializer applies to its
        // own class and not to subclasses of it.
        gsonBuilder.registerTypeAdapter(GetBillersCompositeResponse.class, new BillersCompositeDeserializer());
        gsonBuilder.registerTypeAdapter(FDTransactionHistoryResponse.class, new FDTransactionHistoryDeserializer());
        gsonBuilder.registerTypeAdapter(RetrievePersonalFinanceTransactionsResponse.class, new TransactionResponseDeserializer());
        gsonBuilder.registerTypeAdapter(ViewOtherSAResponse.class, new ViewOtherSAResponseDeserializer());
        gsonBuilder.registerTypeAdapter(GetBillersCompositeResponse.class, new BillersCompositeDeserializer());
        // This deserializer and the other context-taking ones below receive the Context given to
        // this method; the rest are built without one.
        gsonBuilder.registerTypeAdapter(RetrievePartyProductsLiteResponse.class, new PartyProductsDeserializer(context));
        gsonBuilder.registerTypeAdapter(CCLEStatementResponse.class, new CCLEStatementResponseDeserializer());
        // Each deserializer is created once per call to this method and is then shared by every
        // parse done with the Gson built from this builder.
        gsonBuilder.registerTypeAdapter(RetrieveWealthProductResponse.class, new WealthInfoDeserializer());
        gsonBuilder.registerTypeAdapter(RetrieveBondsCompositeResponse.class, new BondsCompositeResponseDeserializer());
        gsonBuilder.registerTypeAdapter(BancaResponse.class, new BancaResponseDeserializer());
        gsonBuilder.registerTypeAdapter(BudgetGraphDetailsResponse.class, new BudgetGraphDetailsDeserializer());
        gsonBuilder.registerTypeAdapter(CategoryGraphDetailsResponse.class, new CategoryGraphDetailsDeserializer());
       gsonBuilder.registerTypeAdapter(EStatementResponse.class,new EStatementResponseDeserializer());
        gsonBuilder.registerTypeAdapter(LoginResponse.class, new LoginResponseDeserializer(context));
        gsonBuilder.registerTypeAdapter(OtherAccountsResponse.class, new OtherAccountsDeserializer(context));
        gsonBuilder.registerTypeAdapter(RetrieveDepositAccountResponse.class, new DepositAccountLiteDeserializer(context));
        gsonBuilder.registerTypeAdapter(CertificateResponse.class, new CertificateResponseDeserializer(context));
        gsonBuilder.registerTypeAdapter(NotificationFragmentResponse.class, new NotificationFragmentResponseDeserializer(context));
        // Because of the exact-type match, this adapter is used only where the declared type is
        // BaseResponse itself, not a subclass.
        gsonBuilder.registerTypeAdapter(BaseResponse.class, new GenericResponseDeserializer());
        gsonBuilder.registerTypeAdapter(RetrieveDepositAccountDetailsResponse.class,new DepositAccountDetailsDeserializer(context));

        // Returns the same builder that the superclass returned, now with all of the registrations
        // above applied.
        return gsonBuilder;
    }

    /**
     * Creates the client on the provider's default getRetrofit instance; each call to create
     * returns a new proxy for the interface.
     */
    @Named("api")
    DigiBankApi provideApiService(@Named("api") RetrofitProvider retrofitProvider) {
        return retrofitProvider.getRetrofit().create(DigiBankApi.class);
    }

    /**
     * Same DigiBankApi interface, built on the cmsOffers provider's getRetrofitCached instance, so
     * only the Retrofit setup differs from the "api" client.
     */
    @Named("cmsOffers")
    DigiBankApi provideCmsOffersService(@Named("cmsOffers") RetrofitProvider retrofitProvider) {
        return retrofitProvider.getRetrofitCached().create(DigiBankApi.class);
    }

    /**
     * Built on the google provider's getRetrofitLogged instance.
     */
    @Named("google")
    DigiBankApi provideGoogleService(@Named("google") RetrofitProvider retrofitProvider){
        return retrofitProvider.getRetrofitLogged().create(DigiBankApi.class);
    }

    /**
     * Built on the cconboarding provider's getRetrofitNoAuth instance.
     */
    @Named("cconboarding")
    DigiBankApi provideCconboardingService(@Named("cconboarding") RetrofitProvider retrofitProvider) {
        return retrofitProvider.getRetrofitNoAuth().create(DigiBankApi.class);
    }

    /**
     * Built on the offers provider's getRetrofitHeaders instance.
     */
    @Named("offers")
    DigiBankApi provideOffersService(@Named("offers") RetrofitProvider retrofitProvider) {
        return retrofitProvider.getRetrofitHeaders().create(DigiBankApi.class);
    }
}
