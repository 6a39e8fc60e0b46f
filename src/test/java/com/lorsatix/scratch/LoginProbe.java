package com.lorsatix.scratch;

import static com.lorsatix.id.dbsdigibank.AppStart.backend;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginProbe {
    @BeforeClass public static void s() throws Exception { AppStart.startServer(); }
    @AfterClass public static void e() throws Exception { AppStart.stopServer(); }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println("PROBE " + ind + v.getClass().getSimpleName() + " " + v.getId() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    @Test
    public void probe() throws Exception {
        ShadowLog.stream = System.out;
        DashBoardActivity dash = AppStart.openDashboard();
        AppStart.settle();
        System.out.println("PROBE requests " + backend.requestCount() + " unhandled " + backend.unhandledRoutes());
        for (Fragment f : dash.getSupportFragmentManager().getFragments()) System.out.println("PROBE fragment " + f);
        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing()) System.out.println("PROBE dialog " + popup);
        android.app.AlertDialog ad = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        if (ad != null) System.out.println("PROBE alert " + Shadows.shadowOf(ad).getTitle() + " / " + Shadows.shadowOf(ad).getMessage());
        com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent comp = dash.findViewById(2131363751);
        System.out.println("PROBE comp " + comp + " adapter " + comp.getAdapter() + " rv " + comp.getRecyclerView());
        for (int tab = 1; tab < 5; tab++) {
            try {
                dash.selectTab(tab);
                AppStart.settle();
                System.out.println("PROBE tab " + tab + " " + AppStart.shownFragment(dash));
            } catch (Throwable t) { System.out.println("PROBE tab " + tab + " failed"); t.printStackTrace(System.out); }
        }
        System.out.println("PROBE requests " + backend.requestCount() + " unhandled " + backend.unhandledRoutes());
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            System.out.println("PROBE started " + next);
    }
}
