// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view in its container.
// Lengths: -1 automatic, -2 fill parent, n >= 0 pixels, -1000 - p = p percent of the screen.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    private static final int AUTOMATIC = -1;
    private static final int FILL_PARENT = -2;
    private static final int PERCENT = -1000;

    protected final Form form;
    protected final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(view);
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        params().width = pixels(width, metrics().widthPixels);
        view.requestLayout();
    }

    /** Containers stack their components, so filling the parent's height takes what the others leave. */
    public void Height(int height) {
        LinearLayout.LayoutParams params = params();
        params.height = height == FILL_PARENT ? 0 : pixels(height, metrics().heightPixels);
        params.weight = height == FILL_PARENT ? 1 : 0;
        view.requestLayout();
    }

    private LinearLayout.LayoutParams params() {
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    private DisplayMetrics metrics() {
        return form.getResources().getDisplayMetrics();
    }

    private static int pixels(int length, int screen) {
        if (length <= PERCENT) {
            return screen * (PERCENT - length) / 100;
        }
        return length == AUTOMATIC ? ViewGroup.LayoutParams.WRAP_CONTENT
                : length == FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : length;
    }
}
