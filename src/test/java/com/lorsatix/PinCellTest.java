package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's PIN cell: its button sends the PIN, keyed to the cell, only when the PIN and its
 * repeat match in length and value, and clears both entries; a cell the chat has disposed of is
 * shown disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class PinCellTest {

    private static final long CELL_ID = 1234L;

    private final List<BusEvent> sent = new ArrayList<>();

    /** The PIN layout's views, tagged as its data binding maps them. */
    private static PinInputBindingImpl binding() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/mfe_chatbot_item_pin_verify_0");
        String[] tags = {"binding_1", "binding_2", "binding_3", "binding_4"};
        for (int i = 0; i < tags.length; i++) {
            TextView view = i < 2 ? new EditText(context) : new TextView(context);
            view.setTag(tags[i]);
            root.addView(view);
        }
        return new PinInputBindingImpl(null, root);
    }

    private PinCell cell(PinInputViewModel model) {
        return new PinCell(model, new ButtonOption(0, 0, CELL_ID, false, null, false, new android.graphics.Rect(), null), sent::add);
    }

    @After
    public void clearDisposed() {
        ChatUiManager.getInstance().getDisposables().clear();
    }

    @Test
    public void matchingPinIsSentAndTheEntriesCleared() {
        PinInputViewModel model = new PinInputViewModel("PIN", "PIN again", "", "Submit", 6);
        PinInputBindingImpl binding = binding();
        cell(model).bindViewHolder(binding, 0);
        assertTrue(binding.getRoot().isEnabled());

        model.setPin("123456");
        model.setRePin("123450");
        binding.titleText.performClick();
        assertTrue(sent.isEmpty());
        assertEquals("", model.getPin());

        model.setPin("123456");
        model.setRePin("123456");
        binding.titleText.performClick();
        assertEquals(1, sent.size());
        KeyTimestamp event = (KeyTimestamp) sent.get(0);
        assertEquals("123456", event.getKey());
        assertEquals(CELL_ID, event.getTimestamp());
        assertEquals("", model.getPin());
    }

    @Test
    public void disposedCellIsDisabled() {
        ChatUiManager.getInstance().getDisposables().add(CELL_ID);
        PinInputBindingImpl binding = binding();
        cell(new PinInputViewModel("PIN", "PIN again", "", "Submit", 6)).bindViewHolder(binding, 0);
        assertFalse(binding.getRoot().isEnabled());
    }
}
