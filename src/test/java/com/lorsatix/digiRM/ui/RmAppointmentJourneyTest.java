package com.lorsatix.digiRM.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.backend.Customer;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * The Digi RM job: a logged-in customer picks the relationship manager item of the More menu
 * (MoreFragment 9005, shown to the RM-served segment); the app opens the module's booking screen, the customer asks for a date and
 * time and sees the RM's free slots (from the bank's stand-in), picks a day and a slot, a topic and
 * a mobile number, books, and sees the booked call; the server holds it and no longer offers it.
 */
@RunWith(RobolectricTestRunner.class)
public class RmAppointmentJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static <T extends Fragment> T shown(DigiRmActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The customer taps a day on the calendar (the calendar's own date listener gets the day). */
    private static void pickDay(CalendarView calendar, Calendar day) throws Exception {
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object impl = delegate.get(calendar);
        Field listener = impl.getClass().getDeclaredField("mOnDateChangeListener");
        listener.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listener.get(impl)).onSelectedDayChange(calendar,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void bookingACallWithTheRmShowsTheBookedSlot() throws Exception {
        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        customer.segment = "0101"; // the RM item shows to this segment only (LoginSegmentUtils)
        customer.subSegment = "01022";
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 9005));

        DigiRmActivity rm = AppStart.follow(DigiRmActivity.class);
        RmLandingFragment landing = shown(rm, RmLandingFragment.class);
        AppStart.tap(((com.lorsatix.mfecore.ui.DBSTextInputLayout) landing.requireView().findViewById(R.id.tlDatetime)).getEditText());

        RmSelectSlotFragment slots = shown(rm, RmSelectSlotFragment.class);
        String firstDay = slots.timeSlotResponse.getSchedule().get(0).getDate();
        String picked = slots.timeSlotResponse.getSchedule().get(1).getSlot();
        Calendar day = Calendar.getInstance();
        day.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(firstDay));
        pickDay(slots.requireView().findViewById(R.id.calendarView), day);
        AppStart.settle();
        RecyclerView list = slots.requireView().findViewById(R.id.timeSlotRecyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        AppStart.tap(AppStart.scrollToRow(list, 1));
        AppStart.tap(slots.requireView().findViewById(R.id.btnDone));

        AppStart.tap(((com.lorsatix.mfecore.ui.DBSTextInputLayout) landing.requireView().findViewById(R.id.tlTopic)).getEditText());
        ListView topics = rm.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.listview) != null)
                .findFirst().get().requireView().findViewById(R.id.listview);
        AppStart.tap(topics.getChildAt(0));
        ((com.lorsatix.mfecore.ui.DBSTextInputLayout) landing.requireView().findViewById(R.id.tvMobile)).setText("8123456789");
        AppStart.tap(landing.requireView().findViewById(R.id.btnSubmit));

        assertEquals(1, customer.rmCalls.size());
        assertEquals(firstDay, customer.rmCalls.get(0).date);
        RmBookSuccessFragment booked = shown(rm, RmBookSuccessFragment.class);
        assertEquals(picked, customer.rmCalls.get(0).slot);
        TextView mobile = booked.requireView().findViewById(R.id.tvmbile);
        TextView time = booked.requireView().findViewById(R.id.tvTime);
        assertEquals("8123456789", mobile.getText().toString());
        assertTrue(time.getText().toString(), time.getText().toString().endsWith("(" + picked + ")"));
    }
}
