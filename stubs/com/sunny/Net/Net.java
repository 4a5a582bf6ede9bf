// Stand-in for the Net extension (com.sunny.Net): whether the device is on a network now.
package com.sunny.Net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Net implements Component {
    private final Context context;

    public Net(ComponentContainer container) {
        context = container.$form();
    }

    public boolean IsConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
