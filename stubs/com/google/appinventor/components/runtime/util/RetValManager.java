// Stand-in for App Inventor's RetValManager, the channel back to the companion (a host not rebuilt here):
// an error meant for it goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
