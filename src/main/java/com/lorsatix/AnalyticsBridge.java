/*
 * Bridges many feature-module analytics contracts onto one tracker. Most contract methods forward
 * to a local method, which hands this bridge and the arguments to AnalyticsHelper. Methods that
 * receive an event as a JSON string first parse it into an AnalyticsEvent with Gson. The AA
 * methods instead look up a preset event by message through AnalyticsManager.Companion.getEvent,
 * rename it from a string resource that embeds the activity's serialization ID, fill in
 * transaction fields and send it through trackWithVbOnly. The activity, captured once at
 * construction, is used only by those AA methods.
 */
package com.lorsatix;

import android.content.Context;
import android.text.TextUtils;

import com.lorsatix.casa_manageaccount_extn.ManageAccountExtnAnalyticsContract;
import com.lorsatix.casa_transactiondetail_extn.HistoryDetailsExtnAnalyticsContract;
import com.lorsatix.casa_transactionhistory_extn.CasaHistoryExtnAnalyticsContract;
import com.lorsatix.cc_loc_extn.LocExtnAnalyticsContract;
import com.lorsatix.cc_sbi_extn.SBIExtnAnalyticsContract;
import com.lorsatix.fd_create_extn.FDExtnAnalyticsContract;
import com.lorsatix.fd_manage_extn.FdManageExtnAnalyticsContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.maxilien_extn.MaxiLienExtnAnalyticsContract;
import com.lorsatix.qris_extn.QrisPaymentsExtnAnalyticsContract;
import com.lorsatix.ut_landing_extn.UTLandingExtnAnalyticsContract;
import com.google.gson.Gson;

import dbs.android.ut_purchase_extn.provider.UTPurchaseExtnAnalyticsContract;

import java.lang.ref.WeakReference;

public class AnalyticsBridge implements UTLandingExtnAnalyticsContract, UTPurchaseExtnAnalyticsContract, SBIExtnAnalyticsContract, AnalyticsManager, AnalyticsTracker6, FDExtnAnalyticsContract, FdManageExtnAnalyticsContract, LocExtnAnalyticsContract, AnalyticsTracker, TimedActionTracker, MaxiLienExtnAnalyticsContract, CasaHistoryExtnAnalyticsContract, ManageAccountExtnAnalyticsContract, HistoryDetailsExtnAnalyticsContract, QrisPaymentsExtnAnalyticsContract {
    /**
     * Strong reference taken from the weak one at construction; only the AA methods read it, for
     * getString and getAppInitResponse.
     */
    private final AppBaseActivity activity;

    public AnalyticsBridge(WeakReference<AppBaseActivity<BasePresenter>> activity) {
        // get() runs only here, so clearing the weak reference later has no effect on this field;
        // if it was already cleared, the field holds null.
        this.activity = activity.get();
    }

    @Override
    public void trackEventWithParam(String name, Object object) {
        // Every AnalyticsHelper call in this class passes this bridge as its first argument.
        AnalyticsHelper.setProperty(this, name, object);
    }

    @Override
    public void trackScreen(Context context, String screenName) {
        // Only records the screen name through DigibankUtils; AnalyticsHelper is not called for
        // screens.
        DigibankUtils.setLastAdobePageName(context, screenName);

    }

    public void trackEvent(String s) {
        AnalyticsHelper.trackSimpleEvent(this, s);
    }

    @Override
    public void trackWithContext(AnalyticsEvent event) {
        AnalyticsHelper.trackEventDetails(this, event);
    }

    public void trackSpecificAction(String actionPerformed, AnalyticsEvent event, String pageName) {
        AnalyticsHelper.trackEventWithLabel(this, actionPerformed, event, pageName);
    }

    @Override
    public void trackWithVbOnly(String message, AnalyticsEvent event) {
        AnalyticsHelper.trackEventWithData(this, message, event);
    }

