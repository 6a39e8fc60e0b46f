package com.lorsatix.ui.components.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.lorsatix.BankAccount;
import com.lorsatix.ExpandableGroup;
import com.lorsatix.GroupDataSource;
import com.lorsatix.GroupieViewHolder;
import com.lorsatix.LayoutIds6;
import com.lorsatix.MarkerInterface2;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.components.DBSAccountInfoListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The account info list's rows: an account without currencies is one row whose tap is dispatched
 * as an account click; an account with currencies heads a group of its currency rows, and a tap
 * on its row opens and closes the group instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSAccountInfoItemTest {

    private final List<MarkerInterface2> dispatched = new ArrayList<>();

    /** An account as the bank's data give it (its images are the app's own, left out). */
    private static BankAccount account(String json) {
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return Drawable.class.isAssignableFrom(type);
            }
        }).create().fromJson(json, BankAccount.class);
    }

    /** A tap on the row, and the main thread run past it (the components' click guard resets there). */
    private static void tap(DBSAccountInfoListItemView view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DBSAccountInfoListItemView bind(DBSAccountInfoItem item) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DBSAccountInfoListItemView view = (DBSAccountInfoListItemView) LayoutInflater.from(activity)
                .inflate(LayoutIds6.layoutAccountInfo, new FrameLayout(activity), false);
        item.bind(new GroupieViewHolder(view), 0);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void accountWithoutCurrenciesIsOneRowDispatchingItsClick() {
        BankAccount savings = account("{\"accountName\":\"Tabungan\",\"accountNumber\":\"1234567890\","
                + "\"accountBalance\":\"5.000.000\",\"currency\":\"IDR\"}");
        GroupDataSource row = new DBSAccountInfoItem.DBSAccountItemFactory().create(savings, dispatched::add);
        assertTrue(row instanceof DBSAccountInfoItem);

        DBSAccountInfoListItemView view = bind((DBSAccountInfoItem) row);
        assertEquals("1234567890", ((TextView) view.findViewById(ResourceIds.accountNumber)).getText().toString());

        tap(view);
        assertEquals(1, dispatched.size());
        assertSame(savings, ((DBSAccountInfoItem.DBSAccountClick) dispatched.get(0)).account);
    }

    @Test
    public void accountWithCurrenciesHeadsAGroupThatItsRowOpensAndCloses() {
        BankAccount mca = account("{\"accountName\":\"Multi Currency\",\"accountNumber\":\"9876543210\","
                + "\"currencies\":[{\"code\":\"USD\",\"amount\":\"100\"},{\"code\":\"SGD\",\"amount\":\"50\"}]}");
        GroupDataSource group = new DBSAccountInfoItem.DBSAccountItemFactory().create(mca, dispatched::add);
        assertTrue(group instanceof ExpandableGroup);
        assertEquals(1, group.getItemCount());

        DBSAccountInfoListItemView view = bind((DBSAccountInfoItem) group.getItem(0));
        tap(view);
        assertTrue(((ExpandableGroup) group).isExpanded());
        assertEquals(3, group.getItemCount());
        tap(view);
        assertFalse(((ExpandableGroup) group).isExpanded());
        assertTrue(dispatched.isEmpty());
    }
}
