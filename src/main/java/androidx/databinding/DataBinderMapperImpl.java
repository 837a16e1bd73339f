/*
 * Merged mapper whose constructor registers the app module's mapper, so every layout lookup goes
 * through that mapper.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. It holds the app module's
 * mapper, which brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaldazo.freighttracker.DataBinderMapperImpl());
  }
}
