// Stand-in for androidx.databinding.DataBinderMapperImpl, the app-level mapper that the data-binding
// build step writes into the application (not served by any registry here).
package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: the application module's mapper, which names every
 * feature module's mapper as a dependency. It is looked up by name so that the runtime compiles
 * on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lorsatix.id.dbsdigibank.DataBinderMapperImpl");
        // The QRIS module's own mapper, named as well: the application module's mapper is not in the build.
        addMapper("com.lorsatix.qris.DataBinderMapperImpl");
    }
}
