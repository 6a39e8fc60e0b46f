/*
 * A chat item that shows a PIN input bound to a PinInputViewModel. Binding checks whether this
 * item's id is among the chat manager's disposables; if it is, the row is disabled and the tap
 * handler is removed. Otherwise a tap on titleText leads to onSubmitPin, which reports a valid PIN
 * through notifyAction and clears both PIN fields.
 */
package com.lorsatix;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

public class PinCell extends BaseChatItem<BindingLayout> {

    private final PinInputViewModel pinStore;
    private final int backgroundRes;

    public PinCell(PinInputViewModel pinStore, ButtonOption cellContent, ActionCallback callback) {
        super(cellContent.getItemId());
        this.pinStore = pinStore;
        this.backgroundRes = cellContent.getBackgroundRes();
        this.actionCallback = callback;

        Rect inset = cellContent.getInset();
        // Changes the Rect that getInset returned, setting its left to 16, before storing it in
        // extras under the key inset.
        inset.left = 16;
        getExtras().put("inset", inset);
    }

    @Override
    public int getLayout() {
        return BindingIds.pinCellLayout;
    }

    @Override
    public void bindViewHolder(@NonNull BindingLayout viewBinder, int position) {
        // The disposed state is read again on every bind, so a recycled row picks up its current
        // state from ChatUiManager.
        boolean isDisposed = ChatUiManager.getInstance().getDisposables().contains(getId());

        viewBinder.getRoot().setEnabled(!isDisposed);
        viewBinder.getRoot().setBackgroundResource(backgroundRes);
        viewBinder.setModel(pinStore);

        if (isDisposed) {
            viewBinder.titleText.setOnClickListener(null);
            pinStore.setState(0);
        } else {
            com.appdynamics.eumagent.runtime.b.B(viewBinder.titleText, this::onSubmitPin);
        }
    }

    private void onSubmitPin(View view) {
        // The PIN is read before the fields are cleared. Only a valid PIN resets the state and
        // sends a KeyTimestamp with this item's id.
        String pin = pinStore.getPin();
        if (pinStore.isValidPin()) {
            pinStore.setState(0);
            notifyAction(new KeyTimestamp(pin, getId()));
        }

        // Both entries are cleared whether or not the PIN was valid, so a rejected PIN must be
        // typed again from scratch.
        pinStore.setPin("");
        pinStore.setRePin("");
    }
}