    public void trackCustomerInfo(String key, String value) {
        AnalyticsHelper.addTrackingEvent(this, key, value);
    }

    public void trackEvents(String message, String action) {
        AnalyticsHelper.trackEvent(this, message, action);
    }

    public void trackEventsWithParams(String message, String action, String param) {
        AnalyticsHelper.trackEventTriple(this, message, action, param);
    }

    public void trackEventsWithDetails(String eventName, String eventCategory, String param1, String param2) {
        AnalyticsHelper.trackEventQuad(this, eventName, eventCategory, param1, param2);
    }

    public void trackFirebaseEvent(AnalyticsEvent event) {
        AnalyticsHelper.trackEventObject(this, event);

    }


    public void endTimedAction(String pageName) {
        AnalyticsHelper.endTimedAction(this, pageName);
    }

    /**
     * Start, update and end each forward their string as given; nothing here pairs a start with
     * its end.
     */
    public void startTimedAction(String pageName) {
        AnalyticsHelper.startTimedAction(this, pageName);
    }

    public void updateTimedAction(String pageData) {
        AnalyticsHelper.updateTimedAction(this, pageData);
    }

    @Override
    public void trackAdobeAnalyticSpecificAnalytic(String fromPage, String event) {
        // Gson parses the JSON into an AnalyticsEvent, and malformed JSON throws
        // JsonSyntaxException out of this method. The parsed event goes to trackWithVbOnly with
        // fromPage as the message.
        trackWithVbOnly(fromPage, new Gson().fromJson(event, AnalyticsEvent.class));
    }

    @Override
    public void trackAdobeEventAnalytic(String data) {
        AnalyticsEvent event = new Gson().fromJson(data, AnalyticsEvent.class);
        // Unlike the other JSON entry points, the parsed event passes through
        // AnalyticsManager.Companion.buildEvent before it is tracked.
        trackWithContext(AnalyticsManager.Companion.buildEvent(event));
    }

    @Override
    public void trackAdobeSpecificActionAnalytic(String actionPerformed, String event, String pageName) {
        // TextUtils.isEmpty is true for both null and "", so either value sends the event to
        // AnalyticsManager.Companion.trackPageAction instead of the helper; both branches parse
        // the same JSON.
        if(!TextUtils.isEmpty(actionPerformed))
            trackSpecificAction(actionPerformed,new Gson().fromJson(event, AnalyticsEvent.class),pageName);
        else
            AnalyticsManager.Companion.trackPageAction(new Gson().fromJson(event, AnalyticsEvent.class),pageName);
    }

    @Override
    public void trackAnalyticAAEventCmpId(String message, String aaEventName, String cmpId) {
        // The message selects a preset event; when getEvent returns null, nothing is tracked and
        // no error is raised.
        AnalyticsEvent analyticsEvent = AnalyticsManager.Companion.getEvent(message);
        if (analyticsEvent != null) {
            // The name comes from the str_fut_ast_loan_aa_event format, whose two arguments are
            // aaEventName and the serialization ID from the activity's app-init response; the
            // event object that getEvent returned is changed in place.
            analyticsEvent.setEventName(activity.getString(R.string.str_fut_ast_loan_aa_event,
                    aaEventName, activity.getAppInitResponse().getAASerializationID()));
            // Here the campaign ID goes to setCampaignId, while the six-argument
            // trackAnalyticSpecificAnalyticAASerialID stores its cmpId with setExtraInfo.
            analyticsEvent.setCampaignId(cmpId);
            trackWithVbOnly(message, analyticsEvent);
        }
    }

