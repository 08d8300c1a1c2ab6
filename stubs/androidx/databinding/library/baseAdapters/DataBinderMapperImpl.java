/**
 * Stand-in for Data Binding's base-adapters mapper (androidx.databinding.library.baseAdapters): the
 * library's own mapper, with no layouts.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}
