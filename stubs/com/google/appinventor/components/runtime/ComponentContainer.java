// Stand-in for App Inventor's ComponentContainer: what a component is built in (a screen or an arrangement).
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    /** The screen that the container stands on. */
    Form $form();

    /** Shows a component's view as the container's next child. */
    void $add(View view);
}
