// Stand-in for the cocos2d-x plugin framework (on no registry): hands a user plug-in's result to the game; here it logs it.
package org.cocos2dx.plugin;

import android.util.Log;

public class UserWrapper {
    public static void onActionResult(InterfaceUser obj, int ret, String msg) {
        Log.i("UserWrapper", "onActionResult " + ret + " " + msg);
    }
}
