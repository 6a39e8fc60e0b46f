/*
 * Builds a component object that hands out injector factories when asked. Each injector factory
 * type gets one javax.inject.Provider field, and initialize fills those fields with anonymous
 * providers. A call to a provider's get builds a new factory and passes it the component itself,
 * so each factory made this way is tied to the AppComponentImpl whose initialize created that
 * provider. initialize itself builds no factories; a factory object appears only when get is
 * called. The component lives in a private nested class, so only code inside FragmentInjectors can
 * construct it or call initialize.
 */
package com.lorsatix;

import android.app.Application;

import com.lorsatix.id.dbsdigibank.DBIDApplication;

import javax.inject.Provider;

/**
 * Acts only as the enclosing scope for AppComponentImpl and declares no fields or methods of its
 * own. Because the nested class is private, it can be named, constructed and initialized only from
 * inside this class body.
 */
public final class FragmentInjectors {

    /**
     * Implements NoPrimaryAccountComponent by keeping one javax.inject.Provider for each injector factory
     * type. The provider fields are not final because initialize fills them in after the object is
     * built. So initialize has to run before any of them is read; until then each field is null,
     * and a caller gets a NullPointerException instead of a factory.
     */
    private static final class AppComponentImpl implements NoPrimaryAccountComponent {
        /**
         * The provider fields are declared in an interleaved order (29, 81, 30, 82 and so on),
         * while initialize assigns them counting upward from 1. The mismatch is harmless. Each is
         * a plain instance field that starts as null by Java's default initialization and is
         * written only by its own assignment statement, so declaration order has no effect on when
         * a field becomes usable.
         */
        private Provider<Injector29.Factory> injector29Provider;
        private Provider<Injector81.Factory> injector81Provider;
        private Provider<Injector30.Factory> injector30Provider;
        private Provider<Injector82.Factory> injector82Provider;
        private Provider<Injector31.Factory> injector31Provider;
        private Provider<Injector83.Factory> injector83Provider;
        private Provider<Injector32.Factory> injector32Provider;
        private Provider<Injector84.Factory> injector84Provider;
        private Provider<Injector33.Factory> injector33Provider;
        private Provider<Injector85.Factory> injector85Provider;
        private Provider<Injector34.Factory> injector34Provider;
        private Provider<Injector86.Factory> injector86Provider;
        private Provider<Injector35.Factory> injector35Provider;
        private Provider<Injector87.Factory> injector87Provider;
        private Provider<Injector36.Factory> injector36Provider;
        private Provider<Injector88.Factory> injector88Provider;
        private Provider<Injector37.Factory> injector37Provider;
        private Provider<Injector89.Factory> injector89Provider;
        private Provider<Injector38.Factory> injector38Provider;
        private Provider<Injector90.Factory> injector90Provider;
        private Provider<Injector39.Factory> injector39Provider;
        private Provider<Injector91.Factory> injector91Provider;
        private Provider<Injector40.Factory> injector40Provider;
        private Provider<Injector92.Factory> injector92Provider;
        private Provider<Injector41.Factory> injector41Provider;
        private Provider<Injector93.Factory> injector93Provider;
        private Provider<Injector42.Factory> injector42Provider;
        private Provider<Injector94.Factory> injector94Provider;
        private Provider<Injector43.Factory> injector43Provider;
        private Provider<Injector95.Factory> injector95Provider;
        private Provider<Injector44.Factory> injector44Provider;
        private Provider<Injector96.Factory> injector96Provider;
        private Provider<Injector45.Factory> injector45Provider;
        private Provider<Injector97.Factory> injector97Provider;
        private Provider<Injector46.Factory> injector46Provider;
        private Provider<Injector98.Factory> injector98Provider;
        private Provider<Injector47.Factory> injector47Provider;
        private Provider<Injector99.Factory> injector99Provider;
        private Provider<Injector48.Factory> injector48Provider;
        /**
         * Each field's generic type is checked against what initialize stores in it. For example,
         * putting a Provider<Injector1.Factory> into a Provider<Injector100.Factory> field would
         * not compile, so a field can only ever hold a provider for its own factory type.
         */
        private Provider<Injector100.Factory> injector100Provider;
        private Provider<Injector49.Factory> injector49Provider;
        private Provider<Injector50.Factory> injector50Provider;
        private Provider<Injector51.Factory> injector51Provider;
        private Provider<Injector52.Factory> injector52Provider;
        private Provider<Injector1.Factory> injector1Provider;
        private Provider<Injector53.Factory> injector53Provider;
        private Provider<Injector2.Factory> injector2Provider;
        private Provider<Injector54.Factory> injector54Provider;
        private Provider<Injector103.Factory> injector103Provider;
        private Provider<Injector3.Factory> injector3Provider;
        private Provider<Injector55.Factory> injector55Provider;
        private Provider<Injector104.Factory> injector104Provider;
        private Provider<Injector105.Factory> injector105Provider;
        private Provider<Injector106.Factory> injector106Provider;
        private Provider<Injector4.Factory> injector4Provider;
        private Provider<Injector56.Factory> injector56Provider;
        private Provider<Injector5.Factory> injector5Provider;
        private Provider<Injector57.Factory> injector57Provider;
        private Provider<Injector107.Factory> injector107Provider;
        private Provider<Injector108.Factory> injector108Provider;
        private Provider<Injector109.Factory> injector109Provider;
        private Provider<Injector6.Factory> injector6Provider;
        private Provider<Injector58.Factory> injector58Provider;
        private Provider<Injector7.Factory> injector7Provider;
        private Provider<Injector59.Factory> injector59Provider;
        private Provider<Injector110.Factory> injector110Provider;
        private Provider<Injector111.Factory> injector111Provider;
        private Provider<Injector8.Factory> injector8Provider;
        private Provider<Injector60.Factory> injector60Provider;
        private Provider<Injector9.Factory> injector9Provider;
        private Provider<Injector61.Factory> injector61Provider;
        private Provider<Injector112.Factory> injector112Provider;
        private Provider<Injector113.Factory> injector113Provider;
        private Provider<Injector10.Factory> injector10Provider;
        private Provider<Injector62.Factory> injector62Provider;
        private Provider<Injector11.Factory> injector11Provider;
        private Provider<Injector63.Factory> injector63Provider;
        private Provider<Injector114.Factory> injector114Provider;
        private Provider<Injector115.Factory> injector115Provider;
        private Provider<Injector12.Factory> injector12Provider;
        private Provider<Injector64.Factory> injector64Provider;
        private Provider<Injector13.Factory> injector13Provider;
        private Provider<Injector65.Factory> injector65Provider;
        private Provider<Injector116.Factory> injector116Provider;
        private Provider<Injector117.Factory> injector117Provider;
        private Provider<Injector14.Factory> injector14Provider;
        private Provider<Injector66.Factory> injector66Provider;
        private Provider<Injector15.Factory> injector15Provider;
        private Provider<Injector67.Factory> injector67Provider;
        private Provider<Injector118.Factory> injector118Provider;
        private Provider<Injector119.Factory> injector119Provider;
        private Provider<Injector16.Factory> injector16Provider;
        private Provider<Injector68.Factory> injector68Provider;
        private Provider<Injector17.Factory> injector17Provider;
        private Provider<Injector69.Factory> injector69Provider;
        private Provider<Injector120.Factory> injector120Provider;
        private Provider<Injector121.Factory> injector121Provider;
        private Provider<Injector122.Factory> injector122Provider;
        private Provider<Injector18.Factory> injector18Provider;
        private Provider<Injector70.Factory> injector70Provider;
        private Provider<Injector19.Factory> injector19Provider;
        private Provider<Injector71.Factory> injector71Provider;
        private Provider<Injector20.Factory> injector20Provider;
        private Provider<Injector72.Factory> injector72Provider;
        private Provider<Injector101.Factory> injector101Provider;
        private Provider<Injector21.Factory> injector21Provider;
        private Provider<Injector73.Factory> injector73Provider;
        private Provider<Injector22.Factory> injector22Provider;
        private Provider<Injector74.Factory> injector74Provider;
        private Provider<Injector23.Factory> injector23Provider;
        private Provider<Injector75.Factory> injector75Provider;
        private Provider<Injector123.Factory> injector123Provider;
        /**
         * This is the one provider field here whose type argument is the platform's
         * android.app.Application and not an injector factory. A get on it would yield an
         * Application instance, not a factory.
         */
        private Provider<Application> applicationProvider;
        private Provider<Injector24.Factory> injector24Provider;
        private Provider<Injector76.Factory> injector76Provider;
        private Provider<Injector102.Factory> injector102Provider;
        private Provider<Injector25.Factory> injector25Provider;
        private Provider<Injector77.Factory> injector77Provider;
        private Provider<Injector26.Factory> injector26Provider;
        private Provider<Injector78.Factory> injector78Provider;
        private Provider<Injector27.Factory> injector27Provider;
        private Provider<Injector79.Factory> injector79Provider;
        private Provider<Injector124.Factory> injector124Provider;
        private Provider<Injector125.Factory> injector125Provider;
        private Provider<Injector28.Factory> injector28Provider;
        private Provider<Injector80.Factory> injector80Provider;
        /**
         * Refers to this same object for its whole lifetime. It is final and assigned in its
         * declaration, so it is set during construction, before initialize can run on the
         * instance.
         */
        private final AppComponentImpl self = this;

