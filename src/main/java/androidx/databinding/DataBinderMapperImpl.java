package androidx.databinding;

/**
 * DataBindingUtil loads this class by name; the data-binding compiler normally writes it.
 * It hands on to the app's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.gdemo.DataBinderMapperImpl());
    }
}
