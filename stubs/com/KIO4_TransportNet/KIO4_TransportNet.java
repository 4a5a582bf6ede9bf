// Stand-in for the KIO4_TransportNet extension: the screen creates one; no block of it is used.
package com.KIO4_TransportNet;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

public class KIO4_TransportNet implements Component {
    public KIO4_TransportNet(ComponentContainer container) {
    }
}
