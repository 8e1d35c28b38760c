package androidx.databinding;

/**
 * The mapper the data-binding compiler generates in this package: DataBindingUtil creates it and
 * it hands every layout of the app to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new uk.co.dalnovan.DataBinderMapperImpl());
    }
}
