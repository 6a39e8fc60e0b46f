package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat bot's confirm dialog: its states show the buttons that fit them, its cancel button
 * runs the secondary listener and closes the dialog, and under the native transport an error
 * relabels the primary button.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {

    private FragmentManager fragmentManager;

    private ConfirmDialogFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.show(fragmentManager, "confirm");
        fragmentManager.executePendingTransactions();
        return dialog;
    }

    @Test
    public void loadingWithCancelShowsCancelWhichRunsTheSecondaryListenerAndCloses() {
        ConfirmDialogFragment dialog = show();
        View root = dialog.requireView();
        assertEquals(View.GONE, root.findViewById(ViewIds.primaryButton).getVisibility());
        boolean[] secondary = {false};
        boolean[] tertiary = {false};
        dialog.setSecondaryListener(() -> secondary[0] = true);
        dialog.setTertiaryListener(() -> tertiary[0] = true);

        dialog.showLoadingState(true);

        Button cancel = root.findViewById(ViewIds.tertiaryButton);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.progressGroup).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.primaryButton).getVisibility());
        // the chat is not open, so its button stays hidden
        assertEquals(View.GONE, root.findViewById(ViewIds.secondaryButton).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(ViewIds.animationView).getVisibility());
        assertEquals(dialog.getString(Strings.loadingMessage),
                ((TextView) root.findViewById(ViewIds.messageText)).getText().toString());

        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(secondary[0]);
        assertFalse(tertiary[0]);
        assertNull(fragmentManager.findFragmentByTag("confirm"));
    }

    @Test
    public void errorUnderNativeTransportRelabelsTheLonePrimaryButton() {
        ConfirmDialogFragment dialog = show();
        View root = dialog.requireView();
        assertTrue(ChatBotManager.getInstance().isUseNativeTransport());

        dialog.showErrorState();

        Button primary = root.findViewById(ViewIds.primaryButton);
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertEquals(dialog.getString(Strings.nativeTransportLabel), primary.getText().toString());
        assertEquals(dialog.getString(Strings.errorMessage),
                ((TextView) root.findViewById(ViewIds.messageText)).getText().toString());
        // alone, the primary button keeps its filled background
        assertTrue(primary.getBackground() != null);
    }
}
