// Stand-in for App Inventor's Form: one screen of the app. It holds the screen's components in a vertical
// layout, runs the screen's $define, fires Initialize, and opens the app's other screens.
package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class Form extends AppInventorCompatActivity implements Component, ComponentContainer,
        HandlesEventDispatching {
    /** The Intent extra that carries a screen's start value, as JSON text. */
    public static final String START_VALUE = "startValue";

    private static Form activeForm;
    private LinearLayout layout;
    private boolean inFront;
    private String appName;
    private boolean showListsAsJson;
    private String sizing;

    /** The screen that was created or brought to the front last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        inFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
    }

    boolean isInFront() {
        return inFront;
    }

    /** Creates the screen's components; a screen that has any overrides it. */
    public void $define() {
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
            Object[] args) {
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    /** Runs the component's Initialize method, where its class has one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                Invoke.call(method, component, new Object[0]);
            }
        }
    }

    /** Fires the screen's PermissionDenied event; when no block handles it, the user is told. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, this, "PermissionDenied", component, functionName, permissionName)) {
            Toast.makeText(this, functionName + " needs the permission " + permissionName + ", which was denied.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /** Opens the app's screen of that name, with the start value in its Intent. */
    public void startScreen(String screenName, Object startValue) {
        Object json = JSONObject.wrap(startValue);
        Intent intent = new Intent().setClassName(this, getPackageName() + "." + screenName);
        intent.putExtra(START_VALUE, json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        startActivity(intent);
    }

    public void ActionBar(boolean enabled) {
        if (enabled) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    public void AppName(String name) {
        appName = name;
    }

    /** The app's icon, as the screen's icon among the recent tasks. */
    public void Icon(String asset) throws IOException {
        try (InputStream in = getAssets().open(asset)) {
            setTaskDescription(new ActivityManager.TaskDescription(appName, BitmapFactory.decodeStream(in)));
        }
    }

    public void ScreenOrientation(String orientation) {
        int requested;
        switch (orientation) {
            case "unspecified":
                requested = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                break;
            case "portrait":
                requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case "landscape":
                requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case "sensor":
                requested = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                break;
            case "user":
                requested = ActivityInfo.SCREEN_ORIENTATION_USER;
                break;
            default:
                throw new YailRuntimeError("There is no screen orientation " + orientation + ".", "Screen orientation");
        }
        setRequestedOrientation(requested);
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void Title(String title) {
        setTitle(title);
    }
}
