/*
 * Checks the exit alert's text and what each of its buttons does to the process, and that low
 * memory reaches the application without error.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts its own GameActivity.
     */
    GameExample.GameActivity game = Robolectric.setupActivity(GameExample.GameActivity.class);

    AlertDialog showAlert() {
        AppApplication.showAppExitAlert();
        // Runs the work posted to the main looper, so the alert is showing before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void exitAlertCancelStaysConfirmEnds() {
        AlertDialog alert = showAlert();
        assertEquals("Exit", shadowOf(alert).getTitle());
        assertEquals("Do you want to exit Miviza?", shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowProcess records a kill instead of ending the test process, so after the negative
        // button no kill may be recorded.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        showAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lowMemoryReachesTheEngine() {
        assertTrue(game.getApplication() instanceof AppApplication);
        // Passes as long as onLowMemory returns without throwing.
        game.getApplication().onLowMemory();
    }
}
