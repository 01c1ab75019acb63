/*
 * Registers the app's layout mapper on construction, so every binding lookup goes through it.
 */
package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name. It hands every layout to
 * app.databinding.LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}