        /**
         * Returns its argument unchanged, so selfOf(AppComponentImpl.this) simply yields the
         * component. A null argument would come back as null. The providers below always pass the
         * enclosing instance, though, and that can never be null, so each factory constructor
         * receives a real component.
         */
        private static AppComponentImpl selfOf(AppComponentImpl component) {
            return component;
        }

        // Sets up the providers that create the subcomponent factories of this component.
        private void initialize(ServiceModule serviceModule, NetworkServiceModule networkServiceModule, ComponentModule componentModule, NetworkModule2 networkModule, AppComponent2 appModule, DBIDApplication application) {
            // The anonymous Provider is an inner class of AppComponentImpl, so each provider
            // object holds an implicit reference to the component that ran initialize. It keeps
            // that component reachable for as long as the provider itself is held anywhere.
            injector1Provider = new Provider<Injector1.Factory>() {
                // get takes no arguments and caches nothing. For example, two calls to
                // injector1Provider.get() run the constructor twice and return two distinct
                // Injector1Factory objects, both holding the same component.
                @Override
                public Injector1.Factory get() {
                    // The qualified AppComponentImpl.this is needed. Inside the anonymous class a
                    // bare this would mean the Provider object itself, which is not an
                    // AppComponentImpl and could not be passed to the factory constructor.
                    return new Injector1Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector2Provider = new Provider<Injector2.Factory>() {
                @Override
                public Injector2.Factory get() {
                    // Each assignment in initialize stands alone and reads no other provider
                    // field, so these statements can be reordered without effect. What matters is
                    // only that all of them have finished before any field is read.
                    return new Injector2Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector3Provider = new Provider<Injector3.Factory>() {
                @Override
                public Injector3.Factory get() {
                    return new Injector3Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Assigning the field creates only the small provider object. No Injector4Factory
            // exists until get is first called, so the cost of building a factory is paid on
            // demand and not during initialize.
            injector4Provider = new Provider<Injector4.Factory>() {
                @Override
                public Injector4.Factory get() {
                    return new Injector4Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector5Provider = new Provider<Injector5.Factory>() {
                @Override
                public Injector5.Factory get() {
                    return new Injector5Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector6Provider = new Provider<Injector6.Factory>() {
                @Override
                public Injector6.Factory get() {
                    // The object built is the concrete Injector6Factory, but get is declared to
                    // return Injector6.Factory. Callers that go through this provider therefore
                    // see only the declared type and do not depend on the concrete class.
                    return new Injector6Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector7Provider = new Provider<Injector7.Factory>() {
                @Override
                public Injector7.Factory get() {
                    return new Injector7Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector8Provider = new Provider<Injector8.Factory>() {
                @Override
                public Injector8.Factory get() {
                    return new Injector8Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector9Provider = new Provider<Injector9.Factory>() {
                @Override
                public Injector9.Factory get() {
                    // Traced: after initialize runs on a component c, c.injector9Provider.get()
                    // evaluates selfOf(c), which gives back c, and then returns new
                    // Injector9Factory(c).
                    return new Injector9Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector10Provider = new Provider<Injector10.Factory>() {
                @Override
                public Injector10.Factory get() {
                    return new Injector10Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector11Provider = new Provider<Injector11.Factory>() {
                @Override
                public Injector11.Factory get() {
                    // If initialize ran a second time on the same component, this field would be
                    // replaced by a new provider object. A provider taken out earlier would keep
                    // working, because it refers to the component and not to the field.
                    return new Injector11Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector12Provider = new Provider<Injector12.Factory>() {
                @Override
                public Injector12.Factory get() {
                    return new Injector12Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector13Provider = new Provider<Injector13.Factory>() {
                @Override
                public Injector13.Factory get() {
                    return new Injector13Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // These fields are neither final nor volatile, and nothing here synchronizes. A thread
            // other than the one that ran initialize is guaranteed to see the assigned providers
            // only when some happens-before edge, such as a synchronized hand-off of the
            // component, orders its reads after initialize.
            injector14Provider = new Provider<Injector14.Factory>() {
                @Override
                public Injector14.Factory get() {
                    return new Injector14Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector15Provider = new Provider<Injector15.Factory>() {
                @Override
                public Injector15.Factory get() {
                    return new Injector15Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector16Provider = new Provider<Injector16.Factory>() {
                @Override
                public Injector16.Factory get() {
                    // injector16Provider is declared between injector119Provider and
                    // injector68Provider, yet it is set here between injector15 and injector17.
                    // Only the order of statements inside initialize decides when each field
                    // becomes non-null.
                    return new Injector16Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector17Provider = new Provider<Injector17.Factory>() {
                @Override
                public Injector17.Factory get() {
                    return new Injector17Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector18Provider = new Provider<Injector18.Factory>() {
                @Override
                public Injector18.Factory get() {
                    return new Injector18Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector19Provider = new Provider<Injector19.Factory>() {
                @Override
                public Injector19.Factory get() {
                    // The body of get reads no provider field of the component. It only passes the
                    // enclosing reference on to the Injector19Factory constructor.
                    return new Injector19Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector20Provider = new Provider<Injector20.Factory>() {
                @Override
                public Injector20.Factory get() {
                    return new Injector20Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector21Provider = new Provider<Injector21.Factory>() {
                @Override
                public Injector21.Factory get() {
                    // Each get returns a new object, so a caller that needs one shared
                    // Injector21Factory must keep the first result itself. Calling get again hands
                    // back a different instance.
                    return new Injector21Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector22Provider = new Provider<Injector22.Factory>() {
                @Override
                public Injector22.Factory get() {
                    return new Injector22Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector23Provider = new Provider<Injector23.Factory>() {
                @Override
                public Injector23.Factory get() {
                    return new Injector23Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // injector24Provider is declared right after applicationProvider, but setting it here
            // reads or changes no other field.
            injector24Provider = new Provider<Injector24.Factory>() {
                @Override
                public Injector24.Factory get() {
                    return new Injector24Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector25Provider = new Provider<Injector25.Factory>() {
                @Override
                public Injector25.Factory get() {
                    return new Injector25Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector26Provider = new Provider<Injector26.Factory>() {
                @Override
                public Injector26.Factory get() {
                    return new Injector26Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector27Provider = new Provider<Injector27.Factory>() {
                @Override
                public Injector27.Factory get() {
                    return new Injector27Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector28Provider = new Provider<Injector28.Factory>() {
                @Override
                public Injector28.Factory get() {
                    return new Injector28Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // injector29Provider is the first field declared in the class but the twenty-ninth one
            // assigned here. Until this statement runs, reading it still gives null.
            injector29Provider = new Provider<Injector29.Factory>() {
                @Override
                public Injector29.Factory get() {
                    return new Injector29Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector30Provider = new Provider<Injector30.Factory>() {
                @Override
                public Injector30.Factory get() {
                    return new Injector30Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector31Provider = new Provider<Injector31.Factory>() {
                @Override
                public Injector31.Factory get() {
                    return new Injector31Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector32Provider = new Provider<Injector32.Factory>() {
                @Override
                public Injector32.Factory get() {
                    return new Injector32Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector33Provider = new Provider<Injector33.Factory>() {
                @Override
                public Injector33.Factory get() {
                    // The body of get touches no mutable state of its own; it only reads the
                    // captured enclosing reference. Concurrent calls from several threads
                    // therefore each build their own Injector33Factory without stepping on one
                    // another here.
                    return new Injector33Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector34Provider = new Provider<Injector34.Factory>() {
                @Override
                public Injector34.Factory get() {
                    return new Injector34Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector35Provider = new Provider<Injector35.Factory>() {
                @Override
                public Injector35.Factory get() {
                    return new Injector35Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector36Provider = new Provider<Injector36.Factory>() {
                @Override
                public Injector36.Factory get() {
                    return new Injector36Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector37Provider = new Provider<Injector37.Factory>() {
                @Override
                public Injector37.Factory get() {
                    return new Injector37Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector38Provider = new Provider<Injector38.Factory>() {
                @Override
                public Injector38.Factory get() {
                    return new Injector38Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // The anonymous class can call the private static selfOf because Java grants private
            // access throughout the whole top-level class body, nested and anonymous classes
            // included.
            injector39Provider = new Provider<Injector39.Factory>() {
                @Override
                public Injector39.Factory get() {
                    return new Injector39Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector40Provider = new Provider<Injector40.Factory>() {
                @Override
                public Injector40.Factory get() {
                    return new Injector40Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector41Provider = new Provider<Injector41.Factory>() {
                @Override
                public Injector41.Factory get() {
                    return new Injector41Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector42Provider = new Provider<Injector42.Factory>() {
                @Override
                public Injector42.Factory get() {
                    return new Injector42Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector43Provider = new Provider<Injector43.Factory>() {
                @Override
                public Injector43.Factory get() {
                    return new Injector43Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // With two components a and b, a.injector44Provider.get() gives a factory built with
            // a, never with b. Each provider is bound to the instance whose initialize created it.
            injector44Provider = new Provider<Injector44.Factory>() {
                @Override
                public Injector44.Factory get() {
                    return new Injector44Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector45Provider = new Provider<Injector45.Factory>() {
                @Override
                public Injector45.Factory get() {
                    return new Injector45Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector46Provider = new Provider<Injector46.Factory>() {
                @Override
                public Injector46.Factory get() {
                    return new Injector46Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector47Provider = new Provider<Injector47.Factory>() {
                @Override
                public Injector47.Factory get() {
                    return new Injector47Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector48Provider = new Provider<Injector48.Factory>() {
                @Override
                public Injector48.Factory get() {
                    return new Injector48Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Each Provider here is a separate anonymous class, so they share no code. A change to
            // how factories are built has to be repeated in every get body, this one included.
            injector49Provider = new Provider<Injector49.Factory>() {
                @Override
                public Injector49.Factory get() {
                    return new Injector49Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector50Provider = new Provider<Injector50.Factory>() {
                @Override
                public Injector50.Factory get() {
                    return new Injector50Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector51Provider = new Provider<Injector51.Factory>() {
                @Override
                public Injector51.Factory get() {
                    return new Injector51Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector52Provider = new Provider<Injector52.Factory>() {
                @Override
                public Injector52.Factory get() {
                    return new Injector52Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector53Provider = new Provider<Injector53.Factory>() {
                @Override
                public Injector53.Factory get() {
                    return new Injector53Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // injector54Provider is declared between injector2Provider and injector103Provider.
            // The numbers in the field names do not set the assignment order, which here simply
            // runs upward from 1.
            injector54Provider = new Provider<Injector54.Factory>() {
                @Override
                public Injector54.Factory get() {
                    return new Injector54Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector55Provider = new Provider<Injector55.Factory>() {
                @Override
                public Injector55.Factory get() {
                    return new Injector55Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector56Provider = new Provider<Injector56.Factory>() {
                @Override
                public Injector56.Factory get() {
                    return new Injector56Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector57Provider = new Provider<Injector57.Factory>() {
                @Override
                public Injector57.Factory get() {
                    return new Injector57Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector58Provider = new Provider<Injector58.Factory>() {
                @Override
                public Injector58.Factory get() {
                    return new Injector58Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // This return compiles only because Injector59Factory is assignable to
            // Injector59.Factory. Replacing it with a class that is not assignable would be
            // rejected, which keeps the provider producing the matching factory type.
            injector59Provider = new Provider<Injector59.Factory>() {
                @Override
                public Injector59.Factory get() {
                    return new Injector59Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector60Provider = new Provider<Injector60.Factory>() {
                @Override
                public Injector60.Factory get() {
                    return new Injector60Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector61Provider = new Provider<Injector61.Factory>() {
                @Override
                public Injector61.Factory get() {
                    return new Injector61Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector62Provider = new Provider<Injector62.Factory>() {
                @Override
                public Injector62.Factory get() {
                    return new Injector62Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector63Provider = new Provider<Injector63.Factory>() {
                @Override
                public Injector63.Factory get() {
                    return new Injector63Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // If the Injector64Factory constructor throws, the exception passes straight out of
            // get to the caller. The field still holds this provider, and a later get simply tries
            // construction again.
            injector64Provider = new Provider<Injector64.Factory>() {
                @Override
                public Injector64.Factory get() {
                    return new Injector64Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector65Provider = new Provider<Injector65.Factory>() {
                @Override
                public Injector65.Factory get() {
                    return new Injector65Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector66Provider = new Provider<Injector66.Factory>() {
                @Override
                public Injector66.Factory get() {
                    return new Injector66Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector67Provider = new Provider<Injector67.Factory>() {
                @Override
                public Injector67.Factory get() {
                    return new Injector67Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector68Provider = new Provider<Injector68.Factory>() {
                @Override
                public Injector68.Factory get() {
                    return new Injector68Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // No outside code runs between these assignments, because initialize only creates
            // anonymous provider objects. Nothing can therefore observe injector69Provider
            // half-way through initialize, except through another thread.
            injector69Provider = new Provider<Injector69.Factory>() {
                @Override
                public Injector69.Factory get() {
                    return new Injector69Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector70Provider = new Provider<Injector70.Factory>() {
                @Override
                public Injector70.Factory get() {
                    return new Injector70Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector71Provider = new Provider<Injector71.Factory>() {
                @Override
                public Injector71.Factory get() {
                    return new Injector71Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector72Provider = new Provider<Injector72.Factory>() {
                @Override
                public Injector72.Factory get() {
                    return new Injector72Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector73Provider = new Provider<Injector73.Factory>() {
                @Override
                public Injector73.Factory get() {
                    return new Injector73Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Holding injector74Provider instead of an Injector74Factory lets a caller decide
            // when, and how many times, a factory is made. The provider itself is cheap, since it
            // stores only the enclosing reference.
            injector74Provider = new Provider<Injector74.Factory>() {
                @Override
                public Injector74.Factory get() {
                    return new Injector74Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector75Provider = new Provider<Injector75.Factory>() {
                @Override
                public Injector75.Factory get() {
                    return new Injector75Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector76Provider = new Provider<Injector76.Factory>() {
                @Override
                public Injector76.Factory get() {
                    return new Injector76Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector77Provider = new Provider<Injector77.Factory>() {
                @Override
                public Injector77.Factory get() {
                    return new Injector77Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector78Provider = new Provider<Injector78.Factory>() {
                @Override
                public Injector78.Factory get() {
                    return new Injector78Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // injector79Provider is declared near the end of the field list, next to
            // injector27Provider, but it is the seventy-ninth of the hundred assignments in
            // initialize.
            injector79Provider = new Provider<Injector79.Factory>() {
                @Override
                public Injector79.Factory get() {
                    return new Injector79Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector80Provider = new Provider<Injector80.Factory>() {
                @Override
                public Injector80.Factory get() {
                    return new Injector80Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector81Provider = new Provider<Injector81.Factory>() {
                @Override
                public Injector81.Factory get() {
                    return new Injector81Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector82Provider = new Provider<Injector82.Factory>() {
                @Override
                public Injector82.Factory get() {
                    return new Injector82Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector83Provider = new Provider<Injector83.Factory>() {
                @Override
                public Injector83.Factory get() {
                    return new Injector83Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Because each provider keeps the component reachable through its enclosing reference,
            // handing injector84Provider to long-lived code also keeps the component, and every
            // provider field it holds, alive.
            injector84Provider = new Provider<Injector84.Factory>() {
                @Override
                public Injector84.Factory get() {
                    return new Injector84Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector85Provider = new Provider<Injector85.Factory>() {
                @Override
                public Injector85.Factory get() {
                    return new Injector85Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector86Provider = new Provider<Injector86.Factory>() {
                @Override
                public Injector86.Factory get() {
                    return new Injector86Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector87Provider = new Provider<Injector87.Factory>() {
                @Override
                public Injector87.Factory get() {
                    return new Injector87Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector88Provider = new Provider<Injector88.Factory>() {
                @Override
                public Injector88.Factory get() {
                    return new Injector88Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Traced with numbers: after initialize, calling injector89Provider.get() three times
            // allocates three Injector89Factory objects, each built with the same component, while
            // the field still holds the one provider.
            injector89Provider = new Provider<Injector89.Factory>() {
                @Override
                public Injector89.Factory get() {
                    return new Injector89Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector90Provider = new Provider<Injector90.Factory>() {
                @Override
                public Injector90.Factory get() {
                    return new Injector90Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector91Provider = new Provider<Injector91.Factory>() {
                @Override
                public Injector91.Factory get() {
                    return new Injector91Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector92Provider = new Provider<Injector92.Factory>() {
                @Override
                public Injector92.Factory get() {
                    return new Injector92Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector93Provider = new Provider<Injector93.Factory>() {
                @Override
                public Injector93.Factory get() {
                    return new Injector93Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // The field, its type argument and the constructed class all carry the same number. A
            // mismatch between the field's factory type and the class built here fails to compile,
            // so the compiler guards this pairing.
            injector94Provider = new Provider<Injector94.Factory>() {
                @Override
                public Injector94.Factory get() {
                    return new Injector94Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector95Provider = new Provider<Injector95.Factory>() {
                @Override
                public Injector95.Factory get() {
                    return new Injector95Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector96Provider = new Provider<Injector96.Factory>() {
                @Override
                public Injector96.Factory get() {
                    return new Injector96Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector97Provider = new Provider<Injector97.Factory>() {
                @Override
                public Injector97.Factory get() {
                    return new Injector97Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            injector98Provider = new Provider<Injector98.Factory>() {
                @Override
                public Injector98.Factory get() {
                    return new Injector98Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // Until this statement and the next one have run, injector99Provider and
            // injector100Provider are still null, even though every lower-numbered provider is
            // already set.
            injector99Provider = new Provider<Injector99.Factory>() {
                @Override
                public Injector99.Factory get() {
                    return new Injector99Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
            // This is the last assignment in initialize. Once it completes and initialize returns,
            // each of injector1Provider through injector100Provider is non-null and can be called.
            injector100Provider = new Provider<Injector100.Factory>() {
                @Override
                public Injector100.Factory get() {
                    // As with the other providers, the factory's only constructor argument here is
                    // the component, so each Injector100Factory gets everything it uses through
                    // that one reference.
                    return new Injector100Factory(AppComponentImpl.selfOf(AppComponentImpl.this));
                }
            };
        }
    }
}
