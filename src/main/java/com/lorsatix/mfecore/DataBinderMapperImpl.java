/*
 * Implements the same mapper contract as the chatbot-module mapper, but both of its layout tables
 * are empty. LAYOUT_IDS.get therefore returns 0 for every id, both getDataBinder overloads always
 * return null without checking tags, and getLayoutId always returns 0. What it does contribute is
 * its two dependency mappers and the name for binding id 0.
 */
package com.lorsatix.mfecore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Because the array is empty, get returns 0 for any layout id, so the tag checks below never
     * run.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists two dependencies. Unlike the chatbot mapper, this list does not include the
        // multiadapter mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorsatix.components.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 resolves, to "_all"; every other id returns null.
        String localizedName = BrIdNames.NAMES.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Because the map is empty, every non-null tag passed to getLayoutId comes back as 0.
         */
        final static HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(0);
    }
    private static class BrIdNames {
        final static SparseArray<String> NAMES = new SparseArray<String>(2);

        static {
            NAMES.put(0, "_all");
        }
    }

}
