/*
 * Registers this module with data binding as a merged mapper that depends on the library's
 * base-adapter mapper.
 */
package com.zaldefen.core;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        // The capacity of one matches the single mapper added on the next line.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
