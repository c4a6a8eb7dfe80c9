// Stand-in for the cocos2d-x plugin framework (on no registry): the user plug-in interface that UserGamagic implements.
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceUser {
    void configDeveloperInfo(Hashtable<String, String> cpInfo);
    void login();
    void logout();
    boolean isLogined();
    String getSessionID();
    void setDebugMode(boolean debug);
    String getPluginVersion();
    String getSDKVersion();
}
