package com.lorsatix;

import com.lorsatix.id.dbsdigibank.DBIDApplication;

import javax.inject.Provider;

/**
 * Holds the generated app-level component. Subcomponent factories reach shared bindings only
 * through the `AppComponentImpl` instance passed to them.
 */
public final class DaggerAppComponent {

    /**
     * Each field below is a `Provider` for one subcomponent factory type. Every field is null
     * until `initialize` assigns it, so no lookup may read a field before `initialize` has run.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Declaration order here has no effect. The fields are plain references filled in one by
         * one in `initialize`, and none is read during construction.
         */
        private Provider<fb3.a> A3;
        private Provider<ha3.a> A4;
        private Provider<rb3.a> B3;
        private Provider<sa3.a> B4;
        private Provider<nb3.a> C3;
        private Provider<h93.a> C4;
        private Provider<p33.a> D3;
        private Provider<ForgotPasswordEmailIdComponent.Factory> forgotPasswordEmailIdFactoryProvider;
        private Provider<q23.a> E3;
        private Provider<xd3.a> E4;
        private Provider<q43.a> F3;
        private Provider<yd3.a> F4;
        private Provider<f63.a> G3;
        private Provider<zd3.a> G4;
        private Provider<vb3.a> H3;
        private Provider<i83.a> H4;
        private Provider<s53.a> I3;
        private Provider<ForgotPasswordSplitOtpInjector.Builder> forgotPasswordSplitOTPFactoryProvider;
        private Provider<m53.a> J3;
        private Provider<ForgotPasswordSuccessComponent.Factory> forgotPasswordSuccessFactoryProvider;
        private Provider<s83.a> K3;
        private Provider<ForgotPasswordExistingCardComponent.Builder> forgotPasswordExistingCardFactoryProvider;
        private Provider<k83.a> L3;
        private Provider<jg3.a> L4;
        private Provider<v73.a> M3;
        private Provider<bb3.a> M4;
        private Provider<v33.a> N3;
        private Provider<ig3.a> N4;
        private Provider<z53.a> O3;
        private Provider<kg3.a> O4;
        private Provider<u53.a> P3;
        private Provider<kd3.a> P4;
        private Provider<t53.a> Q3;
        private Provider<ba3.a> R3;
        private Provider<ca3.a> S3;
        private Provider<og3.a> T3;
        private Provider<ChangePasswordSuccessContract.ViewCallback> changePasswordSuccessComponentFactoryProvider;
        private Provider<hg3.a> U3;
        private Provider<y33.a> ccLimitSettingSubcomponentFactoryProvider;
        private Provider<je3.a> V3;
        private Provider<PermanentLimitComponent.Builder> ccPermanentLimitIncreaseComponentFactoryProvider;
        private Provider<me3.a> W3;
        private Provider<a93.a> X2;
        private Provider<ie3.a> X3;
        private Provider<e63.a> Y2;
        private Provider<kf3.a> Y3;
        private Provider<b93.a> Z2;
        private Provider<f23.a> Z3;
        private Provider<b43.a> a3;
        private Provider<e23.a> a4;
        private Provider<s33.a> b3;
        private Provider<if3.a> b4;
        private Provider<u43.a> c0;
        private Provider<q33.a> c3;
        private Provider<jf3.a> c4;
        private Provider<t33.a> d3;
        private Provider<n63.a> d4;
        private Provider<s23.a> e3;
        private Provider<m63.a> e4;
        private Provider<fa3.a> f3;
        private Provider<c63.a> f4;
        private Provider<w23.a> g3;
        private Provider<bg3.a> g4;
        private Provider<xa3.a> selectFcAccountComponentBuilderProvider;
        private Provider<o63.a> h3;
        private Provider<sf3.a> h4;
        private Provider<z73.a> i3;
        private Provider<rf3.a> i4;
        private Provider<x43.a> j3;
        private Provider<lg3.a> j4;
        private Provider<m73.a> k3;
        private Provider<sg3.a> k4;
        private Provider<l83.a> k5;
        private Provider<InvestmentProductCallback.Factory> investmentProductComponentFactoryProvider;
        private Provider<rg3.a> l4;
        private Provider<i23.a> m0;
        private Provider<pb3.a> m3;
        private Provider<mg3.a> m4;
        private Provider<n53.a> deleteRecurringTransferCallbackInjectorFactoryProvider;
        private Provider<q83.a> n3;
        private Provider<pf3.a> n4;
        private Provider<k23.a> o0;
        private Provider<j83.a> o3;
        private Provider<eh3.a> o4;
        private Provider<ob3.a> p3;
        private Provider<jd3.a> p4;
        private Provider<h23.a> aobCaseCreatedContractCallbackInjectorFactoryProvider;
        private Provider<m33.a> q3;
        private Provider<id3.a> q4;
        private Provider<sc3.a> q5;
        private Provider<od3.a> q6;
        private Provider<l33.a> r3;
        private Provider<hd3.a> r4;
        private Provider<p83.a> s3;
        private Provider<PayeeCorriderBankListSubcomponent.Builder> payeeCorriderBankListFactoryProvider;
        private Provider<com.lorsatix.j6.a> t;
        private Provider<f83.a> t2;
        private Provider<xb3.a> t3;
        private Provider<uf3.a> t4;
        private Provider<wb3.a> u3;
        private Provider<PayeeCorridorSwiftCityView.Listener> payeeCorriderSwiftCityListFactoryProvider;
        private Provider<dc3.a> v3;
        private Provider<t83.a> v4;
        private Provider<a43.a> w3;
        private Provider<ka3.a> w4;
        private Provider<rv3> w7;
        private Provider<z33.a> x3;
        private Provider<s73.a> x4;
        private Provider<com.lorsatix.v5.a> y;
        private Provider<c73.a> payeeHistorySubcomponentFactoryProvider;
        private Provider<CategoryGraphDetailsSubcomponent.Builder> categoryGraphDetailsComponentFactoryProvider;
        private Provider<z93.a> y4;
        private Provider<SetBudgetSubcomponent.Builder> setBudgetComponentFactoryProvider;
        private Provider<ma3.a> z4;
        /**
         * Inside each anonymous `Provider` below, `this` means the `Provider` itself, not the
         * component. This field gives those bodies a direct reference to the enclosing component
         * instance. It is set by its field initializer before any constructor body runs, so it is
         * already non-null when `initialize` builds the providers.
         */
        private final DaggerAppComponent.AppComponentImpl self = this;

