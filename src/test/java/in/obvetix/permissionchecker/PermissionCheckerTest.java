/*
 * Robolectric tests that set up a fake device of groups, permissions and apps before each test,
 * then drive MainActivity through AppLauncher. Each test starts the activity, may tap labels,
 * recreate it or press back, and compares the texts on screen, in order, with an expected list.
 */
package in.obvetix.permissionchecker;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    /**
     * Each group label is followed by its app count; g.SENSORS has no group line, so its raw name
     * shows. Location counts 2: Snap and Maps each request a location permission, and Maps counts
     * once despite two.
     */
    private static final List<String> GROUPS =
            Arrays.asList("Camera", "1 app", "Location", "2 apps", "g.SENSORS", "1 app");
    /**
     * Each app's label is followed by its package.
     */
    private static final List<String> LOCATION_APPS =
            Arrays.asList("Maps", "a.maps", "Snap", "a.snap");

    @Before
    public void installApps() {
        // Runs before every test; groups are given a label, permissions a group, and apps a
        // comma-separated permission list and a label.
        AppLauncher.installDevice(Arrays.asList(
                "group g.CAMERA Camera",
                "group g.LOCATION Location",
                "permission p.CAMERA g.CAMERA",
                "permission p.FINE g.LOCATION",
                "permission p.COARSE g.LOCATION",
                "permission p.SENSOR g.SENSORS",
                "app a.snap p.CAMERA,!p.FINE,p.UNDEFINED Snap",
                "app a.maps p.FINE,p.COARSE,p.SENSOR Maps"));
    }

    /** Also DataProvider's rules: p.UNDEFINED is in no group, Maps counts once, g.SENSORS keeps its name. */
    @Test
    public void startShowsEachGroupWithItsAppCount() throws Exception {
        assertEquals(GROUPS, AppLauncher.texts(AppLauncher.start().get()));
    }

    @Test
    public void recreatingTheActivityShowsTheGroupsOnce() throws Exception {
        ActivityController<MainActivity> controller = AppLauncher.start();
        controller.recreate();
        // After recreation the list must hold the same six texts, not a doubled list.
        AppLauncher.settle();
        assertEquals(GROUPS, AppLauncher.texts(controller.get()));
    }

    @Test
    public void tappingAGroupShowsItsApps() throws Exception {
        Activity activity = AppLauncher.start().get();
        AppLauncher.tap(activity, "Location");
        assertEquals(LOCATION_APPS, AppLauncher.texts(activity));
    }

    @Test
    public void tappingAnAppShowsItsPermissionsAndBackReturns() throws Exception {
        Activity activity = AppLauncher.start().get();
        AppLauncher.tap(activity, "Location");
        AppLauncher.tap(activity, "Snap");
        // The !p.FINE entry reads as not granted, while p.UNDEFINED, defined by no permission
        // line, still reads as granted.
        assertEquals(Arrays.asList("Snap", "a.snap", "p.CAMERA", "granted", "p.FINE", "not granted",
                "p.UNDEFINED", "granted"), AppLauncher.texts(activity));
        // The first back returns to the app list, the second to the groups.
        AppLauncher.tap(activity, "back");
        assertEquals(LOCATION_APPS, AppLauncher.texts(activity));
        AppLauncher.tap(activity, "back");
        assertEquals(GROUPS, AppLauncher.texts(activity));
    }
}
