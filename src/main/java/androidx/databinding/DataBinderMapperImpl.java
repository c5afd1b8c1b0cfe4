/*
 * Its constructor adds the app's mapper, so layouts of the app's package resolve to their binding
 * classes through this merged one.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It joins the app's mapper, whose dependencies (the
 * base adapters' mapper) MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldario.yourappstudio.DataBinderMapperImpl());
  }
}
