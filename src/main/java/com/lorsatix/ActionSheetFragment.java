/*
 * Shows a bottom sheet that turns the JSON detail of an ActionDetails into title, body and action
 * rows. newInstance stores the model in the arguments, setupContentView adds a RecyclerView bound
 * to the adapter field, and onViewCreated reads the model back and fills that same adapter through
 * parseContent. Tapping an action row runs handleAction, which passes the reply to actionHandler
 * and closes the sheet, so actionHandler must be set before any row is tapped.
 */
package com.lorsatix;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionSheetFragment extends BaseBottomSheetFragment {

    private GroupedAdapter adapter = new GroupedAdapter();
    private Gson gson = new Gson();
    ActionCallback actionHandler;

    private Void handleAction(QuickReply action) {
        actionHandler.onAction(action);
        dismiss();
        return null;
    }

    public static ActionSheetFragment newInstance(ActionDetails model) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        ActionSheetFragment fragment = new ActionSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.setTitle(Strings.cb_mfe_actions);

        // getArguments() is null unless the fragment was built through newInstance, and then this
        // line throws.
        ActionDetails model = (ActionDetails) getArguments().getSerializable("model");
        adapter.setItems(parseContent(model.getDetail()));
    }

    @Override
    public void setupContentView(@NonNull View view, @Nullable Bundle savedInstanceState) {


        RecyclerView recycler = new RecyclerView(requireContext());
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.addItemDecoration(new ChatItemDecoration(requireContext()));
        recycler.setAdapter(adapter);
        recycler.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        int padding = ViewUtilsHelper.Companion.dpToPx(requireContext(),16);
        recycler.setPadding(0, padding, 0, padding);

        // The view passed in must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup content = (ViewGroup) view;
        content.addView(recycler);
    }

    @VisibleForTesting
    public ItemList parseContent(String detail) {

        ItemList items = new ItemList();

        LinkedHashMap<?, ?> map = null;
        try {
            // The LinkedHashMap keeps the JSON key order, so rows follow the document order. Gson
            // returns nested objects as LinkedTreeMap and arrays as ArrayList, which the cast
            // below relies on.
            map = gson.fromJson(detail, LinkedHashMap.class);
            for (Map.Entry<?,?> e: map.entrySet()) {
                if (e.getValue() instanceof String) {
                    items.add(new TitleItem((String) e.getKey()));
                    items.add(new BodyItem((String) e.getValue()));
                } else if(e.getKey().equals("actions")) {
                    for (LinkedTreeMap<String ,String> c: (ArrayList<LinkedTreeMap<String, String>>) e.getValue()) {
                        items.add(new ActionItem(ActionDetails.TitledPayload.fromMap(c).toActionItem(), this::handleAction));
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON, a null detail (fromJson then returns null) or an unexpected shape
            // ends parsing here, and rows added before the failure are still returned. For
            // {"Fee":"2%","actions":[{...}]} the result is a Fee title, a 2% body and one action
            // row.
            Logger6.tag("cb_mfe").error("Error parsing: " + e);
        }
        return items;
    }
}
