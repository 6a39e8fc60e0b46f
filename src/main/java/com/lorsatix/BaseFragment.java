package com.lorsatix;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the investment module's screens: each screen reports its analytics (page views,
 * events, specific actions) and short messages through a ScreenTracker, made when its view is
 * created.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Where a screen sends its messages and analytics.
     */
    public interface ScreenTracker {
        void showMessage(Context context, String message);

        void trackEvents(String adobeEvent, String argument, String modName);

        void trackAdobeAnalytic(String modName);

        void trackAdobeSpecificAction(String adobeEvent, String pageName, String s3);
    }

    protected ScreenTracker analyticsTracker;

    public abstract void showMessage(Context context, String message);

    public abstract void trackEvents(String adobeEvent, String argument, String modName);

    public abstract void trackAdobeAnalytic(String modName);

    public abstract void trackAdobeSpecificAction(String adobeEvent, String pageName, String s3);

    /**
     * The hosting activity when it tracks for its screens; otherwise messages are shown as a
     * toast and there is no analytics to report to.
     */
    protected ScreenTracker createAnalyticsTracker() {
        if (getActivity() instanceof ScreenTracker) {
            return (ScreenTracker) getActivity();
        }
        return new ScreenTracker() {
            @Override
            public void showMessage(Context context, String message) {
                if (context != null && message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void trackEvents(String adobeEvent, String argument, String modName) {
            }

            @Override
            public void trackAdobeAnalytic(String modName) {
            }

            @Override
            public void trackAdobeSpecificAction(String adobeEvent, String pageName, String s3) {
            }
        };
    }
}
