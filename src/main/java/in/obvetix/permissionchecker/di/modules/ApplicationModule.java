/*
 * Supplies the application's DataProvider, built from the context it is given. Singleton scope
 * makes the component return the same instance on every request.
 */
package in.obvetix.permissionchecker.di.modules;

import android.content.Context;

import dagger.Provides;

import in.obvetix.permissionchecker.datamanager.DataProvider;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    DataProvider provideDataProvider() {
        return new DataProvider(context);
    }
}
