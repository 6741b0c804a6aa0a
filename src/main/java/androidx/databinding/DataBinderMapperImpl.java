package androidx.databinding;

/**
 * The root mapper DataBindingUtil asks: the app's mapper and, through its dependencies, the
 * mappers of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.text.curvetextonphoto.DataBinderMapperImpl());
    }
}
