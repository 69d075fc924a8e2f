/*
 * Routes layout-to-binding lookups to the app's own mapper, which the package-private constructor
 * registers once.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates `new androidx.databinding.DataBinderMapperImpl()`; the data binding
 * compiler generates it in the app module only. It adds the app's mapper, which collects the
 * mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tortetec.consigner.DataBinderMapperImpl());
  }
}
