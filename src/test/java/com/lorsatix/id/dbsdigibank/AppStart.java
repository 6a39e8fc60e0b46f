package com.lorsatix.id.dbsdigibank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.interbio.precheckimagequality.CaptureActivity;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.backend.Account;
import com.lorsatix.backend.BackendState;
import com.lorsatix.backend.BankBackend;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.EktpCaptureActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.ui.components.DBSDashboardCardView;
import com.lorsatix.ui.components.DBSMenuItemView;

import okhttp3.HttpUrl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way its host does, against the bank's server stand-in, for the journey tests:
 * the server must run before the Application starts (it reads the server's address when it builds
 * its graph), so tests call {@link #startServer()} from a @BeforeClass method.
 */
public final class AppStart {

    public static BankBackend backend;

    private AppStart() {
    }

    public static void startServer() throws Exception {
        backend = new BankBackend(BackendState.withDemoCustomer()).start(0);
        System.setProperty("dbid.backend.url", backend.baseUrl());
    }

    public static void stopServer() throws Exception {
        System.clearProperty("dbid.backend.url");
        backend.close();
    }

    /**
     * For a test that changes what the demo customer holds: a new stand-in holding the demo
     * customer as at first, at the address the app was started with.
     */
    public static void freshServer() throws Exception {
        int port = HttpUrl.get(backend.baseUrl()).port();
        backend.close();
        backend = new BankBackend(BackendState.withDemoCustomer()).start(port);
    }

    /** Lets the app's calls to the server, their answers and its other background work run out. */
    public static void settle() throws InterruptedException {
        int seen = -1;
        for (int i = 0; i < 40 && (i < 6 || seen != backend.requestCount()); i++) {
            seen = backend.requestCount();
            for (int j = 0; j < 5; j++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Starts the screen that the app opened last, as the host would. */
    public static <T extends Activity> T follow(Class<T> expected) throws Exception {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }

    /**
     * The camera is a device: the ID card's capture screen that the app opened for its result hands
     * back the photo it saved. Gives the photo's path.
     */
    public static String handBackIdCardPhoto(FragmentActivity activity) throws Exception {
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the camera was not opened", capture);
        assertEquals(EktpCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        java.io.File photo = new java.io.File(activity.getFilesDir(), "ektp.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK,
                new Intent().putExtra("saved_ektp_photo_path", photo.getPath()));
        settle();
        return photo.getPath();
    }

    /**
     * The face check's capture screen, opened by the app, takes a selfie with the camera (a device:
     * the picture taken is handed back), and the phone's screen comes back to the app.
     */
    public static void handBackSelfie(FragmentActivity activity) throws Exception {
        Intent captureIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the face capture was not opened", captureIntent);
        assertEquals(CaptureActivity.class.getName(), captureIntent.getComponent().getClassName());
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, captureIntent).setup().get();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(capture).getNextStartedActivityForResult();
        Bitmap selfie = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        Shadows.shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", selfie));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "capture finished"));
        settle();
    }

    /** The code that the bank's server (its stand-in) last sent the customer by SMS. */
    public static String codeSentTo(com.lorsatix.backend.Customer customer) throws Exception {
        java.lang.reflect.Field otps = backend.state().getClass().getDeclaredField("otps");
        otps.setAccessible(true);
        for (Object otp : ((java.util.Map<?, ?>) otps.get(backend.state())).values()) {
            java.lang.reflect.Field owner = otp.getClass().getDeclaredField("customer");
            java.lang.reflect.Field code = otp.getClass().getDeclaredField("code");
            owner.setAccessible(true);
            code.setAccessible(true);
            if (owner.get(otp) == customer) {
                return (String) code.get(otp);
            }
        }
        return null;
    }

    /** The fragment shown in the app's content frame. */
    public static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.lorsatix.fd_create.R.id.content_frame);
    }

    /** The fragment of a type shown anywhere under a fragment manager (dialogs included). */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays out the window that shows this view, as the phone does on its next frame. */
    public static void layOut(View view) {
        view.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scrolls the screen's own scroll views and lists that hold this view, as a finger does, until
     * the view stands inside its window.
     */
    public static void scrollTo(View view) {
        layOut(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view);
    }

    /** The list scrolled, as a finger does, until the row of this position is laid out in its window; that row. */
    public static View scrollToRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        scrollTo(holder.itemView);
        return holder.itemView;
    }

    /**
     * A second of the phone's frames, each 16 ms apart: this host draws none, so the window that shows the view
     * is drawn on each, which runs each frame's step of its scrolling views (a pager sliding to its page).
     */
    public static void frames(View view) {
        frames(view, 60);
    }

    private static void frames(View view, int count) {
        View window = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < count; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(canvas);
        }
    }

    /** The row of the list whose view of the given id shows the text, the list scrolled to it. */
    public static View row(RecyclerView list, int id, String text) {
        layOut(list);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            View row = scrollToRow(list, position);
            TextView shown = row == null ? null : row.findViewById(id);
            if (shown != null && shown.getText().toString().equals(text)) {
                return row;
            }
        }
        return null;
    }

    /** The texts shown in a view as its window lays it out, its lists scrolled through row by row. */
    public static List<String> texts(View view) {
        layOut(view);
        List<String> texts = new ArrayList<>();
        readTexts(view, texts);
        return texts;
    }

    private static void readTexts(View view, List<String> texts) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                View row = scrollToRow(list, position);
                if (row != null) {
                    readTexts(row, texts);
                }
            }
            return;
        }
        if (view instanceof AbsListView && ((AbsListView) view).getCount() > 0) {
            AbsListView list = (AbsListView) view;
            for (int position = 0; position < list.getCount(); position++) {
                list.setSelection(position);
                layOut(list);
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                if (row != null) {
                    readTexts(row, texts);
                }
            }
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                readTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The text view under a view that shows this text, as a finger finds it: the lists under the view
     * scrolled through row by row until it is laid out.
     */
    public static TextView scrollToText(View view, String text) {
        layOut(view);
        TextView found = findText(view, text);
        if (found != null) {
            return found;
        }
        List<RecyclerView> lists = new ArrayList<>();
        collect(view, new ArrayList<>(), lists);
        for (RecyclerView list : lists) {
            for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
                View row = scrollToRow(list, position);
                found = row == null ? null : findText(row, text);
                if (found != null) {
                    return found;
                }
            }
        }
        List<AbsListView> oldLists = new ArrayList<>();
        collectOldLists(view, oldLists);
        for (AbsListView list : oldLists) {
            for (int position = 0; position < list.getCount(); position++) {
                list.setSelection(position);
                layOut(list);
                found = findText(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectOldLists(View view, List<AbsListView> lists) {
        if (view instanceof AbsListView) {
            lists.add((AbsListView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectOldLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** The texts of a view and of the views under it, in their order. */
    public static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The views of the screen shown in the app's content frame, as its window lays them out. */
    public static List<View> screen(FragmentActivity activity) {
        List<View> views = new ArrayList<>();
        layOut(shownFragment(activity).requireView());
        collectViews(shownFragment(activity).requireView(), views);
        return views;
    }

    private static void collectViews(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** The screen's texts as its window lays it out; the lists found go in lists. */
    public static void collect(View view, List<String> texts, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, lists);
            }
        }
    }

    /** The texts that these views show. */
    public static List<String> texts(List<View> views) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The text view under a view that shows this text. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a fragment's text view. */
    public static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Agrees to the terms that the screen shows in a dialog. */
    public static void agreeToTerms(FragmentActivity activity) throws InterruptedException {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TermsAndConditionFragment) {
                tap(((TermsAndConditionFragment) fragment).requireDialog().findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done));
            }
        }
        settle();
    }

    /**
     * A touch on this view as a finger gives it: once the screen stands still, its scroll views and lists scrolled to it,
     * then a touch (down, then up) at the centre of its shown part sent through its window's root view, which hands it
     * to the view on top there. The journey fails where that is neither this view, the nearest view holding it that takes clicks, nor the
     * list whose row it is; a view that isn't shown, or then has no room inside its window, can't be touched.
     */
    public static void tap(View view) throws InterruptedException {
        String name = view.getClass().getSimpleName();
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException unnamed) {
            // a view without an id of the resources: named by its type
        }
        // a finger comes once the screen has stood still: the frames of its scrolls under way run out
        frames(view, 20);
        int popupsBefore = ShadowDialog.getShownDialogs().size();
        scrollTo(view);
        Rect shown = assertShown(name, view);
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                shown.exactCenterX(), shown.exactCenterY(), 0);
        down.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(down);
        View reached = touched(root);
        View holder = view;
        while (holder != null && !holder.isClickable()) {
            holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
        }
        boolean list = false;
        for (View parent = view; parent != null && !list; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            list = parent == reached && (parent instanceof android.widget.AdapterView || parent instanceof RecyclerView);
        }
        assertTrue("a finger on " + name + " reaches " + describe(reached), reached == view || reached == holder || list);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(down);
        up.setAction(android.view.MotionEvent.ACTION_UP);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // the time a finger's touch takes: the pressed state ends and a list's click runs
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
        settle();
        List<Dialog> popups = ShadowDialog.getShownDialogs();
        for (Dialog popup : popups.subList(popupsBefore, popups.size())) {
            TextView message = popup.findViewById(android.R.id.message);
            assertFalse("a touch on " + name + " opened the popup that the app shows where handling an answer failed",
                    message != null && GENERIC_ERROR.contentEquals(message.getText()));
        }
    }

    /**
     * The popup's text where the app's handling of a server answer threw (ApiResponseHandler.accept shows the
     * exception with no message; BasePresenterFragment and BaseActivity2 show this in its place).
     */
    private static final String GENERIC_ERROR = "Something went wrong. Please try again after sometime.";

    /** The view that the window handed the last touch down to: each group's first touch target, down to the view that took it. */
    private static View touched(View root) {
        View reached = null;
        View view = root;
        while (view != null) {
            Object target = view instanceof ViewGroup ? ReflectionHelpers.getField(view, "mFirstTouchTarget") : null;
            if (target == null) {
                return view == root ? null : view;
            }
            reached = ReflectionHelpers.getField(target, "child");
            view = reached;
        }
        return reached;
    }

    private static String describe(View view) {
        if (view == null) {
            return "no view";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")";
        } catch (android.content.res.Resources.NotFoundException unnamed) {
            return view.getClass().getSimpleName() + " in " + describe((View) view.getParent());
        }
    }

    /** The view is shown and has its room inside its window as the window lays it out, as a finger needs it. */
    public static Rect assertShown(String name, View view) {
        assertTrue("a finger can't see " + name, view.isShown());
        // the view's bounds as each of its parents clips and scrolls them, up to its window's root view
        Rect inWindow = new Rect(0, 0, view.getWidth(), view.getHeight());
        boolean inside = !inWindow.isEmpty();
        View parent = view;
        for (View child = view; inside && child.getParent() instanceof View; child = parent) {
            parent = (View) child.getParent();
            inWindow.offset(Math.round(child.getX()) - parent.getScrollX(), Math.round(child.getY()) - parent.getScrollY());
            inside = inWindow.intersect(0, 0, parent.getWidth(), parent.getHeight());
        }
        assertTrue(name + " measures " + view.getWidth() + "x" + view.getHeight() + " and has no room inside "
                + parent.getClass().getSimpleName() + " (" + parent.getWidth() + "x" + parent.getHeight() + ")", inside);
        return inWindow;
    }

    /** Opens the home tab's card that holds this view (an account's row): a touch on the card's title. */
    public static void openCardOf(View view) throws InterruptedException {
        while (!(view instanceof DBSDashboardCardView)) {
            view = (View) view.getParent();
        }
        tap(((DBSDashboardCardView) view).getTitleTextView());
    }

    /** The savings account's history: the dashboard's accounts cards laid out, its card opened and its row tapped. */
    public static void openHistory(DashBoardActivity dashboard, Account savings) throws InterruptedException {
        ExpandableCardsComponent cards = dashboard.findViewById(2131363751);
        String number = "******" + savings.accountId.substring(savings.accountId.length() - 4);
        View row = scrollToText(cards.getRecyclerView(), number);
        assertNotNull("the savings account is not shown", row);
        openCardOf(row);
        tap(scrollToText(cards.getRecyclerView(), number));
    }

    /** Taps the quick link at this position of the shown history (the savings account's: transfer, e-statements, debit card, manage). */
    public static void tapQuickLink(DashBoardActivity dashboard, int position) throws InterruptedException {
        RecyclerView quickLinks = shownFragment(dashboard).getChildFragmentManager()
                .findFragmentById(com.lorsatix.casa_transactionhistory.R.id.topQuickLinksView).requireView()
                .findViewById(com.lorsatix.casa_transactionhistory.R.id.topQuickLinksView);
        tap(scrollToRow(quickLinks, position));
    }

    /**
     * The host as a phone: the app opens only the screens that its manifest declares (Robolectric's start
     * check), and of other apps' screens those that a phone has.
     */
    public static void startAsOnPhone() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // The system's screen that asks for the permissions an app requests
        String controller = ReflectionHelpers.callInstanceMethod(packageManager, "getPermissionControllerPackageName");
        registerApp(new ComponentName(controller, controller + ".GrantPermissionsActivity"),
                PackageManager.ACTION_REQUEST_PERMISSIONS);
        // The camera app, which takes a photo for the app that asks (the face check's capture screen)
        registerApp(new ComponentName("com.android.camera2", "com.android.camera.CaptureActivity"),
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The system's chooser, in which the customer picks the app to share with or to pick a file from
        registerApp(new ComponentName("com.android.intentresolver", "com.android.intentresolver.ChooserActivity"),
                Intent.ACTION_CHOOSER);
        // The browser (Chrome, which the app asks for by name): the pages and downloads that the app hands on
        registerApp(new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"),
                Intent.ACTION_VIEW, "http", "https");
    }

    /** Registers another app's screen that handles the action (for the URI schemes given, if any). */
    private static void registerApp(ComponentName screen, String action, String... schemes) throws Exception {
        ShadowPackageManager packageManager = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        packageManager.addActivityIfNotPresent(screen);
        packageManager.addIntentFilterForActivity(screen, filter);
    }

    /** A deep link with this code, opened as a notification or a web page would: the deep link screen starts. */
    public static DeepLinkActivity openDeepLink(String code) throws Exception {
        startAsOnPhone();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        link.putExtra(RuntimeEnvironment.getApplication().getString(2131888859), code);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        settle();
        return activity;
    }

    /** On a device past its first launch, with its permissions granted, the splash screen opens the welcome screen. */
    public static WelcomeActivity openWelcome() throws Exception {
        startAsOnPhone();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(context, "IS_FIRST_LAUNCH", false);
        PreferenceUtils.putBoolean(context, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_PHONE_STATE");
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        return follow(WelcomeActivity.class);
    }

    /** The welcome screen's login button opens the login form. */
    public static Fragment openLoginForm() throws Exception {
        WelcomeActivity welcome = openWelcome();
        tap(welcome.findViewById(2131362332));
        Fragment form = shownFragment(welcome);
        assertNotNull("the login form did not open", form);
        return form;
    }

    /**
     * The demo customer logs in on the login form and the app opens the dashboard. The first tap
     * sets up the device's soft token, which fails on this host (no V-Guard: its string table is
     * not in the sources) and shows an error; on the second tap the form logs in with the device's
     * fingerprint, as the app does after a failed setup.
     */
    public static void logIn() throws Exception {
        Fragment form = openLoginForm();
        ((EditText) form.requireView().findViewById(2131367473)).setText("digiuser01");
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText("Digi2468");
        tap(form.requireView().findViewById(2131364920));
        Dialog setupFailed = ShadowDialog.getLatestDialog();
        if (setupFailed != null) {
            setupFailed.dismiss();
        }
        tap(form.requireView().findViewById(2131364920));
    }

    /**
     * An applicant who is no customer yet logs in on the login form. As in {@link #logIn()}: where the
     * first tap set up the device's soft token, which fails on this host, the applicant taps again.
     * Gives the welcome screen, which shows where the login led.
     */
    public static WelcomeActivity logInApplicant(String userName, String password) throws Exception {
        Fragment form = openLoginForm();
        WelcomeActivity activity = (WelcomeActivity) form.requireActivity();
        ((EditText) form.requireView().findViewById(2131367473)).setText(userName);
        ((EditText) form.requireView().findViewById(com.lorsatix.qris.R.id.password)).setText(password);
        tap(form.requireView().findViewById(2131364920));
        Dialog setupFailed = ShadowDialog.getLatestDialog();
        if (shownFragment(activity) == form && setupFailed != null) {
            setupFailed.dismiss();
            tap(form.requireView().findViewById(2131364920));
        }
        return activity;
    }

    /** The dashboard that the app opens once the customer has logged in. */
    public static DashBoardActivity openDashboard() throws Exception {
        logIn();
        return follow(DashBoardActivity.class);
    }

    /** The More tab's item of this id, tapped; missing is the failure's message where the menu does not offer it. */
    public static void openMoreItem(DashBoardActivity dashboard, int itemId, String missing) throws InterruptedException {
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        settle();
        DBSMenuItemView item = menuCell(shownFragment(dashboard).requireView(), itemId);
        assertNotNull(missing, item);
        tap(item);
    }

    /** The More menu's cell of the given item, its lists scrolled through row by row until the cell is laid out. */
    public static DBSMenuItemView menuCell(View view, int itemId) {
        layOut(view);
        DBSMenuItemView cell = findCell(view, itemId);
        List<RecyclerView> lists = new ArrayList<>();
        collect(view, new ArrayList<>(), lists);
        for (RecyclerView list : lists) {
            for (int position = 0; cell == null && list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
                View row = scrollToRow(list, position);
                cell = row == null ? null : findCell(row, itemId);
            }
        }
        return cell;
    }

    private static DBSMenuItemView findCell(View view, int itemId) {
        if (view instanceof DBSMenuItemView && ((DBSMenuItemView) view).getMenuItem() != null
                && ((DBSMenuItemView) view).getMenuItem().getId() == itemId) {
            return (DBSMenuItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DBSMenuItemView found = findCell(((ViewGroup) view).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
