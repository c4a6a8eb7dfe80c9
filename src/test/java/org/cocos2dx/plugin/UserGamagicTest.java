/*
 * Tests UserGamagic's login through the web page from start to result, the close button's failure
 * report, a second login while the page is open, and how debug mode affects its log. openPage and
 * reported split the round trip between them. The first starts the page from the recorded login
 * request. The second hands that page's result back to the game and reads what UserWrapper logged.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.List;

import miviza.loginconcatenation.R;
import miviza.loginconcatenation.Webviewlogin;

import org.cocos2dx.lua.GameExample;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UserGamagicTest {
    GameExample.GameActivity game = Robolectric.setupActivity(GameExample.GameActivity.class);
    UserGamagic user = new UserGamagic(game);
    Intent request;
    Webviewlogin page;

    void openPage() {
        user.configDeveloperInfo(GameExample.developerInfo());
        user.login();
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(game).getNextStartedActivityForResult().intent;
        page = Robolectric.buildActivity(Webviewlogin.class, request).setup().get();
    }

    String reported() {
        // Requires the page to have finished before its result is delivered.
        assertTrue(page.isFinishing());
        shadowOf(game).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UserWrapper");
        // Takes the newest entry, so results logged earlier in the same test are ignored.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void loginRoundTripThenLogout() {
        openPage();
        WebView web = page.findViewById(R.id.snswebview);
        assertEquals("https://tw.portal.example/mobilelogin/mobilelogin.aspx?gameID=1001&sid=7&LID=1",
                shadowOf(web).getLastLoadedUrl());
        String url = "https://tw.portal.example/logindone.aspx?key=abc";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        // Code 0 with the key URL as the message reports success.
        assertEquals("onActionResult 0 " + url, reported());
        assertTrue(user.isLogined());
        user.logout();
        assertFalse(user.isLogined());
    }

    @Test
    public void closeButtonReportsFailureAndSecondLoginWaits() {
        openPage();
        // A second login while the page is still open must start no new activity.
        user.login();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(game).getNextStartedActivityForResult());
        page.findViewById(R.id.closeweb).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // Closing reports code 1 with an empty message.
        assertEquals("onActionResult 1 ", reported());
        assertFalse(user.isLogined());
    }

    @Test
    public void debugModeOffSilencesDebugLines() {
        user.setDebugMode(true);
        // Called with zero codes and no intent only to produce debug lines under the UserGamagic
        // tag.
        user.onActivityResult(0, 0, null);
        int lines = ShadowLog.getLogsForTag("UserGamagic").size();
        assertTrue(lines > 0);
        user.setDebugMode(false);
        user.onActivityResult(0, 0, null);
        user.setDebugMode(true);
        // An unchanged count shows that the call made with debug mode off logged nothing under
        // that tag.
        assertEquals(lines, ShadowLog.getLogsForTag("UserGamagic").size());
    }
}
