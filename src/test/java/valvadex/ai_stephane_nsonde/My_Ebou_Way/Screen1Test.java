/*
 * Robolectric tests of Screen1: its layout, the network check on each clock tick, the pause
 * behaviour, and the two route buttons. Each test gets a fresh screen from the controller field,
 * already created and resumed. Time moves forward only when the main looper is idled, so tick
 * advances it by one second, which is the Clock stub's interval. setNetwork swaps the active
 * network of the shadowed ConnectivityManager, and tap sends real touch events so that a disabled
 * button ignores them.
 */
package valvadex.ai_stephane_nsonde.My_Ebou_Way;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The text that lab_warning shows while no network is connected.
     */
    private static final String WARNING = "Activez vos données mobiles ou connecter vous à un réseau wifi";

    /**
     * The controller is kept in a field so that tests can pause and resume the screen.
     */
    private final ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    private final Screen1 screen = controller.get();

    @Test
    public void startsAndShowsScreen1() {
        assertEquals("Screen1", screen.getTitle().toString());
        assertTrue(screen.getActionBar().isShowing());
        ImageView image = (ImageView) screen.Image1.getView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().width);
        assertNotNull(image.getDrawable());

        LinearLayout arrangement = (LinearLayout) screen.Arrangement_vertical1.getView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, arrangement.getGravity());
        assertEquals(screen.btn_navigation_1.getView(), arrangement.getChildAt(0));
        assertEquals(screen.label_vide.getView(), arrangement.getChildAt(1));
        assertEquals(screen.btn_navigation_2.getView(), arrangement.getChildAt(2));
        assertEquals("", text(screen.label_vide.getView()));
        assertEquals("Itinéraire depuis ma position", text(screen.btn_navigation_1.getView()));
        assertEquals("Itinéraire entre 2 bâtiments", text(screen.btn_navigation_2.getView()));
        int widthPixels = screen.getResources().getDisplayMetrics().widthPixels;
        for (View button : new View[] {screen.btn_navigation_1.getView(), screen.btn_navigation_2.getView()}) {
            // The width is a percentage of the screen width, as the AndroidViewComponent stub
            // computes it. For example, 95 percent of 320 pixels is 320 * 95 / 100 = 304.
            assertEquals(widthPixels * 95 / 100, button.getLayoutParams().width);
            GradientDrawable background = (GradientDrawable) button.getBackground();
            assertEquals(0xFFC7F9C7, background.getColor().getDefaultColor());
            // A corner radius above zero means the Button stub drew the rounded shape (Shape 1).
            assertTrue(background.getCornerRadius() > 0);
        }

        TextView warning = (TextView) screen.lab_warning.getView();
        // The grandparent of the warning is the content view, so the warning sits directly in the
        // screen's layout, outside the arrangement.
        assertEquals(screen.findViewById(android.R.id.content), ((View) warning.getParent()).getParent());
        assertEquals(Gravity.CENTER_HORIZONTAL, warning.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, warning.getLayoutParams().width);
        assertNotNull(screen.Horloge1);
        assertNotNull(screen.Notificateur1);
        assertNotNull(screen.KIO4_TransportNet1);
        assertNotNull(screen.network);
    }

    @Test
    public void eachTickWarnsAndDisablesTheRouteButtonsWhileOffline() {
        // Robolectric starts with a connected network, so the first check leaves the screen
        // online.
        tick();
        assertOnline();

        // A null active network counts as offline.
        setNetwork(null);
        tick();
        TextView warning = (TextView) screen.lab_warning.getView();
        assertEquals(WARNING, warning.getText().toString());
        assertEquals(Color.RED, warning.getCurrentTextColor());
        assertTrue(!screen.btn_navigation_1.getView().isEnabled() && !screen.btn_navigation_2.getView().isEnabled());
        // A tap on a disabled button is ignored by the view, so no activity starts.
        tap(screen.btn_navigation_1.getView());
        assertNull(shadowOf(screen).getNextStartedActivity());

        setNetwork(connectedWifi());
        tick();
        assertOnline();
    }

    @Test
    public void noTickWhileTheScreenIsPaused() {
        // When paused, the Form stub is no longer in front, and three seconds pass without a check
        // even though the network is gone.
        controller.pause();
        setNetwork(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOnline();

        controller.resume();
        // After the resume, the very next tick sees the offline network.
        tick();
        assertEquals(WARNING, text(screen.lab_warning.getView()));
    }

    @Test
    public void firstRouteButtonOpensScreenGeolocWithTrue() {
        // Form.startScreen writes the start value as JSON text, so the boolean true arrives as
        // "true".
        assertOpensScreenGeoloc(screen.btn_navigation_1.getView(), "true");
    }

    @Test
    public void secondRouteButtonOpensScreenGeolocWithFalse() {
        assertOpensScreenGeoloc(screen.btn_navigation_2.getView(), "false");
    }

    /** A Kawa caller matches the arguments first, then applies the method to what the match stored. */
    @Test
    public void theFrameMatchesTheArgumentsThatItsMethodsTake() throws Throwable {
        CallContext context = new CallContext();
        Object[] noArgs = new Object[0];
        ModuleMethod dispatch = screen.dispatchEvent;
        // In Kawa, match4 returns 0 when it accepts the arguments, and it stores them in value1 to
        // value4 of the context.
        assertEquals(0, dispatch.module.match4(dispatch, screen.btn_navigation_1, "btn_navigation_1", "Click", noArgs,
                context));
        // Applying the stored arguments runs the btn_navigation_1 Click handler, which returns
        // TRUE and starts Screen_geoloc.
        assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, context.value1, context.value2, context.value3,
                context.value4));
        assertEquals(Screen_geoloc.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ModuleMethod generic = screen.dispatchGenericEvent;
        assertEquals(0, generic.module.match4(generic, screen.btn_navigation_1, "Click", Boolean.TRUE, noArgs, context));
        assertEquals(0, screen.onCreate.module.match1(screen.onCreate, new Bundle(), context));
        // onCreate accepts a null Bundle as well, as on a first start with no saved state.
        assertEquals(0, screen.onCreate.module.match1(screen.onCreate, null, context));
        ModuleMethod report = screen.process$Mnexception;
        // The exception reporter takes any Throwable as its single argument.
        assertEquals(0, report.module.match1(report, new IllegalStateException("no route"), context));
    }

    private void assertOpensScreenGeoloc(View button, String startValue) {
        tap(button);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Screen_geoloc.class.getName(), intent.getComponent().getClassName());
        assertEquals(startValue, intent.getStringExtra(Form.START_VALUE));
        // Screen_geoloc built from that intent keeps it, start value included.
        assertEquals(intent, Robolectric.buildActivity(Screen_geoloc.class, intent).setup().get().getIntent());
    }

    private void assertOnline() {
        assertEquals("", text(screen.lab_warning.getView()));
        assertTrue(screen.btn_navigation_1.getView().isEnabled() && screen.btn_navigation_2.getView().isEnabled());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void tick() {
        // One second is the Clock stub's interval, so each call runs exactly one tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void setNetwork(NetworkInfo network) {
        // Changes the active network that the shadowed ConnectivityManager reports to the screen.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    private static NetworkInfo connectedWifi() {
        // The arguments are the detailed state, the type, subtype 0, available, and the coarse
        // state.
        return org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    /** A finger's touch down and up on the view, as a user taps it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Unlike performClick, touch events go through the view's enabled check, and both use the
        // same timestamp at point (1,1).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The view posts its click on ACTION_UP, so the looper must be idled for the click to run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
