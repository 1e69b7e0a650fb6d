/*
 * Runs the app under Robolectric on a device described in a text file, prints the texts visible on
 * screen, replays a list of taps, and saves a picture of the final screen to target/screen.png.
 * installDevice fills the shadow package manager before the activity starts, because the first
 * screen reads installed packages as soon as it opens. start counts unfinished RxJava tasks, and
 * settle advances the main looper until that count reaches zero, so each printout shows loaded
 * data.
 */
package in.obvetix.permissionchecker;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/** The start command (see README): Robolectric plays the phone, filled from a device file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * RxJava tasks scheduled but not yet finished. Zero means no load and no main-thread delivery
     * is outstanding.
     */
    private static final AtomicInteger pendingTasks = new AtomicInteger();

    @Test
    public void launch() throws Exception {
        installDevice(Files.readAllLines(Paths.get(System.getProperty("device", "stubs/device.txt"))));
        Activity activity = start().get();
        System.out.println("  " + String.join("\n  ", texts(activity)));
        // The tap property lists visible texts or "back", separated by commas. With no property,
        // the split yields one empty entry, which the check skips.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                tap(activity, text);
                System.out.println("> tap " + text + "\n  " + String.join("\n  ", texts(activity)));
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Fills the phone from device lines, as stubs/device.txt describes them. */
    static void installDevice(List<String> lines) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String line : lines) {
            // Lines read "group <name> <label>", "permission <name> <group>" or "app <package>
            // <permissions> <label>". The split limit keeps the last field whole, so "app p.one
            // A,!B My App" gets the label "My App". Lines starting with other words are ignored.
            String[] fields = line.split("\\s+", line.startsWith("app") ? 4 : 3);
            if (line.startsWith("group")) {
                PermissionGroupInfo group = new PermissionGroupInfo();
                group.name = fields[1];
                group.nonLocalizedLabel = fields[2];
                packageManager.addPermissionGroupInfo(group);
            } else if (line.startsWith("permission")) {
                PermissionInfo permission = new PermissionInfo();
                permission.name = fields[1];
                permission.group = fields[2];
                packageManager.addPermissionInfo(permission);
            } else if (line.startsWith("app")) {
                PackageInfo app = new PackageInfo();
                app.packageName = fields[1];
                app.applicationInfo = new ApplicationInfo();
                app.applicationInfo.packageName = fields[1];
                app.applicationInfo.nonLocalizedLabel = fields[3];
                // A "!" marks a permission that is requested but not granted. Names drop it while
                // flags record it: "A,!B" gives names [A, B] and flags [GRANTED, 0], matching
                // DataProvider's per-index reading.
                app.requestedPermissions = fields[2].replace("!", "").split(",");
                app.requestedPermissionsFlags = Arrays.stream(fields[2].split(","))
                        .mapToInt(permission -> permission.startsWith("!") ? 0 : PackageInfo.REQUESTED_PERMISSION_GRANTED)
                        .toArray();
                packageManager.installPackage(app);
            }
        }
    }

    static ActivityController<MainActivity> start() throws InterruptedException {
        pendingTasks.set(0);
        // Every scheduled task is wrapped, both io loads and main-thread deliveries. A load
        // schedules its delivery before its own decrement, so the count never touches zero between
        // the two.
        RxJavaPlugins.setScheduleHandler(task -> {
            pendingTasks.incrementAndGet();
            return () -> {
                task.run();
                pendingTasks.decrementAndGet();
            };
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    static void tap(Activity activity, String text) throws InterruptedException {
        // "back" presses Back, which pops the last fragment swap off the back stack.
        if (text.equals("back")) {
            activity.onBackPressed();
        } else {
            // Picks the first visible text view, in tree order, whose text matches exactly; with
            // no match the run fails and names the text.
            View view = textViews(activity.findViewById(android.R.id.content), new ArrayList<>()).stream()
                    .filter(shown -> text.equals(shown.getText().toString())).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No view shows \"" + text + "\""));
            // Row text views are not clickable themselves; climbing to the nearest clickable
            // ancestor reaches the row view that BaseListAdapter gave its click listener.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        settle();
    }

    static List<TextView> textViews(View view, List<TextView> found) {
        // Only shown, non-empty text views count, which keeps hidden or blank views out of both
        // the printouts and tap matching.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    static List<String> texts(Activity activity) {
        return textViews(activity.findViewById(android.R.id.content), new ArrayList<>()).stream()
                .map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    /** Waits until what the app loads has reached the screen. */
    static void settle() throws InterruptedException {
        // Runs at least two rounds even when nothing is pending, so already posted work gets a
        // turn, then continues while tasks remain. Each round sleeps 10 ms of real time for the io
        // threads and advances the main looper by 50 ms. The cap of 1000 rounds is about 10 s of
        // sleeping.
        for (int waited = 0; waited < 2 || pendingTasks.get() > 0; waited++) {
            if (waited > 1000) {
                throw new IllegalStateException("The screen did not load in 10 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
