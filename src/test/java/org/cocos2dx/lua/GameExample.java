/*
 * Runs the whole flow once as a demonstration, printing rather than asserting. The plug-in login
 * starts the web page, the page's key URL result is fed back to the game, the exit alert is
 * confirmed, and low memory is signalled. GameActivity connects these steps: it gives
 * PluginWrapper its context and forwards activity results to the registered plug-ins, which is the
 * path shown here by which the page's result reaches UserGamagic.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.webkit.WebView;

import java.util.Hashtable;

import miviza.loginconcatenation.R;
import miviza.loginconcatenation.Webviewlogin;

import org.cocos2dx.plugin.PluginWrapper;
import org.cocos2dx.plugin.UserGamagic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: the cocos2d-x game (on no registry) does its part once, under Robolectric.
 * Run with: mvn test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** The game's activity: loads the engine, starts the plugin framework and hands it activity results. */
    public static class GameActivity extends Activity {
        static {
            // Runs once, when the class is first initialised, so the native library is loaded
            // before any instance exists; a missing library makes that initialisation fail with
            // UnsatisfiedLinkError.
            System.loadLibrary("cocos2dlua");
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // PluginWrapper keeps this activity as the shared context that plug-ins read.
            PluginWrapper.init(this);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            PluginWrapper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** What the game hands to configDeveloperInfo. */
    public static Hashtable<String, String> developerInfo() {
        // AreaState Taiwan selects the tw portal, and WebcloseUrl supplies the logindone.aspx page
        // that serves as the key URL in step 2.
        Hashtable<String, String> info = new Hashtable<String, String>();
        info.put("GameId", "1001");
        info.put("SID", "7");
        info.put("LID", "Gamagic");
        info.put("AreaState", "Taiwan");
        info.put("WebcloseUrl", "logindone.aspx");
        return info;
    }

    @Test
    public void run() {
        GameActivity game = Robolectric.setupActivity(GameActivity.class);

        // 1. log in through the plug-in
        UserGamagic user = new UserGamagic(game);
        user.configDeveloperInfo(developerInfo());
        user.login();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started activity instead of launching it, so the page is built
        // from that recorded intent.
        Intent request = shadowOf(game).getNextStartedActivityForResult().intent;
        Webviewlogin page = Robolectric.buildActivity(Webviewlogin.class, request).setup().get();
        WebView web = page.findViewById(R.id.snswebview);
        System.out.println("Login page loads: " + shadowOf(web).getLastLoadedUrl());

        // 2. the portal navigates to the key URL; the page's result goes back to the game
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://tw.portal.example/logindone.aspx?key=abc123");
        // Delivers the page's result code and intent to the game's onActivityResult, which
        // forwards them to the plug-ins.
        shadowOf(game).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The UserWrapper stub logs each result under this tag, so printing these entries shows
        // what the game was told.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UserWrapper")) {
            System.out.println("UserWrapper: " + item.msg);
        }
        System.out.println("isLogined: " + user.isLogined());

        // 3. the exit alert, confirmed
        AppApplication.showAppExitAlert();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Alert: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Prints whether ShadowProcess recorded a kill of this process; the test process itself
        // keeps running.
        System.out.println("Process ended: " + ShadowProcess.wasKilled(Process.myPid()));

        // 4. low memory
        game.getApplication().onLowMemory();
    }
}
