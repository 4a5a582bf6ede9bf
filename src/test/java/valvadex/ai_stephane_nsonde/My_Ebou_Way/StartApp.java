/*
 * Reads the launcher's class name from the manifest's launch intent and loads it as a Screen1
 * subclass. It then drives that activity with the intent, so it starts just as a launcher would
 * start it. Native graphics mode makes drawing the decor view produce real pixels for the saved
 * image.
 */
package valvadex.ai_stephane_nsonde.My_Ebou_Way;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric, the app's host here, launches the manifest's launcher screen,
 * lets its clock tick a few seconds, prints what the screen shows and saves it as target/screen1.png.
 * Surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        // asSubclass throws ClassCastException if the launcher is not a Screen1.
        Screen1 screen = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Screen1.class), launch)
                .setup().get();
        // Three seconds mean three one-second clock ticks, so the network check has run before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        System.out.println("Launcher activity: " + launcher);
        System.out.println("Title (action bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden") + "): "
                + screen.getTitle());
        print(screen.findViewById(android.R.id.content), "");

        View window = screen.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out window, and createBitmap throws if either side
        // is 0.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/screen1.png");
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + file.getAbsolutePath());
    }

    /**
     * Prints the view tree depth first, two spaces per level. Each line gives the class name,
     * width x height, the quoted text for TextViews (buttons included, since Android's Button is a
     * TextView), and "enabled" or "disabled".
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view.isEnabled() ? " enabled" : " disabled"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