        // Registers the providers of the subcomponent factories, each bound to this component.
        private void initialize(ServiceModule appModule, NetworkServiceModule request, ComponentModule communicatorConfigModule, NetworkModule2 samlEndPointServiceModule, AppComponent2 dataModule, DBIDApplication application) {
            // No `get()` here caches its result: every call builds a new factory object. Two
            // lookups of the same provider yield two distinct factories, each wrapping the same
            // component. Anything that needs one shared factory must keep the first one it gets.
            changePasswordSuccessComponentFactoryProvider = new Provider<ChangePasswordSuccessContract.ViewCallback>() {
                // Wrapping each factory in a `Provider` defers its construction until first use.
                // Assigning the roughly one hundred fields below creates only the lightweight
                // `Provider` objects, not the factories themselves.
                @Override
                public ChangePasswordSuccessContract.ViewCallback get() {
                    // The factory receives `self` and nothing else. Whatever state it needs must
                    // come through the component it is handed.
                    return new DaggerAppComponent.ChangePasswordSuccessComponentFactory(self);
                }
            };
            ccLimitSettingSubcomponentFactoryProvider = new Provider<y33.a>() {
                @Override
                public y33.a get() {
                    return new DaggerAppComponent.CCLimitSettingSubcomponentFactory(self);
                }
            };
            ccPermanentLimitIncreaseComponentFactoryProvider = new Provider<PermanentLimitComponent.Builder>() {
                @Override
                public PermanentLimitComponent.Builder get() {
                    return new DaggerAppComponent.CCPermanentLimitIncreaseComponentFactory(self);
                }
            };
            // Factory classes with short names are used exactly as they are named. Each one is
            // constructed the same way as the descriptively named ones, from `self` alone.
            X2 = new Provider<a93.a>() {
                @Override
                public a93.a get() {
                    return new ql(self);
                }
            };
            // `DaggerAppComponent.`-qualified and unqualified factory names appear side by side.
            // Both forms are just `new` calls taking the component, and the choice of form changes
            // nothing about how the provider behaves.
            Y2 = new Provider<e63.a>() {
                @Override
                public e63.a get() {
                    return new DaggerAppComponent.ia(self);
                }
            };
            Z2 = new Provider<b93.a>() {
                @Override
                public b93.a get() {
                    return new sl(self);
                }
            };
            a3 = new Provider<b43.a>() {
                @Override
                public b43.a get() {
                    return new DaggerAppComponent.e4(self);
                }
            };
            b3 = new Provider<s33.a>() {
                @Override
                public s33.a get() {
                    return new DaggerAppComponent.g4(self);
                }
            };
            c3 = new Provider<q33.a>() {
                @Override
                public q33.a get() {
                    return new DaggerAppComponent.y2(self);
                }
            };
            d3 = new Provider<t33.a>() {
                @Override
                public t33.a get() {
                    return new DaggerAppComponent.i4(self);
                }
            };
            e3 = new Provider<s23.a>() {
                @Override
                public s23.a get() {
                    return new DaggerAppComponent.c0(self);
                }
            };
            f3 = new Provider<fa3.a>() {
                @Override
                public fa3.a get() {
                    return new wp(self);
                }
            };
            g3 = new Provider<w23.a>() {
                @Override
                public w23.a get() {
                    return new DaggerAppComponent.q0(self);
                }
            };
            h3 = new Provider<o63.a>() {
                @Override
                public o63.a get() {
                    return new DaggerAppComponent.ab(self);
                }
            };
            i3 = new Provider<z73.a>() {
                @Override
                public z73.a get() {
                    return new sg(self);
                }
            };
            j3 = new Provider<x43.a>() {
                @Override
                public x43.a get() {
                    return new DaggerAppComponent.q6(self);
                }
            };
            k3 = new Provider<m73.a>() {
                @Override
                public m73.a get() {
                    return new DaggerAppComponent.we(self);
                }
            };
            // None of these `get()` bodies reads another provider field. The assignments therefore
            // do not depend on one another, and reordering them within `initialize` does not
            // change what any provider returns.
            investmentProductComponentFactoryProvider = new Provider<InvestmentProductCallback.Factory>() {
                @Override
                public InvestmentProductCallback.Factory get() {
                    return new DaggerAppComponent.InvestmentProductComponentFactory(self);
                }
            };
            m3 = new Provider<pb3.a>() {
                @Override
                public pb3.a get() {
                    return new nt(self);
                }
            };
            n3 = new Provider<q83.a>() {
                @Override
                public q83.a get() {
                    return new oj(self);
                }
            };
            o3 = new Provider<j83.a>() {
                @Override
                public j83.a get() {
                    return new wi(self);
                }
            };
            p3 = new Provider<ob3.a>() {
                @Override
                public ob3.a get() {
                    return new lt(self);
                }
            };
            q3 = new Provider<m33.a>() {
                @Override
                public m33.a get() {
                    return new DaggerAppComponent.n2(self);
                }
            };
            r3 = new Provider<l33.a>() {
                @Override
                public l33.a get() {
                    return new DaggerAppComponent.h2(self);
                }
            };
            s3 = new Provider<p83.a>() {
                @Override
                public p83.a get() {
                    return new mj(self);
                }
            };
            t3 = new Provider<xb3.a>() {
                @Override
                public xb3.a get() {
                    return new dv(self);
                }
            };
            u3 = new Provider<wb3.a>() {
                @Override
                public wb3.a get() {
                    return new bv(self);
                }
            };
            v3 = new Provider<dc3.a>() {
                @Override
                public dc3.a get() {
                    return new DaggerAppComponent.y3(self);
                }
            };
            w3 = new Provider<a43.a>() {
                @Override
                public a43.a get() {
                    return new DaggerAppComponent.a4(self);
                }
            };
            x3 = new Provider<z33.a>() {
                @Override
                public z33.a get() {
                    return new DaggerAppComponent.w3(self);
                }
            };
            categoryGraphDetailsComponentFactoryProvider = new Provider<CategoryGraphDetailsSubcomponent.Builder>() {
                @Override
                public CategoryGraphDetailsSubcomponent.Builder get() {
                    return new DaggerAppComponent.CategoryGraphDetailsComponentFactory(self);
                }
            };
            setBudgetComponentFactoryProvider = new Provider<SetBudgetSubcomponent.Builder>() {
                @Override
                public SetBudgetSubcomponent.Builder get() {
                    return new SetBudgetComponentFactory(self);
                }
            };
            // The field names follow no sequence that carries meaning. Gaps and mixed naming
            // styles do not signal missing or grouped bindings, so a new field can take any unused
            // name.
            A3 = new Provider<fb3.a>() {
                @Override
                public fb3.a get() {
                    return new ss(self);
                }
            };
            B3 = new Provider<rb3.a>() {
                @Override
                public rb3.a get() {
                    return new zt(self);
                }
            };
            C3 = new Provider<nb3.a>() {
                @Override
                public nb3.a get() {
                    return new gt(self);
                }
            };
            D3 = new Provider<p33.a>() {
                @Override
                public p33.a get() {
                    return new DaggerAppComponent.t2(self);
                }
            };
            E3 = new Provider<q23.a>() {
                @Override
                public q23.a get() {
                    return new DaggerAppComponent.y(self);
                }
            };
            F3 = new Provider<q43.a>() {
                @Override
                public q43.a get() {
                    return new DaggerAppComponent.q5(self);
                }
            };
            G3 = new Provider<f63.a>() {
                @Override
                public f63.a get() {
                    return new DaggerAppComponent.ka(self);
                }
            };
            H3 = new Provider<vb3.a>() {
                @Override
                public vb3.a get() {
                    return new ru(self);
                }
            };
            I3 = new Provider<s53.a>() {
                @Override
                public s53.a get() {
                    return new DaggerAppComponent.i9(self);
                }
            };
            J3 = new Provider<m53.a>() {
                @Override
                public m53.a get() {
                    return new DaggerAppComponent.w7(self);
                }
            };
            K3 = new Provider<s83.a>() {
                @Override
                public s83.a get() {
                    return new ak(self);
                }
            };
            L3 = new Provider<k83.a>() {
                @Override
                public k83.a get() {
                    return new yi(self);
                }
            };
            M3 = new Provider<v73.a>() {
                @Override
                public v73.a get() {
                    return new eg(self);
                }
            };
            N3 = new Provider<v33.a>() {
                @Override
                public v33.a get() {
                    return new DaggerAppComponent.g3(self);
                }
            };
            O3 = new Provider<z53.a>() {
                @Override
                public z53.a get() {
                    return new DaggerAppComponent.e9(self);
                }
            };
            P3 = new Provider<u53.a>() {
                @Override
                public u53.a get() {
                    return new DaggerAppComponent.m9(self);
                }
            };
            Q3 = new Provider<t53.a>() {
                @Override
                public t53.a get() {
                    return new DaggerAppComponent.k9(self);
                }
            };
            R3 = new Provider<ba3.a>() {
                @Override
                public ba3.a get() {
                    return new kp(self);
                }
            };
            S3 = new Provider<ca3.a>() {
                @Override
                public ca3.a get() {
                    return new op(self);
                }
            };
            T3 = new Provider<og3.a>() {
                @Override
                public og3.a get() {
                    return new mp(self);
                }
            };
            U3 = new Provider<hg3.a>() {
                @Override
                public hg3.a get() {
                    return new uo(self);
                }
            };
            V3 = new Provider<je3.a>() {
                @Override
                public je3.a get() {
                    return new qf(self);
                }
            };
            W3 = new Provider<me3.a>() {
                @Override
                public me3.a get() {
                    return new uf(self);
                }
            };
            X3 = new Provider<ie3.a>() {
                @Override
                public ie3.a get() {
                    return new DaggerAppComponent.of(self);
                }
            };
            Y3 = new Provider<kf3.a>() {
                @Override
                public kf3.a get() {
                    return new uj(self);
                }
            };
            Z3 = new Provider<f23.a>() {
                @Override
                public f23.a get() {
                    return new DaggerAppComponent.o0(self);
                }
            };
            a4 = new Provider<e23.a>() {
                @Override
                public e23.a get() {
                    return new DaggerAppComponent.m0(self);
                }
            };
            b4 = new Provider<if3.a>() {
                @Override
                public if3.a get() {
                    return new qj(self);
                }
            };
            c4 = new Provider<jf3.a>() {
                @Override
                public jf3.a get() {
                    return new sj(self);
                }
            };
            d4 = new Provider<n63.a>() {
                @Override
                public n63.a get() {
                    return new DaggerAppComponent.ea(self);
                }
            };
            e4 = new Provider<m63.a>() {
                @Override
                public m63.a get() {
                    return new DaggerAppComponent.ya(self);
                }
            };
            f4 = new Provider<c63.a>() {
                @Override
                public c63.a get() {
                    return new DaggerAppComponent.ca(self);
                }
            };
            g4 = new Provider<bg3.a>() {
                @Override
                public bg3.a get() {
                    return new gn(self);
                }
            };
            h4 = new Provider<sf3.a>() {
                @Override
                public sf3.a get() {
                    return new al(self);
                }
            };
            i4 = new Provider<rf3.a>() {
                @Override
                public rf3.a get() {
                    return new yk(self);
                }
            };
            j4 = new Provider<lg3.a>() {
                @Override
                public lg3.a get() {
                    return new ep(self);
                }
            };
            k4 = new Provider<sg3.a>() {
                @Override
                public sg3.a get() {
                    return new oq(self);
                }
            };
            l4 = new Provider<rg3.a>() {
                @Override
                public rg3.a get() {
                    return new iq(self);
                }
            };
            m4 = new Provider<mg3.a>() {
                @Override
                public mg3.a get() {
                    return new gp(self);
                }
            };
            n4 = new Provider<pf3.a>() {
                @Override
                public pf3.a get() {
                    return new uk(self);
                }
            };
            o4 = new Provider<eh3.a>() {
                @Override
                public eh3.a get() {
                    return new xt(self);
                }
            };
            p4 = new Provider<jd3.a>() {
                @Override
                public jd3.a get() {
                    return new DaggerAppComponent.gb(self);
                }
            };
            q4 = new Provider<id3.a>() {
                @Override
                public id3.a get() {
                    return new DaggerAppComponent.eb(self);
                }
            };
            r4 = new Provider<hd3.a>() {
                @Override
                public hd3.a get() {
                    return new DaggerAppComponent.cb(self);
                }
            };
            // These two descriptively named factories, like the rest, get only the component. Any
            // list data they serve is obtained later through the subcomponent, not fixed at this
            // point.
            payeeCorriderBankListFactoryProvider = new Provider<PayeeCorriderBankListSubcomponent.Builder>() {
                @Override
                public PayeeCorriderBankListSubcomponent.Builder get() {
                    return new PayeeCorriderBankListFactory(self);
                }
            };
            t4 = new Provider<uf3.a>() {
                @Override
                public uf3.a get() {
                    return new el(self);
                }
            };
            payeeCorriderSwiftCityListFactoryProvider = new Provider<PayeeCorridorSwiftCityView.Listener>() {
                @Override
                public PayeeCorridorSwiftCityView.Listener get() {
                    return new PayeeCorriderSwiftCityListFactory(self);
                }
            };
            v4 = new Provider<t83.a>() {
                @Override
                public t83.a get() {
                    return new ek(self);
                }
            };
            w4 = new Provider<ka3.a>() {
                @Override
                public ka3.a get() {
                    return new kq(self);
                }
            };
            x4 = new Provider<s73.a>() {
                @Override
                public s73.a get() {
                    return new DaggerAppComponent.mf(self);
                }
            };
            y4 = new Provider<z93.a>() {
                @Override
                public z93.a get() {
                    return new qo(self);
                }
            };
            z4 = new Provider<ma3.a>() {
                @Override
                public ma3.a get() {
                    return new qq(self);
                }
            };
            A4 = new Provider<ha3.a>() {
                @Override
                public ha3.a get() {
                    return new yp(self);
                }
            };
            B4 = new Provider<sa3.a>() {
                @Override
                public sa3.a get() {
                    return new mr(self);
                }
            };
            C4 = new Provider<h93.a>() {
                @Override
                public h93.a get() {
                    return new om(self);
                }
            };
            // This run of providers holds descriptively named and short-named factories side by
            // side. Each is still an independent `Provider` with its own fresh-instance `get()`,
            // with no shared state among them beyond the component.
            forgotPasswordEmailIdFactoryProvider = new Provider<ForgotPasswordEmailIdComponent.Factory>() {
                @Override
                public ForgotPasswordEmailIdComponent.Factory get() {
                    return new DaggerAppComponent.ForgotPasswordEmailIdFactory(self);
                }
            };
            E4 = new Provider<xd3.a>() {
                @Override
                public xd3.a get() {
                    return new DaggerAppComponent.md(self);
                }
            };
            F4 = new Provider<yd3.a>() {
                @Override
                public yd3.a get() {
                    return new DaggerAppComponent.od(self);
                }
            };
            G4 = new Provider<zd3.a>() {
                @Override
                public zd3.a get() {
                    return new DaggerAppComponent.qd(self);
                }
            };
            H4 = new Provider<i83.a>() {
                @Override
                public i83.a get() {
                    return new oi(self);
                }
            };
            // Each call to this `get()`, like the others, returns a new
            // `ForgotPasswordSplitOTPFactory`. A caller that holds one factory across several uses
            // keeps one instance, while a caller that calls `get()` each time gets a new one every
            // time.
            forgotPasswordSplitOTPFactoryProvider = new Provider<ForgotPasswordSplitOtpInjector.Builder>() {
                @Override
                public ForgotPasswordSplitOtpInjector.Builder get() {
                    return new DaggerAppComponent.ForgotPasswordSplitOTPFactory(self);
                }
            };
            forgotPasswordSuccessFactoryProvider = new Provider<ForgotPasswordSuccessComponent.Factory>() {
                @Override
                public ForgotPasswordSuccessComponent.Factory get() {
                    return new DaggerAppComponent.ForgotPasswordSuccessFactory(self);
                }
            };
            forgotPasswordExistingCardFactoryProvider = new Provider<ForgotPasswordExistingCardComponent.Builder>() {
                @Override
                public ForgotPasswordExistingCardComponent.Builder get() {
                    return new DaggerAppComponent.ForgotPasswordExistingCardFactory(self);
                }
            };
            L4 = new Provider<jg3.a>() {
                @Override
                public jg3.a get() {
                    return new ap(self);
                }
            };
            M4 = new Provider<bb3.a>() {
                @Override
                public bb3.a get() {
                    return new gs(self);
                }
            };
            N4 = new Provider<ig3.a>() {
                @Override
                public ig3.a get() {
                    return new yo(self);
                }
            };
            O4 = new Provider<kg3.a>() {
                @Override
                public kg3.a get() {
                    return new cp(self);
                }
            };
            // This is the last assignment in `initialize`. Once it runs, every `Provider` field
            // declared above is non-null. A field added to the class but not assigned here stays
            // null, and calling `get()` on it throws a `NullPointerException`.
            P4 = new Provider<kd3.a>() {
                @Override
                public kd3.a get() {
                    // `get()` can only fail if constructing the factory itself throws. The
                    // provider adds no checks, retries or fallbacks around that constructor call.
                    return new DaggerAppComponent.ob(self);
                }
            };
        }
    }
}
