package androidx.databinding;

/**
 * The application's data-binding mapper, which DataBindingUtil creates by this name: it merges
 * the mappers of the app's modules (the data-binding compiler writes this class in a normal
 * build).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new renteto.randstad_candidates.DataBinderMapperImpl());
  }
}
