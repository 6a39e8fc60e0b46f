// Stand-in for androidx.databinding.DataBinderMapperImpl, the app-level mapper that the data-binding
// build step writes into the application (not served by any registry here).
package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: the application module's mapper, which names every
 * feature module's mapper as a dependency. It is looked up by name so that the runtime compiles
 * on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The modules that the application's mapper names (its collectDependencies), by package. */
    private static final String[] FEATURE_MODULES = {
            "androidx.databinding.library.baseAdapters", "com.oblalio.dbsunittrustlanding",
            "com.lorsatix.casa_manageaccount", "com.lorsatix.casa_transactiondetail",
            "com.lorsatix.casa_transactionhistory", "com.lorsatix.cc_loc", "com.lorsatix.cc_loc_extn",
            "com.lorsatix.cc_sbi", "com.lorsatix.cc_sbi_extn", "com.lorsatix.components", "com.lorsatix.digiRM",
            "com.lorsatix.digiprime", "com.lorsatix.fd_create_extn", "com.lorsatix.fd_manage",
            "com.lorsatix.fd_manage_extn", "com.lorsatix.maxilien", "com.lorsatix.maxilien_extn",
            "com.lorsatix.mbc", "com.lorsatix.mfecore", "com.lorsatix.multiadapter", "com.lorsatix.prelogin",
            "com.lorsatix.qris", "com.lorsatix.utmf.purchase", "dbs.android.ut_purchase_extn"};

    DataBinderMapperImpl() {
        if (!addMapper("com.lorsatix.id.dbsdigibank.DataBinderMapperImpl")) {
            // While the application's mapper is not in the build (some module mappers it names are
            // not), the module mappers that are in the build are asked directly.
            for (String module : FEATURE_MODULES) {
                addMapper(module + ".DataBinderMapperImpl");
            }
        }
    }
}
