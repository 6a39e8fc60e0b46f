// Stand-in for androidx.databinding.DataBinderMapperImpl, the app-level mapper that the data-binding
// build step writes into the application (not served by any registry here).
package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: the application module's mapper, which names every
 * feature module's mapper as a dependency. It is looked up by name so that the runtime compiles
 * on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The feature modules' mappers that the application module's mapper names (its collectDependencies). */
    private static final String[] MODULE_MAPPERS = {
            "com.oblalio.dbsunittrustlanding.DataBinderMapperImpl",
            "com.lorsatix.casa_manageaccount.DataBinderMapperImpl",
            "com.lorsatix.casa_transactiondetail.DataBinderMapperImpl",
            "com.lorsatix.casa_transactionhistory.DataBinderMapperImpl",
            "com.lorsatix.cc_loc.DataBinderMapperImpl",
            "com.lorsatix.cc_loc_extn.DataBinderMapperImpl",
            "com.lorsatix.cc_sbi.DataBinderMapperImpl",
            "com.lorsatix.cc_sbi_extn.DataBinderMapperImpl",
            "com.lorsatix.components.DataBinderMapperImpl",
            "com.lorsatix.digiRM.DataBinderMapperImpl",
            "com.lorsatix.digiprime.DataBinderMapperImpl",
            "com.lorsatix.fd_create_extn.DataBinderMapperImpl",
            "com.lorsatix.fd_manage.DataBinderMapperImpl",
            "com.lorsatix.fd_manage_extn.DataBinderMapperImpl",
            "com.lorsatix.maxilien.DataBinderMapperImpl",
            "com.lorsatix.maxilien_extn.DataBinderMapperImpl",
            "com.lorsatix.mbc.DataBinderMapperImpl",
            "com.lorsatix.mfecore.DataBinderMapperImpl",
            "com.lorsatix.multiadapter.DataBinderMapperImpl",
            "com.lorsatix.prelogin.DataBinderMapperImpl",
            "com.lorsatix.qris.DataBinderMapperImpl",
            "com.lorsatix.utmf.purchase.DataBinderMapperImpl",
            "dbs.android.ut_purchase_extn.DataBinderMapperImpl"
    };

    DataBinderMapperImpl() {
        if (!addMapper("com.lorsatix.id.dbsdigibank.DataBinderMapperImpl")) {
            // The application module's mapper is not in this build: its modules' mappers directly.
            addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            for (String mapper : MODULE_MAPPERS) {
                addMapper(mapper);
            }
        }
    }
}
