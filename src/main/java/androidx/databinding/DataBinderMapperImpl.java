package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; what the data-binding compiler generates for the app
 * (no compiler runs in this build): the app's own mapper, whose dependencies are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peltemex.callrecorder.DataBinderMapperImpl());
  }
}
