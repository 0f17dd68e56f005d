package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by reflection. It lists the app's mapper; its
 * collectDependencies brings in the library mappers (base adapters, baseuilib, theme.ui, themelib).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldania.core.DataBinderMapperImpl());
  }
}
