/*
 * Runs the app end to end in one JUnit test, which main runs through JUnitCore so it can be
 * launched as a plain program whose exit code reports the outcome. start brings up BackendServer,
 * builds the package's launcher activity, and runs the main looper until that activity starts
 * another. It then builds MainActivity from that intent and waits again until the main_rv list has
 * rows. The decor view is then laid out at a fixed size, its shown texts printed by printTexts,
 * and the same view drawn into a bitmap saved as PNG. Both waits go through waitFor, which turns a
 * stall into an AssertionError.
 */
package com.qualero.living;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the app as a device would: the backend stand-in on 127.0.0.1:8080 (the BASE_URL of
 * res/xml/remote_config_defaults.xml), then the launcher activity under Robolectric, followed to
 * the main screen's Home tab. Prints the texts on the screen and saves target/start-screen.png.
 * Run with: mvn -B -Pstart process-test-classes
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartScreen {

    /**
     * Each failure's stack trace is printed, and the process exits 0 only when every test passed.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // If start throws UncheckedIOException, the run goes on against whatever already listens
        // on 8080, since the app's configured base URL fixes that port.
        try {
            BackendServer.start(8080);
        } catch (UncheckedIOException e) {
            System.out.println("start: port 8080 is taken, using the backend already there");
        }
        // The launcher class is read from the manifest's launch intent rather than named here, so
        // the run starts wherever the package's launcher points.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, as a device launch would.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("start: " + splash.getClass().getSimpleName());

        // The splash starts the next screen later, so the looper runs until Robolectric records a
        // started intent; getNextStartedActivity then takes that intent off the queue.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("start: " + main.getClass().getSimpleName());

        // A missing list, a missing adapter or zero rows all count as not ready yet.
        waitFor(() -> {
            RecyclerView rows = main.findViewById(R.id.main_rv);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        View screen = main.getWindow().getDecorView();
        // 822 by 1782 pixels is the w411dp-h891dp qualifier at xhdpi's factor of 2 (411 × 2, 891 ×
        // 2), so layout matches the configured screen.
        screen.measure(View.MeasureSpec.makeMeasureSpec(822, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1782, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 822, 1782);
        printTexts(screen);

        // With native graphics mode, drawing the decor view into this canvas renders the real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(822, 1782, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; try-with-resources closes the stream even
        // if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: saved target/start-screen.png");
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in wall-clock time, because answers arrive on other threads while the
        // looper's clock does not advance on its own.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // idle runs the tasks queued on the main thread, such as callbacks posted back from
            // the network, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the app did not get there within 20 s");
    }

    /**
     * A view that is not VISIBLE is skipped along with its whole subtree; non-empty TextViews
     * (buttons and edit fields included) print in tree order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  | " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
