package valvadex.ai_stephane_nsonde.My_Ebou_Way;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that both route buttons of Screen1 open, with their start value. It has nothing on it yet.
 */
public class Screen_geoloc extends Form {
}
