package androidx.databinding;

/**
 * The root mapper the data-binding compiler generates; DataBindingUtil creates it by this name.
 * It joins the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uno.intersoft.artotel.DataBinderMapperImpl());
  }
}
