package com.lorsatix;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat bot's transaction row (mfe_chatbot_item_transaction): its binding shows the first column's
 * text and the detail icon only when the item has that text and a detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailBindingTest {

    @Test
    public void rowHidesTheColumnAndTheIconWhoseTextIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        root.setTag("layout/mfe_chatbot_item_transaction_0");
        TextView column1 = new TextView(context);
        column1.setTag("binding_1");
        ImageView icon = new ImageView(context);
        icon.setTag("binding_2");
        TextView label = new TextView(context);
        label.setId(ViewIds.labelText);
        root.addView(column1);
        root.addView(icon);
        root.addView(label);
        ItemDetailBinding binding = new ItemDetailBinding(null, root);

        ActionDetails withoutDetail = new ActionDetails();
        withoutDetail.setColumn1("Transfer to Budi");
        binding.setItem(withoutDetail);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.column1Text.getVisibility());
        assertEquals(View.GONE, binding.detailIcon.getVisibility());

        ActionDetails withDetail = new ActionDetails();
        withDetail.setDetail("Rp 150.000 on 12 Mar");
        binding.setItem(withDetail);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.column1Text.getVisibility());
        assertEquals(View.VISIBLE, binding.detailIcon.getVisibility());
    }
}