    @Override
    public void trackAnalyticAASerialID(String message, String aaEventName) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.Companion.getEvent(message);
        if (analyticsEvent != null) {
            analyticsEvent.setEventName(activity.getString(R.string.str_fut_ast_loan_aa_event,
                    aaEventName, activity.getAppInitResponse().getAASerializationID()));
            trackWithVbOnly(message, analyticsEvent);
        }
    }

    @Override
    public void trackAnalyticAASerialIDTransactionId(String message, String aaEventName, String transactionId, String transactionStatus, String key5, String key6) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.Companion.getEvent(message);
        if (analyticsEvent != null) {
            analyticsEvent.setEventName(activity.getString(R.string.str_fut_ast_loan_aa_event,
                    aaEventName, activity.getAppInitResponse().getAASerializationID()));
            // key5 becomes the transaction info and key6 the transaction reference.
            analyticsEvent.setTransactionId(transactionId);
            analyticsEvent.setTransactionStatus(transactionStatus);
            analyticsEvent.setTransactionInfo(key5);
            analyticsEvent.setTransactionReference(key6);
            trackWithVbOnly(message, analyticsEvent);
        }
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String message, String aaEventName, String key3, String key4, String key5) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.Companion.getEvent(message);
        if (analyticsEvent != null) {
            // A null or empty aaEventName keeps the preset event's own name; the transaction
            // fields below are set either way.
            if (!TextUtils.isEmpty(aaEventName)) {
                analyticsEvent.setEventName(activity.getString(R.string.str_fut_ast_loan_aa_event,
                        aaEventName, activity.getAppInitResponse().getAASerializationID()));
            }
            analyticsEvent.setTransactionId(key3);
            analyticsEvent.setTransactionStatus(key4);
            analyticsEvent.setTransactionInfo(key5);
            trackWithVbOnly(message, analyticsEvent);
        }
    }

    @Override
    public void trackCustomerInfoAnalytic(String propertyName, String value) {
        // From here on, contract methods only forward to the local methods above, so each contract
        // name maps to exactly one AnalyticsHelper call.
        trackCustomerInfo(propertyName, value);
    }

    @Override
    public void trackEventAnalytic(String page) {
        trackEvent(page);
    }

    @Override
    public void trackEventsAnalytic(String eventName, String eventCategory, String transactionStatus, String transactionFailReason) {
        // The last two contract arguments arrive as param1 and param2 of trackEventQuad.
        trackEventsWithDetails(eventName, eventCategory, transactionStatus, transactionFailReason);
    }

    @Override
    public void trackFirebaseAnalyticEvent(String data) {
        // Parses the same way as trackAdobeAnalyticSpecificAnalytic; the result goes through
        // trackEventObject.
        trackFirebaseEvent(new Gson().fromJson(data, AnalyticsEvent.class));
    }

    @Override
    public void trackTimedActionEndAnalytic(String action) {
        endTimedAction(action);
    }

    @Override
    public void trackTimedActionStartAnalytic(String action) {
        startTimedAction(action);
    }

    @Override
    public void trackTimedActionUpdateAnalytic(String action) {
        updateTimedAction(action);
    }

    /**
     * The trackEventsAnalytic overloads are chosen by argument count: two go to trackEvent, three
     * to trackEventTriple and four to trackEventQuad.
     */
    @Override
    public void trackEventsAnalytic(String message, String action) {
        trackEvents(message, action);
    }

    @Override
    public void trackEventsAnalytic(String message, String action, String param) {
        trackEventsWithParams(message, action, param);
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String message, String aaEventName, String key3, String key4, String key5, String cmpId) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.Companion.getEvent(message);
        if (analyticsEvent != null) {
            if (!TextUtils.isEmpty(aaEventName)) {
                analyticsEvent.setEventName(activity.getString(R.string.str_fut_ast_loan_aa_event,
                        aaEventName, activity.getAppInitResponse().getAASerializationID()));
            }
            analyticsEvent.setTransactionId(key3);
            analyticsEvent.setTransactionStatus(key4);
            analyticsEvent.setTransactionInfo(key5);
            // In this overload cmpId is stored as extra info, not as the campaign ID.
            analyticsEvent.setExtraInfo(cmpId);
            trackWithVbOnly(message, analyticsEvent);
        }
    }

}
