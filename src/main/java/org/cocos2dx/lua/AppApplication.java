/*
 * Application subclass that forwards low-memory callbacks to native code. It also offers a static
 * exit-confirmation dialog that other code can trigger from any thread. The dialog is built on the
 * main thread through PluginWrapper, and PluginWrapper's context supplies the package lookup, the
 * strings and the dialog's own context. Confirming ends the process through Cocos2dxHelper;
 * cancelling only closes the dialog.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.th.miviza.log.android.R;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.plugin.PluginWrapper;

public class AppApplication extends Application {

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The framework handler runs first, then native code gets its chance to free memory.
        nativeOnLowMemory();
    }

    private static native void nativeOnLowMemory();

    public static void showAppExitAlert() {
        // Dialogs must be created and shown on the UI thread, so all of this work is posted there.
        PluginWrapper.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                // Starts empty so that, if the label lookup fails, the message is still formatted,
                // just with no app name.
                String appName = "";
                try {
                    PackageManager pm = PluginWrapper.getContext().getPackageManager();
                    ApplicationInfo appInfo = pm.getApplicationInfo(PluginWrapper.getContext().getPackageName(), 0);
                    // getApplicationLabel returns a CharSequence, so it is cast to String for
                    // String.format.
                    appName = (String)pm.getApplicationLabel(appInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    //NO OP
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(PluginWrapper.getContext());
                builder.setTitle(PluginWrapper.getContext().getString(R.string.app_exit_alert_title));
                // The localized format string receives the app name as its argument.
                builder.setMessage(String.format(PluginWrapper.getContext().getString(R.string.app_exit_alert_message_format), appName));
                builder.setIcon(android.R.drawable.ic_dialog_info);

                builder.setPositiveButton(PluginWrapper.getContext().getString(R.string.app_exit_alert_btn_confirm),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //kill the process
                                Cocos2dxHelper.terminateProcess();
                            }
                        });

                // The listener does nothing, but AlertDialog still dismisses itself when a button
                // is tapped, so cancel simply closes the dialog.
                builder.setNegativeButton(PluginWrapper.getContext().getString(R.string.app_exit_alert_btn_cancel),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //no-op
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }

        });
    }
}
