/*
 * Maps data-binding layout ids to binding classes for five chatbot and file-upload layouts, and
 * maps binding-resource ids to property names. getLayoutId turns a root view's tag string into a
 * layout id through the tag map. getDataBinder turns a layout id into a local case number 1 to 5
 * through LAYOUT_IDS, checks that the view's tag is the expected string, and then constructs the
 * matching binding. collectDependencies names three more mappers, which cover layouts this one
 * does not list. Both static tables are filled once when their class loads and are only read
 * afterwards.
 */
package com.lorsatix.mbc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.InputDateBinding;
import com.lorsatix.ItemDetailBinding;
import com.lorsatix.LiveChatAgentTextBinding;
import com.lorsatix.MultiUiFileUploadBinding;
import com.lorsatix.PinInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers 1 to 5 used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for a missing key, and the "> 0" checks treat 0
     * as "not one of these layouts".
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(com.lorsatix.BindingIds.mfe_chatbot_item_pin_verify, 1);
        LAYOUT_IDS.put(com.lorsatix.BindingIds.mfe_chatbot_item_transaction, 2);
        LAYOUT_IDS.put(com.lorsatix.BindingIds.mfe_chatbot_item_view_input_date, 3);
        LAYOUT_IDS.put(com.lorsatix.BindingIds.mfe_chatbot_live_chat_agent_text, 4);
        LAYOUT_IDS.put(com.lorsatix.BindingIds.mfe_fileupload_multiui, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below, and every call builds new
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorsatix.components.DataBinderMapperImpl());
        result.add(new com.lorsatix.multiadapter.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 12 resolve to a name; any other id, such as 13, returns null because
        // SparseArray.get yields null for a missing key.
        String localizedName = BrIdNames.NAMES.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, mfe_fileupload_multiui gives 5 and reaches the last case, while an unlisted
        // id gives 0 and the method falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is the only thing checked against the expected layout, so a view without one
            // fails at once instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The literal is on the left, so a tag that is not a String fails the equals
                    // check and reaches the IllegalArgumentException instead of throwing a
                    // ClassCastException. The same pattern holds in every case below.
                    if ("layout/mfe_chatbot_item_pin_verify_0".equals(tag)) {
                        return new PinInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mfe_chatbot_item_pin_verify is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/mfe_chatbot_item_transaction_0".equals(tag)) {
                        return new ItemDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mfe_chatbot_item_transaction is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/mfe_chatbot_item_view_input_date_0".equals(tag)) {
                        return new InputDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mfe_chatbot_item_view_input_date is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/mfe_chatbot_live_chat_agent_text_0".equals(tag)) {
                        return new LiveChatAgentTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mfe_chatbot_live_chat_agent_text is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/mfe_fileupload_multiui_0".equals(tag)) {
                        return new MultiUiFileUploadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mfe_fileupload_multiui is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids missing from LAYOUT_IDS end here, so this mapper builds nothing for them.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same "not found" value that
        // LAYOUT_IDS.get uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the tag of views[0] is examined. No binding is built on any path here: each path
        // returns null or throws for a missing tag.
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

    /**
     * Because this is a nested holder class, the map is built the first time getLayoutId reads it,
     * not when the outer class loads. Its keys are the same tag strings that getDataBinder
     * accepts, so a tag taken from a view maps back to the id that selects its case.
     */
    private static class InnerLayoutIdLookup {
        final static HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(5);

        static {
            LAYOUT_IDS_BY_TAG.put("layout/mfe_chatbot_item_pin_verify_0", com.lorsatix.BindingIds.mfe_chatbot_item_pin_verify);
            LAYOUT_IDS_BY_TAG.put("layout/mfe_chatbot_item_transaction_0", com.lorsatix.BindingIds.mfe_chatbot_item_transaction);
            LAYOUT_IDS_BY_TAG.put("layout/mfe_chatbot_item_view_input_date_0", com.lorsatix.BindingIds.mfe_chatbot_item_view_input_date);
            LAYOUT_IDS_BY_TAG.put("layout/mfe_chatbot_live_chat_agent_text_0", com.lorsatix.BindingIds.mfe_chatbot_live_chat_agent_text);
            LAYOUT_IDS_BY_TAG.put("layout/mfe_fileupload_multiui_0", com.lorsatix.BindingIds.mfe_fileupload_multiui);
        }
    }
    /**
     * Entry 0 is "_all", and entries 1 to 12 name bindable properties. The capacity of 14 exceeds
     * the 13 entries stored.
     */
    private static class BrIdNames {
        final static SparseArray<String> NAMES = new SparseArray<String>(14);

        static {
            NAMES.put(0, "_all");
            NAMES.put(1, "uiModelfileUploading");
            NAMES.put(2, "buttonText");
            NAMES.put(3, "errorText");
            NAMES.put(4, "ctaEnabled");
            NAMES.put(5, "uiModel");
            NAMES.put(6, "pin");
            NAMES.put(7, "rePin");
            NAMES.put(8, "length");
            NAMES.put(9, "description");
            NAMES.put(10, "model");
            NAMES.put(11, "title");
            NAMES.put(12, "inputEnabled");
        }
    }

}
