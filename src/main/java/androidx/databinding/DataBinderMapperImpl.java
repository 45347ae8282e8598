package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which a build with data binding generates: it merges the
 * app's mapper, whose dependencies bring in the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torlania.java.DataBinderMapperImpl());
    }
}
