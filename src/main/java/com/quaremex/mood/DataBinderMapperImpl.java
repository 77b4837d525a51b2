/*
 * Gathers the data binding mappers of the modules the app depends on. a() builds a new list of
 * four mapper instances on every call.
 */
package com.quaremex.mood;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import l2.b_2;

public class DataBinderMapperImpl extends b_2 {

    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    // Mappers of the data binding modules this app depends on.
    @Override
    public final List a() {
        // The capacity of 4 matches the four mappers added below, so a new module means one more
        // add line and a larger capacity.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.zaldefen.core.DataBinderMapperImpl());
        arrayList.add(new me.hgj.mvvmhelper.DataBinderMapperImpl());
        // Each call returns a new list, so a caller that changes it does not affect later calls.
        return arrayList;
    }
}
