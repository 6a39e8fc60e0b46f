package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsatix.backend.Customer;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The five-star feedback job: a logged-in customer picks the rating item of the More menu
 * (MoreFragment 6002); the app asks the bank's server (its stand-in) for the session's times and
 * opens the feedback screen, where the customer taps four stars, writes a comment and sends it;
 * the server records the answers and the screen thanks the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void ratingTheAppSendsTheFeedbackToTheBank() throws Exception {
        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 6002));

        FeedbackActivity feedback = AppStart.follow(FeedbackActivity.class);
        RatingFragment rating = (RatingFragment) AppStart.shownFragment(feedback);
        AppStart.tap(rating.dbsRatingBarInit.getChildAt(3));
        rating.feedbackFormView.getFeedbackEditText().setText("Transfers are quick");
        AppStart.tap(rating.requireView().findViewById(R.id.btn1));

        Customer customer = AppStart.backend.state().customerByUserName("digiuser01");
        assertEquals(1, customer.feedback.size());
        assertArrayEquals(new String[]{feedback.getString(R.string.feedback_questionID4), "4", "Transfers are quick", "",
                "InAppFeedback"}, customer.feedback.get(0));
        assertNotNull("no thanks shown", findText(feedback.getWindow().getDecorView(),
                feedback.getString(R.string.thankyou_for_feedback_messege)));
    }
}
