// Stand-in for App Inventor's Clock: while enabled, fires Timer every second, while its screen is in front
// unless TimerAlwaysFires.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    /**
     * The interval is fixed here, with no TimerInterval setter. App Inventor's Clock lets blocks
     * set it, and its default is 1000 ms.
     */
    private static final long INTERVAL_MILLIS = 1000;

    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean alwaysFires;

    public Clock(ComponentContainer container) {
        form = container.$form();
    }

    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    public void TimerEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    }

    @Override
    public void run() {
        if (form.isDestroyed()) {
            return;
        }
        handler.postDelayed(this, INTERVAL_MILLIS);
        if (alwaysFires || form.isInFront()) {
            EventDispatcher.dispatchEvent(form, this, "Timer");
        }
    }
}
