/*
 * Stand-in for the bank's mobile banking server (outside code, not reachable here): an HTTP
 * server on this machine's loopback address that answers the app's DigiBankApi calls with plain
 * JSON (no "isSecureRes", so ResponseDecryptInterceptor passes it through), computed from the
 * request and the stand-in's own state (BackendState). Point the app's base URL at baseUrl().
 */
package com.lorsatix.backend;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

public final class BankBackend implements Closeable {

    /** The path the app's base URL ends with (OfferGlideModule.buildBaseUrl). */
    public static final String BASE_PATH = "/services/KGIDMB/";

    private final BackendState state;
    private final BackendDispatcher dispatcher;
    private final MockWebServer server = new MockWebServer();

    public BankBackend(BackendState state) {
        this.state = state;
        this.dispatcher = new BackendDispatcher(state, BASE_PATH);
        StartService.register(dispatcher, state);
        LoginService.register(dispatcher, state);
        PeekBalanceService.register(dispatcher, state);
        AccountsService.register(dispatcher, state);
        TransferService.register(dispatcher, state);
        InboxService.register(dispatcher, state);
        PayeeService.register(dispatcher, state);
        BillerService.register(dispatcher, state);
        ScheduleService.register(dispatcher, state);
        TransferSetupService.register(dispatcher, state);
        DigistoreService.register(dispatcher, state);
        MerchantService.register(dispatcher, state);
        QrisService.register(dispatcher, state);
        RemittanceService.register(dispatcher, state);
        BiFastService.register(dispatcher, state);
        PaymentOrderService.register(dispatcher, state);
        CardsService.register(dispatcher, state);
        CardPinService.register(dispatcher, state);
        CreditCardService.register(dispatcher, state);
        InstalmentService.register(dispatcher, state);
        RewardsService.register(dispatcher, state);
        SmartInstalmentService.register(dispatcher, state);
        CreditLineService.register(dispatcher, state);
        CashLineDisbursementService.register(dispatcher, state);
        CardOnboardingService.register(dispatcher, state);
        UnsecuredLoanService.register(dispatcher, state);
        DepositService.register(dispatcher, state);
        InvestmentService.register(dispatcher, state);
        MaxiService.register(dispatcher, state);
        UnitTrustService.register(dispatcher, state);
        SbnService.register(dispatcher, state);
        FcyDepositService.register(dispatcher, state);
        BondTradeService.register(dispatcher, state);
        InsuranceService.register(dispatcher, state);
        DashboardService.register(dispatcher, state);
        ProfileService.register(dispatcher, state);
        RecoveryService.register(dispatcher, state);
        SpendingService.register(dispatcher, state);
        HelpService.register(dispatcher, state);
        RmAppointmentService.register(dispatcher, state);
        DigiPrimeService.register(dispatcher, state);
        MatEventService.register(dispatcher, state);
        OffersService.register(dispatcher, state);
        DeviceService.register(dispatcher, state);
        RegistrationService.register(dispatcher, state);
        HistoryService.register(dispatcher, state);
        ManageAccountService.register(dispatcher, state);
        OnboardingService.register(dispatcher, state);
        LoanIdentityService.register(dispatcher, state);
        McaService.register(dispatcher, state);
        AssistantService.register(dispatcher, state);
        MapsService.register(dispatcher, state);
        LocationService.register(dispatcher, state);
        ContentService.register(dispatcher, state);
        GameService.register(dispatcher, state);
        TreasureUpgradeService.register(dispatcher, state);
        server.setDispatcher(dispatcher);
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    public BankBackend start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** e.g. "http://127.0.0.1:41234/services/KGIDMB/" */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + BASE_PATH;
    }

    public BackendState state() {
        return state;
    }

    public List<String> unhandledRoutes() {
        return dispatcher.unhandledRoutes();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    /**
     * Runs the stand-in on its own: {@code BankBackend [port]}. Prints the base URL for the app's
     * setting and serves until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BankBackend backend = new BankBackend(BackendState.withDemoCustomer()).start(port);
        System.out.println(backend.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                backend.close();
            } catch (IOException ignored) {
                // shutting down
            }
        }));
        Thread.currentThread().join();
    }
}
