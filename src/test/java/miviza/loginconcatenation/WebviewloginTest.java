/*
 * Robolectric tests for the web login page. Each test fills a Logindata with game id 1001, server
 * id 7 and a close URL, then starts the page for one area and checks either the URL it loads or
 * the result it sets. The area has to be set before the activity starts, so open sets it first,
 * because the expected URLs change with it.
 */
package miviza.loginconcatenation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebviewloginTest {
    Logindata data = new Logindata();

    @Before
    public void configure() {
        data.setGameId("1001");
        data.setSID("7");
        data.setWebcloseUrl("logindone.aspx");
    }

    WebView open(String area) {
        data.setAreaState(area);
        return Robolectric.setupActivity(Webviewlogin.class).findViewById(R.id.snswebview);
    }

    @Test
    public void loadsEachAreasPortal() {
        // Japan passes only the game id, as id; Vietnam and Thailand pass both GameID 1001 and
        // ServerID 7, on different paths.
        assertEquals("https://jp.portal.example/login/loginmobile.aspx?id=1001", shadowOf(open("Japan")).getLastLoadedUrl());
        assertEquals("https://vn.portal.example/views/mobileLogin/mobileLogin.aspx?GameID=1001&ServerID=7",
                shadowOf(open("Vietnam")).getLastLoadedUrl());
        assertEquals("https://th.portal.example/login/mobile.aspx?GameID=1001&ServerID=7",
                shadowOf(open("Thailand")).getLastLoadedUrl());
        assertTrue(open("Japan").getSettings().getJavaScriptEnabled());
    }

    @Test
    public void onlyKeyUrlsSetTheResult() {
        WebView web = open("Japan");
        Webviewlogin page = (Webviewlogin) web.getContext();
        // A navigation without a key query parameter must leave no result intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://jp.portal.example/next.aspx");
        assertNull(shadowOf(page).getResultIntent());
        String url = "https://jp.portal.example/step.aspx?key=abc";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(url, shadowOf(page).getResultIntent().getStringExtra("URL"));
        // Here the page sets its OK result but does not finish itself.
        assertFalse(page.isFinishing());
    }
}
