/*
 * Builds the application-wide injection graph when the process starts and hands it out through
 * getApplicationComponent. MainActivity builds its own graph on top of it, relying on the
 * application's onCreate running before any activity is created.
 */
package in.obvetix.permissionchecker;

import android.app.Application;

import in.obvetix.permissionchecker.di.components.ApplicationComponent;
import in.obvetix.permissionchecker.di.components.DaggerApplicationComponent;
import in.obvetix.permissionchecker.di.modules.ApplicationModule;

public class PermissionCheckerApp extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
