/*
 * Shows one ActionDetails as a list row with a left and a right column, and on each bind sets tap
 * behaviour by action type. For "Action.ShowTransaction", a tap on the row or on either column
 * opens an ActionSheetFragment for the detail. For "Action.Submit", a tap sends the detail text to
 * the ActionCallback wrapped in a MessageHolder. The item id, background and inset come from the
 * ButtonOption at construction. Both tap paths use the same callback.
 */
package com.lorsatix;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * List item showing the two columns of an action; taps open its details or submit it.
 */
public final class ActionRowItem extends BindingItem<ItemActionRowBinding> {


    private final ActionDetails detail;

    private final int backgroundRes;

    private ActionCallback listener;

    /**
     * Takes the item id, background resource and inset from config, and puts the inset into the
     * extras under the key "inset".
     */
    public ActionRowItem(ActionDetails actionDetails, ButtonOption config, ActionCallback ah) {
        super(config.getItemId());
        this.detail = actionDetails;
        this.backgroundRes = config.getBackgroundRes();
        Rect inset = config.getInset();
        getExtras().put("inset", inset);
        listener = ah;
    }

    private void handleItemRootClick(ItemActionRowBinding holder, View view) {
        showDetailDialog(detail, holder, listener);
    }

    private void handleItemLeftClick(ItemActionRowBinding holder, View view) {
        showDetailDialog(detail, holder, listener);
    }

    private void handleItemRightClick(ItemActionRowBinding holder, View view) {
        showDetailDialog(detail, holder, listener);
    }

    private void ubSubmitRootClick(View v) {
        listener.onAction(new MessageHolder(detail.getDetail()));
    }

    private void handleSubmitLeftClick(View v) {
        listener.onAction(new MessageHolder(detail.getDetail()));
    }

    private void handleSubmitRightClick(View v) {
        listener.onAction(new MessageHolder(detail.getDetail()));
    }

    /**
     * The cast throws ClassCastException when the root view's context is not an AppCompatActivity.
     * The sheet is shown with the fragment class name as its tag.
     */
    private void showDetailDialog(ActionDetails detail, ItemActionRowBinding holder, ActionCallback ah) {

        AppCompatActivity activity = (AppCompatActivity) holder.getRoot().getContext();

        FragmentManager manager = activity.getSupportFragmentManager();
        ActionSheetFragment action = ActionSheetFragment.newInstance(detail);
        action.actionHandler = ah;
        action.show(manager, ActionSheetFragment.class.getName());
    }

    @Override
    public int getLayout() {
        return BindingIds.item_action_row;
    }

    @Override
    public void bindBinding(@NonNull final ItemActionRowBinding holder, int position) {
        holder.setDetail(detail);

        ContentDisplayer.INSTANCE.display(holder.leftColumn, detail.getColumn0());
        // When column1 is empty, the right column is not redrawn and keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(detail.getColumn1()))
            ContentDisplayer.INSTANCE.display(holder.rightColumn, detail.getColumn1());
        holder.getRoot().setBackgroundResource(backgroundRes);
        // Listeners are cleared first because the branches below attach nothing when the detail is
        // empty or the type matches neither string. Without this, the views would keep a handler
        // from an earlier bind.
        holder.getRoot().setOnClickListener(null);
        holder.leftColumn.setOnClickListener(null);
        holder.rightColumn.setOnClickListener(null);
        if (!TextUtils.isEmpty(detail.getDetail())) {
            // Matching ignores case, so "action.showtransaction" also selects this branch.
            if ("Action.ShowTransaction".equalsIgnoreCase(detail.getActionType())) {

                com.appdynamics.eumagent.runtime.b.B(holder.getRoot(), v -> handleItemRootClick(holder, v));

                com.appdynamics.eumagent.runtime.b.B(holder.leftColumn, v -> handleItemLeftClick(holder, v));

                com.appdynamics.eumagent.runtime.b.B(holder.rightColumn, v -> handleItemRightClick(holder, v));

            } else if ("Action.Submit".equalsIgnoreCase(detail.getActionType())) {
                com.appdynamics.eumagent.runtime.b.B(holder.getRoot(), v -> ubSubmitRootClick(v));

                com.appdynamics.eumagent.runtime.b.B(holder.leftColumn, v -> handleSubmitLeftClick(v));

                com.appdynamics.eumagent.runtime.b.B(holder.rightColumn, v -> handleSubmitRightClick(v));

            }
        }
    }


}
