// Stand-in for the cocos2d-x plugin framework (on no registry): the activity events that PluginWrapper hands to plug-ins.
package org.cocos2dx.plugin;

import android.content.Intent;

public interface PluginListener {
    void onResume();
    void onPause();
    void onDestroy();
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
