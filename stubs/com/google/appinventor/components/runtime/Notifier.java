// Stand-in for App Inventor's Notifier: the screen creates one; no block of it is used.
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
    public Notifier(ComponentContainer container) {
    }
}
