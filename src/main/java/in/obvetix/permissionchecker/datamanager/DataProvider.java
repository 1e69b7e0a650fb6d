/*
 * Reads installed-package data from Android's PackageManager and turns it into plain models:
 * permission groups with the apps that request them, and apps with their requested permissions and
 * grant state. Each call queries the package manager anew and blocks, so presenters run these
 * methods through their background loader. Permissions with no group, or unknown to the system,
 * are left out of the group list.
 */
package in.obvetix.permissionchecker.datamanager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataProvider {

    private final PackageManager packageManager;

    public DataProvider(Context context) {
        packageManager = context.getPackageManager();
    }

    /** The permission groups that the installed apps ask for, by label. */
    public List<Group> getPermissionGroups() {
        // Keyed by group name, so the permissions of one group from every app land in the same
        // Group; the map's name order is replaced by the label sort below.
        Map<String, Group> groups = new TreeMap<>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (packageInfo.requestedPermissions == null) {
                continue;
            }
            for (String permission : packageInfo.requestedPermissions) {
                String groupName = getGroupName(permission);
                if (groupName != null) {
                    Group group = groups.computeIfAbsent(groupName, name -> new Group(getGroupLabel(name)));
                    // When an app requests two permissions of the same group, the second finds the
                    // package already listed and adds nothing, so that app counts once toward the
                    // group.
                    if (!group.packageNames.contains(packageInfo.packageName)) {
                        group.packageNames.add(packageInfo.packageName);
                    }
                }
            }
        }
        List<Group> sorted = new ArrayList<>(groups.values());
        sorted.sort(Comparator.comparing(group -> group.label));
        return sorted;
    }

    public List<App> getApps(List<String> packageNames) throws PackageManager.NameNotFoundException {
        List<App> apps = new ArrayList<>();
        for (String packageName : packageNames) {
            apps.add(getApp(packageName));
        }
        // An unknown package name throws out of the loop, so the whole list fails rather than
        // skipping that one app.
        apps.sort(Comparator.comparing(app -> app.label));
        return apps;
    }

    public App getApp(String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        App app = new App(packageInfo.applicationInfo.loadLabel(packageManager).toString(), packageName);
        if (packageInfo.requestedPermissions != null) {
            // requestedPermissionsFlags runs parallel to requestedPermissions, so index i holds
            // the flags for the i-th name; the permission counts as granted when the GRANTED bit
            // is set.
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                app.permissions.add(new Permission(packageInfo.requestedPermissions[i],
                        (packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0));
            }
        }
        return app;
    }

    private String getGroupName(String permission) {
        try {
            // group is null for a permission declared without a group, and the caller skips that
            // permission just as it skips an unknown one.
            return packageManager.getPermissionInfo(permission, 0).group;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String getGroupLabel(String groupName) {
        try {
            return packageManager.getPermissionGroupInfo(groupName, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the raw group name, so the row still has a title when no group info is
            // registered.
            return groupName;
        }
    }

    public static class Group {
        public final String label;
        public final ArrayList<String> packageNames = new ArrayList<>();

        Group(String label) {
            this.label = label;
        }
    }

    public static class App {
        public final String label;
        public final String packageName;
        public final List<Permission> permissions = new ArrayList<>();

        App(String label, String packageName) {
            this.label = label;
            this.packageName = packageName;
        }
    }

    public static class Permission {
        public final String name;
        public final boolean granted;

        Permission(String name, boolean granted) {
            this.name = name;
            this.granted = granted;
        }
    }
}
