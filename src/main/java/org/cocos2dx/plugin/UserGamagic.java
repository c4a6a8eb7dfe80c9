/*
 * User plugin that runs a web-based login. login copies the configuration from configDeveloperInfo
 * into Logindata's static fields and starts Webviewlogin for a result. onActivityResult, reached
 * because the constructor registers this object with PluginWrapper, reports the outcome to
 * UserWrapper. configDeveloperInfo must be called before login, since login reads cpInfo.
 * isLogining blocks a second login until a result arrives. isLoggedIn becomes true only on a
 * result that carries a URL, and false on logout.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Hashtable;

import miviza.loginconcatenation.Logindata;

public class UserGamagic implements InterfaceUser, PluginListener {
    private static final String LOG_TAG = "UserGamagic";
    /**
     * Static fields, so each new instance replaces the context and adapter used by every instance.
     */
    private static Activity mContext = null;
    private static InterfaceUser mAdapter = null;
    private static boolean bDebug = true;
    
    Logindata.LoginMode loginMode;
    Logindata.AreaState areaState;

    private boolean isLoggedIn = false;
    
    Hashtable<String, String> cpInfo;
    
    Logindata loginData = new Logindata();

    protected static void LogE(String msg, Exception e) {
        Log.e(LOG_TAG, msg, e);
        e.printStackTrace();
    }
    
    protected static void LogD(String msg) {
        if (bDebug) {
            Log.d(LOG_TAG, msg);
        }
    }
    
    public UserGamagic(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException; it is needed
        // for startActivityForResult.
        mContext = (Activity) context;
        mAdapter = this;
        PluginWrapper.addListener(this);
    }
    
 
    @Override
    public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
    	this.cpInfo = cpInfo;
    }
    
    /**
     * Set by login and cleared only in onActivityResult.
     */
    boolean isLogining = false;
    @Override
    public void login() {
        if(isLogining)
          	return;
    	isLogining = true;
    	PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
		        	loginData.setGameId(cpInfo.get("GameId"));
		        	loginData.setSID(cpInfo.get("SID"));
		        	// valueOf takes a constant name; "Facebook" is stored as "2". A name that
		        	// matches no constant throws IllegalArgumentException.
		        	loginData.setLID(Logindata.LoginMode.valueOf(cpInfo.get("LID"))
		        			.toString());
		        	// Stored as the constant name, for example "Japan", matching the strings that
		        	// Webviewlogin compares against.
		        	loginData.setAreaState(Logindata.AreaState
		        			.valueOf(cpInfo.get("AreaState")).toString());
		        	loginData.setWebcloseUrl(cpInfo.get("WebcloseUrl"));
		        	Intent intent = new Intent();
                    intent.setClassName(mContext.getApplication(), "miviza.loginconcatenation.Webviewlogin");
                    // Request code 0 is never checked on return, so any result that arrives while
                    // a login is pending is treated as this login's result.
                    mContext.startActivityForResult(intent, 0);
                    
			}
		});
    }

    @Override
    public void logout() {
        isLoggedIn = false;
    }

    @Override
    public boolean isLogined() {
        return isLoggedIn;
    }

    @Override
    public String getSessionID() {
        return null;
    }

    @Override
    public void setDebugMode(boolean debug) {
        bDebug = debug;
    }

    @Override
    public String getPluginVersion() {
        return "0.2.0";
    }

    @Override
    public String getSDKVersion() {
        return "1.5";
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LogD("onActivityResult(" + requestCode + ", " + resultCode + ", data)");
        // Returns false for results that arrive when no login is pending, leaving them unclaimed.
        if(!isLogining)
        return false;
		if (data != null) {
			Bundle extras = data.getExtras();
			if(extras !=null){
			String URL = extras.getString("URL");
				        
				// A missing extras bundle or missing URL falls through to the failure path. For
				// example, tapping close before any "key" URL gives null data and reports code 1.
				if (URL != null) {
					 // 0: login succeeded
					 UserWrapper.onActionResult(mAdapter,
					 	0, URL);
				        
				        LogD("gamagic login successfully! " + URL);

				        isLoggedIn = true;
				        isLogining = false;
				        return true;
				}
			}
        }
        
        // 1: login failed
        UserWrapper.onActionResult(mAdapter,
        		1, "");
        // The flag is cleared on both success and failure, so login can be called again.
        isLogining = false;
        return true;
    }

    private native void nativeRequestCallback(int code, String msg, int forType);
}
