/*
 * Tests how Screen1 reports failures in its event handlers and in its own set-up, with Robolectric
 * standing in as the device. Each test starts a screen through start, then uses bind to put values
 * into the screen's environment by name. The values are procedures that throw a chosen exception
 * (failing) or that log each call into the shared calls list (recording). The test then checks the
 * alerts, toasts, started activities or the log that result. Two Screen1 subclasses break the
 * build itself: one makes the property queue throw, and the other queues a property value that
 * cannot be coerced.
 */
package valvadex.ai_stephane_nsonde.My_Ebou_Way;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lang.Promise;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1ErrorsTest {
    /**
     * Argument array for events that are dispatched directly and carry no arguments.
     */
    private static final Object[] NO_ARGS = new Object[0];

    /** Calls made to procedures that record them, each as its name and arguments. */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlertWhoseButtonEndsTheScreen() {
        // setup() takes the screen through create, start and resume, so its handlers are bound
        // before the test rebinds one of them.
        Screen1 screen = start(Screen1.class);
        bind(screen, "btn_navigation_1$Click", failing(new IllegalStateException("no route")));
        screen.btn_navigation_1.getView().performClick();
        // An ordinary exception gets the generic "Runtime Error" title, with the exception's
        // message as the alert text.
        assertAlert("Runtime Error", "no route");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idles the main looper so that any work the button posted has run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // A YailRuntimeError keeps its own title (the second constructor argument) instead of
        // "Runtime Error", and a failed handler makes dispatchEvent return false.
        bind(screen, "btn_navigation_2$Click", failing(new YailRuntimeError("bad list", "List error")));
        assertFalse(screen.dispatchEvent(screen.btn_navigation_2, "btn_navigation_2", "Click", NO_ARGS));
        assertAlert("List error", "bad list");
    }

    /** run() fails while it queues the screen's properties. */
    public static class ScreenWhoseRunFails extends Screen1 {
        @Override
        public void addToFormDoAfterCreation(Object thunk) {
            // Every call fails, including the screen's first one, so no property of Screen1 is
            // ever queued.
            throw new IllegalStateException("cannot queue");
        }
    }

    @Test
    public void aFailureWhileRunBuildsTheScreenIsReported() {
        start(ScreenWhoseRunFails.class);
        assertAlert("Runtime Error", "cannot queue");
    }

    /** A screen property whose value won't coerce, queued after the screen's own. */
    public static class ScreenWithBadProperty extends Screen1 {
        @Override
        public void addToFormDoAfterCreation(Object thunk) {
            // The screen's own thunk is queued first, so its properties still apply before the bad
            // one fails.
            super.addToFormDoAfterCreation(thunk);
            super.addToFormDoAfterCreation(new Promise(new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    // Coercing the text "maybe" to a boolean fails, which raises the
                    // YailRuntimeError when the queue runs.
                    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, "maybe", SYM_BOOLEAN_TYPE);
                }
            }));
        }
    }

    @Test
    public void aYailRuntimeErrorInDefineIsReportedAndSkipsTheRestOfTheSetUp() {
        Screen1 screen = start(ScreenWithBadProperty.class);
        // The title was set by the screen's own thunk, which ran before the failing one.
        assertEquals("Screen1", screen.getTitle().toString());
        // Image1 is still null, which shows that set-up stopped before the components were
        // created.
        assertNull(screen.Image1);
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(shadowOf(alert).getMessage().toString().contains("maybe"));
        // The later alert shows that Horloge1 was never created either, because of that same early
        // stop.
        assertAlert("No such component", "There is no component Horloge1 on this screen.");
    }

    @Test
    public void permissionFailuresGoToPermissionDeniedExceptTheFormsOwnPermissionNeeded() {
        Screen1 screen = start(Screen1.class);
        // A PermissionException thrown by an ordinary handler is routed to PermissionDenied rather
        // than shown as an error.
        bind(screen, "btn_navigation_1$Click", failing(new PermissionException("android.permission.CAMERA")));
        screen.btn_navigation_1.getView().performClick();
        // No block handles PermissionDenied, so the Form stub falls back to a toast that names the
        // permission.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("android.permission.CAMERA"));

        // The same exception, thrown inside the screen's own PermissionNeeded handler, is not
        // routed back to PermissionDenied.
        bind(screen, "Screen1$PermissionNeeded", failing(new PermissionException("android.permission.CAMERA")));
        screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", NO_ARGS);
        assertAlert("Runtime Error", "The permission android.permission.CAMERA is needed.");
    }

    @Test
    public void stoppingTheBlocksCountsAsHandled() {
        Screen1 screen = start(Screen1.class);
        // StopBlocksExecution ends the handler without an error, and dispatchEvent still returns
        // true.
        bind(screen, "btn_navigation_1$Click", failing(new StopBlocksExecution()));
        assertTrue(screen.dispatchEvent(screen.btn_navigation_1, "btn_navigation_1", "Click", NO_ARGS));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eventsRunOnlyTheHandlerOfTheComponentBoundUnderTheirName() {
        Screen1 screen = start(Screen1.class);
        // The component passed is btn_navigation_2, but the name is btn_navigation_1. The call
        // returns false and starts no activity, so a handler runs only for the component bound
        // under that name.
        assertFalse(screen.dispatchEvent(screen.btn_navigation_2, "btn_navigation_1", "Click", NO_ARGS));
        assertNull(shadowOf(screen).getNextStartedActivity());

        EventDispatcher.registerEventForDelegation(screen, "Later", "Click");
        // This click comes while nothing is bound under Later, and it must not fail.
        screen.btn_navigation_1.getView().performClick();
        bind(screen, "Later", screen.btn_navigation_1);
        bind(screen, "Later$Click", recording("Later$Click"));
        // Even once Later names btn_navigation_1 and has a Click handler, the click does not reach
        // that handler, so the log stays empty.
        screen.btn_navigation_1.getView().performClick();
        assertEquals(List.of(), calls);
    }

    @Test
    public void everyEventGoesOnToTheGenericHandlersTellingWhetherItWasHandled() {
        Screen1 screen = start(Screen1.class);
        bind(screen, "any$Button$Click", recording("any$Button$Click"));
        bind(screen, "any$Button$LongClick", recording("any$Button$LongClick"));
        // The EventDispatcher stub passes !handled on to the generic handler. The Click event was
        // handled by Screen1's own btn_navigation_1 handler, so the generic handler gets false.
        // LongClick has no handler, so it gets true.
        EventDispatcher.dispatchEvent(screen, screen.btn_navigation_1, "Click");
        EventDispatcher.dispatchEvent(screen, screen.btn_navigation_1, "LongClick");
        assertEquals(List.of("any$Button$Click [Button, false]", "any$Button$LongClick [Button, true]"), calls);
    }

    private static <T extends Screen1> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void bind(Screen1 screen, String name, Object value) {
        // Binds the value under the symbol of that name, so that later lookups by that name from
        // the screen's event code find it.
        screen.addToFormEnvironment(misc.string$To$Symbol(name), value);
    }

    /**
     * The returned procedure throws the same exception object on every call, whatever the
     * arguments.
     */
    private static Procedure failing(RuntimeException failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw failure;
            }
        };
    }

    /**
     * Each call logs its name followed by its arguments. A component in the first place is logged
     * as its class's simple name, for example "any$Button$Click [Button, false]".
     */
    private Procedure recording(String name) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                // Works on a copy so that the caller's argument array stays unchanged.
                Object[] shown = args.clone();
                shown[0] = shown[0] instanceof Component ? shown[0].getClass().getSimpleName() : shown[0];
                calls.add(name + " " + Arrays.toString(shown));
                return null;
            }
        };
    }

    private static void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        // Every alert these tests expect has a neutral "End Application" button, which is checked
        // here as well.
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
