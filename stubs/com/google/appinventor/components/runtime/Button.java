// Stand-in for App Inventor's Button: a tap fires its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class Button extends AndroidViewComponent implements View.OnClickListener {
    private static final int SHAPE_ROUNDED = 1;
    private static final int SHAPE_OVAL = 3;

    private int backgroundColor = 0xFFD6D6D6;
    private int shape;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        // Only a click listener is set, so a tap fires just Click. App Inventor's Button also
        // fires TouchDown, TouchUp and LongClick.
        view.setOnClickListener(this);
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        paint();
    }

    /** 0 default, 1 rounded, 2 rectangle, 3 oval. */
    public void Shape(int shape) {
        this.shape = shape;
        paint();
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    @Override
    public void onClick(View clicked) {
        EventDispatcher.dispatchEvent(form, this, "Click");
    }

    /** Draws the button in its colour and shape. */
    private void paint() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setShape(shape == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        background.setCornerRadius(shape == SHAPE_ROUNDED ? 12 * view.getResources().getDisplayMetrics().density : 0);
        view.setBackground(background);
    }
}
